/*
 * Hosts the libGDX game in a fullscreen activity and acts as the bridge the game calls for
 * dialogs, interstitial ads, the saved coin count and the Play Games leaderboard. Requests that
 * touch the UI become message codes on showDialogHandler. That handler is created on the UI thread
 * in onCreate, so dialogs, ad loads and toasts run there whatever thread sent the code. The ad
 * cycle goes RequestAds, then ShowAds, then the ad listener, which answers the stored callback and
 * loads the next ad once the shown one closes. Coins live in a private SharedPreferences file and
 * are copied into StatusGamev6.coin on each successful read or write.
 */
package com.alravia.metalslu.sluger.ranbo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.alravia.metalslu.sluger.ranbo.control.Scorev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.alravia.metalslu.sluger.ranbo.main.EAdsState;
import com.alravia.metalslu.sluger.ranbo.main.IAdsCallback;
import com.alravia.metalslu.sluger.ranbo.main.IRequestHandlerv6;
import com.alravia.metalslu.sluger.ranbo.main.RamboLunv6;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

@SuppressLint("NewApi")
public class MainActivity extends AndroidApplication implements
        IRequestHandlerv6, GameHelper.GameHelperListener {
    /**
     * Opened once in onCreate; getCoin and setCoind read and write the "coin" key through it, so
     * neither may run before onCreate.
     */
    SharedPreferences prefManager;
    /**
     * context is set to this activity in onCreate and is the parent of every AlertDialog the
     * handler builds.
     */
    Activity context, activity;
    RamboLunv6 game;
    Handler adHandler, showDialogHandler;
    private InterstitialAd interstitialAd;
    static final String ID_BANNER_FULL = "ca-app-pub-0000000000000000/0000000000";
    private GameHelper gameHelper;
    /**
     * Shared by Submit and Show, so scores go to the same board that Show opens.
     */
    static final String ID_LEADERBOARD = "LEADERBOARD_ID_PLACEHOLDER";
    /**
     * Holds at most one pending ShowAds request. A second ShowAds before the first is answered
     * replaces it, and the first is then never called back.
     */
    private IAdsCallback callback;
	/**
	 * True while a new load may be requested. It starts true, goes false once an ad has loaded or
	 * opened, and returns to true when loading fails or the ad closes. While it is false,
	 * RequestAds posts nothing.
	 */
	private boolean isReadyRequest=true;
    /**
     * The figure shown is Scorev6.totalScore divided by 100. The method only displays it and
     * changes no stored coin count.
     */
    void showToast() {
        Toast.makeText(this,
                "Congratulations. You were rewarded "
                        + (Scorev6.totalScore / 100) + " $", Toast.LENGTH_LONG)
                .show();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android rejects the feature
        // request, so the window setup runs ahead of the layout code below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // This file name is the store for the "coin" key; changing it makes existing players start
        // again from the 3000 default.
        prefManager = getSharedPreferences("shooter.revenge.newversion",
                Context.MODE_PRIVATE);
        context = this;
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();

        // The game gets this activity so it can call back through the request-handler methods
        // below, and initializeForView then turns it into the view placed in the layout.
        game = new RamboLunv6(this);
        View gameView = initializeForView(game, cfg);
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(gameView);
        setContentView(layout);

        interstitialAd = new InterstitialAd(this);
        interstitialAd
                .setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // The callback answers each ShowAds call once: FAILED when loading fails or no ad is
        // loaded, SUCCESS when the shown ad is closed; then it is dropped.
        interstitialAd.setAdListener(new AdListener() {
            // Resetting isReadyRequest lets a later RequestAds retry. The pending callback gets
            // FAILED and is cleared so it is never answered twice.
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                isReadyRequest = true;
                if(callback!=null)
                callback.Callback(EAdsState.FAILED);
                callback = null;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // isReadyRequest must be true before RequestAds, or that call would drop the
                // reload. The reload begins here so the next ShowAds has an ad ready.
                isReadyRequest = true;
                RequestAds();
                if(callback!=null)
                callback.Callback(EAdsState.SUCCESS);
                callback = null;
            }

            public void onAdOpened() {
                super.onAdOpened();
                // Blocks new load requests while the ad is on screen.
                isReadyRequest = false;
            }

            public void onAdLoaded() {
                super.onAdLoaded();
                // A loaded ad is kept for ShowAds; setting false stops RequestAds from replacing
                // it with another load.
                isReadyRequest = false;
            }
        });
        if (gameHelper == null) {
            gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
            gameHelper.enableDebugLog(true);
        }

        // Registers this activity as the listener for onSignInSucceeded and onSignInFailed.
        gameHelper.setup(this);
        if (gameHelper.isSignedIn())
            gameHelper.beginUserInitiatedSignIn();

        adHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        break;
                    case 1:
                        break;
                }
            }
        };
        // Built on the UI thread, so each case below runs there. Codes: 5 quit dialog, 9 and 12
        // purchase result dialogs, 1111 load ad, 2222 show ad, 3333 reward toast; any other code
        // does nothing.
        showDialogHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // The dialog cannot be cancelled, so the only ways out are the two buttons.
                    // Both set StatusGamev6.checknut back to true, and Yes also closes the
                    // activity.
                    case 5: {
                        AlertDialog.Builder quitt = new AlertDialog.Builder(context);
                        quitt.setTitle("Do you want to quit game?");
                        quitt.setIcon(R.drawable.iconrambo);
                        quitt.setCancelable(false);
                        quitt.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int id) {
                                        StatusGamev6.checknut = true;
                                        finish();
                                    }
                                })
                                .setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int id) {
                                                dialog.cancel();
                                                StatusGamev6.checknut = true;
                                            }
                                        });
                        quitt.show();
                    }
                        break;
                    // Codes 9 and 12 show a message with one OK button. It both closes the dialog
                    // and sets StatusGamev6.checknut back to true.
                    case 9: {
                        AlertDialog.Builder showmuathanhcong = new AlertDialog.Builder(
                                context);
                        showmuathanhcong.setMessage(R.string.muathanhcong);
                        showmuathanhcong.setCancelable(false);
                        showmuathanhcong.setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.cancel();
                                        StatusGamev6.checknut = true;
                                    }
                                });
                        showmuathanhcong.show();
                    }
                        break;
                    case 12: {
                        AlertDialog.Builder showmuakhongthanhcong = new AlertDialog.Builder(
                                context);
                        showmuakhongthanhcong
                                .setMessage(R.string.muakhongthanhcong);
                        showmuakhongthanhcong.setCancelable(false);
                        showmuakhongthanhcong.setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.cancel();
                                        StatusGamev6.checknut = true;
                                    }
                                });
                        showmuakhongthanhcong.show();
                    }
                        break;
                    // Reached only through RequestAds while isReadyRequest is true; the result
                    // arrives in onAdLoaded or onAdFailedToLoad.
                    case 1111:
                        AdRequest.Builder interstitialRequest = new AdRequest.Builder()
                                .addTestDevice("");
                        interstitialAd.loadAd(interstitialRequest.build());
                        break;
                    // With an ad loaded, the answer comes later from onAdClosed. Without one,
                    // FAILED is sent at once so the game does not wait on a callback that would
                    // never come.
                    case 2222:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            if(callback!=null)
                            callback.Callback(EAdsState.FAILED);
                            callback = null;
                        }
                        break;
                    case 3333:
                        showToast();
                        break;
                }
            }
        };
    }

    /**
     * Lifecycle calls are passed on so GameHelper can connect when the activity starts and
     * disconnect when it stops.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (gameHelper != null)
            gameHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (gameHelper != null)
            gameHelper.onStop();
    }

    @Override
    public void showAd(boolean show) {
        if (show) {
            adHandler.sendEmptyMessage(0);
        } else {
            adHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Any int can be passed; only the codes handled in showDialogHandler have an effect.
     */
    @Override
    public void showDialogHandler(int number) {
        showDialogHandler.sendEmptyMessage(number);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sets StatusGamev6.checknut back to true, as the dialog buttons do.
     */
    @Override
    public void paymentHandler(int number) {
        adHandler.sendEmptyMessage(2);
        StatusGamev6.checknut = true;
    }

    /**
     * Forwarded so GameHelper can finish sign-in steps that return through an activity result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (gameHelper != null)
            gameHelper.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Returns 3000 when no "coin" key is stored yet, e.g. on first launch, and copies the value
     * into StatusGamev6.coin. If reading throws, 3000 is returned and StatusGamev6.coin is left
     * unchanged.
     */
    @Override
    public int getCoin() {
        int coind = 3000;
        try {
            coind = prefManager.getInt("coin", 3000);
            StatusGamev6.coin = coind;
            return coind;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return coind;
    }

    /**
     * commit writes to disk before returning, so the caller waits for the save. StatusGamev6.coin
     * is then updated so the static value matches what is stored.
     */
    @Override
    public void setCoind(int number) {
        SharedPreferences.Editor editor = prefManager.edit();
        // Create an Editor to edit the SharedPreferences.
        editor.putInt("coin", number);
        editor.commit(); // Save changes
        StatusGamev6.coin = number;
    }

    @Override
    public int getLogLevel() {
        return 0;
    }

    @Override
    public void log(String tag, String message, Throwable exception) {

    }

    /**
     * Only posts a message, so the game thread may call it. Requests made while an ad is loaded or
     * showing are dropped.
     */
    @Override
    public void RequestAds() {
        if (isReadyRequest)
            showDialogHandler.sendEmptyMessage(1111);

    }

    /**
     * The callback is stored before the message is posted, so the handler or the ad listener can
     * answer it.
     */
    @Override
    public void ShowAds(IAdsCallback callback) {
        this.callback = callback;
        showDialogHandler.sendEmptyMessage(2222);

    }

    /**
     * The text shown is built by showToast from the score, not from the string passed in.
     */
    @Override
    public void ShowToast(String toast) {
        showDialogHandler.sendEmptyMessage(3333);
    }

    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {

    }

    /**
     * When not signed in, nothing is sent and the score is not kept for later.
     */
    @Override
    public void Submit(int score) {
        if (gameHelper != null && this.getSignedInGPGS()) {
            Games.Leaderboards.submitScore(gameHelper.getApiClient(),
                    ID_LEADERBOARD, score);
        }
    }

    /**
     * Signed in: opens the leaderboard with request code 10000, and its result comes back through
     * onActivityResult. Not signed in: starts sign-in unless a connection is already in progress,
     * so a second sign-in is not started.
     */
    @Override
    public void Show() {
        if (gameHelper != null) {
            if (gameHelper.isSignedIn())
                startActivityForResult(
                        Games.Leaderboards.getLeaderboardIntent(
                                gameHelper.getApiClient(), ID_LEADERBOARD),
                        10000);
            else if (!gameHelper.isConnecting()) {
                loginGPGS();
            }
        }
    }

    @Override
    public boolean getSignedInGPGS() {
        if (gameHelper == null)
            return false;
        return gameHelper.isSignedIn();
    }

    /**
     * Sign-in is posted to the UI thread because it may show system UI, and this can be called
     * from the game thread.
     */
    @Override
    public void loginGPGS() {
        if (gameHelper != null)
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gameHelper.beginUserInitiatedSignIn();
                    }
                });
            } catch (Exception e) {
            }
    }
}
