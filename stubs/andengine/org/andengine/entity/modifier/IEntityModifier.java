// AndEngine stand-in
package org.andengine.entity.modifier;
public interface IEntityModifier {}
