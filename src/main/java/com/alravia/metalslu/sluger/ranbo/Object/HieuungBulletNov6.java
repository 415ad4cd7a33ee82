/*
 * Fixed-position effect that never moves. On the first update after stateTime exceeds 2 s it
 * switches to BULLET_STATE_DIE, and it keeps counting time afterwards.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

public class HieuungBulletNov6 extends DynamicGameObjectv6 {


    public static final float BULLET_WIDTH = 0.4f;
    public static final float BULLET_HEIGHT = 0.4f;
    public static final int BULLET_STATE_NOMAL = 0;
    public static final int BULLET_STATE_DIE = 2;
    public int state = BULLET_STATE_NOMAL;
    public float stateTime = 0;
    public float stateTime2;

    public HieuungBulletNov6(float x, float y) {
        super(x, y, BULLET_WIDTH, BULLET_HEIGHT);
    }

    public void update(float deltaTime) {
        if (stateTime > 2) {
            state = BULLET_STATE_DIE;
        }
        stateTime += deltaTime;
    }


}
