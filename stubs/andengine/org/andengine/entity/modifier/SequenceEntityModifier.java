// AndEngine stand-in
package org.andengine.entity.modifier;
public class SequenceEntityModifier implements IEntityModifier {
	/**
	 * Keeps no modifiers, while AndEngine runs them one after another.
	 */
	public SequenceEntityModifier(IEntityModifier... modifiers) {}
}
