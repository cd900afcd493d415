/*
 * Page client for PaytmWebActivity. It shows the progress bar when a page starts loading and hides
 * it when a page finishes. When the finished URL equals the activity's callbackUrl, ignoring case,
 * it finishes the activity. Both hooks swallow any throwable.
 */
package app.core;

import android.graphics.Bitmap;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PaytmWebViewClient extends WebViewClient {

    private PaytmWebActivity activity;
    private ContentLoadingProgressBar progressBar;

    PaytmWebViewClient(PaytmWebActivity activity, ContentLoadingProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        try {
            progressBar.setVisibility(View.VISIBLE);
        } catch (Throwable th) {

        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        try {
            progressBar.setVisibility(View.GONE);
            // Close once the payment flow reaches the callback page
            if (url.equalsIgnoreCase(activity.callbackUrl)) {

                // A null callbackUrl never matches, because String.equalsIgnoreCase returns false
                // for null, so in that case the page stays open.
                activity.finish();
            }
        } catch (Throwable th) {

        }

    }
}
