/*
 * One callback per ad show, told whether it succeeded.
 */
package com.alravia.metalslu.sluger.ranbo.main;

public interface IAdsCallback {
    void Callback(EAdsState state);
}
