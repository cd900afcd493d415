/*
 * Posts the app's local notifications from static methods; each notification method creates its
 * channel on Android 8.0 and later, picks a tap target with extras and posts through the system
 * NotificationManager. The rank-down, new-game and game notifications load the game image with
 * Glide inside a Single subscribed on the io scheduler, so the blocking get stays off the main
 * thread, then build and post in an observer on the main thread, using the app icon when no image
 * arrives. The invite notification and the daily reminder alarm run synchronously on the caller's
 * thread. The byte-array instance members share no state with any static method.
 */
package app.core;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.receivers.InAppNotificationReceiver;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.splash.SplashActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

/**
 * Builds and posts the app's local notifications and creates their channels.
 * <p>
 * An instance also wraps a byte array as a resource.
 */
public final class NotificationHelper implements com.bumptech.glide.load.engine.Resource<byte[]> {

    /**
     * Holds the wrapped bytes. It stays null after the no-argument constructor, so getSize then
     * throws NullPointerException.
     */
    private byte[] data;

    public NotificationHelper() {
    }

    /**
     * Wraps the given byte array.
     *
     * @param bytes the byte array to wrap
     */
    public NotificationHelper(byte[] bytes) {
        // Rejects null here so that getSize and get never have to check it.
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }

        // The array is kept as given and not copied, so later writes by the caller show through
        // get.
        this.data = bytes;
    }

    /**
     * Show the Rank down notification
     *
     * @param title   passes the title of the notification
     * @param content passes the content to be displayed
     * @param gameId  passes the game id
     */
    public static void showRankDownNotification(final String title, final String content, final int gameId) {
        // The lookup and the Glide load run in one Single; if the database yields no game, reading
        // game.image throws, and that exception, like any load failure, goes to onError.
        Single.create(new SingleOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(SingleEmitter<Bitmap> emitter) {
                try {
                    GameEntry game = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(gameId));
                    RequestBuilder<Bitmap> request = Glide
                            .with(AppContext.getInstance().getApplicationContext())
                            .asBitmap();
                    // Glide's submit().get() blocks until the bitmap is ready, which is why the
                    // Single is subscribed on the io scheduler.
                    request = request.load(game.image);

                    ((SingleEmitter) emitter).onSuccess(request.submit().get());

                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Bitmap>() {
                    // The Disposable is dropped, so the load runs to completion and cannot be
                    // cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Bitmap gamePic) {
                        try {
                            // A null bitmap is replaced by the decoded app icon so the
                            // notification still carries a large icon.
                            if (gamePic == null) {
                                gamePic = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(),
                                        R.drawable.app_icon);
                            }

                            // nextInt(8999) yields 0 to 8998, so the tag falls between 1000 and
                            // 9998; it is both request code and notification id, so one
                            // notification replaces another only when both draw the same tag.
                            int tag = new Random().nextInt(8999) + 1000;
                            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);
                            intent.putExtra("position", 0);
                            // No game_id is sent here; the dashboard gets position 0 and the
                            // isForRecent flag instead.
                            intent.putExtra("isForRecent", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("fromNotification", true);
                            // Built directly instead of through a TaskStackBuilder, so no parent
                            // screens are added behind the dashboard; FLAG_ONE_SHOT lets the
                            // pending intent fire only once.
                            PendingIntent pendingIntent = PendingIntent
                                    .getActivity(AppContext.getInstance().getApplicationContext(), tag, intent, PendingIntent.FLAG_ONE_SHOT);


                            // Repeated on every notification; creating a channel whose id already
                            // exists does not add a second one.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                createChannel("Rank down", "Rank down notifications");
                            }

                            // Title and text are taken from the caller as given, and the channel
                            // id must match the one just created.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "Rank down")
                                    .setContentTitle(title)
                                    .setContentText(content)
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
                            // Posted under the random tag rather than the game id, so rank-down
                            // notifications for one game can sit side by side.
                            notificationManager.notify(tag, builder.build());

                        } catch (Throwable e) {
                        }
                    }

                    // Reached when the lookup or image load threw; builds the same notification
                    // with the app icon and a freshly drawn tag.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            Bitmap gamePic = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(),
                                    R.drawable.app_icon);

                            int tag = new Random().nextInt(8999) + 1000;
                            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);
                            intent.putExtra("position", 0);
                            intent.putExtra("isForRecent", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("fromNotification", true);
                            PendingIntent pendingIntent = PendingIntent
                                    .getActivity(AppContext.getInstance().getApplicationContext(), tag, intent, PendingIntent.FLAG_ONE_SHOT);


                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                createChannel("Rank down", "Rank down notifications");
                            }

                            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "Rank down")
                                    .setContentTitle(title)
                                    .setContentText(content)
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
                            notificationManager.notify(tag, builder.build());

                        } catch (Throwable ignored) {
                        }
                    }
                });


    }

    /**
     * Announces a game taken from a server response: the image is loaded from game.image directly,
     * and tournamentId picks the screen the tap opens.
     */
    public static void showNewGameNotification(final GamesResponse.Game game, final int tournamentId) {


        // Catches only what is thrown while the chain is assembled and subscribed; failures of the
        // load itself arrive in the observer.
        try {
            Single.create(new SingleOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(SingleEmitter<Bitmap> emitter) {
                    try {

                        // The load source comes straight from the response's game, so this path
                        // does not depend on the local database.
                        RequestBuilder<Bitmap> request = Glide
                                .with(AppContext.getInstance().getApplicationContext())
                                .asBitmap();
                        request = request.load(game.image);

                        ((SingleEmitter) emitter).onSuccess(request.submit().get());

                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Bitmap>() {
                        // The Disposable is dropped here as well; nothing cancels the load.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Bitmap gamePic) {
                            Random r = new Random();

                            // Receives null from onError below as well as a null load result; both
                            // end with the app icon.
                            if (gamePic == null) {
                                gamePic = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(),
                                        R.drawable.app_icon);
                            }


                            Intent intent;
                            // Example: tournamentId 42 opens TournamentDetailActivity with game_id
                            // and tournament_id 42; 0 or a negative id opens the dashboard with
                            // neither extra.
                            if (tournamentId > 0) {
                                intent = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
                                intent.putExtra("game_id", game.id);
                                intent.putExtra("tournament_id", tournamentId);
                                intent.putExtra("fromNotification", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            } else {
                                // The dashboard path carries no game or tournament id, only the
                                // fromNotification flag.
                                intent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("fromNotification", true);
                            }

                            // The parent stack is built as in the other game notifications, so
                            // Back from the tournament screen leads up to its declared parents.
                            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(AppContext.getInstance().getApplicationContext());
                            taskStackBuilder.addNextIntentWithParentStack(intent);
                            // Get the PendingIntent containing the entire back stack
                            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(game.id,
                                    PendingIntent.FLAG_UPDATE_CURRENT);


                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                createChannel("New Games", "Get notified when new games are available");
                            }

                            // The title is the game name plus a fixed ready suffix; the text does
                            // not vary.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "New Games")
                                    .setContentTitle(game.name + " Game \uD83C\uDFAE is ready")
                                    .setContentText("Play now & WIN")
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
                            // game.id is also the request code above, so a later notification for
                            // the same game replaces this one on screen.
                            notificationManager.notify(game.id, builder.build());
                        }

                        // On a load failure the notification is posted with the app icon, like
                        // the other image-loading methods here.
                        @Override
                        public void onError(Throwable e) {
                            onSuccess(null);
                        }
                    });

        } catch (Exception e) {
        }


    }

    /**
     * Show the game notification
     *
     * @param gameId  passes the game id
     * @param title   passes the title of the notification
     * @param content passes the content to be displayed
     */
    public static void showGameNotification(final int gameId, final String title, final String content) {
        // Same image path as the rank-down notification, through the database lookup, but the game
        // id is sent as an extra and used as request code and notification id.
        try {
            Single.create(new SingleOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(SingleEmitter<Bitmap> emitter) {
                    try {
                        GameEntry game = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(gameId));
                        RequestBuilder<Bitmap> request = Glide
                                .with(AppContext.getInstance().getApplicationContext())
                                .asBitmap();
                        request = request.load(game.image);

                        ((SingleEmitter) emitter).onSuccess(request.submit().get());

                    } catch (Exception e) {
                        // A missing game or failed load lands in onError below, which still posts
                        // the notification.
                        emitter.onError(e);
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Bitmap>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Bitmap gamePic) {
                            try {
                                if (gamePic == null) {
                                    gamePic = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(),
                                            R.drawable.app_icon);
                                }

                                // Both outcomes of the check below target the dashboard; only the
                                // title differs.
                                Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);


                                String formattedTitle = title;
                                // Only game id 12 keeps the caller's title unchanged; every other
                                // id gets the ready suffix. Example: title Quiz with id 5 becomes
                                // Quiz plus the suffix, with id 12 just Quiz. Both branches put
                                // the same extras and flags.
                                if (gameId != 12) {
                                    formattedTitle += " Game \uD83C\uDFAE is ready";
                                    intent.putExtra("game_id", gameId);
                                    intent.putExtra("position", 0);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("fromNotification", true);
                                } else {

                                    intent.putExtra("game_id", gameId);
                                    intent.putExtra("position", 0);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("fromNotification", true);
                                }


                                // With gameId as request code and FLAG_UPDATE_CURRENT, an existing
                                // pending intent for this game and screen gets the new extras
                                // instead of a second one being made.
                                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(AppContext.getInstance().getApplicationContext());
                                taskStackBuilder.addNextIntentWithParentStack(intent);
                                // Get the PendingIntent containing the entire back stack
                                PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(gameId,
                                        PendingIntent.FLAG_UPDATE_CURRENT);


                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    createChannel("New Games", "Get notified when new games are available");
                                }

                                NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "New Games")
                                        .setContentTitle(formattedTitle)
                                        .setContentText(content)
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
                                // Posted under gameId, so a newer notification for the same game
                                // replaces the shown one.
                                notificationManager.notify(gameId, builder.build());
                            } catch (Throwable e1) {
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            try {
                                Bitmap gamePic = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(),
                                        R.drawable.app_icon);

                                // After a failed load the tap opens the splash screen, still with
                                // the game id and position extras.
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
                                    createChannel("New Games", "Get notified when new games are available");
                                }

                                // Here the suffix is appended for every id, including 12, unlike
                                // onSuccess.
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "New Games")
                                        .setContentTitle(title + " Game \uD83C\uDFAE is ready")
                                        .setContentText(content)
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
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Schedules a daily repeating broadcast to {@link InAppNotificationReceiver},
     * first fired seven hours from now.
     */
    public static void scheduleDailyReminder() throws IllegalAccessException, NoSuchFieldException {
        // When the system returns no AlarmManager, the check below skips scheduling without an
        // error.
        AlarmManager alarmManager = (AlarmManager) AppContext.getInstance()
                .getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        // The receiver is targeted by class, and the action set next identifies the broadcast.
        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), InAppNotificationReceiver.class);
        // The action is read reflectively from a static field of a resolved class
        final String formattedName = (String) ((Class) ClassLoaderHelper.resolve(3, '\uC23F', 4)).getField("\u02cf\u0971").get(null);
        // If the resolved class lacks that public field, getField throws NoSuchFieldException,
        // which the method declares, so the caller sees it and no alarm is set.
        intent.setAction(formattedName);
        // Request code 11 with FLAG_UPDATE_CURRENT gives an equal PendingIntent on each call while
        // the action stays the same, and AlarmManager replaces an alarm set with an equal
        // PendingIntent, so repeated calls reschedule one alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(),
                11, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (alarmManager != null) {
            // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
            // device. Example: at elapsedRealtime 1,000,000 ms the first fire is due near
            // 26,200,000 ms, seven hours being 25,200,000 ms, then about every 86,400,000 ms;
            // inexact repeating lets the system move each fire to batch alarms.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR * 7, AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    /**
     * Creates the notification channel
     *
     * @param id               id of the channel
     * @param channelDisplayed description of the channel
     */
    public static void createChannel(final String id, final String channelDisplayed) {

        // Any exception, including a null NotificationManager, is swallowed, so a caller cannot
        // tell whether the channel exists.
        try {
            // Guards the whole body, so on older versions the call does nothing even without the
            // callers' own check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The user-visible name of the channel.
                String name = id;
                // The user-visible description of the channel.
                String description = channelDisplayed;
                int importance;

                // High importance lets notifications on this channel make sound and show as
                // heads-up.
                importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationManager mNotificationManager =
                        (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

                // The id doubles as the visible name, so a channel made with id New Games is
                // listed under that name in system settings.
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                // Configure the notification channel.
                mChannel.setDescription(description);
                // Badges are enabled so launchers that support them can mark the app icon.
                mChannel.setShowBadge(true);
                mChannel.enableLights(true);
                // Lights use the same color resource as the notifications' accent color.
                mChannel.setLightColor(ContextCompat.getColor(AppContext.getInstance().getApplicationContext(), R.color.notification_color));
                // Vibration is enabled on the channel itself, because from Android 8.0 the
                // notification's DEFAULT_VIBRATE no longer decides it.
                mChannel.enableVibration(true);

                // With an id that already exists no second channel is made.
                mNotificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
        }


    }

    /**
     * Show the invite friends notification
     */
    public static void showInviteNotification() {
        // Runs on the caller's thread with no try block, so failures reach the caller. The tag,
        // 1000 to 9998, is request code and notification id, as for rank-down notifications.
        int tag = new Random().nextInt(8999) + 1000;
        // No image load here; the app icon is the large icon in every case.
        Bitmap gamePic = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(),
                R.drawable.app_icon);

        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);

        // The dashboard receives is_launch_sharing and no game id.
        intent.putExtra("is_launch_sharing", true);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fromNotification", true);


        // FLAG_ONE_SHOT lets this pending intent fire only once; no parent stack is built.
        PendingIntent pendingIntent = PendingIntent.getActivity(AppContext.getInstance().getApplicationContext(), tag, intent,
                PendingIntent.FLAG_ONE_SHOT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The Help channel is separate from New Games and Rank down, so users can silence each
            // on its own.
            createChannel("Help", "Get help on how to use Trivia Arena");
        }

        // PRIORITY_MAX only matters before Android 8.0; on later versions the Help channel's high
        // importance decides how the notification appears.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "Help")
                .setContentTitle("Win Rs1,000")
                .setContentText("Invite friends now & Win")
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
        // A clash with an earlier random tag replaces that notification.
        notificationManager.notify(tag, builder.build());
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        // Glide reads the resource type from here; it is byte[] whatever the contents.
        return byte[].class;
    }

    @Override
    public int getSize() {
        // The size in bytes is the array length, e.g. 2048 for a 2 KB array.
        return data.length;
    }

    /**
     * Nothing is pooled or freed; the array is simply left to the garbage collector.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public byte[] get() {
        // Returns the held array itself, so callers and this resource share one array.
        return data;
    }
}
