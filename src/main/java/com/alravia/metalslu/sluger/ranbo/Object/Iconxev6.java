/*
 * Icon that falls at 15 units per second and keeps its hit box centred. There is no floor, and
 * state is left to the caller.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

public class Iconxev6 extends DynamicGameObjectv6 {

    public static final float ICONXE_WIDTH = 4.7f;
    public static final float ICONXE_HEIGHT = 3.5f;
    public static final int ICONXE_STATE_NOMAL = 0;
    public static final int ICONXE_STATE_DELETE = 1;
    public int state;
    public float stateTime;


    public Iconxev6(float x, float y) {
        super(x, y, ICONXE_WIDTH, ICONXE_HEIGHT);
        velocity.y=-15;
    }

    public void update(float deltaTime) {
        // Only the vertical velocity is applied; velocity.x has no effect here.
        position.add(0, velocity.y * deltaTime);
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        stateTime += deltaTime;
    }


}
