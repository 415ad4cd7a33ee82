/*
 * Two results an ad show reports back to its caller.
 */
package com.alravia.metalslu.sluger.ranbo.main;

public enum EAdsState {
    SUCCESS, FAILED
}
