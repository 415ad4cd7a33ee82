/*
 * Loads three default fonts and every clip from data/sound/<name>.wav, with short effects as Sound
 * held in memory and long tracks as streamed Music, and hands the level track to PlayMusicv6.
 * Assets1v6.load reads font2, so this load runs first.
 */
package com.alravia.metalslu.sluger.ranbo.assets;

import com.alravia.metalslu.sluger.ranbo.control.PlayMusicv6;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/** The sounds, the music and the fonts, each sound from its own file under data/sound/. */
public class Assets3v6 {
    public static Sound anthuong, bomno, chamthung, danquai1, danquaimin, gameover, minno, phanhxe, quaman,
            quainamban, rambo_die, s_click, s_ok, start, sung1, sung2, sung3, xetangban;
    public static Music car, ms_mode, ms_shop;
    public static BitmapFont font1, font2, font3;

    static Sound sound(String name) {
        return Gdx.audio.newSound(Gdx.files.internal("data/sound/" + name + ".wav"));
    }

    static Music music(String name) {
        return Gdx.audio.newMusic(Gdx.files.internal("data/sound/" + name + ".wav"));
    }

    public static void load() {
        font1 = new BitmapFont();
        font2 = new BitmapFont();
        font3 = new BitmapFont();
        // font3 draws glyphs at twice the default size; the shop uses it for the coin count.
        font3.getData().setScale(2);
        anthuong = sound("anthuong");
        bomno = sound("bomno");
        chamthung = sound("chamthung");
        danquai1 = sound("danquai1");
        danquaimin = sound("danquaimin");
        gameover = sound("gameover");
        minno = sound("minno");
        phanhxe = sound("phanhxe");
        quaman = sound("quaman");
        quainamban = sound("quainamban");
        rambo_die = sound("rambo_die");
        s_click = sound("s_click");
        s_ok = sound("s_ok");
        start = sound("start");
        sung1 = sound("sung1");
        sung2 = sound("sung2");
        sung3 = sound("sung3");
        xetangban = sound("xetangban");
        car = music("car");
        ms_mode = music("ms_mode");
        ms_shop = music("ms_shop");
        // PlayMusicv6.play and pause act on this field, so they work only after load.
        PlayMusicv6.music = music("ms_play");
    }

    public static void playSound(Sound sound) {
        // Each call starts a new playback, so a sound played again before it ends overlaps itself.
        sound.play();
    }

    public static void playMusic(Music music) {
        // Every track played this way loops until stopped.
        music.setLooping(true);
        music.play();
    }
}
