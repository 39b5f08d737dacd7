// AndEngine stand-in
package org.andengine.engine.options.resolutionpolicy;
public class RatioResolutionPolicy {
	/**
	 * Ignores the ratio, which AndEngine uses to size the surface.
	 */
	public RatioResolutionPolicy(float width, float height) {}
}
