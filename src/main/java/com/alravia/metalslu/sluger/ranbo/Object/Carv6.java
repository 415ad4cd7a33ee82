/*
 * Car that drives in at 8 units per second, stops a little after 3.5 s with braking and start
 * sounds while the music resumes, then pulls away at 10 after about 0.8 s and sets
 * Chanv6.xuathien.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.control.Chanv6;
import com.alravia.metalslu.sluger.ranbo.control.PlayMusicv6;

public class Carv6 extends DynamicGameObjectv6 {

    public static final float CAR_VELOCITY = 8f;
    public static final float CAR_WIDTH = 10f;
    public static final float CAR_HEIGHT = 6f;
    public static final int CAR_STATE_START = 0;
    public static final int CAR_STATE_DUNG = 1;
    public static final int CAR_STATE_DI = 2;
    /**
     * Starts at 0, which is CAR_STATE_START, so the first timed stop applies to every new car.
     */
    public int state;
    public float stateTime;
    public float stateTime2;

    public Carv6(float x, float y) {
        super(x, y, CAR_WIDTH, CAR_HEIGHT);
        velocity.x = CAR_VELOCITY;
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        // Timers are checked before they are increased, so each switch happens on the first frame
        // after the limit has been passed.
        if (state == CAR_STATE_START && stateTime > 3.5f) {
            PlayMusicv6.play();
            Assets3v6.car.pause();
            Assets3v6.playSound(Assets3v6.start);
            Assets3v6.playSound(Assets3v6.phanhxe);
            car_Dung();
        }
        if (state == CAR_STATE_DUNG && stateTime2 > 0.8f) {
            Assets3v6.car.pause();
            car_Di();
        }
        stateTime += deltaTime;
        stateTime2 += deltaTime;
    }

    /**
     * stateTime2 is reset here so the 0.8 s pause counts from the stop, not from creation.
     */
    public void car_Dung() {
        velocity.x = 0;
        state = CAR_STATE_DUNG;
        stateTime2 = 0;
    }

    public void car_Di() {
        velocity.x = 10f;
        state = CAR_STATE_DI;
        Chanv6.xuathien = true;
    }

}
