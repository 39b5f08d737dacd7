// AndEngine stand-in
package org.andengine.entity.modifier;
public class MoveModifier implements IEntityModifier {
	/**
	 * Ignores its arguments, while AndEngine moves the entity over time.
	 */
	public MoveModifier(float duration, float fromX, float fromY, float toX, float toY) {}
}
