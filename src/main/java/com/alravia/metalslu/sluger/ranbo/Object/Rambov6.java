/*
 * Upper body that switches to the shooting state on Rambo_ban and returns to normal more than 0.7
 * s later. It never moves itself; its bounds follow the position the caller sets.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

public class Rambov6 extends DynamicGameObjectv6 {


    public static final float RAMBO_HEIGHT = 2.7f;
    public static final float RAMBO_WIDTH = 2.7f;
    public static final int RAMBO_STATE_NOMAL = 0;
    public static final int RAMBO_STATE_BAN = 1;

    public int state = RAMBO_STATE_NOMAL;
    public float stateTime = 0;
    public float stateTime2;


    public Rambov6(float x, float y) {
        super(x, y, RAMBO_WIDTH, RAMBO_HEIGHT);

    }

    public void update(float deltaTime) {
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        if (state == RAMBO_STATE_BAN && stateTime2 > 0.7) {
            state = RAMBO_STATE_NOMAL;
        }
        stateTime += deltaTime;
        stateTime2 += deltaTime;
    }

    /**
     * Both timers restart, so each shot gets a full 0.7 s and its animation starts from the
     * beginning.
     */
    public void Rambo_ban() {
        state = RAMBO_STATE_BAN;
        stateTime2 = 0;
        stateTime = 0;

    }

}
