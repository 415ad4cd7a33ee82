/*
 * Starts the shared level track looping or pauses it; pause keeps the position, so the next play
 * resumes where it stopped.
 */
package com.alravia.metalslu.sluger.ranbo.control;

import com.badlogic.gdx.audio.Music;

/** The level's music, loaded by Assets3v6.load. */
public class PlayMusicv6 {
    public static Music music;

    public static void play() {
        music.setLooping(true);
        music.play();
    }

    public static void pause() {
        music.pause();
    }
}
