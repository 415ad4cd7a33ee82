/*
 * Brief effect that stays in place and carries a type value. On the first update after stateTime
 * exceeds 0.08 s it becomes BULLET_STATE_DIE.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

public class HieuungBulletv6 extends DynamicGameObjectv6 {


    public static final float BULLET_WIDTH = 0.4f;
    public static final float BULLET_HEIGHT = 0.4f;
    public static final int BULLET_STATE_NOMAL = 0;
    public static final int BULLET_STATE_DIE = 2;
    public int state = BULLET_STATE_NOMAL;
    public float stateTime = 0;
    public float stateTime2;
    public int type;

    public HieuungBulletv6(int type, float x, float y) {
        super(x, y, BULLET_WIDTH, BULLET_HEIGHT);
        this.type = type;
    }

    public void update(float deltaTime) {
        if (stateTime > 0.08f) {
            bull_die();
            // Resetting the timer means the check passes again about every 0.08 s, but the state
            // only ever stays DIE.
            stateTime = 0;

        }
        stateTime += deltaTime;
    }

    public void bull_die() {
        state = BULLET_STATE_DIE;

    }
}
