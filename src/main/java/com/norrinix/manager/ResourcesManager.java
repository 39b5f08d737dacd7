/*
 * Shared holder of the engine, activity and loaded assets, which scenes read through its public
 * fields. prepareManager binds it to the running activity. loadMenuResources then places the menu
 * images in one 1024 by 1024 atlas, loads that atlas, and creates a size-40 default font and a
 * looping menu track. The fields stay null until both calls have run, in that order.
 */
package com.norrinix.manager;

import static org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory.*;

import android.content.Context;
import android.graphics.Typeface;

import com.flaypla.justdoit.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourcesManager {
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public Context context;
	public VertexBufferObjectManager vbom;
	public Font font;
	public Music music;
	public TextureRegion menu_background_region, logoRegion, BigPlaneTextureRegion, mPlayButtonRegion;
	public TiledTextureRegion soundMenuRegion, Enemy2TextureRegion;

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Overwrites the singleton's references, so a recreated activity replaces the previous engine
	 * and activity.
	 */
	public static void prepareManager(GameActivity activity) {
		INSTANCE.engine = activity.getEngine();
		INSTANCE.activity = activity;
		INSTANCE.context = activity;
		INSTANCE.vbom = activity.getVertexBufferObjectManager();
	}

	public void loadMenuResources() throws IOException {
		// The base path is static: background.png is looked up as gfx/background.png, and later
		// region loads keep this prefix.
		setAssetBasePath("gfx/");
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
		menu_background_region = createFromAsset(atlas, activity, "background.png", 0, 0);
		logoRegion = createFromAsset(atlas, activity, "logo.png", 480, 0);
		// Offsets keep the images apart in the atlas: sound.png at x 480 can be at most 128 wide
		// because enemy.png starts at 608, and play.png at most 200 wide because bigplane.png
		// starts at 680.
		soundMenuRegion = createTiledFromAsset(atlas, activity, "sound.png", 480, 200, 2, 1);
		Enemy2TextureRegion = createTiledFromAsset(atlas, activity, "enemy.png", 608, 200, 2, 1);
		mPlayButtonRegion = createFromAsset(atlas, activity, "play.png", 480, 264);
		BigPlaneTextureRegion = createFromAsset(atlas, activity, "bigplane.png", 680, 264);
		// Loads the atlas only after every region has been placed on it.
		atlas.load();
		font = FontFactory.create(engine.getFontManager(), engine.getTextureManager(), 256, 256, Typeface.DEFAULT, 40);
		font.load();
		// MusicFactory keeps its own base path, so menu.wav is read from mfx/, not gfx/.
		MusicFactory.setAssetBasePath("mfx/");
		music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "menu.wav");
		music.setLooping(true);
	}
}
