/*
 * Models one enemy or obstacle standing on the ground, with its size and hit count taken from
 * per-type tables; update moves it along x only and advances three timers that Worldv6 resets to
 * pace deaths, shots and touches.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;

/** An enemy, an obstacle or the boss, standing on the ground line; its type says which. */
public class Quaiv6 extends DynamicGameObjectv6 {
    /**
     * Each type number indexes WIDTH, HEIGHT, MAU and Assets1v6.quai, so the twelve entries of
     * each must stay in this order.
     */
    public static final int QUAICHEM = 0, QUAIMIN = 1, QUAIKIEM = 2, XETANG = 3, HOA = 4, GACH = 5, GACH3 = 6,
            GACH4 = 7, THUNG1 = 8, HOP1 = 9, HOP2 = 10, BOSS = 11;
    static final float[] WIDTH = {1.8f, 1.8f, 1.8f, 4f, 1.6f, 1.2f, 1.2f, 1.2f, 1.6f, 1.4f, 1.4f, 5f};
    static final float[] HEIGHT = {2.6f, 2.6f, 2.8f, 3f, 2.4f, 1.2f, 1.5f, 1.8f, 2.2f, 2.2f, 2.2f, 6f};
    /** Hits each type takes; bricks take none. */
    static final int[] MAU = {3, 3, 4, 8, 4, 0, 0, 0, 2, 2, 2, 30};
    public static final int QUAI_STATE_SONG = 0, QUAI_STATE_CHET = 1, QUAI_STATE_HET = 2;
    public final int type;
    public int mau, state = QUAI_STATE_SONG;
    public float stateTime, banTime, chamTime;

    public Quaiv6(int type, float x) {
        // The centre sits half the object's height above chuan - RAMBO_HEIGHT / 2, so its bottom
        // edge rests on the ground line: the boss, 6 tall, centres 3 above it.
        super(x, StatusGamev6.chuan - RamboFootv6.RAMBO_HEIGHT / 2 + HEIGHT[type] / 2, WIDTH[type], HEIGHT[type]);
        this.type = type;
        mau = MAU[type];
    }

    public boolean isGach() {
        return type >= GACH && type <= GACH4;
    }

    public boolean isThung() {
        return type >= THUNG1 && type <= HOP2;
    }

    public void update(float deltaTime) {
        // Vertical velocity is ignored and only bounds.x is moved, since the object never leaves
        // the ground.
        position.add(velocity.x * deltaTime, 0);
        bounds.x = position.x - bounds.width / 2;
        stateTime += deltaTime;
        banTime += deltaTime;
        chamTime += deltaTime;
    }
}
