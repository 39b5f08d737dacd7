// AndEngine stand-in
package org.andengine.entity.sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mTileIndex;
	public AnimatedSprite(float x, float y, TiledTextureRegion region, VertexBufferObjectManager vbom) { super(x, y, region, vbom); }
	public int getCurrentTileIndex() { return mTileIndex; }
	public void setCurrentTileIndex(int index) { mTileIndex = index; }
	/**
	 * Does nothing, unlike AndEngine, which cycles the tiles.
	 */
	public void animate(long frameMillis) {}
}
