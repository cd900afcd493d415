/*
 * Receives push messages and device-token updates and turns messages into system notifications.
 * onMessageReceived captures the message's time-to-live, runs buildNotification on the io
 * scheduler under a lock on the service, and posts the result on the main thread.
 * buildNotification reads the title, body and routing keys from the data map, picks the screen a
 * tap opens from the landing key, wraps it in a back stack and loads an icon. After each message
 * is handed off, the keep-alive job and the daily reminder are scheduled. onNewToken reports a
 * refreshed token only when a device token is already stored.
 */
package com.talvaro.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.fantasy.UI.home.HomeFantasyActivity;
import com.talvaro.services.KeepAliveService;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.singular.sdk.Singular;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Random;

import app.core.TransactionActivity;
import app.core.ProfileActivity;
import app.core.QuizChampDetailActivity;
import app.core.AllRankActivity;
import app.core.TournamentDetailActivity;
import app.core.AddCashActivity;
import app.core.WinnerCardActivity2;
import app.core.PaytmTransferActivity;
import app.core.UpdateAppActivity;
import app.core.NotificationHelper;
import app.core.AppContext;
import app.core.DataManager;
import app.core.PrefKeys;
import app.core.PaymentStatusEvent;
import app.core.HotDealClosedEvent;
import app.core.ClassLoaderHelper;

/**
 * Turns incoming push messages into notifications. buildNotification runs on the io scheduler, one
 * message at a time, and writes pendingGameId and isPractice. The notification id is taken from
 * both right after the build and handed to onSuccess on the main thread.
 */
