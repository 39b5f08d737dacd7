// AndEngine stand-in
package org.andengine.entity.scene;
import org.andengine.entity.Entity;

public class Scene extends Entity {
	public Scene() { super(0, 0); }
	/**
	 * Ignored here; AndEngine routes touches to registered areas.
	 */
	public void registerTouchArea(Entity area) {}
}
