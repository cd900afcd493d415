/*
 * Handles broadcast alarms by comparing the intent action with string constants read by
 * reflection, then posting reminder notifications or starting RankCheckService. Each onReceive
 * takes a partial wake lock capped at 20 seconds and dispatches on the action. It then reschedules
 * KeepAliveService and releases the lock only if no branch handed work to another thread. Several
 * branches read stored values on an io thread through Single sources and post notifications from
 * observers on the main thread. showGameReminder advances a stored counter after it shows a
 * reminder, so the same reminder does not appear again until the counter returns to that value.
 */
package com.talvaro.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.talvaro.R;
import com.talvaro.services.KeepAliveService;
import com.talvaro.ui.dashboard.DashBoardActivity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.core.NotificationHelper;
import app.core.LiveQuizNameSource;
import app.core.QuizReminderNotifier;
import app.core.AppContext;
import app.core.DataManager;
import app.core.QuizChampDetailActivity;
import app.core.RankCheckService;
import app.core.ClassLoaderHelper;

public class InAppNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays null if the power service is missing or acquiring fails; the release step at the
        // end checks for this.
        PowerManager.WakeLock wl = null;
        // Branches that hand work to another thread set this, so the lock is left to its timeout
        // instead of being released before that work finishes.
        boolean asyncWork = false;
        try {
            PowerManager powerManager = (PowerManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::InAppRec");
                // Timed acquire: the lock expires after 20000 ms even if release is never called,
                // and the asynchronous branches rely on that.
                wl.acquire(20000);
            }

        } catch (Exception ignored) {
        }

        try {
            String action = intent.getAction();
            // Action names are read by reflection from constant fields of a class resolved at runtime
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u02cf").get(null))) {
                asyncWork = true;
                // Reads the device token off the main thread; SignupReminderObserver posts the
                // signup notification only when the token is empty.
                Single.create(new DeviceTokenSource(this)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SignupReminderObserver(this));
            } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u141d").get(null))) {
                asyncWork = true;
                // Type 1 shows its reminder only when the stored count is 1; see showGameReminder.
                showGameReminder(1);
            } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u02bd").get(null))) {
                asyncWork = true;
                showGameReminder(2);
            } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u037a").get(null))) {
                // Android O and later use startForegroundService, and earlier versions use
                // startService. This branch leaves asyncWork false, so the wake lock is released
                // as soon as the start request returns.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    AppContext.getInstance().getApplicationContext().startForegroundService(new Intent(AppContext.getInstance().getApplicationContext(), RankCheckService.class));
                } else {
                    AppContext.getInstance().getApplicationContext().startService(new Intent(AppContext.getInstance().getApplicationContext(), RankCheckService.class));
                }
            } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u0971\u0971").get(null))) {
                asyncWork = true;
                // Reads the stored mobile number off the main thread; InviteReminderObserver acts
                // only when the number is non-empty.
                Single.create(new MobileNumberSource(this)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new InviteReminderObserver(this));

            } else if (intent.getAction() != null && intent.getAction().contains((CharSequence) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u02cb\u0971").get(null))) {
                // The quiz ID is the text after the last underscore. For example, an action ending
                // in "_42" gives notificationID 42. A non-numeric suffix throws
                // NumberFormatException, the outer catch swallows it, and nothing is posted.
                String[] liveQuizId = intent.getAction().split("_");
                int notificationID = Integer.parseInt(liveQuizId[liveQuizId.length - 1].replace("_", "").trim());
                asyncWork = true;
                // The source and the notifier both receive the same parsed ID.
                Single.create(new LiveQuizNameSource(notificationID)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new QuizReminderNotifier(notificationID));
            } else if (intent.getAction() != null && intent.getAction().contains((CharSequence) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u02bc").get(null))) {
                // Expects at least three underscore-separated parts: index 1 is the quiz name and
                // index 2 the numeric ID. For example, "x_Sports_77" gives the name "Sports" and
                // the ID 77, so the name itself cannot contain an underscore. Fewer parts or a
                // non-numeric ID throws, and the outer catch swallows it.
                String[] liveQuizId = intent.getAction().split("_");
                String quizName = liveQuizId[1];
                long liveQuizID = Long.parseLong(liveQuizId[2]);
                Bitmap bm = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
                Intent intent2 = new Intent(AppContext.getInstance().getApplicationContext(), QuizChampDetailActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("isFromLiveQuiz", true);
                // The extra key is read by reflection, like the action names, and the quiz ID is
                // passed as a long.
                intent2.putExtra((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null), liveQuizID);
                intent2.putExtra("fromNotification", true);
                // Builds the back stack declared for the detail activity, so pressing back leads
                // to its parent instead of leaving the app.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(AppContext.getInstance().getApplicationContext());
                stackBuilder.addNextIntentWithParentStack(intent2);
                // editIntentAt(0) is the root of that stack; it is marked as opened from a
                // notification and given position 1.
                Intent rootIntent = stackBuilder.editIntentAt(0);
                if (rootIntent != null) {
                    rootIntent.putExtra("fromNotification", true);
                    rootIntent.putExtra("position", 1);
                }
                // The quiz ID, cast to int, serves as both the PendingIntent request code and the
                // notification ID. A second reminder for the same quiz therefore replaces the
                // first, and FLAG_UPDATE_CURRENT refreshes its extras.
                PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) liveQuizID, PendingIntent.FLAG_UPDATE_CURRENT);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Notification channels exist only from Android O, so older versions skip
                    // channel creation.
                    NotificationHelper.createChannel("New Games", "Get notified when new games are available");
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "New Games")
                        .setContentTitle(quizName + " Quiz starting in 60 Seconds\uD83D\uDC49")
                        .setContentText("\uD83C\uDFC3\uD83C\uDFFB\u200D\u2640Hurry! Play Now to Win Cash\uD83D\uDCB0")
                        .setAutoCancel(true)
                        .setContentIntent(resultPendingIntent)
                        .setLargeIcon(bm)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setGroup("Grp" + System.currentTimeMillis())
                        .setSmallIcon(R.drawable.gc_small)
                        .setColor(ContextCompat.getColor(AppContext.getInstance().getApplicationContext(), R.color.notification_color));
                NotificationManager mNotificationManager = (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify((int) liveQuizID, mBuilder.build());
            } else if (intent.getAction() != null && intent.getAction().contains((CharSequence) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u02ce").get(null))) {
                // The current time cast to int gives a fresh ID, so each notification is posted
                // alongside earlier ones instead of replacing them.
                int notificationId = (int) System.currentTimeMillis();
                Bitmap bm = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
                Intent dashboardIntent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);
                dashboardIntent.putExtra("position", 1);
                dashboardIntent.putExtra("openLiveQuiz", true);
                // NEW_TASK together with CLEAR_TASK starts DashBoardActivity in a fresh task and
                // discards any activities already in it.
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_ONE_SHOT lets this PendingIntent be used only once.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(AppContext.getInstance().getApplicationContext(), notificationId, dashboardIntent, PendingIntent.FLAG_ONE_SHOT);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationHelper.createChannel("Help", "Get help on how to use Trivia Arena");
                }
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "Help")
                                .setContentTitle("\uD83E\uDD145+ 10 =? | Answer to Win \u20B9270\uD83D\uDCB0")
                                .setContentText("\uD83C\uDFAEPlay Quiz Now\uD83D\uDC49")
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
            }
        } catch (Exception ignored) {
        }


        try {
            // Runs on every broadcast, whichever branch matched and even if that branch threw.
            // Catching Throwable keeps a scheduling error from escaping onReceive.
            KeepAliveService.scheduleJob();
        } catch (Throwable t) {
        }


        // Explicit release once onReceive finishes, unless background work was scheduled. The
        // timed acquire bounds the lock on any path that skips this.
        if (wl != null && !asyncWork) {
            try {
                wl.release();
            } catch (Exception ignored) {
            }
        }


    }


    /**
     * Reads the stored count on an io thread and compares it on the main thread. Type 1 shows its
     * reminder at count 1 and stores 2; type 2 shows its reminder at count 3 and stores 4. For
     * example, type 2 with count 3 posts the notification and saves 4, and the next type-2
     * broadcast sees 4 and shows nothing. Any other type or count shows nothing.
     */
    private void showGameReminder(int type) {
        try {
            Single.create((SingleOnSubscribe<Integer>) emitter -> {
                try {
                    int storedCount = (int) DataManager.getInstance().getStoredCount();
                    emitter.onSuccess(storedCount);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Integer count) {
                    try {
                        if (type == 1) {
                            if (count == 1) {
                                NotificationHelper.showGameNotification(5, "Fruit Slash", "Play & Win upto Rs130");
                                // Moving the count to 2 keeps this reminder from showing again on
                                // later type-1 broadcasts.
                                DataManager.getInstance().saveStoredCount(2);
                            }
                        } else if (type == 2) {
                            //Cricket
                            if (count == 3) {
                                NotificationHelper.showGameNotification(10, "CricketT20", "Play & Win Rs100 \uD83E\uDD11");
                                // Moving the count to 4 likewise stops the type-2 reminder from
                                // repeating.
                                DataManager.getInstance().saveStoredCount(4);
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }

                // A failed read is dropped, and no reminder is shown.
                @Override
                public void onError(Throwable error) {

                }
            });
        } catch (Exception ignored) {
        }
    }

}