public class MyFireBaseMessageService extends FirebaseMessagingService {
    /**
     * Assigned on every message before the build reads it.
     */
    private DataManager dataManager;
    /**
     * Game id parsed from a win-card payload. It is reset to 0 at the start of each build and read
     * right after it.
     */
    private int pendingGameId;
    /**
     * Message time-to-live in milliseconds, or 0 when it could not be read.
     */
    private long ttlMillis;
    /**
     * True when a win-card message has "practice" in its title or text.
     */
    private boolean isPractice;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            // The stored device token gates the report. Only when one exists is the new FCM token
            // saved under fcm_token and sent with sendUserStatus; otherwise the chain ends in
            // onError, which ignores it. The work runs on io so storage and network stay off the
            // main thread.
            Single.just(1)
                    .map(name -> DataManager.getInstance().getDeviceToken())
                    .flatMap(savedToken -> {
                        if (!TextUtils.isEmpty(savedToken)) {
                            DataManager.getInstance().putValue("fcm_token", token);
                            return DataManager.getInstance().sendUserStatus(token);
                        } else {
                            throw new RuntimeException();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Object aObject) {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
            // Called right after subscribing, without waiting for the report, so this call does
            // not depend on whether a device token is stored.
            Singular.setFCMDeviceToken(token);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            dataManager = DataManager.getInstance();
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Map<String, String> data = remoteMessage.getData();
            try {
                // getTtl is in seconds, so a 60 s TTL becomes 60000 ms, which is used later as the
                // notification timeout.
                ttlMillis = remoteMessage.getTtl() * 1000L;
            } catch (Throwable th) {
                ttlMillis = 0;
            }
            // Read now: the next message may overwrite the field before this build runs.
            final long ttl = ttlMillis;
            Single.create((SingleOnSubscribe<Object[]>) emitter -> {
                // The lock serialises builds, so the pendingGameId and isPractice values read next
                // come from this build and not from another message's.
                synchronized (MyFireBaseMessageService.this) {
                    Notification built = buildNotification(ttl, notification, data);
                    // When buildNotification returns null, RxJava turns the null success into an
                    // error, so onError runs and nothing is posted. The id slot carries the game
                    // id only for practice win cards; otherwise it is 0.
                    emitter.onSuccess(built == null ? null : new Object[]{built, isPractice ? pendingGameId : 0});
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Object aObject) {
                            Object[] result = (Object[]) aObject;
                            Notification builtNotification = (Notification) result[0];
                            // A practice win card is posted under its game id, so a later one for
                            // the same game replaces it. All others get a random id from 1000 to
                            // 9998 (nextInt(8999) yields 0..8998), so they stack.
                            int practiceGameId = (Integer) result[1];
                            int random = new Random().nextInt(8999) + 1000;
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (practiceGameId != 0) {
                                notificationManager.notify(practiceGameId, builtNotification);
                            } else {
                                notificationManager.notify(random, builtNotification);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

        } catch (Throwable th) {
        }
        try {
            // Runs for every message whether or not a notification gets built, since the build is
            // asynchronous. Each call has its own try, so one failure does not skip the other.
            KeepAliveService.scheduleJob();
        } catch (Throwable ignore) {
        }
        try {
            NotificationHelper.scheduleDailyReminder();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns null when there is no data map or no title from either source. Otherwise it returns
     * the notification and may set pendingGameId and isPractice. It blocks on image loads, so it
     * must stay off the main thread.
     */
    private Notification buildNotification(long ttl, RemoteMessage.Notification notification, Map<String, String> data) {
        String title = "", text = "", url = "";
        // Both fields are shared across messages, so they are cleared before this build may set
        // them.
        pendingGameId = 0;
        isPractice = false;
        if (data != null && data.get("title") != null) {
            title = data.get("title");
        }
        if (data != null && data.get("body") != null) {
            text = data.get("body");
        }
        if (data != null && data.get("url") != null) {
            url = data.get("url");
        }
        String type = "";
        if (data != null && data.get("type") != null) {
            type = data.get("type");
        }
        String combatCode = "";
        if (data != null && data.get("combat_code") != null) {
            combatCode = data.get("combat_code");
        }
        String creatorImage = "";
        if (data != null && data.get("creator_img") != null) {
            creatorImage = data.get("creator_img");
        }
        // The notification payload wins over data values when its title or body is non-empty; an
        // empty one keeps the data value.
        if (notification != null) {
            if (!TextUtils.isEmpty(notification.getTitle())) {
                title = notification.getTitle();
            }
            if (!TextUtils.isEmpty(notification.getBody())) {
                text = notification.getBody();
            }
        }

        // A title is required. For example, with no title key and no notification title, the
        // method returns null and nothing is shown.
        if (data != null && !TextUtils.isEmpty(title)) {

            Intent intent = null;

            String action = data.get("landing");
            String nType = data.get("n_type");
            // A missing landing becomes empty, which falls through to the final else and opens the
            // dashboard.
            if (TextUtils.isEmpty(action)) {
                action = "";
            }

            // The random value becomes the PendingIntent request code. Each notification then
            // keeps its own PendingIntent, instead of FLAG_UPDATE_CURRENT overwriting the extras
            // of an earlier one whose intent is equal.
            int random = new Random().nextInt(8999) + 1000;
            int requestCode = random;
            try {

                // Without a stored session (the device token sign-in stores), every landing opens the
                // splash screen instead.
                if (TextUtils.isEmpty(dataManager.getDeviceToken())) {
                    intent = new Intent(MyFireBaseMessageService.this, SplashActivity.class);
                } else if (action.equalsIgnoreCase("tournament_detail")) {
                    intent = new Intent(MyFireBaseMessageService.this, TournamentDetailActivity.class);
                    try {
                        // A missing or non-numeric game_id throws inside this try, so the extra is
                        // skipped and the screen opens without it.
                        intent.putExtra("game_id", Integer.valueOf(data.get("game_id")));
                    } catch (Throwable ignore) {
                    }
                    try {
                        intent.putExtra("tournament_id", Integer.valueOf(data.get("tid")));
                    } catch (Throwable ignore) {
                    }
                } else if (action.equalsIgnoreCase("top_rank")) {
                    intent = new Intent(MyFireBaseMessageService.this, AllRankActivity.class);
                    try {
                        // Unlike tournament_detail, these ids are passed as raw strings, not
                        // parsed to integers.
                        intent.putExtra("gameId", data.get("game_id"));
                        intent.putExtra("tournamentId", data.get("tid"));
                    } catch (Throwable ignore) {
                    }
                    try {
                        intent.putExtra("isRunning", false);
                    } catch (Throwable ignore) {
                    }
                } else if (action.equalsIgnoreCase("cash_transaction")) {
                    intent = new Intent(MyFireBaseMessageService.this, TransactionActivity.class);
                    intent.putExtra("data_type", 1);
                } else if (action.equalsIgnoreCase("App_Update_card")) {
                    intent = new Intent(MyFireBaseMessageService.this, UpdateAppActivity.class);
                } else if (action.equalsIgnoreCase("coin_transaction")) {
                    intent = new Intent(MyFireBaseMessageService.this, TransactionActivity.class);
                    intent.putExtra("data_type", 2);
                } else if (action.equalsIgnoreCase("profile")) {
                    intent = new Intent(MyFireBaseMessageService.this, ProfileActivity.class);
                } else if (action.equalsIgnoreCase("add_money")) {
                    intent = new Intent(MyFireBaseMessageService.this, AddCashActivity.class);
                } else if (action.equalsIgnoreCase("withdraw_money")) {
                    intent = new Intent(MyFireBaseMessageService.this, PaytmTransferActivity.class);
                } else if (action.equalsIgnoreCase("win_card_new")) {
                    intent = new Intent(MyFireBaseMessageService.this, WinnerCardActivity2.class);
                    intent.putExtra("prize", data.get("prize"));
                    // The game_id extra here comes from the stored default game, not the payload,
                    // and is turned into a String. The payload game_id only feeds pendingGameId.
                    intent.putExtra("game_id", DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.defaultGameId) + "");
                    intent.putExtra("isNew", true);
                    intent.putExtra("title", title);

                    try {
                        // pendingGameId is set for any parsable game_id, and isPractice only when
                        // the lowercase word practice appears in the title or text. "Your practice
                        // result" matches, but "Practice result" does not, since contains is
                        // case-sensitive. A parse failure leaves both unset.
                        pendingGameId = Integer.parseInt(data.get("game_id"));
                        if (title.contains("practice") || text.contains("practice")) {
                            intent.putExtra("isPrac", true);
                            isPractice = true;
                        }
                    } catch (Throwable ignore) {
                    }


                    // Subscribers are told during the build, before the notification is posted on
                    // the main thread.
                    EventBus.getDefault().post(new PaymentStatusEvent());
                } else if (action.equalsIgnoreCase("win_card")) {
                    intent = new Intent(MyFireBaseMessageService.this, WinnerCardActivity2.class);
                    intent.putExtra("prize", data.get("prize"));
                    intent.putExtra("game_id", data.get("game_id"));
                    intent.putExtra("isNew", false);
                    intent.putExtra("title", title);

                    try {
                        // Same practice detection as win_card_new, but here the game_id extra is
                        // the payload value.
                        pendingGameId = Integer.parseInt(data.get("game_id"));
                        if (title.contains("practice") || text.contains("practice")) {
                            intent.putExtra("isPrac", true);
                            isPractice = true;
                        }
                    } catch (Throwable ignore) {
                    }

                    EventBus.getDefault().post(new PaymentStatusEvent());
                } else if (action.equalsIgnoreCase("invite_share_card")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("is_launch_sharing", true);
                } else if (action.equalsIgnoreCase("home")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    try {
                        intent.putExtra("game_id", Integer.valueOf(data.get("game_id")));
                    } catch (Throwable ignore) {
                    }
                    try {
                        intent.putExtra("position", 0);
                    } catch (Throwable ignore) {
                    }
                } else if (action.equalsIgnoreCase("recent")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("isForRecent", true);
                } else if (action.equalsIgnoreCase("winner_announced")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("winner_announced", true);


                } else if (action.equalsIgnoreCase("winner")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("isForWinner", true);
                } else if (action.equalsIgnoreCase("earn")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("position", 2);
                } else if (action.equalsIgnoreCase("wallet")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("position", 3);
                } else if (action.equalsIgnoreCase("hotdealclosed")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    // The stored hot deal state is cleared (index -1, duration 0) before
                    // HotDealClosedEvent is posted.
                    DataManager.getInstance().saveStoredIndex(-1);
                    DataManager.getInstance().saveStoredDuration(0);
                    EventBus.getDefault().post(new HotDealClosedEvent());
                } else if (action.equalsIgnoreCase("fantasy")) {
                    intent = new Intent(MyFireBaseMessageService.this, HomeFantasyActivity.class);
                } else if (action.equalsIgnoreCase("fantasy_live")) {
                    intent = new Intent(MyFireBaseMessageService.this, HomeFantasyActivity.class);
                    intent.putExtra("pos", 1);
                } else if (action.equalsIgnoreCase("fantasy_result")) {
                    intent = new Intent(MyFireBaseMessageService.this, HomeFantasyActivity.class);
                    intent.putExtra("pos", 2);
                } else if (action.equalsIgnoreCase("quiz_detail_grid")) {
                    intent = new Intent(MyFireBaseMessageService.this, QuizChampDetailActivity.class);
                    intent.putExtra("isFromLiveQuiz", true);
                    // The extra key is a static String field of a class obtained through
                    // ClassLoaderHelper. A failure there, or a non-numeric quiz_id, jumps to the
                    // outer catch with the intent already set, so the quiz screen opens without
                    // the id.
                    Class<?> quiz_cstm = (Class<?>) ClassLoaderHelper.loadClass(3, '\uc23f', 4);
                    intent.putExtra((String) quiz_cstm.getField("\u02ce\u02cf").get(null), Long.valueOf(data.get("quiz_id")));
                } else if (action.equalsIgnoreCase("quiz_detail_winner")) {
                    intent = new Intent(MyFireBaseMessageService.this, QuizChampDetailActivity.class);
                    Class<?> quiz_cstm = (Class<?>) ClassLoaderHelper.loadClass(3, '\uc23f', 4);
                    intent.putExtra((String) quiz_cstm.getField("\u02ce\u02cf").get(null), Long.valueOf(data.get("quiz_id")));
                    intent.putExtra("isFromLiveQuiz", false);
                    intent.putExtra("selTab", 1);
                } else if (action.equalsIgnoreCase("quiz_live")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("position", 1);
                    intent.putExtra("openLiveQuiz", true);
                } else if (action.equalsIgnoreCase("quiz_completed")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("position", 1);
                    intent.putExtra("quizTabPosition", 1);
                    intent.putExtra("openLiveQuiz", true);
                } else if (action.equalsIgnoreCase("top_ranks")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("isForRecent", true);
                    intent.putExtra("tid", data.get("tid"));
                    try {
                        intent.putExtra("game_id", Integer.valueOf(data.get("game_id")));
                    } catch (Throwable ignore) {
                    }
                } else if (action.equalsIgnoreCase("quiz_live_cat")) {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                    // parseInt has no local try. A missing or bad cat_id ends in the outer catch
                    // and leaves a dashboard intent without openLiveQuiz or position.
                    intent.putExtra("cat_id", Integer.parseInt(data.get("cat_id")));
                    intent.putExtra("openLiveQuiz", true);
                    intent.putExtra("position", 1);
                } else {
                    intent = new Intent(MyFireBaseMessageService.this, DashBoardActivity.class);
                }

            } catch (Throwable ignore) {
            }

            // A url type overrides the landing choice with a view intent for the url, and the
            // extras below are still added to it.
            if (type.equalsIgnoreCase("url")) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
            }

            // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target activity and
            // clears the activities above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            intent.putExtra("ntype", nType);
            intent.putExtra("fromNotification", true);
            if (!TextUtils.isEmpty(action)) {
                intent.putExtra("type", action);
            }
            if (!TextUtils.isEmpty(combatCode)) {
                intent.putExtra("combatCode", combatCode);
            }
            // The manifest's parent stack lets back navigation from the opened screen reach its
            // parent instead of leaving the app.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            //This is the intent of PendingIntent
            stackBuilder.addNextIntentWithParentStack(intent);
            try {
                // Index 0 is the root of the built stack: the topmost parent, or the intent itself
                // when it has no parent. The extras below go to that root.
                Intent rootIntent = stackBuilder.editIntentAt(0);
                if (rootIntent != null) {
                    rootIntent.putExtra("fromNotification", true);
                    // Any parsed win-card game id goes to the root as well, with a flag naming the
                    // win card variant, e.g. game_id 42 with win_card true.
                    if (pendingGameId != 0) {
                        rootIntent.putExtra("game_id", pendingGameId);
                        if (action.equalsIgnoreCase("win_card")) {
                            rootIntent.putExtra("win_card", true);
                        } else if (action.equalsIgnoreCase("win_card_new")) {
                            rootIntent.putExtra("win_card_new", true);
                        }
                    }
                    if (isPractice && pendingGameId != 0) {
                        rootIntent.putExtra("game_id", pendingGameId);
                        if (action.equalsIgnoreCase("win_card")) {
                            rootIntent.putExtra("win_card", true);
                        } else if (action.equalsIgnoreCase("win_card_new")) {
                            rootIntent.putExtra("win_card_new", true);
                        }
                    }
                    // The root of either quiz detail stack gets position 1, the same value the
                    // quiz dashboard branches use.
                    if (action.equalsIgnoreCase("quiz_detail_winner") || action.equalsIgnoreCase("quiz_detail_grid")) {
                        rootIntent.putExtra("position", 1);
                    }
                }
            } catch (Throwable ignore) {
            }
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
            // request code and an equal intent.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);


            // Channel id and description come from the payload when present. Channels are created
            // only on API 26 and up, where notifications need one.
            String channelId = "default";
            if (!TextUtils.isEmpty(data.get("channel_id"))) {
                channelId = data.get("channel_id");
            }
            String channelDesc = " default Description";
            if (!TextUtils.isEmpty(data.get("channel_desc"))) {
                channelDesc = data.get("channel_desc");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.createChannel(channelId, channelDesc);
            }

            // The icon source depends on the icon key. game uses the stored game's image, user
            // uses upic, and self uses the stored user image. A non-empty creator_img overrides
            // all three. An error, such as an unknown game id, leaves imgUrl as it was.
            String imgUrl = null;
            try {
                if (data.containsKey("game_id") && data.containsKey("icon") && data.get("icon").equalsIgnoreCase("game")) {
                    int gameId = Integer.parseInt(data.get("game_id"));
                    imgUrl = dataManager.store.database.getGameDao().getGameById(String.valueOf(gameId)).image;
                } else if (data.containsKey("upic") && data.containsKey("icon") && data.get("icon").equalsIgnoreCase("user")) {
                    imgUrl = data.get("upic");
                } else if (data.containsKey("icon") && data.get("icon").equalsIgnoreCase("self")) {
                    imgUrl = dataManager.store.database.getKeyValueDao().getValue(PrefKeys.userImg);
                }
                if (!TextUtils.isEmpty(creatorImage)) {
                    imgUrl = creatorImage;
                }
            } catch (Throwable ignore) {
            }
            Bitmap largeIcon = null;
            try {
                // submit().get() blocks until the bitmap loads, which works here because the build
                // runs on the io thread. A null url or a failed load falls back to the app icon.
                largeIcon = Glide.with(AppContext.getInstance().getApplicationContext())
                        .asBitmap().load(imgUrl).submit().get();
            } catch (Throwable ignore) {
            }
            if (largeIcon == null) {
                largeIcon = BitmapFactory.decodeResource(AppContext.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
            }

            // Base text notification. The group key includes the current time, so each
            // notification gets its own group instead of being bundled with others.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(largeIcon)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.gc_small)
                    .setGroup("Grp" + System.currentTimeMillis())
                    .setColor(ContextCompat.getColor(this, R.color.notification_color));

            // For the image type, the url is loaded as a big picture and the builder is rebuilt
            // with BigPictureStyle and no group. If loading fails, the text builder above stays.
            if (type.equalsIgnoreCase("image")) {
                try {
                    Bitmap picture = Glide.with(AppContext.getInstance().getApplicationContext())
                            .asBitmap().load(url).submit().get();
                    if (picture != null) {
                        NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
                        bigPicStyle.setBigContentTitle(title);
                        bigPicStyle.setSummaryText(text);
                        bigPicStyle.bigPicture(picture);
                        builder = new NotificationCompat.Builder(this, channelId)
                                .setContentTitle(title)
                                .setContentText(text)
                                .setAutoCancel(true)
                                .setContentIntent(pendingIntent)
                                .setLargeIcon(largeIcon)
                                .setPriority(Notification.PRIORITY_MAX)
                                .setStyle(bigPicStyle)
                                .setDefaults(Notification.DEFAULT_VIBRATE)
                                .setSmallIcon(R.drawable.gc_small)
                                .setColor(ContextCompat.getColor(this, R.color.notification_color));
                    }
                } catch (Throwable ignore) {
                }
            }

            if (builder == null) {
                builder = new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(largeIcon)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setSmallIcon(R.drawable.gc_small)
                        .setColor(ContextCompat.getColor(this, R.color.notification_color));
            }

            // A positive TTL makes the system remove the notification once the message expires;
            // with 0 there is no timeout.
            if (ttl > 0) {
                builder.setTimeoutAfter(ttl);
            }

            // Reports a receive event for the payload's n_type, when one is given.
            if (!TextUtils.isEmpty(nType)) {
                DataManager.getInstance().sendTrackingEvent(nType, "receive");
            }

            return builder.build();
        }
        return null;
    }


}
