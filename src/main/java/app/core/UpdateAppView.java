package app.core;

public interface UpdateAppView {
    void showUpdateAvailable(String str, String str2, boolean z);

    void showUpToDate();

    void showDownloading();

    void onDownloadComplete(boolean z);

    void dismiss();
}
