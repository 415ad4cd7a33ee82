/*
 * Shows a looping figure over a background with a back button, and starts a match when the figure
 * is tapped. A tap inside the figure's rectangle asks the platform handler to show an ad. The ad
 * callback only raises the isCheckPlay flag, and the next render call plays a sound and moves to
 * ModePlayv5. The back button is polled in render and returns to Menuv5. Pausing saves three
 * Sungv6 values through Savev6.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.control.Conllisionv6;
import com.alravia.metalslu.sluger.ranbo.control.Savev6;
import com.alravia.metalslu.sluger.ranbo.control.Sungv6;
import com.alravia.metalslu.sluger.ranbo.main.EAdsState;
import com.alravia.metalslu.sluger.ranbo.main.IAdsCallback;
import com.alravia.metalslu.sluger.ranbo.main.RamboLunv6;

public class SelectNvv5 implements Screen {

    /**
     * stateTime accumulates frame time and picks the animation frame.
     */
    float stateTime, mTime;
    Game game;
    OrthographicCamera guicam;
    SpriteBatch batcher;
    Stage stage;
    Vector3 touchPoint;

    /**
     * Same rectangle the animation is drawn into, so a tap counts only when it lands on the drawn
     * figure.
     */
    Rectangle playArea;
    /**
     * Set by the ad callback and consumed in render, so the screen change happens in the render
     * loop and not inside the callback.
     */
    boolean isCheckPlay;


    public SelectNvv5(Game game) {
        this.game = game;

        // Fixed 800x480 world with the camera centred at (400,240), which puts world (0,0) at the
        // bottom-left corner.
        guicam = new OrthographicCamera(800, 480);
        guicam.position.set(400, 240, 0);
        batcher = new SpriteBatch();

        // The stage uses the same 800x480 space, so its buttons line up with what the batch draws.
        stage = new Stage(new com.badlogic.gdx.utils.viewport.StretchViewport(800, 480));
        ((OrthographicCamera) stage.getCamera()).setToOrtho(false,
                800, 480);

        touchPoint = new Vector3();

        playArea = new Rectangle(90, 70, 155, 283);


        // The back button is a shared asset actor whose checked state is polled each frame.
        stage.addActor(Assets1v6.bt_back_chonnhanvat);

        Gdx.input.setInputProcessor(stage);

        isCheckPlay = false;
    }

    @Override
    public void render(float delta) {
        stateTime += delta;
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guicam.update();
        batcher.setProjectionMatrix(guicam.combined);
        batcher.enableBlending();

        batcher.begin();

        batcher.draw(Assets1v6.bg_chonnhanvat, 0, 0, 800, 480);
        // Looping is on, so the animation keeps cycling as stateTime grows.
        TextureRegion keyFrame = Assets1v6.animation_nhanvat.getKeyFrame(
                stateTime, true);
        batcher.draw(keyFrame, 90, 70, 155, 283);
        batcher.end();

        stage.draw();


        // Acts on a flag the callback raised on an earlier frame, so the switch happens at most
        // one frame after the callback.
        if (isCheckPlay) {
            isCheckPlay = false;
            Assets3v6.playSound(Assets3v6.s_ok);
            stage.clear();
            game.setScreen(new ModePlayv5(game));
        }

        mTime +=  delta;
        if (Gdx.input.justTouched()) {
            // Turns screen pixels (y down) into world units (y up); on a 1600x960 display, a tap
            // at (200,500) becomes (100,230), which is inside playArea.
            guicam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
                    0));
            if (Conllisionv6.pointInRectangle(playArea, touchPoint.x, touchPoint.y)) {
                RamboLunv6.myHandler.ShowAds(new IAdsCallback() {
                    @Override
                    public void Callback(EAdsState state) {
                        // Both outcomes start play. Any other state leaves the flag false, so the
                        // tap has no further effect.
                        switch (state) {
                            case SUCCESS:
                            case FAILED:
                                isCheckPlay = true;
                                break;
                        }
                    }
                });
            }
        }

        if (Assets1v6.bt_back_chonnhanvat.isChecked()) {
            // The actor outlives this screen, so it is unchecked before leaving; otherwise the
            // next visit would jump straight back to the menu.
            Assets1v6.bt_back_chonnhanvat.setChecked(false);
            Assets3v6.playSound(Assets3v6.s_click);
            stage.clear();
            game.setScreen(new Menuv5(game));
            // Stops the music that show() started.
            Assets3v6.ms_mode.stop();
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        Assets3v6.playMusic(Assets3v6.ms_mode);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {
        Savev6.saveDanSung2(Sungv6.Dansung2);
        Savev6.savedanSung3(Sungv6.Dansung3);
        Savev6.saveSoxe(Sungv6.numberXe);
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        batcher.dispose();
        stage.dispose();
    }

}
