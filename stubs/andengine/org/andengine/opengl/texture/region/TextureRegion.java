// AndEngine stand-in
package org.andengine.opengl.texture.region;
public class TextureRegion {
	private final float mWidth, mHeight;
	/**
	 * Holds only a size, while AndEngine regions also take a texture and position.
	 */
	public TextureRegion(float width, float height) { mWidth = width; mHeight = height; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
