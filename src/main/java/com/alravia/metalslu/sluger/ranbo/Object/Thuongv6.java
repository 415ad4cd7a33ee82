/*
 * Pickup item. With kieu 1 it falls at 3 units per second and rests at ground level while
 * uncollected. thuong_an marks it collected and sends it off with a speed chosen by type.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;

public class Thuongv6 extends DynamicGameObjectv6 {

    public static final float THUONG_WIDTH = 1.3f;
    public static final float THUONG_HEIGHT = 1.3f;
    public static final int THUONG_TYPE_DAN3 = 1;
    public static final int THUONG_TYPE_TIEN = 2;
    public static final int THUONG_TYPE_DAN2 = 0;
    public static final int THUONG_TYPE_MAU = 3;
    public static final int THUONG_STATE_NOMAL = 0;
    public static final int THUONG_STATE_AN = 1;
    public int state = THUONG_STATE_NOMAL;
    public float stateTime = 0;
    public float stateTime2;
    public int type, kieu;

    public Thuongv6(int kieu, int type, float x, float y) {
        super(x, y, THUONG_WIDTH, THUONG_HEIGHT);
        this.type = type;
        this.kieu = kieu;

    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        stateTime += deltaTime;
        // Set again every frame, so on the ground the item drops by 3·deltaTime and the clamp
        // below puts it straight back.
        if (kieu == 1 && state == THUONG_STATE_NOMAL) {
            velocity.y = -3f;
        }
        // The clamp applies only before collection, so a collected item can leave through any
        // edge.
        if (position.y < StatusGamev6.chuan && state == THUONG_STATE_NOMAL) {
            position.y = StatusGamev6.chuan;
            velocity.y = 0;
        }
    }

    /**
     * DAN2 and DAN3 fly up-right at (5, 5), TIEN at (2, 5), and MAU up-left at (-2, 5). Any other
     * type is marked collected but keeps its current velocity.
     */
    public void thuong_an() {
        state = THUONG_STATE_AN;
        switch (type) {
            case THUONG_TYPE_DAN2:
                velocity.y = 5;
                velocity.x = 5;
                break;
            case THUONG_TYPE_DAN3:
                velocity.y = 5;
                velocity.x = 5;
                break;
            case THUONG_TYPE_TIEN:
                velocity.y = 5;
                velocity.x = 2;
                break;
            case THUONG_TYPE_MAU:
                velocity.y = 5;
                velocity.x = -2;
                break;

        }
    }

}
