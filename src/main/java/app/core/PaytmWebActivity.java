/*
 * Shows a web page in a full-screen WebView and closes itself once a given callback URL has
 * loaded. Callers build the launch intent with createIntent, which stores the page URL and the
 * callback URL as extras. onCreate reads both extras, turns on JavaScript and DOM storage, turns
 * caching off, and attaches a PaytmWebViewClient. That client shows or hides the progress bar and
 * compares each finished page against callbackUrl.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talvaro.R;

public class PaytmWebActivity extends KeyboardHidingActivity {

    /**
     * Read from the intent in onCreate. It is package-private so PaytmWebViewClient can compare
     * finished URLs against it.
     */
    String callbackUrl;

    public static Intent createIntent(String url, String callbackUrl) {
        Context context = AppContext.getInstance().getApplicationContext();
        Intent intent = new Intent(context, PaytmWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("callbackUrl", callbackUrl);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_web);

        try {

            String url = getIntent().getStringExtra("url");
            callbackUrl = getIntent().getStringExtra("callbackUrl");

            ContentLoadingProgressBar progressBar = findViewById(R.id.progressBar);
            WebView webView = findViewById(R.id.webView);

            final WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // With no cache and the app cache off, each load fetches the page again.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setAppCacheEnabled(false);
            settings.setDomStorageEnabled(true);
            // The client gets this activity so it can read callbackUrl and call finish on it.
            webView.setWebViewClient(new PaytmWebViewClient(this, progressBar));
            webView.loadUrl(url);

        } catch (Throwable th) {

        }


    }
}
