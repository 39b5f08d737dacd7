// AndEngine stand-in
package org.andengine.opengl.texture.atlas.bitmap;
import android.content.Context;
import java.io.DataInputStream;
import java.io.IOException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";
	public static void setAssetBasePath(String path) { sAssetBasePath = path; }
	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String name, int x, int y) {
		return createTiledFromAsset(atlas, context, name, x, y, 1, 1);
	}
	/**
	 * Ignores the atlas and x, y and reads only the PNG size; AndEngine places the image there.
	 */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, Context context, String name, int x, int y, int columns, int rows) {
		try (DataInputStream in = new DataInputStream(context.getAssets().open(sAssetBasePath + name))) {
			in.skipBytes(16); // a PNG's width and height are the two ints from byte 16
			return new TiledTextureRegion(in.readInt() / columns, in.readInt() / rows);
		} catch (IOException e) {
			throw new IllegalArgumentException(name, e);
		}
	}
}
