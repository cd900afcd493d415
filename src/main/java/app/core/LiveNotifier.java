/*
 * Keeps one ongoing notification, id 1999, with a custom layout that shows live game stats or
 * recent winners above a strip of up to four game icons. The base remoteViews holds the click
 * intents and loaded icons, and each update clones it, changes text and visibility, then notifies.
 * Control runs from showLoading to loadActiveGames to GamesPlayedObserver. That observer either
 * posts GamesPlayedUpdate or falls back to stored games through onChanged, which calls
 * loadWinners, leading to WinnersObserver and WinnersUpdate. The helpers share games,
 * selectedIndex, handler and disposables through this object.
 */
package app.core;

import android.graphics.Bitmap;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvaro.R;
import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.requests.WinnersRequest;
import com.talvaro.ui.dashboard.DashBoardActivity;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * It is the observer of the stored game list (onChanged) and also the Comparator used to sort that
 * list by gamePlays.
 */
public final class LiveNotifier implements Observer<List<GameEntry>>, Comparator<GameEntry> {

    /**
     * Bound to the looper of the thread that constructs this notifier; the 1500 ms delayed updates
     * run on it.
     */
    Handler handler = new Handler();
    private Context context;
    /**
     * Collects the games fetch subscription and each winners subscription, which
     * WinnersObserver.onSubscribe adds.
     */
    public CompositeDisposable disposables;

    /**
     * Template cloned by every update. Click intents are set here once, and the image targets add
     * strip bitmaps here so later clones start with them.
     */
    public RemoteViews remoteViews;
    public NotificationManager notificationManager;
    public Notification.Builder notificationBuilder;

    /**
     * Strip order, where index i feeds slot i and matches the "pos" extra of that slot's click
     * intent. onChanged caps it at four; GamesPlayedObserver does not.
     */
    public List<GameEntry> games = new ArrayList<>();
    /**
     * Slot whose data is shown and left undimmed. It is reset to 0 whenever it falls outside
     * games.
     */
    public int selectedIndex;
    /**
     * GamesPlayedObserver sets this to 1 once a server list has been applied.
     */
    public int loadState;

    public LiveNotifier(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();


        // Setup sits in one try. An exception stops it where it occurs and is swallowed, so fields
        // assigned after that point stay null.
        try {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.view_game_status);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26. The id used in setChannelId below must
            // match this one.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("Live update", "Live update", NotificationManager.IMPORTANCE_LOW);
                channel.setDescription("Recommendations & tips to maximise your earnings on Playzone");
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder = new Notification.Builder(context);
            notificationBuilder.setSmallIcon(R.drawable.gc_small);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId("Live update");
            }
            // Priority applies below API 26; from 26 on, the channel's low importance governs
            // instead.
            notificationBuilder.setPriority(Notification.PRIORITY_MIN);
            notificationBuilder.setContent(remoteViews);
            // Ongoing, so the user cannot swipe the notification away.
            notificationBuilder.setOngoing(true);

