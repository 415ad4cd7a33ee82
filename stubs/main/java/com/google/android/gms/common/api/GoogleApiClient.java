/* Stand-in for the sign-in service's client (Google Play services), which cannot be had here. */
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
    /** The best score submitted, per leaderboard id. */
    public final Map<String, Long> bestScores = new HashMap<>();
}
