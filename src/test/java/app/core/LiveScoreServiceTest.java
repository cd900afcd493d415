package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.talvaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** The live score service: a start shows the ongoing notification, refreshes it, and a stop call ends it. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreServiceTest {
    @Test
    public void startShowsOngoingNotificationThatRefreshesUntilStopCall() {
        Context app = RuntimeEnvironment.getApplication();
        ServiceController<LiveScoreService> controller = Robolectric.buildService(LiveScoreService.class).create().startCommand(0, 1);
        LiveScoreService service = controller.get();
        assertEquals(1999, shadowOf(service).getLastForegroundNotificationId());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Live update", shown.getChannelId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // One second later the refresh replaces it with the loading row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Notification refreshed = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1999);
        View row = refreshed.contentView.apply(app, new FrameLayout(app));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_loading).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_recent_winner).getVisibility());

        controller.withIntent(new Intent().putExtra("isStopCall", true)).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
    }
}