            // Tapping the refresh row sends this broadcast action. With flags 0, an existing
            // PendingIntent matching request code 1 and this intent is reused unchanged.
            Intent nextIntent = new Intent("live_refresh");
            PendingIntent pendingNextIntent = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(), 1, nextIntent, 0);

            Intent prevIntent = new Intent(context, NotificationSettingActivity.class);
            prevIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            prevIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingPrevIntent = PendingIntent.getActivity(AppContext.getInstance().getApplicationContext(), 3, prevIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The four slot intents share one action and differ only in the "pos" extra, which
            // PendingIntent matching ignores. Distinct request codes 4 to 7 keep them apart; with
            // a shared code, FLAG_UPDATE_CURRENT would give all four the last pos.
            Intent iSelectOne = new Intent("live_game_refresh");
            iSelectOne.putExtra("pos", 0);
            PendingIntent pendingSelectOne = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(), 4, iSelectOne, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent iSelectTwo = new Intent("live_game_refresh");
            iSelectTwo.putExtra("pos", 1);
            PendingIntent pendingSelectTwo = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(), 5, iSelectTwo, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent iSelectThree = new Intent("live_game_refresh");
            iSelectThree.putExtra("pos", 2);
            PendingIntent pendingSelectThree = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(), 6, iSelectThree, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent iSelectFour = new Intent("live_game_refresh");
            iSelectFour.putExtra("pos", 3);
            PendingIntent pendingSelectFour = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(), 7, iSelectFour, PendingIntent.FLAG_UPDATE_CURRENT);

            // Three dashboard PendingIntents (request codes 9, 10 and 8) target the same activity
            // and differ only in extras, so their separate codes keep each set of extras.
            Intent viewMatchesIntent = new Intent(context, DashBoardActivity.class);
            viewMatchesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            viewMatchesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewMatchesIntent.putExtra("position", 1);
            viewMatchesIntent.putExtra("fromNotification", true);
            PendingIntent pendingViewMyMatches = PendingIntent.getActivity(AppContext.getInstance().getApplicationContext(), 9, viewMatchesIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent viewWinnersIntent = new Intent(context, DashBoardActivity.class);
            viewWinnersIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            viewWinnersIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewWinnersIntent.putExtra("position", 2);
            viewWinnersIntent.putExtra("fromNotification", true);
            viewWinnersIntent.putExtra("selTab", 1);
            PendingIntent pendingViewWinnersIntent = PendingIntent.getActivity(AppContext.getInstance().getApplicationContext(), 10, viewWinnersIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Set on the base views so every clone carries the click handlers.
            remoteViews.setOnClickPendingIntent(R.id.iv_game_one, pendingSelectOne);
            remoteViews.setOnClickPendingIntent(R.id.iv_game_two, pendingSelectTwo);
            remoteViews.setOnClickPendingIntent(R.id.iv_game_three, pendingSelectThree);
            remoteViews.setOnClickPendingIntent(R.id.iv_game_four, pendingSelectFour);
            remoteViews.setOnClickPendingIntent(R.id.ll_live_game_stats, pendingViewMyMatches);
            remoteViews.setOnClickPendingIntent(R.id.ll_recent_winner, pendingViewWinnersIntent);
            remoteViews.setOnClickPendingIntent(R.id.ll_refresh_data_used, pendingNextIntent);
            remoteViews.setOnClickPendingIntent(R.id.ll_noti_sticky_setting, pendingPrevIntent);

            Intent openAppIntent = new Intent(context, DashBoardActivity.class);
            openAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            openAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingOpenAppIntent = PendingIntent.getActivity(AppContext.getInstance().getApplicationContext(), 8, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Attaches the dashboard intent with no extras as the notification's content intent.
            notificationBuilder.setContentIntent(pendingOpenAppIntent);
        } catch (Throwable th) {
        }
    }

    /**
     * Dims all four game icons with a white filter at alpha 0x5A (90/255, about 35%), then clears
     * the filter on slot index. An index outside 0 to 3 leaves all four dimmed.
     */
    public static void highlightSelected(int index, RemoteViews remoteViews) {
        try {
            // Records a setColorFilter(int) call on each ImageView, applied when the notification
            // is rendered. The later TRANSPARENT call for the selected slot overrides its dim
            // filter because actions run in order.
            remoteViews.setInt(R.id.iv_game_one, "setColorFilter", Color.parseColor("#5AFFFFFF"));
            remoteViews.setInt(R.id.iv_game_two, "setColorFilter", Color.parseColor("#5AFFFFFF"));
            remoteViews.setInt(R.id.iv_game_three, "setColorFilter", Color.parseColor("#5AFFFFFF"));
            remoteViews.setInt(R.id.iv_game_four, "setColorFilter", Color.parseColor("#5AFFFFFF"));
            switch (index) {
                case 0:
                    remoteViews.setInt(R.id.iv_game_one, "setColorFilter", Color.TRANSPARENT);
                    break;
                case 1:
                    remoteViews.setInt(R.id.iv_game_two, "setColorFilter", Color.TRANSPARENT);
                    break;
                case 2:
                    remoteViews.setInt(R.id.iv_game_three, "setColorFilter", Color.TRANSPARENT);
                    break;
                case 3:
                    remoteViews.setInt(R.id.iv_game_four, "setColorFilter", Color.TRANSPARENT);
                    break;
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Shows the loading row alone, then starts the fetch whose result replaces it. Any exception
     * on the way is swallowed.
     */
    public final void showLoading() {
        try {
            notificationBuilder.setSmallIcon(R.drawable.gc_small);
            RemoteViews updateViews = remoteViews.clone();
            updateViews.setViewVisibility(R.id.ll_recent_winner, View.GONE);
            updateViews.setViewVisibility(R.id.ll_live_game_stats, View.GONE);
            updateViews.setViewVisibility(R.id.ll_loading, View.VISIBLE);
            notificationBuilder.setContent(updateViews);
            notificationManager.notify(1999, notificationBuilder.build());
            loadActiveGames();
        } catch (Throwable th) {
        }
    }

    /**
     * The request is built inside the Single so it runs on the io scheduler. GamesPlayedObserver
     * handles the result on the main thread. On error the loading row is replaced by the other rows.
     */
    public final void loadActiveGames() {
        // Kept in disposables so it can be cleared with the winners subscriptions.
        disposables.add(Single.create((SingleOnSubscribe<GamingApiRequest>) emitter -> {
            GamingApiRequest request = new GamingApiRequest();
            request.reqName = "MY_ACTIVE_TOURNMS";
            request.userId = DataManager.getInstance().getDeviceToken();
            emitter.onSuccess(request);
        }).flatMap(request -> {
            DataManager.getInstance();
            return DataManager.fetchGamesPlayed(request);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GamesPlayedObserver(this), e -> {
                    try {
                        RemoteViews updateViews = remoteViews.clone();
                        updateViews.setViewVisibility(R.id.ll_loading, View.GONE);
                        updateViews.setViewVisibility(R.id.ll_recent_winner, View.VISIBLE);
                        updateViews.setViewVisibility(R.id.ll_live_game_stats, View.VISIBLE);
                        notificationBuilder.setContent(updateViews);
                        notificationManager.notify(1999, notificationBuilder.build());
                    } catch (Throwable th) {
                    }
                }));
    }

    /**
     * Requests the winners for one game id. The subscription reaches disposables through
     * WinnersObserver.onSubscribe, and a successful result is drawn by WinnersUpdate 1500 ms
     * later.
     */
    public final void loadWinners(int id) {
        WinnersRequest winnerRequest = new WinnersRequest();
        winnerRequest.reqType = 2;
        winnerRequest.pageOffset = 0;
        winnerRequest.gameId = id;

        DataManager.getInstance();
        DataManager.fetchWinners(winnerRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WinnersObserver(this));
    }

    /**
     * Receives the stored games from the DAO LiveData that GamesPlayedObserver's fallback
     * observes. A null or empty list changes nothing. Otherwise the passed list is sorted in place
     * by ascending gamePlays and its first four become games; e.g. plays 9, 2, 5, 7, 1 keep 1, 2,
     * 5, 7.
     */
    @Override
    public final void onChanged(@Nullable List<GameEntry> gameEntries) {
        try {
            if (gameEntries != null && gameEntries.size() > 0) {
                Collections.sort(gameEntries, this);
                games.clear();
                games.addAll(gameEntries.subList(0, Math.min(4, gameEntries.size())));
                // Index 0, or one at or beyond the size, resets to 0 and loads winners for the
                // first game; e.g. index 2 with two games becomes 0, while index 1 with three
                // games stays 1.
                if (selectedIndex == 0 || games.size() <= selectedIndex) {
                    selectedIndex = 0;
                    loadWinners(games.get(0).id);
                } else {
                    loadWinners(games.get(selectedIndex).id);
                }
                // Row visibility is not changed here; the winners row becomes visible once
                // WinnersUpdate runs.
                RemoteViews updateViews = remoteViews.clone();

                // Always true at this point, since the list was non-empty and min(4, size) is at
                // least 1.
                if (games.size() > 0) {
                    updateViews.setViewVisibility(R.id.iv_game_one, View.VISIBLE);
                    GameEntry game = games.get(0);
                    updateViews.setImageViewResource(R.id.iv_game_one, R.drawable.game_placeholder);
                    RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
                    request = request.load(game.image);
                    request.into(new FirstGameImageTarget(this, updateViews));
                } else {
                    updateViews.setViewVisibility(R.id.iv_game_one, View.GONE);
                }
                if (games.size() > 1) {
                    updateViews.setViewVisibility(R.id.iv_game_two, View.VISIBLE);
                    GameEntry game = games.get(1);
                    updateViews.setImageViewResource(R.id.iv_game_two, R.drawable.game_placeholder);
                    RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
                    request = request.load(game.image);
                    request.into(new SecondGameImageTarget(this, updateViews));
                } else {
                    updateViews.setViewVisibility(R.id.iv_game_two, View.GONE);
                }
                if (games.size() > 2) {
                    updateViews.setViewVisibility(R.id.iv_game_three, View.VISIBLE);
                    GameEntry game = games.get(2);
                    updateViews.setImageViewResource(R.id.iv_game_three, R.drawable.game_placeholder);
                    RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
                    request = request.load(game.image);
                    request.into(new ThirdGameImageTarget(this, updateViews));
                } else {
                    updateViews.setViewVisibility(R.id.iv_game_three, View.GONE);
                }
                if (games.size() > 3) {
                    updateViews.setViewVisibility(R.id.iv_game_four, View.VISIBLE);
                    GameEntry game = games.get(3);
                    updateViews.setImageViewResource(R.id.iv_game_four, R.drawable.game_placeholder);
                    RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
                    request = request.load(game.image);
                    request.into(new FourthGameImageTarget(this, updateViews));
                } else {
                    updateViews.setViewVisibility(R.id.iv_game_four, View.GONE);
                }
                AppContext.getInstance().getApplicationContext();
                updateViews.setTextViewText(R.id.tv_title, "Top\nWinners");
                AppContext.getInstance().getApplicationContext();
                updateViews.setTextViewText(R.id.tv_btn, "Play Now\nWin Cash");
                // Publishes the refreshed strip and texts under id 1999.
                notificationBuilder.setContent(updateViews);
                notificationManager.notify(1999, notificationBuilder.build());
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Negative when the first entry has fewer plays, so the sort is ascending; e.g. 3 against 10
     * gives -7 and puts the 3-play game first.
     */
    @Override
    public final int compare(GameEntry first, GameEntry second) {
        return (first.gamePlays - second.gamePlays);
    }
}
