/*
 * Moves progress between the preferences store and the static game classes: load fills ammo,
 * vehicles, lives, unlocked levels and coins, and each save method stores one value.
 */
package com.alravia.metalslu.sluger.ranbo.control;

import com.alravia.metalslu.sluger.ranbo.main.RamboLunv6;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Saved progress, in the preferences where MainActivity also keeps the coins. Each save writes at
 * once.
 */
public class Savev6 {
    /** Unlocked levels, index = level. */
    public static boolean[] checkman = new boolean[31];

    static Preferences prefs() {
        return Gdx.app.getPreferences("shooter.revenge.newversion");
    }

    public static void load() {
        Preferences prefs = prefs();
        // First-run defaults: 20 spread shots, 10 rockets, 1 vehicle and 3 lives.
        Sungv6.Dansung2 = prefs.getInteger("dansung2", 20);
        Sungv6.Dansung3 = prefs.getInteger("dansung3", 10);
        Sungv6.numberXe = prefs.getInteger("soxe", 1);
        StatusRambov6.mang = prefs.getInteger("mang", 3);
        for (int i = 1; i < checkman.length; i++)
            checkman[i] = i == 1 || prefs.getBoolean("man" + i, false);
        StatusGamev6.coin = RamboLunv6.myHandler.getCoin();
    }

    public static void saveMan(int man) {
        prefs().putBoolean("man" + man, true).flush();
    }

    public static void saveCoin(int coin) {
        // Coins go only through the platform handler, with no preference write.
        RamboLunv6.myHandler.setCoind(coin);
    }

    public static void saveDanSung2(int dan) {
        prefs().putInteger("dansung2", dan).flush();
    }

    public static void savedanSung3(int dan) {
        prefs().putInteger("dansung3", dan).flush();
    }

    public static void saveSoxe(int xe) {
        prefs().putInteger("soxe", xe).flush();
    }

    public static void saveMang(int mang) {
        prefs().putInteger("mang", mang).flush();
    }
}
