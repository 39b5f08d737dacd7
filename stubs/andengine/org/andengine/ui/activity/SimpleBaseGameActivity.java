// AndEngine stand-in
package org.andengine.ui.activity;
import android.app.Activity;
import android.os.Bundle;
import java.io.IOException;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		// Called at once here, while AndEngine waits for the GL surface.
		try { onCreateResources(); } catch (IOException e) { throw new IllegalStateException(e); }
		mEngine.setScene(onCreateScene());
	}
	public Engine getEngine() { return mEngine; }
	/**
	 * A new manager on each call, while AndEngine returns the engine's own.
	 */
	public VertexBufferObjectManager getVertexBufferObjectManager() { return new VertexBufferObjectManager(); }
	public abstract EngineOptions onCreateEngineOptions();
	protected abstract void onCreateResources() throws IOException;
	protected abstract Scene onCreateScene();
}
