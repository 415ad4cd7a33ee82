/*
 * Tests whether a point lies inside a rectangle, counting points exactly on its edges as inside.
 */
package com.alravia.metalslu.sluger.ranbo.control;

import com.badlogic.gdx.math.Rectangle;

public class Conllisionv6 {
    public static boolean pointInRectangle(Rectangle r, float x, float y) {
        return r.x <= x && r.x + r.width >= x && r.y <= y && r.y + r.height >= y;
    }
}
