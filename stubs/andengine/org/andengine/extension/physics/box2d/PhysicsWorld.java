// AndEngine stand-in
package org.andengine.extension.physics.box2d;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.*;
import com.badlogic.gdx.utils.Array;
import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	private final World mWorld;
	public PhysicsWorld(Vector2 gravity, boolean allowSleep) { mWorld = new World(gravity, allowSleep); }
	public void setContactListener(ContactListener listener) { mWorld.setContactListener(listener); }
	public Body createBody(BodyDef def) { return mWorld.createBody(def); }
	public Array<Contact> getContactList() { return mWorld.getContactList(); }
	/**
	 * Only steps the World; AndEngine also moves connected entities.
	 */
	public void onUpdate(float seconds) { mWorld.step(seconds, 8, 3); }
	public void dispose() { mWorld.dispose(); }
}
