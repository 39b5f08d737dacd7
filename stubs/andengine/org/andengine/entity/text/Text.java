// AndEngine stand-in
package org.andengine.entity.text;
import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class Text extends Entity {
	private volatile CharSequence mText;
	public Text(float x, float y, Font font, CharSequence text, int maxLength, VertexBufferObjectManager vbom) {
		super(x, y);
		mText = text;
	}
	public CharSequence getText() { return mText; }
	/**
	 * Ignores maxLength; AndEngine throws when the text exceeds it.
	 */
	public void setText(CharSequence text) { mText = text; }
	public void setHorizontalAlign(HorizontalAlign align) {}
}
