// AndEngine stand-in
package org.andengine.entity.modifier;
public class ScaleModifier implements IEntityModifier {
	/**
	 * Ignores its arguments, while AndEngine scales the entity over time.
	 */
	public ScaleModifier(float duration, float from, float to) {}
}
