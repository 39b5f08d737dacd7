// AndEngine stand-in
package org.andengine.entity;
import java.util.*;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;

public class Entity {
	protected float mWidth, mHeight, mScale = 1;
	private int mZIndex;
	private final List<Entity> mChildren = new ArrayList<>();
	public Entity(float x, float y) {}
	public void setPosition(float x, float y) {}
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setScale(float scale) { mScale = scale; }
	public float getScaleX() { return mScale; }
	public void setRotation(float rotation) {}
	public void setZIndex(int zIndex) { mZIndex = zIndex; }
	public int getZIndex() { return mZIndex; }
	public void attachChild(Entity child) { mChildren.add(child); }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(int index) { return mChildren.get(index); }
	public void sortChildren() { mChildren.sort(Comparator.comparingInt(Entity::getZIndex)); }
	public void registerEntityModifier(IEntityModifier modifier) {}
	/**
	 * Handlers and modifiers are dropped here; AndEngine's Entity runs them on every update.
	 */
	public void registerUpdateHandler(IUpdateHandler handler) {}
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) { return false; }
}
