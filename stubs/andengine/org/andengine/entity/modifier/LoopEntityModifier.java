// AndEngine stand-in
package org.andengine.entity.modifier;
public class LoopEntityModifier implements IEntityModifier {
	public LoopEntityModifier(Object listener, int count, Object loopListener, IEntityModifier modifier) {}
}
