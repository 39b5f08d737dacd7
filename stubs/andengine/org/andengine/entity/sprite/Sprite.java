// AndEngine stand-in
package org.andengine.entity.sprite;
import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	/**
	 * vbom is ignored, while AndEngine builds a vertex buffer from it.
	 */
	public Sprite(float x, float y, TextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y);
		mWidth = region.getWidth();
		mHeight = region.getHeight();
	}
}
