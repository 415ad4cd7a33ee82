/*
 * Checks the platform side of the request handler on host.activity. Each test makes a handler
 * call, runs a frame so the posted work happens, and reads the result through Robolectric's
 * shadows: a dialog, a toast, an ad answer, a started activity or a stored preference. Shared
 * static game state is set by hand to what the game would have left.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.alravia.metalslu.sluger.ranbo.R;
import com.alravia.metalslu.sluger.ranbo.control.Scorev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.alravia.metalslu.sluger.ranbo.main.EAdsState;
import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class AndroidSideTest extends GameTest {
    @Test
    public void startRendersTheMenu() {
        assertTrue(host.screen() instanceof Menuv5);
        assertEquals(GameHost.FRAME, Gdx.graphics.getDeltaTime(), 0.001f);
    }

    @Test
    public void quitDialogNoKeepsTheGameAndYesFinishesIt() {
        // Dialog 5 is asked for with the gate closed, as the menu's quit leaves it. No must reopen
        // the gate and keep the activity running; Yes finishes the activity.
        StatusGamev6.checknut = false;
        host.activity.showDialogHandler(5);
        host.frame();
        assertEquals("Do you want to quit game?", shadowOf(host.dialog()).getTitle());
        host.dialog(BUTTON_NEGATIVE);
        assertNull(host.dialog());
        assertTrue(StatusGamev6.checknut);
        assertFalse(host.activity.isFinishing());
        host.activity.showDialogHandler(5);
        host.frame();
        host.dialog(BUTTON_POSITIVE);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void purchaseDialogsCloseOnOk() {
        // Pairs of a dialog number and the string resource its message must show.
        int[][] dialogs = {{9, R.string.muathanhcong}, {12, R.string.muakhongthanhcong}};
        for (int[] dialog : dialogs) {
            StatusGamev6.checknut = false;
            host.activity.showDialogHandler(dialog[0]);
            host.frame();
            assertEquals(host.activity.getString(dialog[1]), shadowOf(host.dialog()).getMessage());
            host.dialog(BUTTON_POSITIVE);
            assertNull(host.dialog());
            assertTrue(StatusGamev6.checknut);
        }
    }

    @Test
    public void rewardToastShowsAHundredthOfTheScore() {
        // 250 / 100 is 2 in integer division; the text comes from the score, not from the string
        // passed.
        Scorev6.totalScore = 250;
        host.activity.ShowToast("");
        host.frame();
        assertEquals("Congratulations. You were rewarded 2 $", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsAnswerFailedWithNoneLoadedAndLoadTheNextAfterOneAndAnswerEachCallOnce() {
        List<EAdsState> answers = new ArrayList<>();
        // The first call has nothing loaded and answers FAILED. After RequestAds the second call
        // succeeds, and the next ad is loaded right after it, so the third call succeeds even
        // though noFill now makes any new load fail. Each call gets exactly one answer.
        host.activity.ShowAds(answers::add);
        host.frame();
        host.activity.RequestAds();
        host.frame();
        host.activity.ShowAds(answers::add);
        host.frame();
        InterstitialAd.noFill = true;
        host.activity.ShowAds(answers::add);
        host.frame();
        InterstitialAd.noFill = false;
        assertEquals(List.of(EAdsState.FAILED, EAdsState.SUCCESS, EAdsState.SUCCESS), answers);
    }

    @Test
    public void leaderboardSignsInThenShowsTheBestScoreSubmittedSignedIn() {
        // The 900 is submitted before sign-in and is not kept. The first Show signs in and starts
        // nothing; the later Show opens the leaderboard with request code 10000 and the best of
        // 700 and 300.
        host.activity.Submit(900);
        host.activity.Show();
        host.frame();
        assertTrue(host.activity.getSignedInGPGS());
        assertNull(shadowOf(host.activity).getNextStartedActivityForResult());
        host.activity.Submit(700);
        host.activity.Submit(300);
        host.activity.Show();
        IntentForResult started = shadowOf(host.activity).getNextStartedActivityForResult();
        assertEquals(10000, started.requestCode);
        assertEquals(700, started.intent.getLongExtra("score", -1));
    }

    @Test
    public void coinsAreKeptInThePreferences() {
        // Fresh preferences give 3000. setCoind writes both the static and the preference, and
        // getCoin reloads the static from the preference.
        assertEquals(3000, host.activity.getCoin());
        host.activity.setCoind(1234);
        assertEquals(1234, StatusGamev6.coin);
        assertEquals(1234, host.activity.getSharedPreferences("shooter.revenge.newversion", Context.MODE_PRIVATE)
                .getInt("coin", 0));
        StatusGamev6.coin = 0;
        assertEquals(1234, host.activity.getCoin());
        assertEquals(1234, StatusGamev6.coin);
    }
}
