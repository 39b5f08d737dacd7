/*
 * Starts the game: asks for a 480 by 800 portrait camera, binds the ResourcesManager singleton to
 * this activity and loads the menu assets, then starts the music and gives the engine the menu
 * scene that SceneManager built. Resources must load before any scene exists, because scene
 * constructors read the loaded regions and music. The back key goes to whatever scene SceneManager
 * holds as current.
 */
package com.flaypla.justdoit;

import android.view.KeyEvent;

import com.norrinix.manager.ResourcesManager;
import com.norrinix.manager.SFXManager;
import com.norrinix.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class GameActivity extends SimpleBaseGameActivity {

	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(480, 800), new Camera(0, 0, 480, 800));
	}

	@Override
	protected void onCreateResources() throws IOException {
		ResourcesManager.prepareManager(this);
		ResourcesManager.getInstance().loadMenuResources();
	}

	@Override
	protected Scene onCreateScene() {
		SFXManager.playMusic();
		SceneManager.getInstance().createMenuScene();
		return SceneManager.getInstance().getCurrentScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		// Returns false for every key, back included, so the event is never reported as consumed.
		return false;
	}
}
