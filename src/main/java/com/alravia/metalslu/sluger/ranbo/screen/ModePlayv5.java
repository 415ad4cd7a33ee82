/*
 * Builds a 6-column grid of 30 level buttons plus Back. A locked level gets the kieuKhoa style and
 * is disabled, and its listener also checks the flag at click time, so choose runs only for
 * unlocked levels. choose records the level in Levelv6.state and its StatusGamev6.chuan value,
 * then moves to the shop. Back, polled in render by its checked flag, returns to SelectNvv5.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.control.Levelv6;
import com.alravia.metalslu.sluger.ranbo.control.Savev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/** Level select: levels 1 to 30, those unlocked in Savev6.checkman open the shop before the level. */
public class ModePlayv5 extends ScreenAdapter {
    Game game;
    Stage stage;
    TextButton bt_back;

    public ModePlayv5(Game game) {
        this.game = game;
        stage = new Stage(new StretchViewport(800, 480));
        for (int i = 1; i <= 30; i++) {
            final int man = i;
            // For level 8, (8-1)%6=1 gives x=215 and (8-1)/6=1 gives y=310, so rows fill left to
            // right and step down 70 from y=380.
            TextButton level = Assets1v6.button(String.valueOf(man), 115 + (i - 1) % 6 * 100,
                    380 - (i - 1) / 6 * 70, 70, 55);
            // checkman is read from index 1 to 30, so it needs at least 31 entries.
            if (!Savev6.checkman[man]) {
                level.setStyle(Assets1v6.kieuKhoa);
                level.setDisabled(true);
            }
            level.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Savev6.checkman[man])
                        choose(man);
                }
            });
            stage.addActor(level);
        }
        bt_back = Assets1v6.button("Back", 20, 20, 140, 60);
        stage.addActor(bt_back);
        Gdx.input.setInputProcessor(stage);
    }

    void choose(int man) {
        Assets3v6.playSound(Assets3v6.s_ok);
        Levelv6.state = man;
        // Level 2 gives 1.5, level 3 gives 1.3 and every other level 3.
        StatusGamev6.chuan = man == 2 ? 1.5f : man == 3 ? 1.3f : 3;
        game.setScreen(new ShopScreenv5(game));
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void show() {
        Assets3v6.playMusic(Assets3v6.ms_mode);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
        if (bt_back.isChecked()) {
            bt_back.setChecked(false);
            Assets3v6.playSound(Assets3v6.s_click);
            game.setScreen(new SelectNvv5(game));
        }
    }
}
