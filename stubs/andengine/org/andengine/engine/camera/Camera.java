// AndEngine stand-in
package org.andengine.engine.camera;
public class Camera {
	/**
	 * Ignores its bounds, unlike the AndEngine Camera, which keeps them.
	 */
	public Camera(float x, float y, float width, float height) {}
}
