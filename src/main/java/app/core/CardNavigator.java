/*
 * Screen actions a view model's navigator provides; CardAdapter calls openItem with the tapped
 * age.
 */
package app.core;

public interface CardNavigator {
    void showError();

    void openItem(int position);

    void close();

    void showSuccess();

    void showProgress();

    void hideProgress();

    void showMessage(int messageId);

    void goBack();
}
