package app.core;

/**
 * What the add-cash screen does when the views of its layout are clicked; its binding calls these.
 */
public interface AddCashNavigator {
    void showLoading();

    void hideLoading();

    void onProceedClicked();
}
