package com.alravia.metalslu.sluger.ranbo.main;

import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.control.Savev6;
import com.alravia.metalslu.sluger.ranbo.screen.Menuv5;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

public class RamboLunv6 extends Game {
    /**
     * Static so that screens reach the platform without a reference; each constructor overwrites
     * it.
     */
    public static IRequestHandlerv6 myHandler;

    public RamboLunv6(IRequestHandlerv6 handler) {
        myHandler = handler;
    }

    @Override
    public void create() {
        // Assets and saved progress load before the first screen, because Menuv5 builds its
        // buttons through Assets1v6.
        Assets3v6.load();
        Assets1v6.load();
        Savev6.load();
        setScreen(new Menuv5(this));
    }

    /**
     * A screen that is left is never shown again, so it is disposed, on the next frame: the code
     * after a setScreen call still runs on it.
     */
    @Override
    public void setScreen(Screen screen) {
        // Read before super.setScreen replaces it, so that the screen being left can still be
        // disposed.
        Screen left = getScreen();
        super.setScreen(screen);
        if (left != null)
            Gdx.app.postRunnable(left::dispose);
    }
}
