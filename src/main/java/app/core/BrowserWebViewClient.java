/*
 * Toggles a progress bar around WebView page loads: it is shown when a page starts loading and
 * hidden when the page finishes.
 */
package app.core;

import android.graphics.Bitmap;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BrowserWebViewClient extends WebViewClient {

    private InAppBrowserActivity browser;

    /**
     * Each visibility change is wrapped in a try, so a failing bar never disturbs the page load
     * itself.
     */
    private ContentLoadingProgressBar progressBar;

    BrowserWebViewClient(InAppBrowserActivity browser, ContentLoadingProgressBar progressBar) {

        this.browser = browser;

        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        super.onPageStarted(view, url, favicon);

        try {
            progressBar.setVisibility(View.VISIBLE);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);

        try {
            progressBar.setVisibility(View.GONE);
        } catch (Throwable e) {}

    }
}
