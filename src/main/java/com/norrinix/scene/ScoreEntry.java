/*
 * Immutable holder of one whole-number score.
 */
package com.norrinix.scene;

public class ScoreEntry {
	private final int score;

	public ScoreEntry(int score) {
		this.score = score;
	}

	public int getScore() {
		return score;
	}
}
