/*
 * Shows a URL in a WebView under a toolbar titled by the caller, with both passed as the "url" and
 * "title" extras built by createIntent. JavaScript and DOM storage are enabled and caching is off.
 * BrowserWebViewClient shows or hides the progress bar as pages load.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talvaro.R;

/**
 *인앱 브라우저
 */
public class InAppBrowserActivity extends KeyboardHidingActivity {

    /**
     * The intent is built with the application context from AppContext, so creating it needs no
     * activity.
     */
    public static Intent createIntent(String title, String url) {
        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), InAppBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_in_app_browser);

        try {

            String title = getIntent().getStringExtra("title");

            String url = getIntent().getStringExtra("url");

            // This is a nested try, so a WebView setup failure is swallowed here and the toolbar
            // below is still set up.
            try {

                ContentLoadingProgressBar progressBar = findViewById(R.id.progressBar);

                WebView webView = findViewById(R.id.webView);

                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // LOAD_NO_CACHE together with the disabled app cache makes every visit fetch fresh
                // content.
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setAppCacheEnabled(false);
                webSettings.setDomStorageEnabled(true);

                webView.setWebViewClient(new BrowserWebViewClient(this, progressBar));

                webView.loadUrl(url);

            } catch (Throwable e) {
            }

            Toolbar toolbar = findViewById(R.id.toolbar);
            // setSupportActionBar must run first so that getSupportActionBar returns this
            // toolbar's bar, which then gets the title and up arrow.
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(title);

            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }

        } catch (Throwable e) {
        }

    }
}
