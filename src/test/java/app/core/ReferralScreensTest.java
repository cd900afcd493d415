package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferralScreensTest {

    /**
     * The profile's share (its binding_1) opens the sharing card with the server's texts (screen 54): its header, and
     * "more options" shares the server's text through the chooser.
     */
    @Test
    public void profileShareCardSharesTheServersText() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.chat";
        target.activityInfo.name = "com.example.chat.Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9180000006");
        ProfileActivity profile = ProfileActivityTest.openProfile(dashboard);
        // The texts arrive from the server after the profile opens.
        MainLooper.runUntil(() -> WalletTransactionsTest.shows(profile.getWindow().getDecorView(), "Championships played"));
        ((ViewGroup) ((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        SharingActivity sharing = MainLooper.next(profile, SharingActivity.class);
        assertNotNull(sharing);
        assertTrue(WalletTransactionsTest.shows(sharing.getWindow().getDecorView(), "Share Talvaro with your friends"));

        sharing.findViewById(R.id.llmoreoptions).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Play games and win cash with me on Talvaro "));
    }
}
