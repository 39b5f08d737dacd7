/*
 * Base for every scene: the constructor copies the engine, activity and buffer manager out of the
 * ResourcesManager singleton and then builds the scene, so prepareManager must have run before any
 * scene is created.
 */
package com.norrinix.base;

import com.flaypla.justdoit.GameActivity;
import com.norrinix.manager.ResourcesManager;
import com.norrinix.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	protected Engine engine;
	protected GameActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;

	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		// Called from here, before any subclass field initializer runs, so inside createScene
		// those fields still hold their defaults.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
}
