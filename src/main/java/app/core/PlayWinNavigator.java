package app.core;

/**
 * What the play-and-win screen does when the views of its layout are clicked; its binding calls these.
 */
public interface PlayWinNavigator {
    void onGameTabClicked();

    void onAddCashClicked();

    void onAddCoinsClicked();

    void onTokensClicked();

    void onWalletAddClicked();
}
