// AndEngine stand-in
package org.andengine.audio.music;
import android.content.Context;
import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";
	public static void setAssetBasePath(String path) { sAssetBasePath = path; }
	public static Music createMusicFromAsset(MusicManager manager, Context context, String name) throws IOException {
		// Only probes the asset; AndEngine builds playback from it.
		context.getAssets().open(sAssetBasePath + name).close();
		return new Music();
	}
}
