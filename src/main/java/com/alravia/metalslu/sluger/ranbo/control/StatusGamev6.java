package com.alravia.metalslu.sluger.ranbo.control;

public class StatusGamev6 {
    /** True while a button may ask the platform for a dialog; the dialog's buttons set it back. */
    public static boolean checknut = true;
    /**
     * checkXe is true while the player rides the vehicle, which Worldv6 sets and clears.
     */
    public static boolean checkXe, check_xetang, check_xetangDie, check_bossDie, check_bossDie2;
    /** The ground line of the level, in world units. */
    public static float chuan = 3;
    public static int coin;
}
