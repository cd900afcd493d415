/*
 * Screen callbacks, implemented by UpdateAppActivity, for update status, download progress,
 * install and closing.
 */
package app.core;

public interface UpdateAppView {
    void showUpdateAvailable(String apkUrl, String updateText, boolean forceUpdate);

    void showUpToDate();

    void showDownloading();

    void onDownloadComplete(boolean startInstall);

    void dismiss();
}
