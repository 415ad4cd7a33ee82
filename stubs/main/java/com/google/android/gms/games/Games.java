/* Stand-in for the games service's leaderboards (Google Play Games), which cannot be had here. */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final class Leaderboards {
        public static final String ACTION_SHOW = "com.google.android.gms.games.SHOW_LEADERBOARD";
        public static final String EXTRA_LEADERBOARD = "leaderboard", EXTRA_SCORE = "score";

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            // Keeps only the best score per id in the client's map; nothing reaches the service.
            client.bestScores.merge(leaderboardId, score, Math::max);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent(ACTION_SHOW).putExtra(EXTRA_LEADERBOARD, leaderboardId)
                    .putExtra(EXTRA_SCORE, client.bestScores.getOrDefault(leaderboardId, 0L));
        }
    }
}
