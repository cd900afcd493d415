package com.talvaro.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.talvaro.R;
import com.talvaro.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

import app.core.AllRankActivity;
import app.core.MainLooper;
import app.core.TransactionActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFireBaseMessageServiceTest {

    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a push as Firebase does and returns the notification it posts (built on an io thread; others the app posts meanwhile, such as the live score's, are passed over), or null. */
    public static Notification deliver(Intent push) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> before = new ArrayList<>(shadowOf(manager).getAllNotifications());
        Robolectric.buildService(MyFireBaseMessageService.class, push).create().startCommand(0, 1);
        List<Notification> now = new ArrayList<>();
        MainLooper.runUntil(() -> {
            now.clear();
            now.addAll(shadowOf(manager).getAllNotifications());
            now.removeAll(before);
            now.removeIf(n -> !push.getStringExtra("title").equals(n.extras.getString(Notification.EXTRA_TITLE)));
            return !now.isEmpty();
        });
        return now.isEmpty() ? null : now.get(0);
    }

    public static Intent push(String title, String landing) {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", title).putExtra("body", "Tap to see").putExtra("landing", landing);
    }

    /** Taps the notification: the screen it starts (the last of its task stack). */
    public static Intent tap(Notification notification) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
        }
        notification.contentIntent.send();
        Intent landed = null;
        for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
            landed = i.getBooleanExtra("fromNotification", false) ? i : landed;
        }
        assertNotNull(landed);
        return landed;
    }

    /** A tap lands where the push says for a signed-in user, and on the splash without a session. */
    @Test
    public void tapOpensLandingScreenWithItsExtrasOnlyWithSession() throws Exception {
        // No session on this device (an earlier test's user signed out).
        MainLooper.signOut();
        Intent signedOut = tap(deliver(push("Cup results", "top_rank").putExtra("game_id", "1").putExtra("tid", "101")));
        assertEquals(SplashActivity.class.getName(), signedOut.getComponent().getClassName());

        MainLooper.signInFromLauncher("9200000005");
        Notification ranks = deliver(push("Cup results", "top_rank").putExtra("game_id", "1").putExtra("tid", "101")
                .putExtra("channel_id", "Tournaments"));
        assertEquals("Cup results", ranks.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to see", ranks.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Tournaments", ranks.getChannelId());
        assertNotNull(manager.getNotificationChannel("Tournaments"));
        Intent rankTap = tap(ranks);
        assertEquals("1|101", rankTap.getStringExtra("gameId") + "|" + rankTap.getStringExtra("tournamentId"));
        AllRankActivity rankScreen = MainLooper.start(AllRankActivity.class, rankTap);
        // A finished cup's board (isRunning false): the prize column says "Won".
        assertEquals("Won", ((TextView) rankScreen.findViewById(R.id.tv_title_win)).getText().toString());

        TransactionActivity coins = MainLooper.start(TransactionActivity.class, tap(deliver(push("Coins added", "coin_transaction"))));
        assertEquals("Coin Transactions", coins.getSupportActionBar().getTitle().toString());
        assertTrue(coins.getIntent().getBooleanExtra("fromNotification", false));
    }

    // The notification is built on an io thread and posted on the main looper.
    private ShadowNotificationManager deliverAndWait(Intent push) throws InterruptedException {
        Robolectric.buildService(MyFireBaseMessageService.class, push).create().startCommand(0, 1);
        ShadowNotificationManager shadow = shadowOf(manager);
        for (int i = 0; i < 200 && shadow.size() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadow;
    }

    @Test
    public void notificationPayloadTitleOverridesDataAndMissingTitlePostsNothing() throws Exception {
        ShadowNotificationManager none = deliverAndWait(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("body", "No title here"));
        assertEquals(0, none.size());

        ShadowNotificationManager posted = deliverAndWait(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "Data title")
                .putExtra("gcm.notification.title", "Shown title"));
        assertEquals("Shown title", posted.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("default", posted.getAllNotifications().get(0).getChannelId());
    }
}
