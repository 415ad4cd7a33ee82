package com.alravia.metalslu.sluger.ranbo.control;

public class StatusRambov6 {
    /** Lives left, and health (10 is full). */
    public static int mang = 3, mau = 10;
    /**
     * checkRambo_chet is set when the last life is lost; after that the player cannot shoot or
     * take hits.
     */
    public static boolean checkDinhDan, checkRambo_chet;
}
