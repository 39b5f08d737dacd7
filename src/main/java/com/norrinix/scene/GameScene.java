/*
 * Game scene: draws the menu background at 240, 400, the middle of the 480 by 800 camera, and
 * builds a zero-gravity physics world that reports contacts to a WorldContact and is registered so
 * the scene steps it. Back returns to the menu, and that switch calls disposeScene to free the
 * world.
 */
package com.norrinix.scene;

import com.badlogic.gdx.math.Vector2;
import com.norrinix.base.BaseScene;
import com.norrinix.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class GameScene extends BaseScene {
	public PhysicsWorld physicsWorld;

	@Override
	public void createScene() {
		attachChild(new Sprite(240, 400, resourcesManager.menu_background_region, vbom));
		physicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		physicsWorld.setContactListener(new WorldContact(activity));
		registerUpdateHandler(physicsWorld);
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		physicsWorld.dispose();
	}
}
