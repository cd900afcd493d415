package app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.requests.RegisterTournamentRequest;
import com.talvaro.stub.server.GameServerStub;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The rank check: a tournament whose winnings fell since the last look is notified once, then the service stops. */
@RunWith(RobolectricTestRunner.class)
public class RankCheckServiceTest {
    // The app's io work goes to one thread the test can wait on.
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    // The API services keep the io scheduler they were built with: they are built on this test's and dropped after it.
    @Before
    public void freshClients() {
        ApiClients.quizService = null;
        ApiClients.quizApiService = null;
        ApiClients.gamingApi = null;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
    }

    @After
    public void signOut() throws Exception {
        DataManager.getInstance().setDeviceToken(null);
        io.shutdown();
        io.awaitTermination(5, TimeUnit.SECONDS);
        freshClients();
        RxJavaPlugins.reset();
        AppContext.isInBackground = true;
    }

    // Signs in, joins the cash cup 101 and scores there; returns the player's token.
    private static String play(String mobile, int score) {
        GameServerStub.start();
        OTPVerifyRequest otp = new OTPVerifyRequest();
        otp.mobile = mobile;
        otp.otp = GameServerStub.OTP;
        otp.tempId = DataManager.sendInstall(new InstallRequest()).blockingGet().temp_id;
        String token = "" + DataManager.verifyOtp(otp).blockingGet().userId;
        RegisterTournamentRequest join = new RegisterTournamentRequest();
        join.tournamentId = 101;
        DataManager.registerTournament(join).blockingGet();
        GamingApiRequest request = new GamingApiRequest();
        request.tournamentId = 101;
        request.score = "" + score;
        request.userId = token;
        DataManager.fetchScoreRank(request).blockingGet();
        return token;
    }

    @Test
    public void overtakenLeaderIsToldRankDown() throws Exception {
        GameServerStub.start();
        GameServerStub.reset();
        String me = play("9876500011", 100);
        DataManager.getInstance().setDeviceToken(me);
        // The played list as the live championships screen stores it: first place, winning the prize.
        GamingApiRequest mine = new GamingApiRequest();
        mine.reqName = "MY_ACTIVE_TOURNMS";
        mine.userId = me;
        DataManager.getInstance().saveTournamentsPlayed(DataManager.fetchGamesPlayed(mine).blockingGet().tournaments);
        play("9876500012", 200);

        // The service checks only while this flag is off (else it stops at once).
        AppContext.isInBackground = false;
        RankCheckService service = Robolectric.buildService(RankCheckService.class).create().get();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 1000 && shadowOf(manager).size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            io.awaitTermination(20, TimeUnit.MILLISECONDS);
        }
        StringBuilder told = new StringBuilder("|");
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            told.append(shadowOf(n).getContentTitle()).append(": ").append(shadowOf(n).getContentText()).append("|");
        }
        // Beside the service's own "Checking your rank" notification; second place may win the cup's second band.
        assertTrue(told.toString(), told.toString().contains("|Rank down\u23ec Play again: You may win \u20B9150 now in Fruit Slice|"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
