package com.alravia.metalslu.sluger.ranbo.control;

/**
 * Worldv6 spends one ammo per shot and fires nothing when the count is at zero.
 */
public class Sungv6 {
    /** Ammo of weapons 1 and 2, the vehicles, and the weapon in hand (0, 1 or 2). */
    public static int Dansung2, Dansung3, numberXe, state;
}
