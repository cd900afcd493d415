package app.core;

/**
 * What the KYC screen does for its view model and the bindings of its status cards.
 */
public interface KycNavigator {

    void cancel();

    void requestPermissionsAndPickImage();

    void finishWithSuccess();

    void selectCard(int status);

    void showUpdateOption();

    void submit();

    void onPanMismatch();

    void onAadharMismatch();
}
