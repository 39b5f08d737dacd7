// AndEngine stand-in
package org.andengine.entity.modifier;
public class LoopEntityModifier implements IEntityModifier {
	public static final int LOOP_CONTINUOUS = -1;
	/**
	 * Drops every argument, so nothing loops, unlike AndEngine's replaying modifier.
	 */
	public LoopEntityModifier(Object listener, int count, Object loopListener, IEntityModifier modifier) {}
}
