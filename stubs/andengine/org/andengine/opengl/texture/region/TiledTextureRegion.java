// AndEngine stand-in
package org.andengine.opengl.texture.region;
public class TiledTextureRegion extends TextureRegion {
	/**
	 * One tile only, while AndEngine keeps several tile regions.
	 */
	public TiledTextureRegion(float tileWidth, float tileHeight) { super(tileWidth, tileHeight); }
}
