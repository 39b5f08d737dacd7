/*
 * Builds the main menu: a background, a sound toggle, an animated logo with planes flying across,
 * a pulsing play button, the saved best score and a five-row world ranking. createScene does all
 * setup in order, then starts a worker thread that fetches scores through ScoreoID, parses them
 * with PullScoreHandler into r1score..r5score, and posts the text update to the engine's update
 * thread. The rank Text objects in mRanks are created before the thread starts, and the thread
 * writes into them later. The sound icon's tile index doubles as the mute state: tile 0 means
 * sound on and tile 1 means muted.
 */
package com.norrinix.scene;

import com.norrinix.base.BaseScene;
import com.norrinix.base.GameData;
import com.norrinix.manager.ResourcesManager;
import com.norrinix.manager.SFXManager;
import com.norrinix.manager.SceneManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class MainMenuScene extends BaseScene implements
        IOnSceneTouchListener {

    /**
     * Created by the worker thread on each fetch; not touched on the update thread.
     */
    private PullScoreHandler parser;
    private AnimatedSprite[] CloudSprites;
    public Sprite logo;
    public Sprite playbutton;

    /**
     * The five top scores, filled by the worker thread in list order and read on the update
     * thread; each stays 0 when no entry reaches it.
     */
    private int r1score;
    private int r2score;
    private int r3score;
    private int r4score;
    private int r5score;

    public ScoreoID scoreoid;

    private List<ScoreEntry> scoreEntries;
    private static final String TAG = "Eric";
    public AnimatedSprite soundMenu;
    private ArrayList<Text> mRanks;
    private Text BestScoreText;
    private Text rank1;
    private Text rank2;
    private Text rank3;
    private Text rank4;
    private Text rank5;

    @Override
    public void createScene() {

        // GameData must be initialised before the sound switch and best score are read further
        // down.
        GameData.getInstance().init(ResourcesManager.getInstance().context);

        createBackground();
        mRanks = new ArrayList<Text>();

        soundMenu = new AnimatedSprite(0, 0,
                ResourcesManager.getInstance().soundMenuRegion, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Toggling happens only on release, so one tap flips the state once even though
                // down and up both reach this handler.
                if (pSceneTouchEvent.isActionUp()) {
                    if (this.getCurrentTileIndex() == 0) {
                        this.setCurrentTileIndex(1);
                        SFXManager.pauseMusic();
                        SFXManager.setSoundMuted(true);
                        SFXManager.setMusicMuted(true);
                    } else {
                        this.setCurrentTileIndex(0);
                        SFXManager.setSoundMuted(false);
                        SFXManager.setMusicMuted(false);
                        SFXManager.playMusic();
                    }
                }
                // Returning true consumes every touch on the icon, so it never falls through to
                // touch areas beneath it.
                return true;
            }
        };
        // With AndEngine's centre anchor, this puts the icon's edges 15 units in from the left and
        // 15 units below y 800.
        soundMenu.setPosition(soundMenu.getWidth() * .5f + 15, 800
                - soundMenu.getHeight() * .5f - 15);
        registerTouchArea(soundMenu);
        attachChild(soundMenu);

        // Restore the saved sound status
        if (!GameData.getInstance().getmMusicSwitch()) {
            // Only the icon and music playback are set from the saved switch here; the mute flags
            // are not touched.
            soundMenu.setCurrentTileIndex(1);
            SFXManager.pauseMusic();
        } else {
            soundMenu.setCurrentTileIndex(0);
        }
        /* The logo. */
        logo = new Sprite(240, 550,
                ResourcesManager.getInstance().logoRegion, vbom);
        logo.setZIndex(9);
        attachChild(logo);

        /* fight. */
        Sprite bigfight = new Sprite(370, 140,
                ResourcesManager.getInstance().BigPlaneTextureRegion,
                ResourcesManager.getInstance().vbom);
        // As a child of the logo, the plane's coordinates and modifier targets are relative to the
        // logo, not the scene.
        logo.attachChild(bigfight);

        // Drifts 4 s toward (352,150), then 3 s back to (362,140).
        MoveModifier mod1 = new MoveModifier(4, 362, 140, 352, 150);
        MoveModifier mod2 = new MoveModifier(3, 352, 150, 362, 140);
        SequenceEntityModifier mod0 = new SequenceEntityModifier(mod1, mod2);
        LoopEntityModifier mod = new LoopEntityModifier(null, LoopEntityModifier.LOOP_CONTINUOUS, null, mod0);
        bigfight.registerEntityModifier(mod);

        /* fight. */
        AnimatedSprite smallFight1 = new AnimatedSprite(-10, 490,
                ResourcesManager.getInstance().Enemy2TextureRegion,
                ResourcesManager.getInstance().vbom);
        smallFight1.setRotation(-90);
        smallFight1.setZIndex(1);
        smallFight1.animate(60);
        smallFight1.setScale(0.6f);
        // Over 5 s it crosses 510 units, about 102 units per second, left to right; the 0.01 s
        // step snaps it back to x -10 so each loop restarts off the left edge.
        MoveModifier mod11 = new MoveModifier(5, -10, 490, 500, 490);
        MoveModifier mod22 = new MoveModifier(0.01f, -10, 490, -10, 490);
        SequenceEntityModifier mod00 = new SequenceEntityModifier(mod11, mod22);
        LoopEntityModifier mod01 = new LoopEntityModifier(null, LoopEntityModifier.LOOP_CONTINUOUS, null, mod00);
        smallFight1.registerEntityModifier(mod01);
        attachChild(smallFight1);

        /* fight. */
        AnimatedSprite smallFight2 = new AnimatedSprite(-50, 605,
                ResourcesManager.getInstance().Enemy2TextureRegion,
                ResourcesManager.getInstance().vbom);
        smallFight2.setRotation(-90);
        smallFight2.setZIndex(1);
        smallFight2.animate(60);
        smallFight2.setScale(.8f);
        // Slower than the first plane: 550 units over 8 s is about 69 units per second.
        MoveModifier mod111 = new MoveModifier(8, -50, 605, 500, 605);
        MoveModifier mod222 = new MoveModifier(0.01f, -50, 605, -50, 605);
        SequenceEntityModifier mod000 = new SequenceEntityModifier(mod111,
                mod222);
        LoopEntityModifier mod001 = new LoopEntityModifier(null, LoopEntityModifier.LOOP_CONTINUOUS, null,
                mod000);
        smallFight2.registerEntityModifier(mod001);
        attachChild(smallFight2);

        // sort the children so that the ones with the highest Z index are
        // displayed in front
        sortChildren();

        /* The play button. */
        playbutton = new Sprite(240, ResourcesManager.getInstance().mPlayButtonRegion.getHeight() / 2 + 270, ResourcesManager.getInstance().mPlayButtonRegion, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    // Pressing enlarges the button; release restores scale 1 before switching to
                    // the game scene.
                    setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    setScale(1f);
                    /* Load the game scene. */
                    SceneManager.getInstance().loadGameScene(engine);
                }
                return true;
            }
        };
        // 主菜单开始按钮呼吸动画
        IEntityModifier mod4 = new LoopEntityModifier(null, LoopEntityModifier.LOOP_CONTINUOUS, null,
                new SequenceEntityModifier(new ScaleModifier(1.0f, 1.0f, 1.02f), new ScaleModifier(1.0f, 1.02f, 1.0f)));
        playbutton.registerEntityModifier(mod4);

        playbutton.setZIndex(9);
        registerTouchArea(playbutton);
        attachChild(playbutton);

        /* Best score text. */
        BestScoreText = new Text(350, 170, ResourcesManager.getInstance().font,
                "最高分: \n", 50,
                ResourcesManager.getInstance().vbom);
        attachChild(BestScoreText);
        BestScoreText.setScale(0.7f);
        BestScoreText.setHorizontalAlign(HorizontalAlign.CENTER);
        BestScoreText.setText("最高分: \n" + GameData.getInstance().getmBestScore());

        final Text title = new Text(110, 220, ResourcesManager.getInstance().font, "世界排名: ",
                20,
                ResourcesManager.getInstance().vbom);
        title.setHorizontalAlign(HorizontalAlign.LEFT);
        title.setScale(0.5f);
        // The five rows sit 35 units apart (185, 150, 115, 80, 45); their starting strings are
        // shown until the worker thread replaces them with scores.
        rank1 = new Text(110, 185, ResourcesManager.getInstance().font, "1) Connecting ", 50,
                ResourcesManager.getInstance().vbom);
        rank1.setHorizontalAlign(HorizontalAlign.LEFT);
        rank1.setScale(0.5f);
        mRanks.add(rank1);

        // Rows 2 to 5 allow 20 characters, enough for a "n) " prefix and an int.
        rank2 = new Text(110, 150, ResourcesManager.getInstance().font, "2) To",
                20,
                ResourcesManager.getInstance().vbom);
        rank2.setHorizontalAlign(HorizontalAlign.LEFT);
        rank2.setScale(0.5f);
        mRanks.add(rank2);

        rank3 = new Text(110, 115, ResourcesManager.getInstance().font, "3) Sever",
                20,
                ResourcesManager.getInstance().vbom);
        rank3.setHorizontalAlign(HorizontalAlign.LEFT);
        rank3.setScale(0.5f);
        mRanks.add(rank3);

        rank4 = new Text(110, 80, ResourcesManager.getInstance().font, "4) ...",
                20,
                ResourcesManager.getInstance().vbom);
        rank4.setHorizontalAlign(HorizontalAlign.LEFT);
        rank4.setScale(0.5f);
        mRanks.add(rank4);

        rank5 = new Text(110, 45, ResourcesManager.getInstance().font, "5) ...",
                20,
                ResourcesManager.getInstance().vbom);
        rank5.setHorizontalAlign(HorizontalAlign.LEFT);
        rank5.setScale(0.5f);
        mRanks.add(rank5);
        attachChild(title);
        for (Text rank : mRanks) {
            attachChild(rank);
        }

        // Fetch the world ranking in the background
        new Thread(new Runnable() {
            public void run() {
                scoreoid = new ScoreoID();
                // Without a connection the fetch is skipped and the rows below show 0 for every
                // rank.
                if (scoreoid.isHaveInternet(ResourcesManager.getInstance().context)) {
                    String scores = scoreoid
                            .getScores("YOUR_SCOREOID_API_KEY",
                                    "YOUR_SCOREOID_GAME_ID");
                    try {
                        parser = new PullScoreHandler();
                        scoreEntries = parser.parse(String2InputStream(scores));

                        int i = 0;
                        int score;
                        // Only the first five entries, in parser order, are stored; i stops
                        // growing at mRanks.size(), so later entries are passed over.
                        for (ScoreEntry entry : scoreEntries) {
                            if (i < mRanks.size()) {
                                score = entry.getScore();
                                switch (i) {
                                case 0:
                                    r1score = score;
                                    break;
                                case 1:
                                    r2score = score;
                                    break;
                                case 2:
                                    r3score = score;
                                    break;
                                case 3:
                                    r4score = score;
                                    break;
                                case 4:
                                    r5score = score;
                                    break;
                                }
                                i++;
                            }
                        }
                    } catch (Exception e) {
                    }

                }
                // Text changes are posted to the engine's update thread so they happen where the
                // scene is updated and drawn.
                engine.runOnUpdateThread(new Runnable() {
                    public void run() {
                        rank1.setText("1) " + String.valueOf(r1score));
                        rank2.setText("2) " + String.valueOf(r2score));
                        rank3.setText("3) " + String.valueOf(r3score));
                        rank4.setText("4) " + String.valueOf(r4score));
                        rank5.setText("5) " + String.valueOf(r5score));
                    }
                });
                // The third-place score is stored in GameData, whether it came from the server or
                // stayed 0.
                GameData.getInstance().setRank3(r3score);
            }
        }).start();
    }

    @Override
    public void onBackKeyPressed() {
        // Back on the menu ends the whole process at once, with no scene teardown.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
    }

    @Override
    public boolean onSceneTouchEvent(final Scene pScene,
            final TouchEvent pSceneTouchEvent) {

        // Returning false leaves scene-level touches unhandled, so only the registered touch areas
        // react.
        return false;
    }

    private void createBackground() {
        attachChild(new Sprite(240, 400,
                resourcesManager.menu_background_region, vbom));
    }

    public InputStream String2InputStream(String str) {
        // String.getBytes uses the platform's default charset; on Android that is UTF-8.
        return new ByteArrayInputStream(str.getBytes());
    }

    public float KeepTwoDecimals(float number) {
        // Rounds to two decimals, for example 3.14159 × 100 = 314.159, rounds to 314, then / 100 =
        // 3.14; the float cast keeps the division from being integer division.
        return (float) Math.round(number * 100) / 100;
    }

}
