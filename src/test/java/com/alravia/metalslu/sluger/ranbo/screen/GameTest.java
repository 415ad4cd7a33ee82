package com.alravia.metalslu.sluger.ranbo.screen;

import com.alravia.metalslu.sluger.ranbo.control.StatusRambov6;
import com.alravia.metalslu.sluger.ranbo.control.Worldv6;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game started as Android starts it, on the host; the helpers tap where a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected final GameHost host = new GameHost();

    @Before
    public void start() throws Exception {
        // Health is set before start so that every test begins at 10.
        StatusRambov6.mau = 10;
        host.start();
    }

    protected void tap(Actor actor) {
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // The stage is 480 high with y pointing up; taps use screen y pointing down.
        host.tap(centre.x, 480 - centre.y);
    }

    protected void tapLevel(int level) {
        // The centre of a level button: level 1 is at stage (115+35, 380+27.5), so the screen tap
        // is (150, 72).
        host.tap(150 + (level - 1) % 6 * 100, 72 + (level - 1) / 6 * 70);
    }

    /** Menu's Play, then the character (its ad answers at once). */
    protected void toLevelSelect() {
        // The centre of Play: (300+100, 480-(280+35)) = (400, 165).
        host.tap(400, 165);
        host.tap(160, 240);
        host.frame();
    }

    /** Level select, the shop's Next, then the intro. */
    protected PlayGamev5 play(int level) {
        toLevelSelect();
        tapLevel(level);
        host.tap(710, 430);
        host.frames(5);
        return (PlayGamev5) host.screen();
    }

    /** A slot of the HUD: 0 weapon 1, 1 weapon 2, 2 vehicle, 3 pause. */
    protected void tapSlot(int slot) {
        // Slots are 67 apart starting at x 560.
        host.tap(560 + slot * 67, 36);
    }

    protected Worldv6 world() {
        return ((PlayGamev5) host.screen()).world;
    }
}
