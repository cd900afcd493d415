package com.talvaro.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFireBaseMessageServiceTest {

    private NotificationManager manager;

    private ShadowNotificationManager deliver(Intent push) throws InterruptedException {
        Robolectric.buildService(MyFireBaseMessageService.class, push).create().startCommand(0, 1);
        manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        // The notification is built on an io thread and posted on the main looper.
        for (int i = 0; i < 200 && shadow.size() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadow;
    }

    @Test
    public void deliveredMessagePostsItsNotificationOnItsChannel() throws Exception {
        ShadowNotificationManager posted = deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "Weekly tournament")
                .putExtra("body", "Final hour to climb the board")
                .putExtra("landing", "home")
                .putExtra("channel_id", "Tournaments"));

        Notification notification = posted.getAllNotifications().get(0);
        assertEquals("Weekly tournament", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Final hour to climb the board", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Tournaments", notification.getChannelId());
        assertNotNull(notification.contentIntent);
        assertNotNull(manager.getNotificationChannel("Tournaments"));
    }

    @Test
    public void notificationPayloadTitleOverridesDataAndMissingTitlePostsNothing() throws Exception {
        ShadowNotificationManager none = deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("body", "No title here"));
        assertEquals(0, none.size());

        ShadowNotificationManager posted = deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "Data title")
                .putExtra("gcm.notification.title", "Shown title"));
        assertEquals("Shown title", posted.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("default", posted.getAllNotifications().get(0).getChannelId());
    }
}
