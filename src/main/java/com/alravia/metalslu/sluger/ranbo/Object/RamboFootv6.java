/*
 * Moves the player's legs. A vertical acceleration, acer, feeds into velocity each frame, and the
 * height is held at or above the ground level StatusGamev6.chuan. Left and right moves are allowed
 * only while none of the Chanv6 blocking flags for that side are set.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

import com.alravia.metalslu.sluger.ranbo.control.Chanv6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;

public class RamboFootv6 extends DynamicGameObjectv6 {
    public static final float RAMBO_VELOCITYX = 4.0f;
    public static final float RAMBO_VELOCITYY = 5.0f;
    public static final float RAMBO_WIDTH = 2f;
    public static final float RAMBO_HEIGHT = 1.4f;
    public static final float RAMBOXE_WIDTH = RamboFootv6.RAMBO_WIDTH * 2.35F;
    public static final float RAMBOXE_HEIGHT = 3.34F;
    public static final int RAMBO_STATE_NOMAL = 0;
    public static final int RAMBO_STATE_LEFT = 1;
    public static final int RAMBO_STATE_RIGHT = 2;
    public static final int RAMBO_STATE_JUMP = 3;
    public static final int RAMBO_STATE_SIT = 4;
    public static final int RAMBO_STATE_CENTRE = 5;
    public static final int RAMBO_STATE_START = 6;
    public int state = RAMBO_STATE_NOMAL;
    public float stateTime = 0;
    public float acer;


    public RamboFootv6(float x, float y) {
        // The RAMBOXE sizes are not used here.
        super(x, y, RAMBO_WIDTH, RAMBO_HEIGHT);

    }

    /**
     * Velocity changes before position moves. On landing, acer is cleared so gravity acts only
     * during a jump.
     */
    public void update(float deltaTime) {
        velocity.add(0, acer * deltaTime);
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        stateTime += deltaTime;
        // The ground clamp also makes velocity.y exactly 0, which is what rambo_sit checks for to
        // know the player is standing.
        if (position.y < StatusGamev6.chuan) {
            acer = 0;
            position.y = StatusGamev6.chuan;
            velocity.y = 0;
        }
    }

    /**
     * Any blocking flag leaves velocity.x unchanged, so the previous speed carries on, while state
     * still becomes LEFT.
     */
    public void rambo_left() {
        if (Chanv6.stateDitrai == 0 && Chanv6.state_Check_ChamGachtrai == 0
                && Chanv6.state_check_quaichem_trai == 0
                && Chanv6.state_check_quaimin_trai == 0
                && Chanv6.state_check_gach3_trai == 0
                && Chanv6.state_check_xetangtrai == 0
                && Chanv6.state_check_hoa_trai == 0
                && Chanv6.state_Check_Thung1_trai == 0
                && Chanv6.state_Check_Hop2_trai == 0
                && Chanv6.state_Check_Hop1_trai == 0
                && Chanv6.state_check_quaikiem_trai == 0) {
            velocity.x = -RAMBO_VELOCITYX;
        }
        state = RAMBO_STATE_LEFT;
    }

    /**
     * The right side also checks the gach4 flag, which has no left-side counterpart.
     */
    public void rambo_Right() {
        if (Chanv6.stateDiphai == 0 && Chanv6.state_Check_ChamGachphai == 0
                && Chanv6.state_check_quaichem_phai == 0
                && Chanv6.state_check_quaimin_phai == 0
                && Chanv6.state_check_gach3_phai == 0
                && Chanv6.state_check_gach4_phai == 0
                && Chanv6.state_check_xetangphai == 0
                && Chanv6.state_check_hoa_phai == 0
                && Chanv6.state_Check_Thung1_phai == 0
                && Chanv6.state_Check_Hop2_phai == 0
                && Chanv6.state_Check_Hop1_phai == 0
                && Chanv6.state_check_quaikiem_phai == 0) {
            velocity.x = RAMBO_VELOCITYX;
        }

        state = RAMBO_STATE_RIGHT;
    }

    /**
     * Clears horizontal speed and restarts stateTime for the centre animation.
     */
    public void rambo_centre() {
        state = RAMBO_STATE_CENTRE;
        stateTime = 0;
        velocity.x = 0;
    }

    /**
     * Works only with no vertical speed, which is the case after landing, so a call in mid-jump is
     * ignored.
     */
    public void rambo_sit() {
        if (velocity.y == 0) {
            state = RAMBO_STATE_SIT;
            velocity.x = 0;
        }
    }

    /**
     * With acer -18 and a start speed of 12, the jump peaks after 12/18 ≈ 0.67 s at about
     * 12²/(2·18) = 4 units up, then falls back to chuan. The sit state blocks jumping, but being
     * already in the air does not.
     */
    public void rambo_jump() {
        if (state != RAMBO_STATE_SIT) {
            acer = -18f;
            velocity.y = 12.0f;
        }
    }

}
