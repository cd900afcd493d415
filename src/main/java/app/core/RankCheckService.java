/*
 * Runs one rank check as a started service. On creation it may go foreground with a low-importance
 * notification. It then builds a Single that prepares the request and fetches games played on an
 * IO thread, and handles the response on the main thread. RankRequestSubscriber fills
 * activeTournaments and playedTournamentIds, and TournamentResponseConsumer reads and updates
 * them, so these two fields are state shared across the chain. The success and error consumers
 * both call stopSelf, and onDestroy disposes the subscription.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesPlayedResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RankCheckService extends Service {
    /**
     * Holds the chain's subscription so onDestroy can dispose it; it stays null if onCreate failed
     * before creating it.
     */
    private CompositeDisposable disposables;

    /**
     * Package-private so the chain's helper classes can set and read these lists.
     */
    List<GamesPlayedResponse.TournamentsPlayed> activeTournaments;
    List<Integer> playedTournamentIds;

    private String tag = "CheckRankService";


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // NotificationChannel exists only from API 26, so older devices skip both the channel
            // and the foreground notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel importance = new NotificationChannel("Rank down", "Rank down", NotificationManager.IMPORTANCE_LOW);
                importance.setDescription("Rank down notifications");
                importance.setShowBadge(true);
                importance.enableLights(true);
                importance.setLightColor(ContextCompat.getColor(AppContext.getInstance().getApplicationContext(), R.color.notification_color));
                importance.enableVibration(true);
                notificationManager.createNotificationChannel(importance);
                // The builder's channel id must equal the "Rank down" channel created above, or
                // the notification is not shown on API 26 and later.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Rank down")
                        .setSmallIcon(R.drawable.gc_small)
                        .setContentTitle("Checking your rank")
                        .setContentText("Checking your rank");
                Notification notification = builder.build();
                // Notification id 1 is the one shown while the service runs in the foreground.
                startForeground(1, notification);
            }
            this.disposables = new CompositeDisposable();
            try {
                // While the app is in the background the check is skipped and the service stops at
                // once.
                if (AppContext.isInBackground) {
                    stopSelf();
                } else {
                    // subscribeOn runs request building and the fetch on the IO scheduler, and
                    // observeOn delivers the result or the error on the main thread.
                    this.disposables.add(
                            Single.create(new RankRequestSubscriber(this)).flatMap(new GamingRequestMapper(this))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new TournamentResponseConsumer(this), new RankErrorConsumer(this))
                    );
                }
            } catch (Throwable t) {
                // A failure while building the chain stops the service instead of letting the
                // exception escape.
                stopSelf();
            }
        } catch (Throwable t) {
            // The same applies to any failure during channel setup or startForeground.
            stopSelf();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs when started.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that threw before disposables was set.
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        super.onDestroy();
    }
}
