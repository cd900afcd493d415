package app.core;

import static app.core.MainLooper.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.talvaro.R;
import com.talvaro.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** Direct child i of a binding screen's root (the bound views carry no id). */
    private static View child(DataBindingActivity activity, int i) {
        return ((ViewGroup) activity.viewDataBinding.getRoot()).getChildAt(i);
    }

    /** Reads a stored value off the main thread (Room forbids it there) until it equals expected, for at most about 1 s. */
    private static Object stored(Object expected, Callable<Object> read) {
        Object value = null;
        for (int i = 0; i < 50 && !expected.equals(value); i++) {
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(20);
            value = Single.fromCallable(read).subscribeOn(Schedulers.io()).blockingGet();
        }
        return value;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A suggestion opens the mail composer addressed to the suggestions box, and the screen closes. */
    @Test
    public void feedbackSuggestionOpensMail() throws Exception {
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gmail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/html");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gmail, send);
        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        child(feedback, 2).performClick();
        Intent mail = next(feedback);
        assertEquals(gmail, mail.getComponent());
        assertEquals("suggestions@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(feedback.isFinishing());
    }

    /** The terms link's browser loads the URL it was given under its title. */
    @Test
    public void inAppBrowserLoadsUrl() {
        InAppBrowserActivity browser = Robolectric.buildActivity(InAppBrowserActivity.class,
                InAppBrowserActivity.createIntent("Terms & condition", "http://app-site.example/terms")).setup().get();
        assertEquals("http://app-site.example/terms", shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Terms & condition", browser.getSupportActionBar().getTitle());
    }

    /** Each group's choice is stored once the stored values show: the live-score prompt on, then off; the alerts on. */
    @Test
    public void notificationTogglesAreStored() {
        NotificationSettingActivity settings = start(NotificationSettingActivity.class, new Intent());
        RadioGroup prompt = settings.findViewById(R.id.rgp_phBooster_on);
        RadioGroup alerts = settings.findViewById(R.id.rgp_connect_wifi);
        MainLooper.runUntil(() -> prompt.getCheckedRadioButtonId() != -1 && alerts.getCheckedRadioButtonId() != -1);
        settings.findViewById(R.id.rbtn_phBooster_on).performClick();
        assertEquals(true, stored(true, () -> DataManager.getInstance().isPromptEnabled()));
        settings.findViewById(R.id.rbtn_phBooster_off).performClick();
        assertEquals(false, stored(false, () -> DataManager.getInstance().isPromptEnabled()));
        settings.findViewById(R.id.rbtn_connectwifi_on).performClick();
        assertEquals(true, stored(true, () -> DataManager.getInstance().isAlertEnabled()));
    }

    /** A refused permission leads to the app's system settings page. */
    @Test
    public void permissionOpensAppSettings() {
        PermissionActivity permission = start(PermissionActivity.class, new Intent());
        permission.findViewById(R.id.btn_go_to_settings).performClick();
        Intent settings = next(permission);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + permission.getPackageName(), settings.getData().toString());
        assertTrue(permission.isFinishing());
    }

    /** Auto-start: the settings page opens, and confirming stores that it was asked and closes the screen. */
    @Test
    public void autoStartConfirmationIsStored() {
        OtherPermissionActivity other = start(OtherPermissionActivity.class, new Intent().putExtra("type", 2));
        other.findViewById(R.id.btn_next_auto_start).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(other).getAction());
        assertEquals(View.VISIBLE, other.findViewById(R.id.ll_auto_after).getVisibility());
        other.findViewById(R.id.btn_next_auto_yes).performClick();
        assertTrue(other.isFinishing());
        assertEquals("true", stored("true", () -> String.valueOf(DataManager.getInstance().getValue(PrefKeys.isAutoStartAsked))));
    }

    /** The update card's button restarts the app at the splash with the downloaded apk. */
    @Test
    public void updateCardRestartsSplashWithApk() {
        UpdateCardActivity card = start(UpdateCardActivity.class, new Intent().putExtra("apk_url", "http://127.0.0.1/app.apk"));
        child(card, 1).performClick();
        Intent splash = next(card);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("http://127.0.0.1/app.apk", splash.getStringExtra("apk_url"));
    }

    /** A blocked user's only way on is out: the button closes the app through FinishActivity. */
    @Test
    public void blockedUserClosesApp() {
        BlockedUserActivity blocked = start(BlockedUserActivity.class, new Intent());
        blocked.onBackPressed();
        assertTrue(!blocked.isFinishing());
        child(blocked, 0).performClick();
        assertEquals(FinishActivity.class.getName(), next(blocked).getComponent().getClassName());
        assertTrue(blocked.isFinishing());
    }
}
