/*
 * Singleton that tracks the scene the engine shows. The menu scene is built once and kept; each
 * game load builds a fresh GameScene; loadMenuScene disposes the current scene before switching
 * back to the kept menu.
 */
package com.norrinix.manager;

import com.norrinix.base.BaseScene;
import com.norrinix.scene.GameScene;
import com.norrinix.scene.MainMenuScene;

import org.andengine.engine.Engine;

public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();
	private BaseScene menuScene, currentScene;

	public enum SceneType { SCENE_MENU, SCENE_GAME }

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Keeps currentScene equal to the scene last handed to the engine.
	 */
	private void setScene(Engine engine, BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
	}

	public void createMenuScene() {
		menuScene = new MainMenuScene();
		setScene(ResourcesManager.getInstance().engine, menuScene);
	}

	public void loadGameScene(Engine engine) {
		setScene(engine, new GameScene());
	}

	public void loadMenuScene(Engine engine) {
		currentScene.disposeScene();
		setScene(engine, menuScene);
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}
}
