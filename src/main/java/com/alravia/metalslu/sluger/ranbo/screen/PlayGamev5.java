/*
 * Runs one level of the game as a libGDX Screen. Each frame render first draws the world, the HUD
 * and the overlay for the current mode, then update advances a five-state machine held in the
 * static field state. While running, the touchpad, arrow keys and two buttons drive world.rChan;
 * taps on four boxes at the top right pick a weapon, place a vehicle or pause; and world.update
 * steps the simulation. Clearing the level or dying pays coins, switches to the next-level or
 * game-over state and hands input to that state's stage. Most menu buttons start an ad whose
 * callback sets a private flag, and a later update call acts on that flag to change state or
 * screen.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.alravia.metalslu.sluger.ranbo.Object.Quaiv6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.control.Chanv6;
import com.alravia.metalslu.sluger.ranbo.control.Conllisionv6;
import com.alravia.metalslu.sluger.ranbo.control.Levelv6;
import com.alravia.metalslu.sluger.ranbo.control.Listenerv6;
import com.alravia.metalslu.sluger.ranbo.control.PlayMusicv6;
import com.alravia.metalslu.sluger.ranbo.control.Savev6;
import com.alravia.metalslu.sluger.ranbo.control.Scorev6;
import com.alravia.metalslu.sluger.ranbo.control.ShopCouterv6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusRambov6;
import com.alravia.metalslu.sluger.ranbo.control.Sungv6;
import com.alravia.metalslu.sluger.ranbo.control.WorldRenderv6;
import com.alravia.metalslu.sluger.ranbo.control.Worldv6;
import com.alravia.metalslu.sluger.ranbo.main.EAdsState;
import com.alravia.metalslu.sluger.ranbo.main.IAdsCallback;
import com.alravia.metalslu.sluger.ranbo.main.RamboLunv6;

/**
 * Implements Screen, so the owning Game calls render every frame and hide when another screen
 * replaces this one. Much of the state it works on lives in static fields of other classes, which
 * the constructor resets and the update methods read and change.
 */
public class PlayGamev5 implements Screen {
    /**
     * Current mode, one of the five constants below. It is public and static, so code outside this
     * class can read or set it, and its value outlives this instance.
     */
    public static int state;
    /**
     * Set to false in the constructor; this class does not otherwise change or read them.
     */
    public static boolean ispause, isgameover, isshop, isquaman;
    /**
     * Static, so the touchpad built by the most recent constructor can be reached without an
     * instance; updateRuning and checkNut read its knob percentages every running frame.
     */
    public static Touchpad touchpad;
    public static final int GAME_RUNNING = 0;
    public static final int GAME_PAUSED = 1;
    public static final int GAME_SHOP = 2;
    static final int GAME_NEXT = 3;
    static final int GAME_OVER = 4;
    /**
     * Seconds the full-screen iconchet flash has been shown; draw adds frame time to it and resets
     * it to 0 once it passes 0.3.
     */
    float time_check_DinhDan = 0;
    Game game;
    /**
     * One stage per state. Each becomes the input processor when its state is entered, and draw
     * renders the one for the current state over the HUD.
     */
    public Stage stageRunning, stageShop, stageQuaman, stagePause, stageGameover;

    /**
     * Fixed 800 by 480 camera used both to draw the HUD and to map touches into the same units as
     * r1 to r4.
     */
    OrthographicCamera guicam;
    SpriteBatch batcher;
    Vector3 vector3;
    public Skin touchpadSkin;
    public Touchpad.TouchpadStyle touchpadStyle;
    public Drawable touchBackground;
    public Drawable touchKnob;
    /**
     * Touch boxes for the four HUD slots at the top right, in 800 by 480 units, on the same
     * squares where draw puts the iconnentrang highlights. r1 and r2 overlap between x 590 and
     * 597.
     */
    Rectangle r1, r2, r3, r4;
    /**
     * Separate scratch vectors, so each justTouched test unprojects into its own vector and none
     * overwrites another's result.
     */
    Vector3 v1, v2, v3, v4;

    Worldv6 world;
    WorldRenderv6 worldRender;
    /**
     * One-shot guard, so the end-of-level sound and showDialogHandler(25) run at most once per
     * screen instance, shared by the level-clear and game-over paths.
     */
    boolean checkGuidiem;
    public boolean checkamthanh;
    Listenerv6 listener;
    /**
     * Seconds since StatusRambov6.checkRambo_chet became true, added in render; updateRuning
     * switches to game over once this passes 3.
     */
    float time_check_Rambo_die;
    /**
     * Holds stageRunning and then the back-key adapter; kept as a field so updatePause can
     * reinstall it when play resumes.
     */
    InputMultiplexer inputPlay = new InputMultiplexer();
    /**
     * Each of these flags is set inside an ad callback and cleared by a later update call, which
     * then makes the state or screen change for the button that started the ad.
     */
    private boolean isAdsCheckPause;
    private boolean isAdsQuaMan;
    private boolean isAdsChoiLai;
    private boolean isAdsThuaChoiLai;
    private boolean isAdsThuaThoat;

