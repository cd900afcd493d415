/*
 * Receives the device token from DeviceTokenSource on the main thread and posts a signup
 * notification only when the token is empty. Tapping the notification opens SplashActivity in a
 * new task. A non-empty token does nothing, and errors and the subscription callback are ignored.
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
import com.talvaro.ui.splash.SplashActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Random;

import app.core.NotificationHelper;
import app.core.AppContext;

final class SignupReminderObserver implements io.reactivex.SingleObserver {
    private InAppNotificationReceiver receiver;

    SignupReminderObserver(InAppNotificationReceiver receiver) {
        this.receiver = receiver;


    }

    @Override
    public final void onSuccess(Object value) {
        // An empty token, which DeviceTokenSource also emits in place of null, is what triggers
        // the signup prompt.
        if (TextUtils.isEmpty((String) value)) {
            // nextInt(8999) returns 0 to 8998, so the ID falls in 1000 to 9998. The same value is
            // the PendingIntent request code.
            int notificationId = new Random().nextInt(8999) + 1000;
            Bitmap bm = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
            Intent resultIntent = new Intent(AppContext.getInstance().getApplicationContext(), SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK launches SplashActivity in a fresh task and
            // discards any activities already in it.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_ONE_SHOT lets this PendingIntent be used only once.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(AppContext.getInstance().getApplicationContext(), notificationId, resultIntent, PendingIntent.FLAG_ONE_SHOT);
            // Channels exist only from Android O, so older versions build the notification without
            // creating one.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationHelper.createChannel("Help", "Get help on how to use Trivia Arena");
            }
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "Help")
                    .setContentTitle("Play Games & Win Cash\uD83E\uDD11")
                    .setContentText("Tap to signup")
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)
                    .setLargeIcon(bm)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setGroup("Grp" + System.currentTimeMillis())
                    .setSmallIcon(R.drawable.gc_small)
                    .setColor(ContextCompat.getColor(AppContext.getInstance().getApplicationContext(), R.color.notification_color));
            NotificationManager mNotificationManager = (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // Each call gets its own random ID, so repeated prompts usually stack instead of
            // replacing each other.
            mNotificationManager.notify(notificationId, mBuilder.build());
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
