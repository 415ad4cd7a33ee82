package com.alravia.metalslu.sluger.ranbo.main;

import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.control.Savev6;
import com.alravia.metalslu.sluger.ranbo.screen.Menuv5;
import com.badlogic.gdx.Game;

public class RamboLunv6 extends Game {
    public static IRequestHandlerv6 myHandler;

    public RamboLunv6(IRequestHandlerv6 handler) {
        myHandler = handler;
    }

    @Override
    public void create() {
        Assets3v6.load();
        Assets1v6.load();
        Savev6.load();
        setScreen(new Menuv5(this));
    }
}
