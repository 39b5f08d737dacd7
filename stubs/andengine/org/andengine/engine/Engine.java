// AndEngine stand-in
package org.andengine.engine;
import org.andengine.audio.music.MusicManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;

public class Engine {
	private Scene mScene;
	public Engine(EngineOptions options) {}
	/**
	 * Runs at once; AndEngine queues it for its update thread.
	 */
	public void runOnUpdateThread(Runnable runnable) { runnable.run(); }
	public Scene getScene() { return mScene; }
	public void setScene(Scene scene) { mScene = scene; }
	public TextureManager getTextureManager() { return new TextureManager(); }
	public FontManager getFontManager() { return new FontManager(); }
	public MusicManager getMusicManager() { return new MusicManager(); }
}
