package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;

import com.talvaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReferralScreensTest {

    private static RoboCursor cursor(String[] columns, Object[]... rows) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(columns));
        cursor.setResults(rows);
        return cursor;
    }

    /** Lets a text/plain share resolve (as on a phone with a sharing app) and returns the application. */
    private static Application withShareTarget() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.chat";
        target.activityInfo.name = "com.example.chat.Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        return app;
    }

    /** The text a started share carries (through a chooser or straight to an app). */
    private static String sharedText(Intent started) {
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** With contacts permission the referral screen lists the phone's contacts with their numbers. */
    @Test
    public void referralListsContacts() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        shadowOf(app.getContentResolver()).setCursor(ContactsContract.Contacts.CONTENT_URI,
                cursor(new String[]{"_id", "display_name", "has_phone_number"}, new Object[]{"7", "Ravi Kumar", 1}));
        shadowOf(app.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                cursor(new String[]{"data1"}, new Object[]{"98765 43210"}));
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        RecyclerView list = referral.findViewById(R.id.recyclerViewlive);
        MainLooper.runUntil(() -> list.getChildCount() == 1);
        assertEquals(true, WalletTransactionsTest.shows(list, "Ravi Kumar"));
        assertEquals(true, WalletTransactionsTest.shows(list, "9876543210"));
    }

    /** The invites screen shows the referral code and its "others" button shares the text with the code put in. */
    @Test
    public void invitesSharesTextWithCode() {
        Application app = withShareTarget();
        Intent intent = new Intent(app, InvitesActivity.class).putExtra("referralCode", "ASHA50")
                .putExtra("scrtxt2", "EARN").putExtra("screenMore", "Play with me, code %S1");
        InvitesActivity invites = Robolectric.buildActivity(InvitesActivity.class, intent).setup().get();
        assertEquals(true, WalletTransactionsTest.shows(invites.getWindow().getDecorView(), "INVITE & EARN"));
        invites.findViewById(R.id.others).performClick();
        assertEquals("Play with me, code ASHA50", sharedText(shadowOf(app).getNextStartedActivity()));
    }

    /** The sharing card opened from the profile shows its header; "more options" shares the text after the last "/". */
    @Test
    public void sharingCardSharesText() {
        Application app = withShareTarget();
        Intent intent = new Intent(app, SharingActivity.class).putExtra("cardHeader", "Share and win")
                .putExtra("screenMore", "Get the app: %S1 https://apps.example/talvaro");
        SharingActivity sharing = Robolectric.buildActivity(SharingActivity.class, intent).setup().get();
        assertEquals(true, WalletTransactionsTest.shows(sharing.getWindow().getDecorView(), "Share and win"));
        sharing.findViewById(R.id.llmoreoptions).performClick();
        assertEquals("Get the app: talvaro https://apps.example/talvaro", sharedText(shadowOf(app).getNextStartedActivity()));
    }

    /** Share on the APK screen sends the text to WhatsApp. */
    @Test
    public void shareApkSendsToWhatsApp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        ShareApkActivity share = Robolectric.buildActivity(ShareApkActivity.class).setup().get();
        share.findViewById(R.id.btn_share).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("Hi, please find APK", sharedText(sent));
    }
}
