/*
 * Holds an object's centre position and a bounds rectangle of the given size built around it;
 * subclasses move the two together.
 */
package com.alravia.metalslu.sluger.ranbo.Object;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObjectv6 {
    public final Vector2 position;
    /** Centred on the position. */
    public final Rectangle bounds;

    public GameObjectv6(float x, float y, float width, float height) {
        position = new Vector2(x, y);
        bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
    }
}
