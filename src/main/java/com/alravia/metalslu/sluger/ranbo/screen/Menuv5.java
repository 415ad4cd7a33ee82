/*
 * Shows the menu's buttons on a stage and, each frame, lets the stage take input before polling
 * the buttons' checked flags. A clicked TextButton stays checked, so each branch clears the flag
 * first, or its action would repeat every frame. StatusGamev6.checknut gates quitting: the
 * constructor opens it, quit closes it as it asks the handler for dialog 5, and the dialog's No
 * answer reopens it, so a second request waits for that answer.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.alravia.metalslu.sluger.ranbo.main.RamboLunv6;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/** The main menu: Play, Rank and Exit. */
public class Menuv5 extends ScreenAdapter {
    Game game;
    Stage stage;
    TextButton bt_play, bt_rank, bt_exit;

    public Menuv5(Game game) {
        this.game = game;
        StatusGamev6.checknut = true;
        // Button positions are in an 800 by 480 virtual space that the viewport stretches over the
        // real screen.
        stage = new Stage(new StretchViewport(800, 480));
        bt_play = Assets1v6.button("Play", 300, 280, 200, 70);
        bt_rank = Assets1v6.button("Rank", 300, 190, 200, 70);
        bt_exit = Assets1v6.button("Exit", 300, 100, 200, 70);
        stage.addActor(bt_play);
        stage.addActor(bt_rank);
        stage.addActor(bt_exit);
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                if (keycode == Input.Keys.BACK)
                    quit();
                return false;
            }
        }));
        // Without this, Android's back key would leave the app instead of reaching keyDown.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    void quit() {
        if (StatusGamev6.checknut) {
            StatusGamev6.checknut = false;
            RamboLunv6.myHandler.showDialogHandler(5);
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
        if (bt_play.isChecked()) {
            bt_play.setChecked(false);
            Assets3v6.playSound(Assets3v6.s_click);
            // The game's setScreen disposes this menu only on the next frame, so the checks below
            // still run on a live stage.
            game.setScreen(new SelectNvv5(game));
        }
        if (bt_rank.isChecked()) {
            bt_rank.setChecked(false);
            Assets3v6.playSound(Assets3v6.s_click);
            RamboLunv6.myHandler.Show();
        }
        if (bt_exit.isChecked()) {
            bt_exit.setChecked(false);
            quit();
        }
    }
}
