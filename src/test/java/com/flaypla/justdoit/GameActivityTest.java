/*
 * Robolectric tests that launch GameActivity as the launcher would and check the ranking texts,
 * the sound toggle, scene switching, physics contacts, the ScoreoID calls and score parsing. Tests
 * that need the network start a local server on a free port and point scoreoid.api at it. That
 * server keeps scores in a static map per game id, so scores persist across tests in one run.
 */
package com.flaypla.justdoit;

import static org.andengine.input.touch.TouchEvent.*;
import static org.junit.Assert.*;

import android.content.*;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import com.badlogic.gdx.physics.box2d.*;
import com.norrinix.base.GameData;
import com.norrinix.manager.*;
import com.norrinix.scene.*;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.util.*;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import scoreoid.ScoreoidServer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Same private file GameData writes, so assertions see what the app saved.
	 */
	private final SharedPreferences saved = app.getSharedPreferences("GameData", Context.MODE_PRIVATE);
	private GameActivity activity;
	private MainMenuScene menu;

	/**
	 * Before each test, binds GameData to the application and clears the static music flag, which
	 * also saves the switch as on, so muting cannot leak between tests.
	 */
	@Before
	public void unmute() {
		GameData.getInstance().init(app);
		SFXManager.setMusicMuted(false);
	}

	private static HttpServer serve() throws Exception {
		// Port 0 lets the system pick a free port, which is then read back from the server's
		// address.
		HttpServer server = ScoreoidServer.start(0);
		System.setProperty("scoreoid.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
		return server;
	}

	// Launches as the launcher does; returns the menu's texts once ranked.
	private String start() throws Exception {
		// setup drives the activity through create, start and resume, so the menu scene exists
		// when it returns.
		activity = Robolectric.buildActivity(GameActivity.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
		menu = (MainMenuScene) activity.getEngine().getScene();
		// Seeded with the unfilled fifth rank so the loop runs at least once; it rereads every 50
		// ms up to 200 times (10 seconds) and returns the last read either way.
		String texts = "5) ...";
		for (int i = 0; i < 200 && texts.endsWith("5) ..."); i++) {
			Thread.sleep(50);
			texts = "";
			// Takes menu children 6 to 12 as its seven texts, so this depends on the menu's attach
			// order.
			for (int child = 6; child < 13; child++) texts += "|" + ((Text) menu.getChildByIndex(child)).getText();
		}
		return texts;
	}

	private static void tap(Entity area, int action) {
		assertTrue(area.onAreaTouched(obtain(0, 0, action), 0, 0));
	}

	private String sound() {
		return menu.soundMenu.getCurrentTileIndex() + " " + ResourcesManager.getInstance().music.isPlaying() + " "
				+ saved.getBoolean("musicSwitch", true);
	}

	@Test
	public void startShowsMenuWithWorldRanking() throws Exception {
		HttpServer server = serve();
		// The menu must list the top five from 990 down to 300, dropping 20, and save the third,
		// 500, as rank3.
		for (int score : new int[] { 300, 990, 500, 20, 700, 400 }) {
			new ScoreoID().setGameData("key", "YOUR_SCOREOID_GAME_ID", "p" + score, score);
		}
		String texts = start(); // Robolectric's default network is connected
		server.stop(0);
		System.out.println(menu.getChildCount() + " entities; texts" + texts);
		assertEquals("|最高分: \n0|世界排名: |1) 990|2) 700|3) 500|4) 400|5) 300", texts);
		assertEquals(500, saved.getInt("rank3", 0));
		assertEquals("0 true true", sound());
		assertEquals(3.14f, menu.KeepTwoDecimals(3.14159f), 0);
	}

	@Test
	public void bestScoreAndOfflineRanking() throws Exception {
		saved.edit().putInt("bestScore", 1234).commit();
		// With no active network, every rank must read 0 and isHaveInternet must be false.
		Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertEquals("|最高分: \n1234|世界排名: |1) 0|2) 0|3) 0|4) 0|5) 0", start());
		assertFalse(menu.scoreoid.isHaveInternet(app));
	}

	@Test
	public void soundToggleMutesAndRestores() throws Exception {
		start();
		// Down alone changes nothing; each up flips the tile, playback and saved switch together.
		tap(menu.soundMenu, ACTION_DOWN);
		assertEquals("0 true true", sound());
		tap(menu.soundMenu, ACTION_UP);
		assertEquals("1 false false", sound());
		tap(menu.soundMenu, ACTION_UP);
		assertEquals("0 true true", sound());
		saved.edit().putBoolean("musicSwitch", false).commit();
		start();
		assertEquals("1 false false", sound());
	}

	@Test
	public void playLoadsGameSceneAndBackReturns() throws Exception {
		start();
		// Down enlarges the play button to 1.1; up restores 1 and opens the game scene.
		tap(menu.playbutton, ACTION_DOWN);
		assertEquals(1.1f, menu.playbutton.getScaleX(), 0);
		tap(menu.playbutton, ACTION_UP);
		assertEquals(1f, menu.playbutton.getScaleX(), 0);
		assertEquals(SceneManager.SceneType.SCENE_GAME, ((GameScene) activity.getEngine().getScene()).getSceneType());
		// Back passes from onKeyDown to the game scene, which must return to the very same menu
		// instance.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertSame(menu, activity.getEngine().getScene());
	}

	@Test
	public void worldContactOnGameSceneContacts() throws Exception {
		start();
		tap(menu.playbutton, ACTION_UP);
		PhysicsWorld world = ((GameScene) activity.getEngine().getScene()).physicsWorld;
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		CircleShape circle = new CircleShape();
		circle.setRadius(1);
		world.createBody(def).createFixture(circle, 1);
		def.position.x = 2.05f; // apart, but near enough for a contact
		Body enemy = world.createBody(def);
		enemy.createFixture(circle, 1);
		// Built only to call its helpers; the world's listener is the one GameScene set.
		WorldContact contacts = new WorldContact(activity);
		world.onUpdate(1 / 60f);
		// Radius 1 with centres 2.05 apart leaves a 0.05 gap: Box2D lists a contact because the
		// enlarged bounding boxes overlap, yet the fixtures do not touch.
		assertFalse(contacts.isTouching(world.getContactList().first(), "a", "a", "b", "b"));
		// With the centre at x 1, the circles overlap by 1 unit, so after the next step the
		// contact touches.
		enemy.setTransform(1, 0, 0);
		world.onUpdate(1 / 60f);
		Contact contact = world.getContactList().first();
		assertTrue(contacts.isTouching(contact, "a", "a", "b", "b"));
		assertTrue(contacts.isTouching(contact, "b", "a", "a", "b"));
		assertFalse(contacts.isTouching(contact, null, "a", "b", "b"));
		assertFalse(contacts.isTouching(contact, "a", "a", "b", "c"));
		// For a key in both maps the first map wins (tag gives a); the second supplies keys only
		// it has; a key in neither gives null.
		HashMap<String, String> a = new HashMap<>(Map.of("tag", "a")), b = new HashMap<>(Map.of("tag", "b", "hp", "3"));
		assertEquals("a", contacts.findUserData(a, b, "tag"));
		assertEquals("3", contacts.findUserData(a, b, "hp"));
		assertNull(contacts.findUserData(a, b, "x"));
	}

	@Test
	public void scoreoidCalls() throws Exception {
		HttpServer server = serve();
		ScoreoID scoreoid = new ScoreoID();
		scoreoid.setGameData("key", "calls", "ann", 7);
		// The client sends scores as floats, so 7 comes back as 7.0; with one entry, both queries
		// return the same document.
		String ann = "<scores><score username=\"ann\" score=\"7.0\"/></scores>";
		assertEquals(ann, scoreoid.getScores("key", "calls"));
		assertEquals(ann, scoreoid.getBestScore("key", "calls"));
		// The server's BigDecimal parse rejects NaN with status 400, which is kept in
		// serverStatusCode.
		scoreoid.setGameData("key", "calls", "bob", Float.NaN);
		assertEquals(400, scoreoid.serverStatusCode);
		server.stop(0);
		assertEquals("0", scoreoid.getScores("key", "calls"));
	}

	@Test
	public void pullScoreHandlerReadsScoresInOrder() throws Exception {
		List<ScoreEntry> entries = new PullScoreHandler().parse(
				new ByteArrayInputStream("<scores><score score=\"12.0\"/><score score=\"990\"/></scores>".getBytes()));
		assertEquals(List.of(12, 990), entries.stream().map(ScoreEntry::getScore).toList());
		assertThrows(Exception.class, () -> new PullScoreHandler().parse(new ByteArrayInputStream("<scores><score".getBytes())));
	}
}
