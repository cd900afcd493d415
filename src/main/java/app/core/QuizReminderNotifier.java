package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.talvaro.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Posts the "quiz starting" reminder for the live quiz whose name LiveQuizNameSource found. The
 * quiz id is the notification id and the request code, so a repeat replaces the earlier reminder.
 */
public final class QuizReminderNotifier implements SingleObserver<String> {
    private final long quizId;

    public QuizReminderNotifier(long quizId) {
        this.quizId = quizId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(String quizName) {
        try {
            Context context = AppContext.getInstance().getApplicationContext();
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
            Intent intent = new Intent(context, QuizChampDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isFromLiveQuiz", true);
            // The quiz id extra's key is a static field of a class resolved at runtime.
            intent.putExtra((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null), quizId);
            intent.putExtra("fromNotification", true);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(intent);
            PendingIntent pendingIntent = stackBuilder.getPendingIntent((int) quizId, PendingIntent.FLAG_UPDATE_CURRENT);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationHelper.createChannel("New Games", "Get notified when new games are available");
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "New Games")
                    .setContentTitle(quizName + " Quiz starting in 60 Seconds\uD83D\uDC49")
                    .setContentText("\uD83C\uDFC3\uD83C\uDFFB\u200D\u2640Hurry! Play Now to Win Cash\uD83D\uDCB0")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(bm)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setGroup("Grp" + System.currentTimeMillis())
                    .setSmallIcon(R.drawable.gc_small)
                    .setColor(ContextCompat.getColor(context, R.color.notification_color));
            NotificationManager manager = (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify((int) quizId, builder.build());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
