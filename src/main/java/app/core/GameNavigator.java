/*
 * Callbacks through which the game view model drives WebGameActivity, which implements them.
 */
package app.core;

public interface GameNavigator {

    void loadGameFile(String indexPath);

    void clearPendingUrl();

    void showDownloadError();

    void openTopUp();

    void openSessionExpired();
}
