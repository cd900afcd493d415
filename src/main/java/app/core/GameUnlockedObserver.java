/*
 * Turns the result of a game image load into a high-priority notification on the New Games
 * channel, with the game id from construction as extra, request code and notification id.
 * onSuccess and onError build the same title, text and flags and differ only in where the large
 * icon comes from and which activity the tap opens. Both catch every Throwable, so a failure to
 * build or post leaves no trace for the caller.
 */
package app.core;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.splash.SplashActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Posts the "more games unlocked" notification with the loaded game image,
 * falling back to the app icon and the splash screen when loading failed.
 */
public final class GameUnlockedObserver implements SingleObserver<Bitmap> {

    /**
     * Reused as request code and notification id, so a later notification for the same game
     * replaces the one already shown.
     */
    private int gameId;

    public GameUnlockedObserver(final int gameId) {
        this.gameId = gameId;
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the load.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Bitmap gamePic) {
        try {
            // A null bitmap is swapped for the decoded app icon, so the notification still gets a
            // large icon.
            if (gamePic == null) {
                gamePic = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(),
                        R.drawable.app_icon);
            }

            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);

            intent.putExtra("game_id", gameId);
            intent.putExtra("position", 0);
            // CLEAR_TOP finishes any activities above an existing dashboard when the tap is
            // delivered, rather than stacking another screen on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fromNotification", true);


            // The builder adds the parent activities declared for the target, so Back from the
            // opened screen walks up that chain instead of leaving the app.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(AppContext.getInstance().getApplicationContext());
            taskStackBuilder.addNextIntentWithParentStack(intent);
            // Get the PendingIntent containing the entire back stack
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(gameId,
                    PendingIntent.FLAG_UPDATE_CURRENT);


            // Channels exist only from Android 8.0 on, and there a notification posted to a
            // channel that doesn't exist is not shown, so this runs before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.createChannel("New Games", "Get notified when new games are available");
            }

            // PRIORITY_MAX decides heads-up display before Android 8.0, where channel importance
            // takes over; the group key built from the current time keeps this notification in its
            // own group.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "New Games")
                    .setContentTitle("\uD83E\uDD29 More Games Unlocked \uD83D\uDD13")
                    .setContentText("Play & WIN Cash \uD83E\uDD11")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(gamePic)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setGroup("Grp" + System.currentTimeMillis())
                    .setSmallIcon(R.drawable.gc_small)
                    .setColor(ContextCompat.getColor(AppContext.getInstance().getApplicationContext(), R.color.notification_color));

            final NotificationManager notificationManager = (NotificationManager) AppContext.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(gameId, builder.build());


        } catch (Throwable ignored) {
        }
    }

    /**
     * Uses the app icon unconditionally and sends the same extras as onSuccess, so the splash
     * screen still receives the game id.
     */
    @Override
    public void onError(Throwable e) {
        try {
            Bitmap gamePic = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(),
                    R.drawable.app_icon);

            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), SplashActivity.class);

            intent.putExtra("game_id", gameId);
            intent.putExtra("position", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fromNotification", true);


            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(AppContext.getInstance().getApplicationContext());
            taskStackBuilder.addNextIntentWithParentStack(intent);
            // Get the PendingIntent containing the entire back stack
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(gameId,
                    PendingIntent.FLAG_UPDATE_CURRENT);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.createChannel("New Games", "Get notified when new games are available");
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "New Games")
                    .setContentTitle("\uD83E\uDD29 More Games Unlocked \uD83D\uDD13")
                    .setContentText("Play & WIN Cash \uD83E\uDD11")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(gamePic)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setGroup("Grp" + System.currentTimeMillis())
                    .setSmallIcon(R.drawable.gc_small)
                    .setColor(ContextCompat.getColor(AppContext.getInstance().getApplicationContext(), R.color.notification_color));

            final NotificationManager notificationManager = (NotificationManager) AppContext.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(gameId, builder.build());
        } catch (Throwable ignored) {
        }
    }
}
