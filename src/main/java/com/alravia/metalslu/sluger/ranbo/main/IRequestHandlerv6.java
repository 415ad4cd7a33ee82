package com.alravia.metalslu.sluger.ranbo.main;

/** What the game asks of the platform: ads, dialogs, coins and the leaderboard. */
public interface IRequestHandlerv6 {
    void showAd(boolean show);

    /**
     * The number picks the dialog: 5 asks to quit, while 9 and 12 report a purchase.
     */
    void showDialogHandler(int number);

    void paymentHandler(int number);

    int getCoin();

    void setCoind(int number);

    void RequestAds();

    void ShowAds(IAdsCallback callback);

    void ShowToast(String toast);

    void Submit(int score);

    void Show();

    boolean getSignedInGPGS();

    void loginGPGS();
}
