package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.requests.RegisterTournamentRequest;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.stub.server.GameServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The live score notification that the dashboard starts, with the values the server computed for the user's cups. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreServiceTest {

    // The cups' scores and winners are the seed's alone, and the session is this test's sign-in, whatever other tests
    // played and signed in before; later tests find it so too.
    @Before
    @After
    public void freshServer() {
        GameServerStub.reset();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardPostsJoinedCupsScoreRankAndTimeLeft() {
        Application app = RuntimeEnvironment.getApplication();
        MainLooper.signInFromLauncher("9200000002");
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !LiveScoreService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);

        // The user joins the free Brick Run Daily cup (the call its confirm-entry screen makes) and scores 420
        // in it (the call the game's bridge makes).
        RegisterTournamentRequest join = new RegisterTournamentRequest();
        join.reqType = 2;
        join.tournamentId = 103;
        join.currencyType = 2;
        assertEquals(1, DataManager.registerTournament(join).blockingGet().status);
        GamingApiRequest score = new GamingApiRequest();
        score.reqName = "SEND_SCORE";
        score.gameId = 2;
        score.tournamentId = 103;
        score.score = "420";
        score.userId = MainLooper.session();
        assertEquals(1, DataManager.fetchScoreRank(score).blockingGet().status);

        // The system starts the service the dashboard asked for: its ongoing notification, refreshed a second later.
        ServiceController<LiveScoreService> service = Robolectric.buildService(LiveScoreService.class, started).create().startCommand(0, 1);
        assertEquals(1999, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("Live update", shadowOf(service.get()).getLastForegroundNotification().getChannelId());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        View[] row = new View[1];
        MainLooper.runUntil(() -> {
            Notification shown = shadowOf(manager).getNotification(1999);
            row[0] = shown == null ? null : shown.contentView.apply(app, new FrameLayout(app));
            return row[0] != null && row[0].findViewById(R.id.ll_loading).getVisibility() == View.GONE
                    && row[0].findViewById(R.id.ll_live_game_stats).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, row[0].findViewById(R.id.ll_loading).getVisibility());

        // Time left as the server counts it now (the shown value may be a minute older).
        GamingApiRequest mine = new GamingApiRequest();
        mine.reqName = "MY_ACTIVE_TOURNMS";
        mine.userId = MainLooper.session();
        GamesPlayedResponse.TournamentsPlayed cup = DataManager.fetchGamesPlayed(mine).blockingGet().tournaments.get(0);
        // Score, place among the cup's scores, and the first band's prize (100 coins) that this place may win.
        assertEquals("420|1/1|100 coins", text(row[0], R.id.tv_ur_score_val) + "|" + text(row[0], R.id.tv_ur_rank_val)
                + "|" + text(row[0], R.id.tv_u_may_win_val));
        String left = text(row[0], R.id.tv_time_left_val);
        assertTrue(left, left.equals(AppUtils.formatHoursMinutes(cup.leftTime)) || left.equals(AppUtils.formatHoursMinutes(cup.leftTime + 60000)));

        // A stop call ends it.
        service.withIntent(new Intent().putExtra("isStopCall", true)).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /** Without live cups the notification lists the top winners of a stored game; tapping a game's icon shows that game's. */
    @Test
    public void withoutLiveCupsTappedGameShowsItsWinners() {
        Application app = RuntimeEnvironment.getApplication();
        MainLooper.signInFromLauncher("9200000006");
        ServiceController<LiveScoreService> service = Robolectric.buildService(LiveScoreService.class).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        View[] row = new View[1];
        MainLooper.runUntil(() -> {
            Notification shown = shadowOf(manager).getNotification(1999);
            row[0] = shown == null ? null : shown.contentView.apply(app, new FrameLayout(app));
            return row[0] != null && text(row[0], R.id.tv_title).startsWith("Top");
        });
        // Brick Run (the second icon): its ended cup's prize winners.
        row[0].findViewById(R.id.iv_game_two).performClick();
        MainLooper.runUntil(() -> {
            Notification shown = shadowOf(manager).getNotification(1999);
            row[0] = shown.contentView.apply(app, new FrameLayout(app));
            return row[0].findViewById(R.id.ll_recent_winner).getVisibility() == View.VISIBLE
                    && row[0].findViewById(R.id.ll_loading).getVisibility() == View.GONE;
        });
        // The three places of the seed's ended Brick Run cup (shown in random order), numbers masked.
        List<String> winners = new ArrayList<>();
        winners.add(text(row[0], R.id.tv_user_name_one) + " " + text(row[0], R.id.tv_user_won_one));
        winners.add(text(row[0], R.id.tv_user_name_two) + " " + text(row[0], R.id.tv_user_won_two));
        winners.add(text(row[0], R.id.tv_user_name_three) + " " + text(row[0], R.id.tv_user_won_three));
        Collections.sort(winners);
        assertEquals("[91******01 ₹100, 91******01 ₹150, 92******01 ₹50]", winners.toString());
        service.destroy();
    }
}
