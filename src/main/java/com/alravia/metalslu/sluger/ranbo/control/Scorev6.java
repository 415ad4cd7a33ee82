/*
 * Holds the running score that Worldv6 raises for kills and items.
 */
package com.alravia.metalslu.sluger.ranbo.control;

public class Scorev6 {
    public static int totalScore;
}
