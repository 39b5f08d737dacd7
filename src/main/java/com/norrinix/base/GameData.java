/*
 * Singleton over the private preferences file GameData, holding the music switch, best score and
 * rank3; init must run first, because every accessor dereferences preferences.
 */
package com.norrinix.base;

import android.content.Context;
import android.content.SharedPreferences;

public class GameData {
	private static final GameData INSTANCE = new GameData();
	private SharedPreferences preferences;

	public static GameData getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		preferences = context.getSharedPreferences("GameData", Context.MODE_PRIVATE);
	}

	public boolean getmMusicSwitch() {
		// A switch never saved reads as true, so music is on by default.
		return preferences.getBoolean("musicSwitch", true);
	}

	public void setmMusicSwitch(boolean on) {
		preferences.edit().putBoolean("musicSwitch", on).apply();
	}

	public int getmBestScore() {
		return preferences.getInt("bestScore", 0);
	}

	public void setRank3(int score) {
		preferences.edit().putInt("rank3", score).apply();
	}
}
