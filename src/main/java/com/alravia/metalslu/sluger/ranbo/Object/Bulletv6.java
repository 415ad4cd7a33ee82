/*
 * Projectile that moves by its velocity each frame and keeps its hit box centred on its position;
 * the caller sets the velocity. It carries a weapon number (sung) and a type, and stateTime
 * measures its age.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

public class Bulletv6 extends DynamicGameObjectv6 {
    public static final float BULLET_VELOCITY = 15f;
    public static final float BULLET_WIDTH = 0.4f;
    public static final float BULLET_HEIGHT = 0.4f;
    public static final int BULLET_STATE_NOMAL = 0;
    public static final int BULLET_STATE_NO = 1;
    public static final int BULLET_STATE_DIE = 2;
    public int state = BULLET_STATE_NOMAL;
    public float stateTime = 0;
    public float stateTime2;
    public int type, sung;

    public Bulletv6(int sung, int type, float x, float y) {
        super(x, y, BULLET_WIDTH, BULLET_HEIGHT);
        this.type = type;
        this.sung = sung;
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        stateTime += deltaTime;

    }

    /**
     * Only horizontal motion stops; any vertical velocity remains.
     */
    public void bull_die() {
        state = BULLET_STATE_DIE;
        velocity.x = 0;
    }

}
