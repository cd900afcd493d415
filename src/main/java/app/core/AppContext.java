/*
 * Sets up the process-wide Application. onCreate installs crash reporting, analytics and the
 * download client, starts an async load of player data, and registers a lifecycle listener that
 * tracks time spent in the foreground and background. Much state lives in public static fields
 * that other classes read and write, reached through the instance set in onCreate. startQuizTimers
 * keeps one countdown per quiz id, with a small state code in quizStates that QuizCountdownTimer
 * advances. startDownload records download jobs by game id in downloadIds, and DownloadCallback
 * deletes that entry when a job ends.
 */
package app.core;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.util.SparseIntArray;

import com.crashlytics.android.Crashlytics;
import com.talvaro.data.model.responses.PracticeTourn;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.receivers.InAppNotificationReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppContext extends Application {

    /**
     * Set first thing in onCreate; getInstance, handleToken and the lifecycle listener all read
     * it, so they need onCreate to have run.
     */
    private static AppContext instance;
    public Context appContext;

    public static PracticeTourn practiceTourn = null;

    public static String[] cachedTokens = null;

    /**
     * holds a reference to the last app background timestamp
     */
    public static long lastBackgroundMs = 0;
    public static long lastPromptMs = 0;
    public static long lastSyncMs = 0;
    public static long lastActiveMs = 0;
    public static long sessionStartMs = 0;

    public static boolean isReady = true;

    public static String userToken;
    public static String sessionId;


    /**
     * Key chars for decipher, set by initDecodeKeys from the first static initializer.
     */
    private static char A, B, C, D;


    /**
     * Maps a game id to the job id returned by UploadJob.start. A key is present while a job for
     * that game is tracked, and DownloadCallback deletes it when the job completes or fails.
     */
    static SparseIntArray downloadIds = new SparseIntArray();

    /**
     * First set from a reflective field read at class load, then overwritten in getAppContext with
     * DataManager.getPlayerLevel once that read succeeds.
     */
    public static int screenWidth;

    static {
        initDecodeKeys();
        try {
            screenWidth = ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("").getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The hidden value can't be had here: screenWidth stays 0 and the app starts.
        }
    }

    /**
     * Filled only by getAppContext, with DataManager.getStoredCounter.
     */
    public static int screenHeight;


    public static long pendingId = -1l;


    public static boolean isInBackground = true;

    public static boolean isLocked = false;


    public static String lastError = "";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Holds only the most recently started timer; quizTimers keeps every timer by quiz id.
     */
    private CountDownTimer quizTimer;
    Map<Long, CountDownTimer> quizTimers = new HashMap<>();
    /**
     * Maps a quiz id to a state code. startQuizTimers sets 1, QuizCountdownTimer moves 1 to 2
     * after its warning, and startQuizTimers leaves 3 unchanged.
     */
    public Map<Long, Integer> quizStates = new HashMap<>();
    public static boolean isForeground = false;

    /**
     * Set in onForeground after more than five minutes away; nothing in this class resets it.
     */
    public static boolean isTimedOut = false;

    /**
     * Starts a countdown timer for every quiz that is not tracked yet. The timer
     * posts a warning event once 15 seconds or less are left.
     */
    public final void startQuizTimers(List<QuizChampList> campaigns) {
        // A null list makes addAll throw, so the method returns with quizList already cleared and
        // empty.
        try {
            quizList.clear();
            quizList.addAll(campaigns);
        } catch (Exception e) {
            return;
        }
        try {
            if (quizList == null || quizList.size() <= 0) return;
            // An exception from any quiz ends the loop, so later quizzes in the list get no state
            // and no timer.
            for (int i = 0; i < quizList.size(); i++) {
                final long quizId = quizList.get(i).getQuizId().longValue();
                // An id that is already known gets no new timer, even after its earlier timer has
                // finished, because its state entry is never removed; only its state is reset.
                if (quizStates.containsKey(quizId)) {
                    // quizzes in state 3 keep their state
                    if (quizStates.get(quizId).intValue() != 3) {
                        // Resetting 2 back to 1 re-arms the warning. If the running timer's next
                        // tick has 12000 ms left, it posts QuizTimeWarningEvent again.
                        quizStates.put(quizId, 1);
                    }
                } else {
                    quizStates.put(quizId, 1);
                    // getLeftTimeStart is used as the countdown length in milliseconds, with a
                    // tick once a second.
                    quizTimer = new QuizCountdownTimer(this, quizList.get(i).getLeftTimeStart().longValue(), quizId).start();
                    quizTimers.put(quizId, quizTimer);
                }
            }
        } catch (Exception ignore) {
        }
    }


    private ObservableList<QuizChampList> quizList = new ObservableArrayList<>();

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // A single try covers every setup step, so a throw in any step skips all later ones,
        // including the download setup and the player data load.
        try {
            MultiDex.install(instance);

            Fabric.with(this, new Crashlytics());


            // The analytics instance is created only when none is set, so an earlier assignment is
            // kept.
            if (AnalyticsLogger.analytics == null)
                AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(this);
            AnalyticsLogger.init();
            getApplicationContext().getFilesDir();

            final DownloadConfig.DownloadConfigBuilder builder = new DownloadConfig.DownloadConfigBuilder();
            builder.useHttpsOnly = true;
            builder.connectTimeout = 30_000;
            builder.readTimeout = 30_000;
            final DownloadConfig config = new DownloadConfig(builder, (byte) 0);
            final Context applicationContext = getApplicationContext();

            final DownloaderConfig clientInfo = DownloaderConfig.getInstance();
            clientInfo.connectTimeout = config.connectTimeout;
            clientInfo.readTimeout = config.readTimeout;
            clientInfo.tag = config.tag;
            clientInfo.connectionFactory = config.connectionFactory;
            // Both the loader choice and the cache cleaner depend on config.useHttpsOnly, which is
            // built from the builder whose flag is set true above.
            clientInfo.executor = config.useHttpsOnly ? new DefaultImageLoader(applicationContext) : new NoopImageLoader();
            if (config.useHttpsOnly) {
                ExecutorHolder.getInstance().executors.getDiskExecutor().execute(new CacheExpiryCleaner());
            }

            RequestRegistry.prepare();
            // Called for its side effect. On the first call it starts the async player data load
            // and returns null.
            getAppContext();
        } catch (Exception ignore) {
        }


        try {
            final AppContext callback = this;
            AppLifecycleMonitor.LifecycleListener handler = new AppLifecycleMonitor.LifecycleListener() {
                @Override
                public final void onForeground() {
                    isForeground = true;
                    // Example: while lastBackgroundMs is still 0 from startup, the gap equals the
                    // whole epoch time, so the first foreground sets isTimedOut. After a 301 s
                    // background it is also set; after 299 s it is not.
                    if ((System.currentTimeMillis() - lastBackgroundMs) > 300_000L) {
                        isTimedOut = true;
                    }

                }

                @Override
                public final void onBackground() {
                    isForeground = false;
                    // Read by onForeground to measure how long the app was away.
                    lastBackgroundMs = System.currentTimeMillis();
                    try {
                        AlarmManager manager = (AlarmManager) getInstance().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                        if (manager != null) {
                            Intent alarm = new Intent(getInstance().getApplicationContext(), InAppNotificationReceiver.class);
                            alarm.setAction((String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("").get(null));
                            // The fixed request code 12 with FLAG_UPDATE_CURRENT yields the same
                            // PendingIntent each time. A later background event therefore replaces
                            // the pending alarm instead of adding a second one.
                            PendingIntent pi = PendingIntent.getBroadcast(
                                    getInstance().getApplicationContext(), 12, alarm, PendingIntent.FLAG_UPDATE_CURRENT);
                            // From API 23, setAndAllowWhileIdle lets the alarm fire even in Doze;
                            // older versions use set.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                manager.setAndAllowWhileIdle(
                                        AlarmManager.RTC_WAKEUP,
                                        System.currentTimeMillis() + 300_000L, pi);
                            } else {
                                manager.set(AlarmManager.RTC_WAKEUP,
                                        System.currentTimeMillis() + 300_000L,
                                        pi);
                            }
                        }

                        // Runs the tournament chain on an IO thread and hands its result to
                        // GamesPlayedConsumer on the main thread; errors go to NoOpConsumer.
                        Single.create(new ActiveTournamentsSubscribe())
                                .flatMap(new FetchGamesPlayedFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GamesPlayedConsumer(), new NoOpConsumer());
                    } catch (Throwable e) {
                    }


                }
            };

            final AppLifecycleMonitor monitor = AppLifecycleMonitor.get(callback);
            // Registration is the last step, so a throw from AppLifecycleMonitor.get leaves the
            // app with no foreground or background tracking.
            monitor.listeners.add(handler);

        } catch (Throwable e) {
        }


    }

    /**
     * Invokes a reflectively found static method with the app context, the token and true;
     * instance must already be set by onCreate.
     */
    public static void handleToken(String token) {
        try {
            ((Class) ClassLoaderHelper.resolve(0, '\0', 3))
                    .getMethod("", Context.class, String.class, boolean.class)
                    .invoke(null, instance.getApplicationContext(), token, true);
        } catch (Throwable e) {
            // When the reflected method itself throws, invoke wraps the exception in
            // InvocationTargetException. Unwrapping the cause passes the original exception to the
            // caller, unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * Returns the cached context or null. When the field is unset, it starts a background read of
     * the player level and stored counter and returns at once, so the first caller gets null. Each
     * call made before the read finishes starts another read.
     */
    public final Context getAppContext() {
        Context context = appContext;
        if (context == null) {
            final AppContext owner = this;
            Single.create(new SingleOnSubscribe<int[]>() {

                @Override
                public final void subscribe(SingleEmitter<int[]> emitter) {
                    try {

                        emitter.onSuccess(new int[]{DataManager.getInstance().getPlayerLevel(), DataManager.getInstance().getStoredCounter()});
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<int[]>() {
                @Override
                public final void onSubscribe(Disposable d) {
                }

                @Override
                public final void onSuccess(int[] savedState) {
                    // Overwrites screenWidth with the player level and screenHeight with the
                    // stored counter. The new context is built from screenWidth, using
                    // createContext from API 24 and createContextCompat below that.
                    screenWidth = savedState[0];

                    screenHeight = savedState[1];
                    owner.appContext = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? ApplicationDelegate.createContext(owner, screenWidth)
                            : ApplicationDelegate.createContextCompat(owner, screenWidth));
                }

                @Override
                public final void onError(Throwable e) {
                }
            });
        }
        return appContext;
    }

    /**
     * Works in two phases: it first drops a stale tracked job for this game, then starts a new job
     * only if none is still tracked.
     */
    public final void startDownload(int gameId, String url, String name) {
        try {
            // -1 marks an absent entry in both downloadIds lookups.
            int existingId = downloadIds.get(gameId, -1);
            if (existingId != -1) {
                int status;
                UploadJob ongoing = RequestRegistry.getInstance().requests.get(downloadIds.get(gameId));
                if (ongoing == null) {
                    status = StatusCode.NOT_QUEUED;
                } else {
                    status = ongoing.status;
                }
                // A RUNNING job keeps its key, so the second phase sees it and starts no
                // duplicate. Any other status, including a job gone from the registry
                // (NOT_QUEUED), is cancelled and removed.
                if (status != StatusCode.RUNNING) {

                    downloadIds.delete(gameId);
                    final RequestRegistry manager = RequestRegistry.getInstance();
                    final UploadJob task = manager.requests.get(existingId);
                    if (task != null) {
                        task.cancel();
                        manager.requests.remove(Integer.valueOf(task.jobId));
                    }
                }
            }
        } catch (Exception ignore) {
        }

        try {
            if (downloadIds.get(gameId, -1) == -1) {
                try {
                    File folder = new File(AppUtils.getAppFilesDir().getAbsolutePath(), gameId + decipher(new char[]{}).intern());
                    // File.delete removes only a file or an empty directory, and any failure here
                    // is ignored.
                    if (folder.exists()) folder.delete();
                } catch (Throwable ignore) {

                }
                decipher(new char[]{}).intern();
                WakeLockId params = new WakeLockId(
                        url,
                        AppUtils.getAppFilesDir().getAbsolutePath(),
                        gameId + decipher(new char[]{}).intern());
                params.payload = gameId;
                UploadJob download = new UploadJob(params);
                download.listener = new DownloadListener() {
                    @Override
                    public final void destroy() {
                        EventBus.getDefault().post(new DownloadStateEvent(gameId, StatusCode.RUNNING, 0L));
                    }


                };

                download.config = new ApkDownloadCallback() {
                    @Override
                    public final void onResult(DownloadResult status) {
                        //use result to compute progress;
                        long progress = status.currentBytes * 100L / status.totalBytes;
                        // Progress is a whole percent: 512 of 2048 bytes gives 51200 / 2048 = 25.
                        EventBus.getDefault().post(new DownloadStateEvent(gameId, StatusCode.RUNNING, progress));
                    }
                };
                // start returns the job id that is stored for this game. DownloadCallback receives
                // the game id and name for its end-of-job events.
                downloadIds.put(gameId, download.start(new DownloadCallback(this, gameId, name)));
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Decodes two chars at a time with keys A to D. data.length must be even, and the first
     * decoded char must not exceed data.length - 1, or the reads run past the array end.
     */
    private static String decipher(char[] data) {
        char[] output = new char[data.length];
        char[] buffer = new char[2];
        for (int i = 0; i < data.length; i += 2) {
            buffer[0] = data[i];
            buffer[1] = data[i + 1];
            CipherUtil.decryptBlock(buffer, A, B, C, D);
            output[i] = buffer[0];
            output[i + 1] = buffer[1];
        }

        // The first decoded char holds the length of the text.
        int length = output[0];
        return new String(output, 1, length);
    }

    /**
     * Called from the static initializer, so the keys are set before any decipher call.
     */
    static void initDecodeKeys() {
        C = 1131;
        D = 54095;
        A = 43828;
        B = 57585;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, checked or not, leaves here
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    // Per-quiz countdown: warns once 15 s or less are left, and drops its timer when done.
    static final class QuizCountdownTimer extends CountDownTimer {
        private AppContext owner;
        private long quizId;

        QuizCountdownTimer(AppContext app, long timeLeft, long id) {
            // Ticks once a second over timeLeft milliseconds.
            super(timeLeft, 1000L);
            owner = app;
            quizId = id;
        }

        @Override
        public final void onTick(long timeLeft) {
            try {
                // Warns only in state 1 and then moves to state 2, so each arming gives one
                // warning. With ticks 1000 ms apart, the first tick at or below 15000 ms posts the
                // event.
                if (owner.quizStates.containsKey(quizId) && owner.quizStates.get(quizId).intValue() == 1 && timeLeft <= 15000L) {
                    EventBus.getDefault().post(new QuizTimeWarningEvent(timeLeft, quizId));
                    owner.quizStates.put(quizId, 2);
                }
            } catch (Exception ignore) {
            }
        }

        @Override
        public final void onFinish() {
            try {
                // Cancels the timer stored for this quiz. The map entries stay, so startQuizTimers
                // never starts another timer for this id.
                CountDownTimer manager = owner.quizTimers.get(quizId);
                if (manager != null) manager.cancel();
            } catch (Throwable t) {
            }
        }
    }
}
