// AndEngine stand-in
package org.andengine.input.touch;
public class TouchEvent {
	public static final int ACTION_DOWN = 0, ACTION_UP = 1;
	private final int mAction;
	private TouchEvent(int action) { mAction = action; }
	/**
	 * Ignores x and y, unlike AndEngine's.
	 */
	public static TouchEvent obtain(float x, float y, int action) { return new TouchEvent(action); }
	public boolean isActionDown() { return mAction == ACTION_DOWN; }
	public boolean isActionUp() { return mAction == ACTION_UP; }
}
