// AndEngine stand-in
package org.andengine.audio.music;
public class Music {
	private boolean mPlaying;
	public boolean isPlaying() { return mPlaying; }
	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	/**
	 * Does nothing here, unlike AndEngine, whose Music passes looping to its MediaPlayer.
	 */
	public void setLooping(boolean looping) {}
}