    public PlayGamev5(Game game) {
        Assets3v6.playMusic(Assets3v6.car);
        checkGuidiem = true;
        checkamthanh = true;
        // Static fields keep their values across screen instances, so each new level first zeroes
        // the flags and counters left over from the previous run.
        StatusGamev6.checkXe = false;
        StatusGamev6.check_xetang = false;
        StatusGamev6.checknut = true;
        Chanv6.xuathien = false;
        Chanv6.stateDiphai = 0;
        Chanv6.stateDitrai = 0;
        Chanv6.state_Check_ChamGachphai = 0;
        Chanv6.state_Check_ChamGachtrai = 0;

        Chanv6.state_check_quaichem_phai = 0;
        Chanv6.state_check_quaichem_trai = 0;

        Chanv6.state_check_quaimin_phai = 0;
        Chanv6.state_check_quaimin_trai = 0;
        Chanv6.state_check_hoa_phai = 0;
        Chanv6.state_check_hoa_trai = 0;

        Chanv6.state_check_gach3_phai = 0;
        Chanv6.state_check_gach3_trai = 0;
        Chanv6.state_check_gach4_phai = 0;
        Chanv6.state_check_xetangphai = 0;
        Chanv6.state_check_xetangtrai = 0;

        Chanv6.state_Check_Thung1_trai = 0;
        Chanv6.state_Check_Thung1_phai = 0;
        Chanv6.state_Check_Hop1_trai = 0;
        Chanv6.state_Check_Hop1_phai = 0;
        Chanv6.state_Check_Hop2_trai = 0;
        Chanv6.state_Check_Hop2_phai = 0;
        Chanv6.state_check_quaikiem_phai = 0;
        Chanv6.state_check_quaikiem_trai = 0;
        StatusGamev6.check_xetangDie = false;
        StatusGamev6.check_bossDie = false;
        StatusGamev6.check_bossDie2 = false;
        Sungv6.state = 0;
        StatusGamev6.check_xetang = false;
        time_check_Rambo_die = 0;
        Chanv6.xuathien = false;
        StatusRambov6.checkRambo_chet = false;
        time_check_DinhDan = 0;
        StatusRambov6.checkDinhDan = false;
        Chanv6.xuathien = false;
        this.game = game;
        // Virtual 800 by 480 space; centring the camera at 400,240 puts the origin at the
        // bottom-left corner, so HUD coordinates run from 0 to 800 across and 0 to 480 up.
        this.guicam = new OrthographicCamera(800, 480);
        guicam.position.set(400, 240, 0);
        this.batcher = new SpriteBatch();
        vector3 = new Vector3();
        ispause = false;
        isgameover = false;
        isquaman = false;
        isshop = false;
        // StretchViewport scales the 800 by 480 layout to fill the window without keeping the
        // aspect ratio.
        stageRunning = new Stage(new com.badlogic.gdx.utils.viewport.StretchViewport(800, 480));
        stageShop = new Stage(new com.badlogic.gdx.utils.viewport.StretchViewport(800, 480));
        stageQuaman = new Stage(new com.badlogic.gdx.utils.viewport.StretchViewport(800, 480));
        stagePause = new Stage(new com.badlogic.gdx.utils.viewport.StretchViewport(800, 480));
        stageGameover = new Stage(new com.badlogic.gdx.utils.viewport.StretchViewport(800, 480));
        RamboLunv6.myHandler.showAd(false);
        ((OrthographicCamera) stageRunning.getCamera()).setToOrtho(false, 800, 480);
        ((OrthographicCamera) stageShop.getCamera()).setToOrtho(false, 800, 480);
        ((OrthographicCamera) stageQuaman.getCamera()).setToOrtho(false, 800, 480);
        ((OrthographicCamera) stagePause.getCamera()).setToOrtho(false, 800, 480);
        ((OrthographicCamera) stageGameover.getCamera()).setToOrtho(false, 800, 480);
        // The skin holds both touchpad textures, so touchpadSkin.dispose in dispose also releases
        // them.
        touchpadSkin = new Skin();
        touchpadSkin.add("touchBackground", new Texture("data/image/bganalog.png"));
        touchpadSkin.add("touchKnob", new Texture("data/image/bi.png"));
        touchpadStyle = new Touchpad.TouchpadStyle();
        touchBackground = touchpadSkin.getDrawable("touchBackground");
        touchKnob = touchpadSkin.getDrawable("touchKnob");
        touchpadStyle.background = touchBackground;
        touchpadStyle.knob = touchKnob;
        // Deadzone radius of 25: knob movement inside it reports zero percent, so small drags near
        // the centre do not count as input.
        touchpad = new Touchpad(25, touchpadStyle);
        // The negative offset pushes the pad partly off the bottom-left corner of the 800 by 480
        // space.
        touchpad.setBounds(-15, -15, 230, 230);
        // Jump button, fire button and touchpad are the running controls. The pause box path
        // clears stageRunning, and updatePause adds these same three actors back on resume.
        stageRunning.addActor(Assets1v6.bt_nhay);
        stageRunning.addActor(Assets1v6.bt_ban);
        stageRunning.addActor(touchpad);

        stagePause.addActor(Assets1v6.tb_pause);
        stageShop.addActor(Assets1v6.tb_shop);
        stageShop.addActor(Assets1v6.bt_thoatshop_pause);
        stageQuaman.addActor(Assets1v6.tb_quaman);
        stageGameover.addActor(Assets1v6.tb_thua);
        r1 = new Rectangle(524, 408, 73, 73);
        r2 = new Rectangle(590, 408, 73, 73);
        r3 = new Rectangle(658, 408, 73, 73);
        r4 = new Rectangle(727, 408, 73, 73);

        v1 = new Vector3();
        v2 = new Vector3();
        v3 = new Vector3();
        v4 = new Vector3();
        // The stage is asked first, so its buttons and touchpad get touches before the adapter,
        // which reacts only to BACK.
        inputPlay.addProcessor(stageRunning);
        inputPlay.addProcessor(new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                // BACK pauses the same way as the pause box, except that stageRunning is not
                // cleared; returning false marks the key as not handled.
                if (keycode == Input.Keys.BACK) {
                    state = GAME_PAUSED;
                    Gdx.input.setInputProcessor(stagePause);
                    PlayMusicv6.pause();
                    Assets3v6.car.pause();
                }
                return false;
            }
        });
        Gdx.input.setInputProcessor(inputPlay);
        // Without catching BACK, Android would handle the key itself instead of delivering it to
        // the adapter above.
        Gdx.input.setCatchBackKey(true);
        state = GAME_RUNNING;
        // Maps world events to sound effects and is passed to Worldv6; the methods with empty
        // bodies play no sound for those events.
        listener = new Listenerv6() {
            @Override
            public void sung3() {
                Assets3v6.playSound(Assets3v6.sung3);
            }

            @Override
            public void sung2() {
                Assets3v6.playSound(Assets3v6.sung2);
            }

            @Override
            public void sung1() {
                Assets3v6.playSound(Assets3v6.sung1);
            }

            @Override
            public void quaman() {

            }

            @Override
            public void quaichet() {

            }

            @Override
            public void click() {

            }

            @Override
            public void chamquai() {

            }

            @Override
            public void bosschet() {

            }

            @Override
            public void anvatpham() {
                Assets3v6.playSound(Assets3v6.anthuong);
            }

            @Override
            public void gameover() {

            }

            @Override
            public void danquai1() {
                Assets3v6.playSound(Assets3v6.danquai1);
            }

            @Override
            public void danquaimin() {
                Assets3v6.playSound(Assets3v6.danquaimin);
            }

            @Override
            public void bomno() {
                Assets3v6.playSound(Assets3v6.bomno);
            }

            @Override
            public void rambodie() {
                Assets3v6.playSound(Assets3v6.rambo_die);
            }

            @Override
            public void xetangban() {
                Assets3v6.playSound(Assets3v6.xetangban);
            }

            @Override
            public void quainamban() {
                Assets3v6.playSound(Assets3v6.quainamban);
            }

            @Override
            public void minno() {
                Assets3v6.playSound(Assets3v6.minno);
            }

            @Override
            public void chamthung() {
                Assets3v6.playSound(Assets3v6.chamthung);
            }

        };
        // WorldRenderv6 shares batcher with the HUD, so the world and the HUD in draw go through
        // the same SpriteBatch.
        world = new Worldv6(listener);
        worldRender = new WorldRenderv6(batcher, world);
        // Boss health by level: 30, 100 and 200 for levels 1 to 3, then 300 rising by 50 per
        // level, so level 10 gives 300 + 50 x 6 = 600 and level 32 gives 1700. Any other level
        // leaves boss1.mau at the value Worldv6 gave it.
        switch (Levelv6.state) {
            case 1:
                world.boss1.mau = 30;
                break;
            case 2:
                world.boss1.mau = 100;
                break;
            case 3:
                world.boss1.mau = 200;
                break;
            case 4:
                world.boss1.mau = 300;
                break;
            case 5:
                world.boss1.mau = 350;
                break;
            case 6:
                world.boss1.mau = 400;
                break;
            case 7:
                world.boss1.mau = 450;
                break;
            case 8:
                world.boss1.mau = 500;
                break;
            case 9:
                world.boss1.mau = 550;
                break;
            case 10:
                world.boss1.mau = 600;
                break;
            case 11:
                world.boss1.mau = 650;
                break;
            case 12:
                world.boss1.mau = 700;
                break;
            case 13:
                world.boss1.mau = 750;
                break;
            case 14:
                world.boss1.mau = 800;
                break;
            case 15:
                world.boss1.mau = 850;
                break;
            case 16:
                world.boss1.mau = 900;
                break;
            case 17:
                world.boss1.mau = 950;
                break;
            case 18:
                world.boss1.mau = 1000;
                break;
            case 19:
                world.boss1.mau = 1050;
                break;
            case 20:
                world.boss1.mau = 1100;
                break;
            case 21:
                world.boss1.mau = 1150;
                break;
            case 22:
                world.boss1.mau = 1200;
                break;
            case 23:
                world.boss1.mau = 1250;
                break;
            case 24:
                world.boss1.mau = 1300;
                break;
            case 25:
                world.boss1.mau = 1350;
                break;
            case 26:
                world.boss1.mau = 1400;
                break;
            case 27:
                world.boss1.mau = 1450;
                break;
            case 28:
                world.boss1.mau = 1500;
                break;
            case 29:
                world.boss1.mau = 1550;
                break;
            case 30:
                world.boss1.mau = 1600;
                break;
            case 31:
                world.boss1.mau = 1650;
                break;
            case 32:
                world.boss1.mau = 1700;
                break;
        }
    }

    /**
     * Dispatches to the handler for the current state. render calls it after draw, so a state
     * change made here appears on screen from the next frame.
     */
    public void update(float deltaTime) {
        // Caps the step at 0.1 s, so a long stall cannot push the world far in one jump; a 0.25 s
        // frame is simulated as 0.1 s. Only update sees the cap, because render passes the raw
        // value to draw.
        if (deltaTime > 0.1f)
            deltaTime = 0.1f;
        switch (state) {
            case GAME_RUNNING:
                updateRuning(deltaTime);
                break;
            case GAME_PAUSED:
                updatePause();
                break;
            case GAME_SHOP:
                updateShop();
                break;
            case GAME_NEXT:
                updateQuaman();
                break;
            case GAME_OVER:
                updateThua();
                break;

        }
    }

    /**
     * Called only from updateRuning after its own control checks, so it runs only while
     * Chanv6.xuathien is true.
     */
    public void checkNut(float deltaTime) {
        // Jumping here needs zero vertical velocity and also the knob not pushed down past -0.8.
        if (Assets1v6.bt_nhay.isPressed() && world.rChan.velocity.y == 0 && touchpad.getKnobPercentY() > -0.8f) {
            world.rChan.rambo_jump();
            Assets1v6.bt_nhay.setChecked(false);

        }
        // updateRuning has already tested and cleared bt_ban this frame, so this branch fires only
        // if the button became checked again in between.
        if (Assets1v6.bt_ban.isChecked()) {

            world.creatBulletRambo();
            Assets1v6.bt_ban.setChecked(false);

        }

        // All three boxes read the same touch. unproject with no viewport arguments maps window
        // pixels across the whole window onto guicam's fixed 800 by 480 space, so the boxes match
        // at any window size.
        if (Gdx.input.justTouched()) {
            guicam.unproject(v1.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (Conllisionv6.pointInRectangle(r1, v1.x, v1.y) && Sungv6.Dansung2 > 0) {// chon sung 1
                Sungv6.state = 1;
                Assets3v6.playSound(Assets3v6.s_click);
            }
        }
        // A tap at x 593 lies in both r1 and r2; this test runs second, so with ammo for both
        // weapons the state ends at 2.
        if (Gdx.input.justTouched()) {
            guicam.unproject(v2.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (Conllisionv6.pointInRectangle(r2, v2.x, v2.y) && Sungv6.Dansung3 > 0) {// chon sung 2
                Sungv6.state = 2;
                Assets3v6.playSound(Assets3v6.s_click);
            }
        }
        if (Gdx.input.justTouched()) {
            guicam.unproject(v3.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (Conllisionv6.pointInRectangle(r3, v3.x, v3.y)) {// dung xe
                // A vehicle icon is created only with numberXe above 0, checkXe false and at most
                // one entry already in world.iconxes.
                if (Sungv6.numberXe > 0 && !StatusGamev6.checkXe && world.iconxes.size() <= 1) {
                    Assets3v6.playSound(Assets3v6.s_click);
                    world.creat_Iconxe();
                }
            }
        }

        // Falls back to weapon 0 when the selected weapon has no ammo: state 1 with Dansung2 at 0
        // becomes 0 through the first test, and state 2 with Dansung3 at 0 through the second.
        // With both counts at 0, any state ends at 0.
        if (Sungv6.Dansung2 == 0 && Sungv6.state != 2)
            Sungv6.state = 0;
        if (Sungv6.Dansung3 == 0 && Sungv6.state != 1)
            Sungv6.state = 0;
    }

    /**
     * Controls and the level-clear test run only while Chanv6.xuathien is true; the death check,
     * the pause box and world.update run on every frame in this state.
     */
    public void updateRuning(float deltaTime) {
        if (Chanv6.xuathien) {

            // The knob past 80 percent of its range or the arrow key moves right; LEFT, DOWN and
            // UP use the same 0.8 threshold. Chanv6.state is set to 0 for right and 1 for left.
            if (touchpad.getKnobPercentX() > 0.8f || Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
                world.rChan.rambo_Right();
                Chanv6.state = 0;
                Chanv6.stateBan = 0;

            }
            if (touchpad.getKnobPercentX() < -0.8f || Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
                world.rChan.rambo_left();
                Chanv6.state = 1;
                Chanv6.stateBan = 0;

            }
            // Sitting starts only when vertical velocity is zero.
            if (touchpad.getKnobPercentY() < -0.8f || Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
                if (world.rChan.velocity.y == 0) {
                    world.rChan.rambo_sit();
                    Chanv6.stateBan = 0;
                }

            }
            // Sets stateBan to 1 and restarts rChan's stateTime. With the UP and RIGHT keys both
            // held, the right block just below then sets stateBan back to 0.
            if (touchpad.getKnobPercentY() > 0.8f || Gdx.input.isKeyPressed(Input.Keys.UP)) {
                Chanv6.stateBan = 1;
                world.rChan.stateTime = 0;
                world.rChan.rambo_centre();
            }
            if (touchpad.getKnobPercentX() > 0.8f || Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
                world.rChan.rambo_Right();
                Chanv6.state = 0;
                Chanv6.stateBan = 0;

            }
            // Inside the central box of plus or minus 0.8 on both axes, with no arrow key held and
            // zero vertical velocity, the player returns to rambo_centre and stateBan to 0.
            if (touchpad.getKnobPercentX() < 0.8f && touchpad.getKnobPercentX() > -0.8f && touchpad.getKnobPercentY() > -0.8f && touchpad.getKnobPercentY() < 0.8f) {
                if (world.rChan.velocity.y == 0 && !Gdx.input.isKeyPressed(Input.Keys.RIGHT) && !Gdx.input.isKeyPressed(Input.Keys.LEFT) && !Gdx.input.isKeyPressed(Input.Keys.DOWN) && !Gdx.input.isKeyPressed(Input.Keys.UP)) {
                    world.rChan.rambo_centre();
                    Chanv6.stateBan = 0;
                }
            }
            // isPressed stays true while the finger is down, so this test repeats every frame and
            // depends on velocity.y being 0 to start a jump; unlike the test in checkNut it
            // ignores the knob's Y value.
            if (Assets1v6.bt_nhay.isPressed() && world.rChan.velocity.y == 0) {
                world.rChan.rambo_jump();

                Assets1v6.bt_nhay.setChecked(false);

            }
            if (Assets1v6.bt_ban.isChecked()) {

                world.creatBulletRambo();
                Assets1v6.bt_ban.setChecked(false);

            }
            // The x the player must pass to finish the level, for example 537 for level 1 and 4775
            // for level 32. The gaps between levels vary, 255 from level 1 to 2 but 125 from 9 to
            // 10, so no single formula gives them.
            float max = 0;
            switch (Levelv6.state) {
                case 1:
                    max = 537;
                    break;
                case 2:
                    max = 792;
                    break;
                case 3:
                    max = 1060;
                    break;
                case 4:
                    max = 1287;
                    break;
                case 5:
                    max = 1400;
                    break;
                case 6:
                    max = 1525;
                    break;
                case 7:
                    max = 1660;
                    break;
                case 8:
                    max = 1775;
                    break;
                case 9:
                    max = 1900;
                    break;
                case 10:
                    max = 2025;
                    break;
                case 11:
                    max = 2150;
                    break;
                case 12:
                    max = 2275;
                    break;
                case 13:
                    max = 2400;
                    break;
                case 14:
                    max = 2525;
                    break;
                case 15:
                    max = 2660;
                    break;
                case 16:
                    max = 2775;
                    break;
                case 17:
                    max = 2900;
                    break;
                case 18:
                    max = 3050;
                    break;
                case 19:
                    max = 3150;
                    break;
                case 20:
                    max = 3275;
                    break;
                case 21:
                    max = 3400;
                    break;
                case 22:
                    max = 3525;
                    break;
                case 23:
                    max = 3660;
                    break;
                case 24:
                    max = 3775;
                    break;
                case 25:
                    max = 3900;
                    break;
                case 26:
                    max = 4025;
                    break;
                case 27:
                    max = 4175;
                    break;
                case 28:
                    max = 4275;
                    break;
                case 29:
                    max = 4400;
                    break;
                case 30:
                    max = 4525;
                    break;
                case 31:
                    max = 4650;
                    break;
                case 32:
                    max = 4775;
                    break;
            }
            // Repeats the jump and fire handling and adds the HUD box taps for weapon choice and
            // vehicle placement.
            checkNut(deltaTime);
            // The level counts as cleared only when the player is past that level's max x and
            // boss1 is dead or gone. If Levelv6.state has no case in the switch, max stays 0 and
            // only the boss condition really matters.
            if (world.rChan.position.x > max && (world.boss1.state == Quaiv6.QUAI_STATE_CHET || world.boss1.state == Quaiv6.QUAI_STATE_HET)) {
                // Unlocks and saves the level after this one, for every level except 30;
                // Savev6.checkman is indexed by level number.
                if (Levelv6.state != 30) {
                    Savev6.checkman[Levelv6.state + 1] = true;
                    Savev6.saveMan(Levelv6.state + 1);
                }

                // Sound and dialog run once through checkGuidiem; the switch to GAME_NEXT below
                // already stops this whole block from running again on later frames.
                if (checkGuidiem) {
                    Assets3v6.playSound(Assets3v6.quaman);
                    RamboLunv6.myHandler.showDialogHandler(25);
                    checkGuidiem = false;
                }
                StatusGamev6.checknut = true;
                // Removes the jump and fire buttons and the touchpad from view while the
                // next-level menu is up.
                stageRunning.clear();
                state = GAME_NEXT;
                RamboLunv6.myHandler.Submit(Scorev6.totalScore);
                RamboLunv6.myHandler.ShowToast("Congratulations. You were rewarded " + Scorev6.totalScore / 100 + " $");
                // The reward is a hundredth of the score; the integer division drops any fraction.
                // The toast above builds its amount with the same division, and the coin total is
                // saved immediately afterwards.
                StatusGamev6.coin += Scorev6.totalScore / 100;

                Savev6.saveCoin(StatusGamev6.coin);
                PlayMusicv6.pause();
                // From here input goes only to stageQuaman, so the running controls and the
                // back-key adapter stop receiving events.
                Gdx.input.setInputProcessor(stageQuaman);
            }
        }
        // Game over waits until more than 3 s after checkRambo_chet, timed in render with uncapped
        // frame time. Coins are paid and saved as on a level clear, so 2350 points add 23;
        // switching to GAME_OVER keeps this block from repeating.
        if (StatusRambov6.checkRambo_chet && time_check_Rambo_die > 3) {
            StatusGamev6.checknut = true;
            stageRunning.clear();
            state = GAME_OVER;
            RamboLunv6.myHandler.Submit(Scorev6.totalScore);
            RamboLunv6.myHandler.ShowToast("Congratulations. You were rewarded " + Scorev6.totalScore / 100 + " $");
            StatusGamev6.coin += Scorev6.totalScore / 100;
            Savev6.saveCoin(StatusGamev6.coin);
            if (checkGuidiem) {
                Assets3v6.playSound(Assets3v6.gameover);
                RamboLunv6.myHandler.showDialogHandler(25);
                checkGuidiem = false;
            }
            PlayMusicv6.pause();
            Gdx.input.setInputProcessor(stageGameover);

        }
        // The pause box is checked even before Chanv6.xuathien is true. Unlike the BACK key, it
        // clears stageRunning, which updatePause fills again on resume.
        if (Gdx.input.justTouched()) {
            guicam.unproject(v4.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (Conllisionv6.pointInRectangle(r4, v4.x, v4.y)) {// tam dung
                stageRunning.clear();
                state = GAME_PAUSED;
                Assets3v6.playSound(Assets3v6.s_click);
                PlayMusicv6.pause();
                Assets3v6.car.pause();
                Gdx.input.setInputProcessor(stagePause);
            }
        }

        // The world still steps on the frame that leaves GAME_RUNNING, because this call follows
        // every branch above.
        world.update(deltaTime);

    }

    /**
     * Polls the pause menu every frame; each button is read through isChecked and cleared with
     * setChecked(false), so one click acts once.
     */
    public void updatePause() {

        if (Assets1v6.bt_choitiep_pause.isChecked()) {
            Assets1v6.bt_choitiep_pause.setChecked(false);
            // Resuming puts back the three running controls and reinstalls inputPlay, which both
            // pause paths had replaced with stagePause.
            PlayGamev5.state = GAME_RUNNING;
            stageRunning.addActor(Assets1v6.bt_nhay);
            stageRunning.addActor(Assets1v6.bt_ban);
            stageRunning.addActor(touchpad);
            Gdx.input.setInputProcessor(inputPlay);
            Gdx.input.setCatchBackKey(true);
            Assets3v6.playSound(Assets3v6.s_click);
            PlayMusicv6.play();
        }
        // Leaving for ModePlayv5 raises lives to at least 3, so 1 becomes 3 while 5 stays 5, saves
        // them and refills mau to 10.
        if (Assets1v6.bt_thoat_pause.isChecked()) {
            Assets1v6.bt_thoat_pause.setChecked(false);
            RamboLunv6.myHandler.showDialogHandler(25);
            stagePause.clear();
            stageRunning.clear();
            stageGameover.clear();
            stageShop.clear();
            stageQuaman.clear();
            if (StatusRambov6.mang < 3)
                StatusRambov6.mang = 3;
            Savev6.saveMang(StatusRambov6.mang);
            StatusRambov6.mau = 10;
            Assets3v6.playSound(Assets3v6.s_click);

            game.setScreen(new ModePlayv5(game));
        }
        // Set by the ad callback below and checked on a later call; it pauses PlayMusicv6, starts
        // ms_shop and moves input to stageShop.
        if (isAdsCheckPause) {
            isAdsCheckPause = false;
            PlayMusicv6.pause();
            Assets3v6.playMusic(Assets3v6.ms_shop);
            Gdx.input.setInputProcessor(stageShop);
            Assets3v6.playSound(Assets3v6.s_click);
            state = GAME_SHOP;
        }
        // The shop opens only after the ad reports SUCCESS or FAILED; any other EAdsState leaves
        // the flag unset, and the game stays paused.
        if (Assets1v6.bt_cuahang_pause.isChecked()) {
            Assets1v6.bt_cuahang_pause.setChecked(false);
            StatusGamev6.checknut = true;

            RamboLunv6.myHandler.ShowAds(new IAdsCallback() {
                @Override
                public void Callback(EAdsState state) {
                    switch (state) {
                        case SUCCESS:
                        case FAILED:
                            isAdsCheckPause = true;
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    }

    /**
     * Closing the shop returns to the pause menu and pauses ms_shop; game music starts again only
     * through the continue button in updatePause.
     */
    public void updateShop() {
        if (Assets1v6.bt_thoatshop_pause.isChecked()) {
            Assets1v6.bt_thoatshop_pause.setChecked(false);
            state = GAME_PAUSED;
            Gdx.input.setInputProcessor(stagePause);
            Assets3v6.ms_shop.pause();
            Assets3v6.playSound(Assets3v6.s_click);
        }

    }

    /**
     * Buttons on the next-level menu start an ad, and the matching flag is acted on in a later
     * call.
     */
    public void updateQuaman() {
        // Leaving after a level clear resets the score to 0 and applies the same floor of 3 lives
        // as the pause menu exit.
        if (isAdsQuaMan) {
            isAdsQuaMan = false;
            stagePause.clear();
            stageRunning.clear();
            stageGameover.clear();
            stageShop.clear();
            stageQuaman.clear();
            Scorev6.totalScore = 0;
            if (StatusRambov6.mang < 3)
                StatusRambov6.mang = 3;
            Savev6.saveMang(StatusRambov6.mang);
            StatusRambov6.mau = 10;
            Assets3v6.playSound(Assets3v6.s_click);

            game.setScreen(new ModePlayv5(game));
        }
        // Continuing adds one life, refills mau and moves to the next level through ShopScreenv5.
        // StatusGamev6.chuan becomes 1.5 after level 1, 1.3 after level 2 and 3 otherwise. The
        // score is not reset here.
        if (isAdsChoiLai) {
            isAdsChoiLai = false;
            stagePause.clear();
            stageRunning.clear();
            stageGameover.clear();
            stageShop.clear();
            stageQuaman.clear();
            StatusRambov6.mang += 1;
            StatusRambov6.mau = 10;
            Savev6.saveMang(StatusRambov6.mang);
            Assets3v6.playSound(Assets3v6.s_click);
            // Each branch returns right after setScreen, so no later check in this call runs on a
            // replaced screen; level 7, for example, becomes 8 with chuan 3. A level outside 1 to
            // 30 matches no branch, and the call falls through with the stages already cleared.
            if (Levelv6.state == 1) {
                Levelv6.state = 2;

                StatusGamev6.chuan = 1.5f;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 2) {
                Levelv6.state = 3;

                StatusGamev6.chuan = 1.3f;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 3) {
                Levelv6.state = 4;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 4) {
                Levelv6.state = 5;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 5) {
                Levelv6.state = 6;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 6) {
                Levelv6.state = 7;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 7) {
                Levelv6.state = 8;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 8) {
                Levelv6.state = 9;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 9) {
                Levelv6.state = 10;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 10) {
                Levelv6.state = 11;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 11) {
                Levelv6.state = 12;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 12) {
                Levelv6.state = 13;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 13) {
                Levelv6.state = 14;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 14) {
                Levelv6.state = 15;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 15) {
                Levelv6.state = 16;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 16) {
                Levelv6.state = 17;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 17) {
                Levelv6.state = 18;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 18) {
                Levelv6.state = 19;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 19) {
                Levelv6.state = 20;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 20) {
                Levelv6.state = 21;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 21) {
                Levelv6.state = 22;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 22) {
                Levelv6.state = 23;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 23) {
                Levelv6.state = 24;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 24) {
                Levelv6.state = 25;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 25) {
                Levelv6.state = 26;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 26) {
                Levelv6.state = 27;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 27) {
                Levelv6.state = 28;

                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 28) {
                Levelv6.state = 29;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 29) {
                Levelv6.state = 30;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            } else if (Levelv6.state == 30) {
                // Level 30 wraps back to level 1.
                Levelv6.state = 1;
                StatusGamev6.chuan = 3;
                game.setScreen(new ShopScreenv5(game));
                return;
            }
        }
        // Exit and replay both go through ShowAds; only SUCCESS or FAILED set their flags.
        if (Assets1v6.bt_thoat_quaman.isChecked()) {
            Assets1v6.bt_thoat_quaman.setChecked(false);

            RamboLunv6.myHandler.ShowAds(new IAdsCallback() {
                @Override
                public void Callback(EAdsState state) {
                    switch (state) {
                        case SUCCESS:
                        case FAILED:
                            isAdsQuaMan = true;
                            break;
                        default:
                            break;
                    }
                }
            });

        }
        if (Assets1v6.bt_choilai_quaman.isChecked()) {
            Assets1v6.bt_choilai_quaman.setChecked(false);

            RamboLunv6.myHandler.ShowAds(new IAdsCallback() {
                @Override
                public void Callback(EAdsState state) {
                    switch (state) {
                        case SUCCESS:
                        case FAILED:
                            isAdsChoiLai = true;
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    }

    /**
     * Game-over menu, polled every frame with the same ad-then-flag pattern as updateQuaman.
     */
    public void updateThua() {
        // Unlike the other exits, lives are set to exactly 3 rather than raised to at least 3, so
        // 5 lives become 3.
        if (isAdsThuaThoat) {
            isAdsThuaThoat = false;
            stagePause.clear();
            stageRunning.clear();
            stageGameover.clear();
            stageShop.clear();
            stageQuaman.clear();
            Scorev6.totalScore = 0;
            StatusRambov6.mang = 3;
            StatusRambov6.mau = 10;
            Savev6.saveMang(StatusRambov6.mang);
            Assets3v6.playSound(Assets3v6.s_click);
            game.setScreen(new ModePlayv5(game));
        }
        if (Assets1v6.bt_thoat_thua.isChecked()) {
            Assets1v6.bt_thoat_thua.setChecked(false);
            RamboLunv6.myHandler.ShowAds(new IAdsCallback() {
                @Override
                public void Callback(EAdsState state) {
                    switch (state) {
                        case SUCCESS:
                        case FAILED:
                            isAdsThuaThoat = true;
                            break;
                        default:
                            break;
                    }
                }
            });

        }
        // Retry keeps Levelv6.state, resets lives to 3, mau to 10 and the score to 0, and goes to
        // ShopScreenv5 for the same level.
        if (isAdsThuaChoiLai) {
            isAdsThuaChoiLai = false;
            StatusRambov6.mang = 3;
            StatusRambov6.mau = 10;
            Scorev6.totalScore = 0;
            Savev6.saveMang(StatusRambov6.mang);
            Assets3v6.playSound(Assets3v6.s_click);
            stageRunning.addActor(Assets1v6.bt_nhay);
            stageRunning.addActor(Assets1v6.bt_ban);
            stageRunning.addActor(touchpad);
            game.setScreen(new ShopScreenv5(game));
        }
        if (Assets1v6.bt_choilai_thua.isChecked()) {
            Assets1v6.bt_choilai_thua.setChecked(false);

            RamboLunv6.myHandler.ShowAds(new IAdsCallback() {
                @Override
                public void Callback(EAdsState state) {
                    switch (state) {
                        case SUCCESS:
                        case FAILED:
                            isAdsThuaChoiLai = true;
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    }

    /**
     * Draws in layers: the world, the HUD through guicam, the stage and images for the current
     * state, then the full-screen flash. It gets the raw frame time, not the capped value used by
     * update.
     */
    public void draw(float deltatime) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        worldRender.render();
        guicam.update();
        batcher.setProjectionMatrix(guicam.combined);
        batcher.enableBlending();
        batcher.begin();
        // Ten dark squares 10 units apart, from x 70 to 160, form the empty health bar. The switch
        // then covers the first mau of them in red, so mau 4 fills x 70 to 100. A mau of 0, a
        // negative value or one above 10 leaves all ten dark.
        batcher.draw(Assets1v6.mauden, 70, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 80, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 90, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 100, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 110, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 120, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 130, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 140, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 150, 422, 12, 12);
        batcher.draw(Assets1v6.mauden, 160, 422, 12, 12);
        switch (StatusRambov6.mau) {
            case 1:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                break;
            case 2:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                break;
            case 3:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 90, 422, 12, 12);
                break;
            case 4:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 90, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 100, 422, 12, 12);
                break;
            case 5:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 90, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 100, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 110, 422, 12, 12);
                break;
            case 6:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 90, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 100, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 110, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 120, 422, 12, 12);
                break;
            case 7:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 90, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 100, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 110, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 120, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 130, 422, 12, 12);
                break;
            case 8:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 90, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 100, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 110, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 120, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 130, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 140, 422, 12, 12);
                break;
            case 9:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 90, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 100, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 110, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 120, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 130, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 140, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 150, 422, 12, 12);
                break;
            case 10:
                batcher.draw(Assets1v6.maudo, 70, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 80, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 90, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 100, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 110, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 120, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 130, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 140, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 150, 422, 12, 12);
                batcher.draw(Assets1v6.maudo, 160, 422, 12, 12);
                break;
        }
        // The iconmau frame is drawn after the squares, so it lies on top of them; the lives count
        // follows as "x" plus mang.
        batcher.draw(Assets1v6.iconmau, 0, 400, 180, 85);
        Assets3v6.font1.draw(batcher, "x" + String.valueOf(StatusRambov6.mang), 90, 475);
        batcher.draw(Assets1v6.icondiem, 280, 415, 170, 65);
        batcher.draw(Assets1v6.icondan, 502, 400, 300, 83);
        // White highlights sit on the same rectangles as r1 to r4: selected weapon 1 or 2,
        // checkXe, and the paused state.
        if (Sungv6.state == 1) // khung vien dan
            batcher.draw(Assets1v6.iconnentrang, 524, 408, 73, 73);
        if (Sungv6.state == 2) // khung vien dan
            batcher.draw(Assets1v6.iconnentrang, 590, 408, 73, 73);
        if (StatusGamev6.checkXe) // khung xe
            batcher.draw(Assets1v6.iconnentrang, 658, 408, 73, 73);

        if (state == GAME_PAUSED) // khung tam dung
            batcher.draw(Assets1v6.iconnentrang, 727, 408, 73, 73);
        batcher.draw(Assets1v6.icondantrum, 540, 423, 38, 38);
        // dan21 is drawn 47 by 24 at unit scale, turned 45 degrees about a point 7 units up its
        // left edge.
        batcher.draw(Assets1v6.dan21, 613, 420, 0, 7, 47, 24, 1, 1, 45);
        batcher.draw(Assets1v6.iconxetangz, 671, 426, 50, 39);
        // Shows the pause icon while running and the play icon in every other state.
        if (state == GAME_RUNNING)
            batcher.draw(Assets1v6.iconpause, 754, 426, 20, 36);
        else
            batcher.draw(Assets1v6.iconplay, 756, 426, 20, 36);
        // Ammo for weapons 1 and 2 and the vehicle count, written under their boxes.
        Assets3v6.font2.draw(batcher, String.valueOf(Sungv6.Dansung2), 535, 425);
        Assets3v6.font2.draw(batcher, String.valueOf(Sungv6.Dansung3), 605, 425);
        Assets3v6.font2.draw(batcher, String.valueOf(Sungv6.numberXe), 690, 425);

        Assets3v6.font2.draw(batcher, String.valueOf(Levelv6.state), 355, 470);
        Assets3v6.font2.draw(batcher, String.valueOf(Scorev6.totalScore), 330, 440);
        // The HUD batch is ended before any stage draws, since each Stage renders through its own
        // batch.
        batcher.end();
        // The running controls appear only once Chanv6.xuathien is true, the same condition under
        // which updateRuning starts reading them.
        if (Chanv6.xuathien)
            stageRunning.draw();
        // State overlays are drawn after the HUD so they cover it; each one begins and ends
        // batcher again for its own images.
        if (state == GAME_PAUSED) {
            stagePause.draw();
            batcher.begin();
            batcher.draw(Assets1v6.icontamdung, 310, 335);
            batcher.end();
        }
        if (state == GAME_SHOP) {
            stageShop.draw();
            ShopCouterv6.onstage(batcher, deltatime);
        }
        if (state == GAME_NEXT) {
            stageQuaman.draw();
            batcher.begin();
            batcher.draw(Assets1v6.iconquaman, 310, 335);
            batcher.draw(Assets1v6.icontongdiem, 200, 240, 170, 40);
            // Final score in font3 next to icontongdiem; the GAME_OVER branch below draws the same
            // line.
            Assets3v6.font3.draw(batcher, String.valueOf(Scorev6.totalScore), 400, 275);
            batcher.end();
        }
        if (state == GAME_OVER) {
            stageGameover.draw();
            batcher.begin();
            batcher.draw(Assets1v6.iconthuacuoc, 310, 335);
            batcher.draw(Assets1v6.icontongdiem, 200, 240, 170, 40);
            Assets3v6.font3.draw(batcher, String.valueOf(Scorev6.totalScore), 400, 275);
            batcher.end();
        }
        // Flash while checkDinhDan is set: the full-screen iconchet stays up until the summed
        // frame time passes 0.3 s, so frames of 0.25 s clear it on the second frame at 0.5. The
        // timer advances only in GAME_RUNNING.
        if (state == GAME_RUNNING && StatusRambov6.checkDinhDan) {
            time_check_DinhDan += deltatime;
            batcher.begin();
            batcher.draw(Assets1v6.iconchet, 0, 0, 800, 480);
            batcher.end();
            if (time_check_DinhDan > 0.3f) {
                StatusRambov6.checkDinhDan = false;
                time_check_DinhDan = 0;
            }

        }

    }

    /**
     * Advances the death timer before draw and update, so updateRuning compares against this
     * frame's total; because draw comes first, each frame shows the state left by the previous
     * update.
     */
    @Override
    public void render(float deltaTime) {

        if (StatusRambov6.checkRambo_chet) {
            time_check_Rambo_die += deltaTime;

        }
        draw(deltaTime);
        update(deltaTime);
    }

    @Override
    public void resize(int width, int height) {

    }

    /**
     * Asks myHandler to request ads when this screen becomes current, ahead of the ShowAds calls
     * made by the menu buttons.
     */
    @Override
    public void show() {
        RamboLunv6.myHandler.RequestAds();
    }

    /**
     * Game.setScreen calls hide on the outgoing screen, so moving to ModePlayv5 or ShopScreenv5
     * saves both ammo counts, the vehicle count and the lives.
     */
    @Override
    public void hide() {
        Savev6.saveDanSung2(Sungv6.Dansung2);
        Savev6.savedanSung3(Sungv6.Dansung3);
        Savev6.saveSoxe(Sungv6.numberXe);
        Savev6.saveMang(StatusRambov6.mang);
    }

    /**
     * Called when the app loses focus: a running game drops into the pause menu, and in every
     * state the same four values as in hide are saved.
     */
    @Override
    public void pause() {
        if (state == GAME_RUNNING) {
            state = GAME_PAUSED;
            Gdx.input.setInputProcessor(stagePause);
        }
        Savev6.saveDanSung2(Sungv6.Dansung2);
        Savev6.savedanSung3(Sungv6.Dansung3);
        Savev6.saveSoxe(Sungv6.numberXe);
        Savev6.saveMang(StatusRambov6.mang);
    }

    @Override
    public void resume() {
    }

    /**
     * Releases the batch, the five stages and the skin, which also disposes the two touchpad
     * textures added to it.
     */
    @Override
    public void dispose() {
        batcher.dispose();
        stageRunning.dispose();
        stageShop.dispose();
        stageQuaman.dispose();
        stagePause.dispose();
        stageGameover.dispose();
        touchpadSkin.dispose();
    }
}
