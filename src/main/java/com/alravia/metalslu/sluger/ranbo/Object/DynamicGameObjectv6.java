/*
 * Adds a velocity vector, starting at zero, to the inherited position and bounds; subclasses apply
 * it in update.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

import com.badlogic.gdx.math.Vector2;

public class DynamicGameObjectv6 extends GameObjectv6 {

    public final Vector2 velocity;

    public DynamicGameObjectv6(float x, float y, float width, float height) {
        super(x, y, width, height);
        velocity = new Vector2();

    }

}
