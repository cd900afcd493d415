/*
 * Receives the stored mobile number from MobileNumberSource on the main thread and does nothing
 * unless the number is non-empty. The type field selects the branch. Type 2 stores count 6 and
 * shows the invite notification. Any other type stores count 5 and posts its own high-priority
 * notification, which opens DashBoardActivity. Errors and the subscription callback are ignored.
 */
package com.talvaro.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Random;

import app.core.NotificationHelper;
import app.core.AppContext;
import app.core.DataManager;

final class InviteReminderObserver implements SingleObserver {
    private InAppNotificationReceiver receiver;
    /**
     * Read by onSuccess to choose a branch; the constructor always sets it to 2.
     */
    private int type;

    InviteReminderObserver(InAppNotificationReceiver receiver) {
        this.receiver = receiver;
        this.type = 2;


    }

    @Override
    public final void onSuccess(Object value) {
        // The cast expects the Single to emit a String, as MobileNumberSource does; a null or
        // empty value posts nothing.
        if (!TextUtils.isEmpty((String) value)) {
            if (type == 1) {
                DataManager.getInstance().saveStoredCount(5);
                // nextInt(8999) returns 0 to 8998, so the ID falls in 1000 to 9998. The same value
                // is the request code, so separate notifications usually get distinct
                // PendingIntents.
                int notificationId = new Random().nextInt(8999) + 1000;
                Bitmap bm = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
                Intent resultIntent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultIntent.putExtra("fromNotification", true);
                // FLAG_ONE_SHOT lets this PendingIntent be used only once.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(AppContext.getInstance().getApplicationContext(), notificationId, resultIntent, PendingIntent.FLAG_ONE_SHOT);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationHelper.createChannel("Help", "Get help on how to use Trivia Arena");
                }
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "Help")
                                .setContentTitle("HOT DEAL - 50% EXTRA FREE")
                                .setContentText("Add Rs20 & Get Rs10 Bonus Cash")
                                .setAutoCancel(true)
                                .setContentIntent(resultPendingIntent)
                                .setLargeIcon(bm)
                                .setPriority(Notification.PRIORITY_MAX)
                                .setDefaults(Notification.DEFAULT_VIBRATE)
                                .setGroup("Grp" + System.currentTimeMillis())
                                .setSmallIcon(R.drawable.gc_small)
                                .setColor(ContextCompat.getColor(AppContext.getInstance().getApplicationContext(), R.color.notification_color));
                NotificationManager mNotificationManager = (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(notificationId, mBuilder.build());

            } else {
                // The count is saved before the notification is shown, so it is stored even if
                // showing throws.
                DataManager.getInstance().saveStoredCount(6);
                NotificationHelper.showInviteNotification();
            }

        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
