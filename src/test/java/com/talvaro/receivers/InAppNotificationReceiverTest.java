package com.talvaro.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppNotificationReceiverTest {

    /**
     * The reminder actions are hidden constants that the build cannot resolve, so a fired alarm
     * matches no branch: nothing is posted, and the keep-alive job is still scheduled.
     */
    @Test
    public void firedAlarmSchedulesKeepAliveJobAndPostsNothingWithoutItsHiddenAction() {
        Context app = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(app, InAppNotificationReceiver.class).setAction("live_quiz_42");

        new InAppNotificationReceiver().onReceive(app, alarm);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(1, jobs.getAllPendingJobs().size());
    }
}
