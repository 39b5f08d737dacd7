/*
 * Static music control over the one Music in ResourcesManager: playMusic does nothing while the
 * muted flag is set, and setMusicMuted sets that flag and saves its opposite as the GameData music
 * switch.
 */
package com.norrinix.manager;

import com.norrinix.base.GameData;

public class SFXManager {
	private static boolean mSoundMuted, mMusicMuted;

	public static void playMusic() {
		if (!mMusicMuted) {
			ResourcesManager.getInstance().music.play();
		}
	}

	public static void pauseMusic() {
		ResourcesManager.getInstance().music.pause();
	}

	public static void setSoundMuted(boolean muted) {
		mSoundMuted = muted;
	}

	public static void setMusicMuted(boolean muted) {
		mMusicMuted = muted;
		GameData.getInstance().setmMusicSwitch(!muted);
	}
}
