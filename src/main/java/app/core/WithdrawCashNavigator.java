package app.core;

/**
 * What the withdraw-cash screen does when the views of its layout are clicked; its binding calls these.
 */
public interface WithdrawCashNavigator {
    void onBackClick();

    void onInfoClick();

    void onFirstOptionSelected();

    void onFourthOptionSelected();

    void onPaytmOptionSelected();

    void onUpiOptionSelected();

    void onProBannerClick();

    void onTransferClick();
}
