/*
 * Shows the shop panel with Back and Next buttons. The constructor resets checknut to true and
 * totalScore to zero, and it leaves only the bt_traitim tab selected. Back is polled in render and
 * returns to ModePlayv5. Next has a touchDown listener, added in show() and removed in hide(),
 * that starts PlayGamev5. Each frame clears the screen, draws the stage and then calls
 * ShopCouterv6.onstage. hide() and pause() both save the three Sungv6 values.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.control.Savev6;
import com.alravia.metalslu.sluger.ranbo.control.Scorev6;
import com.alravia.metalslu.sluger.ranbo.control.ShopCouterv6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.alravia.metalslu.sluger.ranbo.control.Sungv6;
import com.alravia.metalslu.sluger.ranbo.main.RamboLunv6;

public class ShopScreenv5 implements Screen {

	Game game;
	OrthographicCamera guicam;
	SpriteBatch batcher;
	Stage stage;
	/**
	 * Kept so hide() removes the same listener instance that show() attached.
	 */
	ClickListener next;

	public ShopScreenv5(Game game) {
		StatusGamev6.checknut = true;
		Scorev6.totalScore = 0;
		this.game = game;
		guicam = new OrthographicCamera(800, 480);
		guicam.position.set(400, 240, 0);
		batcher = new SpriteBatch();
		stage = new Stage(new com.badlogic.gdx.utils.viewport.StretchViewport(800, 480));
		((OrthographicCamera) stage.getCamera()).setToOrtho(false,
				800, 480);

		stage.clear();
		stage.addActor(Assets1v6.tb_shop);
		stage.addActor(Assets1v6.bt_back_shop);
		stage.addActor(Assets1v6.bt_next_shop);

		// The tab flags and checked states are paired, so bt_traitim starts as the only selected
		// tab.
		Assets1v6.checkTouchTraitim = true;
		Assets1v6.bt_traitim.setChecked(true);
		Assets1v6.checkTouchxe = false;
		Assets1v6.bt_xe.setChecked(false);
		Assets1v6.checkTouchSung2 = false;
		Assets1v6.bt_dantrum.setChecked(false);
		Assets1v6.checkTouchSung3 = false;
		Assets1v6.bt_dantenlua.setChecked(false);
		Assets3v6.ms_mode.stop();

		Gdx.input.setInputProcessor(stage);
		RamboLunv6.myHandler.showAd(false);

	}

	public void draw() {

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guicam.update();
		batcher.setProjectionMatrix(guicam.combined);

		batcher.begin();

		batcher.end();

		stage.draw();

	}

	@Override
	public void render(float delta) {
		draw();

		// The shared Back actor is unchecked before leaving, so it does not fire again on a later
		// visit.
		if (Assets1v6.bt_back_shop.isChecked()) {
			Assets1v6.bt_back_shop.setChecked(false);
			Assets3v6.playSound(Assets3v6.s_click);
			// setScreen calls this screen's hide() first, which detaches the Next listener and
			// saves the values.
			game.setScreen(new ModePlayv5(game));
			stage.clear();
			Assets3v6.ms_shop.stop();
		}

		// Runs every frame, including the frame in which Back has already switched screens.
		ShopCouterv6.onstage(batcher, delta);

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Assets3v6.playMusic(Assets3v6.ms_shop);
		// Each touchDown on Next switches straight to PlayGamev5 and sets checknut to false.
		Assets1v6.bt_next_shop.addListener(next = new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Assets3v6.playSound(Assets3v6.s_click);

				stage.clear();
				Assets3v6.ms_shop.stop();
				// Stops the shop music and clears the stage before switching, then unchecks the
				// shared Next actor so it is clear on the next visit.
				game.setScreen(new PlayGamev5(game));
				Assets1v6.bt_next_shop.setChecked(false);
				StatusGamev6.checknut = false;
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}

	@Override
	public void hide() {
		// The Next button is shared by every visit, so this visit's listener goes with it.
		Assets1v6.bt_next_shop.removeListener(next);
		// Persists the same three values as pause(), so they are saved whichever way the shop is
		// left.
		Savev6.saveDanSung2(Sungv6.Dansung2);
		Savev6.savedanSung3(Sungv6.Dansung3);
		Savev6.saveSoxe(Sungv6.numberXe);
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
