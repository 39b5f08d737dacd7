/*
 * Listens for Box2D contacts on behalf of a GameActivity. Bodies are expected to carry
 * HashMap<String, String> user data; beginContact reads both maps, and the other three callbacks
 * do nothing. The two helpers compare labels in either fixture order and look up a key in the
 * first map that holds it.
 */
package com.norrinix.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.flaypla.justdoit.GameActivity;

import java.util.HashMap;

public class WorldContact implements ContactListener {
	protected final GameActivity mParent;

	public WorldContact(final GameActivity pParent) {
		this.mParent = pParent;
	}

	public boolean isTouching(final Contact pContact,
			final String pActualA, final String pExpectedA, final String pActualB,
			final String pExpectedB) {
		// Order does not matter: actual ("bullet", "enemy") matches expected ("enemy", "bullet")
		// through the swapped branch; a null actual gives false.
		return pActualA != null && pActualB != null
				&& ((pActualB.equals(pExpectedA) && pActualA.equals(pExpectedB))
				|| (pActualA.equals(pExpectedA) && pActualB.equals(pExpectedB)))
				&& pContact.isTouching();
	}
	
	  public String findUserData(final HashMap<String, String> pA, final HashMap<String, String> pB, final String pKey) {
	        // Map A wins when both hold the key, and a key mapped to null in A returns null even
	        // if B has a value.
	        return pA.containsKey(pKey) ? pA.get(pKey) 
	             : pB.containsKey(pKey) ? pB.get(pKey) 
	             : null;
	    }

	@Override
	public void beginContact(final Contact pContact) {

		// The cast is unchecked, so user data of another type fails here with a
		// ClassCastException.
		final HashMap<String, String> dA = (HashMap<String, String>) pContact
				.getFixtureA().getBody().getUserData();
		final HashMap<String, String> dB = (HashMap<String, String>) pContact
				.getFixtureB().getBody().getUserData();

	}

	@Override
	public void endContact(final Contact pContact) {

	}

	@Override
	public void preSolve(final Contact pContact, final Manifold pOldManifold) {

	}

	@Override
	public void postSolve(final Contact pContact, final ContactImpulse pImpulse) {

	}

}
