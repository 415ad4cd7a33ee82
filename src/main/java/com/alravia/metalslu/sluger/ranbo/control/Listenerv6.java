package com.alravia.metalslu.sluger.ranbo.control;

/** What the level tells its screen, mostly to play a sound. */
public interface Listenerv6 {
    /**
     * Worldv6 calls these during its update. sung1 to sung3 follow the weapon fired, and riding
     * fires as sung3.
     */
    void sung1();

    void sung2();

    void sung3();

    void quaman();

    void quaichet();

    void click();

    void chamquai();

    void bosschet();

    void anvatpham();

    void gameover();

    void danquai1();

    void danquaimin();

    void bomno();

    void rambodie();

    void xetangban();

    void quainamban();

    void minno();

    void chamthung();
}
