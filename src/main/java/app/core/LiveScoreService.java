/*
 * Keeps a foreground notification with ID 1999 showing live game data, which a LiveNotifier
 * created in onCreate builds and refreshes. One repeating task on the handler calls showLoading
 * every 10 seconds, and every path that restarts it first clears the handler so only one chain
 * runs. Broadcast receivers restart the loop on demand, switch the selected game, and pause or
 * resume it as the screen turns off, turns on or is unlocked. onStartCommand enters the foreground
 * or stops the service depending on an extra, and removing the task schedules a restart.
 */
package app.core;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.RemoteViews;
import android.app.Notification;
import android.view.View;

import com.talvaro.R;

public final class LiveScoreService extends Service {

    /**
     * Posts itself again after each run, so once started it repeats until the handler's callbacks
     * are removed; if showLoading throws, that repost is skipped and the chain ends.
     */
    private final Runnable refreshTask;
    private final Handler handler = new Handler();
    private LiveNotifier notifier;
    private final BroadcastReceiver refreshReceiver;
    /**
     * Set after startForeground so repeated start commands do not call it again; onDestroy checks
     * it before disposing and leaving the foreground.
     */
    private boolean isForeground = false;
    private final BroadcastReceiver screenReceiver;
    private KeyguardManager keyguardManager;

    public LiveScoreService() {
        this.refreshTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    LiveScoreService.this.notifier.showLoading();
                    LiveScoreService.this.handler.postDelayed(this, 10000);
                } catch (Exception e) {
                }
            }
        };
        this.refreshReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                if (!(intent == null || intent.getAction() == null)) {
                    if (intent.getAction().equalsIgnoreCase("live_refresh")) {
                        // Clearing pending runs before posting keeps repeated broadcasts from
                        // stacking several 10-second loops.
                        LiveScoreService.this.handler.removeCallbacksAndMessages(null);
                        LiveScoreService.this.handler.postDelayed(LiveScoreService.this.refreshTask, 1000);
                    } else if (intent.getAction().equalsIgnoreCase("live_game_refresh")) {
                        // A missing extra defaults to 0; positions outside the notifier's game
                        // list are ignored.
                        int pos = intent.getIntExtra("pos", 0);
                        if (pos >= 0 && LiveScoreService.this.notifier.games.size() > pos) {
                            RemoteViews views;
                            LiveNotifier n = LiveScoreService.this.notifier;
                            n.selectedIndex = pos;
                            // Works on a clone, so the highlight and the panel changes leave the
                            // stored remoteViews untouched.
                            views = n.remoteViews.clone();
                            LiveNotifier.highlightSelected(n.selectedIndex, views);
                            views.setViewVisibility(R.id.ll_recent_winner, View.GONE);
                            views.setViewVisibility(R.id.ll_live_game_stats, View.GONE);
                            views.setViewVisibility(R.id.ll_loading, View.VISIBLE);
                            n.notificationBuilder.setContent(views);
                            n.notificationManager.notify(1999, n.notificationBuilder.build());
                            // When loadState is 1 the active game list is reloaded; otherwise
                            // winners are fetched for the game at the chosen position.
                            if (n.loadState == 1) {
                                n.loadActiveGames();
                            } else {
                                n.loadWinners(n.games.get(pos).id);
                            }
                        }
                    }
                    String action = intent.getAction();
                }
            }
        };
        this.screenReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                try {
                    if (!(intent == null || intent.getAction() == null)) {
                        String action = intent.getAction();
                        // Screen off stops the refresh loop and lowers the priority; the builder
                        // change only shows the next time the notification is built.
                        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                            LiveScoreService.this.handler.removeCallbacksAndMessages(null);
                            LiveScoreService.this.notifier.notificationBuilder.setPriority(Notification.PRIORITY_MIN);
                        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                            // The loop restarts here only when the device is unlocked; behind the
                            // lock screen the user-present broadcast restarts it later, while
                            // showLoading runs either way.
                            if (!LiveScoreService.this.keyguardManager.isKeyguardLocked()) {
                                LiveScoreService.this.notifier.notificationBuilder.setPriority(Notification.PRIORITY_MAX);
                                LiveScoreService.this.handler.removeCallbacksAndMessages(null);
                                LiveScoreService.this.handler.postDelayed(LiveScoreService.this.refreshTask, 1000);
                            }
                            LiveScoreService.this.notifier.showLoading();
                        } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                            LiveScoreService.this.notifier.notificationBuilder.setPriority(Notification.PRIORITY_MAX);
                            LiveScoreService.this.handler.removeCallbacksAndMessages(null);
                            LiveScoreService.this.handler.postDelayed(LiveScoreService.this.refreshTask, 1000);
                        }
                    }
                } catch (Exception e) {
                }
            }
        };
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Schedule a restart of this service shortly after the task is removed
        Intent restartServiceIntent = new Intent(getApplicationContext(), getClass());
        // Elapsed-realtime alarms do not wake the device, so the restart may wait until it is
        // awake; FLAG_ONE_SHOT lets the PendingIntent fire only once.
        restartServiceIntent.setPackage(getPackageName());
        ((AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE))
                .set(
                        AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + 1000,
                        PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT));
    }

    @Override
    public final void onDestroy() {
        try {
            // Stops the refresh loop first so no task runs while the notifier is being torn down.
            this.handler.removeCallbacksAndMessages(null);
            try {
                // Wrapped on its own so an unregister failure still lets the foreground state be
                // cleared below.
                unregisterReceiver(this.screenReceiver);
                unregisterReceiver(this.refreshReceiver);
            } catch (Throwable th) {
            }
            // The disposables and the foreground notification are released only if onStartCommand
            // reached startForeground.
            if (this.isForeground) {
                LiveNotifier notifier;
                notifier = this.notifier;
                try {
                    if (notifier.disposables != null) {
                        notifier.disposables.dispose();
                    }
                } catch (Exception e) {
                }
                stopForeground(true);
                this.isForeground = false;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            this.keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            this.notifier = new LiveNotifier(this);
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_SCREEN_ON);
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
                intentFilter.addAction(Intent.ACTION_USER_PRESENT);
                // Screen events go to one receiver and the two custom refresh actions to another;
                // onDestroy unregisters both.
                registerReceiver(this.screenReceiver, intentFilter);
                intentFilter = new IntentFilter();
                intentFilter.addAction("live_game_refresh");
                intentFilter.addAction("live_refresh");
                registerReceiver(this.refreshReceiver, intentFilter);
                this.notifier.notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            } catch (Throwable th) {
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent, which the system passes when it recreates a sticky service, counts as
            // a normal start; only isStopCall set to true stops the service.
            if (intent == null || !intent.getBooleanExtra("isStopCall", false)) {
                if (!this.isForeground) {
                    // Uses the same ID 1999 that the receivers pass to notify, so their updates
                    // replace this foreground notification.
                    startForeground(1999, this.notifier.notificationBuilder.build());
                    this.isForeground = true;
                }
                this.handler.removeCallbacksAndMessages(null);
                this.handler.postDelayed(this.refreshTask, 1000);
            } else {
                stopForeground(true);
                stopSelf();
            }
        } catch (Throwable th) {
        }
        // 1 is START_STICKY, which asks the system to recreate the service after it is killed.
        return 1;
    }
}
