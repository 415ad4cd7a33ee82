package com.alravia.metalslu.sluger.ranbo.control;

/**
 * Worldv6 reads its end x and enemy spacing from state when it is built.
 */
public class Levelv6 {
    /** The level being played, 1 to 30. */
    public static int state = 1;
}
