package com.talvaro.fantasy.UI.home;

import static com.talvaro.fantasy.FantasyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.fantasy.FantasyTestSupport;
import com.talvaro.fantasy.UI.allContest.AllContest;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.ContestDetailActivity;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard.LeaderBoardFragment;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestpricegrid.LeaderBoardMainFragment;
import com.talvaro.fantasy.UI.joinedContests.AllJoinedContest;
import com.talvaro.fantasy.UI.matchContest.MatchContestActivity;
import com.talvaro.fantasy.UI.playerPoints.PlayerPointsActivity;
import com.talvaro.fantasy.base.SessionExpireDialogActivity;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.MainLooper;
import app.core.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class HomeFantasyActivityTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static <T extends Fragment> T fragment(AppCompatActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The user's contests of match m301, opened as a match card of the fantasy home opens them: those cards
     * are in the home fragment, which the fantasy home never adds (its tag is a hidden string).
     */
    static AllJoinedContest joinedContests() {
        AllJoinedContest joined = MainLooper.start(AllJoinedContest.class, new Intent().putExtra("matchGUID", "m301").putExtra("statusID", "Pending"));
        RecyclerView list = joined.findViewById(R.id.recycler_view);
        await(() -> laidOut(list).getChildCount() > 0);
        return joined;
    }

    /** The seed's contest c401 holds the teams of Asha (9210000001, first) and Ravi (9210000002, second). */
    @Test
    public void fantasyTileSessionShowsEachUsersEntryTheLeaderboardAndThePlayersPoints() {
        // Asha's session: the one the app's check stored names her, and the fantasy home shows her wallet.
        HomeFantasyActivity home = FantasyTestSupport.signIn("9210000001");
        assertEquals("u9210000001", SessionManager.getSession().getData().getUserGUID());
        await(() -> text(home, R.id.tv_rupee_deposit).equals("100"));
        // The match's contests, opened as its match card opens them: the time left to the start (the stand-in's
        // match starts 1.5 h after the stand-in) and the one team with which Asha entered the seed contest. The
        // contest cards of this screen and of all contests throw as they are laid out (a hidden label, README), so
        // both screens are read without a window.
        MatchContestActivity contests = Robolectric.buildActivity(MatchContestActivity.class,
                new Intent(home, MatchContestActivity.class).putExtra("matchGUID", "m301").putExtra("statusId", "Pending")).create().start().resume().get();
        await(() -> text(contests, R.id.ctv_full_time).matches("0[01]:[0-5][0-9]:[0-5][0-9]") && text(contests, R.id.ctv_my_team).equals("1"));
        assertEquals("LIO Vs TIG", text(contests, R.id.teamsVS));
        contests.findViewById(R.id.joinButton).performClick();
        AllContest all = Robolectric.buildActivity(AllContest.class, shadowOf(contests).getNextStartedActivity()).create().start().resume().get();
        await(() -> text(all, R.id.ctv_full_time).matches("0[01]:[0-5][0-9]:[0-5][0-9]"));
        assertEquals("LIO Vs TIG", text(all, R.id.teamsVS));
        AllJoinedContest joined = joinedContests();
        RecyclerView list = joined.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", text(list.getChildAt(0), R.id.ctv_rank));
        assertEquals("312.5", text(list.getChildAt(0), R.id.ctv_points));
        assertEquals("T1", text(list.getChildAt(0), R.id.ctv_team_name));
        // The prize breakup of the contest: rank 1 alone, ranks 2-3 together.
        list.getChildAt(0).findViewById(R.id.total_winnings_amount).performClick();
        await(() -> !joined.getSupportFragmentManager().getFragments().isEmpty());
        RecyclerView ranges = laidOut(joined.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view));
        assertEquals("#1", text(ranges.getChildAt(0), R.id.ctv_rank));
        assertEquals("#2 - 3", text(ranges.getChildAt(1), R.id.ctv_rank));

        // The contest: both teams on the leaderboard, the prize grid, and Asha's own team by role.
        list.getChildAt(0).performClick();
        ContestDetailActivity detail = MainLooper.next(joined, ContestDetailActivity.class);
        await(() -> fragment(detail, LeaderBoardFragment.class) != null && fragment(detail, LeaderBoardMainFragment.class) != null);
        LeaderBoardFragment board = fragment(detail, LeaderBoardFragment.class);
        LeaderBoardMainFragment grid = fragment(detail, LeaderBoardMainFragment.class);
        RecyclerView rows = board.getView().findViewById(R.id.recycler_view);
        RecyclerView prizes = grid.getView().findViewById(R.id.recycler_view);
        await(() -> laidOut(rows).getChildCount() == 2 && laidOut(prizes).getChildCount() == 2 && !text(detail, R.id.spotLeftCount).isEmpty());
        assertEquals("Asha (T1:View team)", text(rows.getChildAt(0), R.id.ctv_name));
        assertEquals("#1", text(rows.getChildAt(0), R.id.ctv_ranks));
        assertEquals("#2", text(rows.getChildAt(1), R.id.ctv_ranks));
        assertEquals("2/50", text(detail, R.id.spotLeftCount));
        rows.getChildAt(0).findViewById(R.id.hi_main_card).performClick();
        await(() -> !board.getChildFragmentManager().getFragments().isEmpty());
        View preview = board.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(1, ((RecyclerView) preview.findViewById(R.id.recycler_view_wicket_keeper)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) preview.findViewById(R.id.recycler_view_batsmen)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.recycler_view_all_rounders)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) preview.findViewById(R.id.recycler_view_bowlers)).getAdapter().getItemCount());

        // The players' points of the match, and a tapped player's breakup.
        detail.findViewById(R.id.viewPlayerStates).performClick();
        PlayerPointsActivity points = MainLooper.next(detail, PlayerPointsActivity.class);
        RecyclerView players = points.findViewById(R.id.recycler_view);
        await(() -> laidOut(players).getChildCount() > 0);
        assertEquals(12, players.getAdapter().getItemCount());
        assertEquals("K. Sharma", text(players.getChildAt(0), R.id.ctv_player_name));
        assertEquals("61.0", text(players.getChildAt(0), R.id.points));
        assertEquals("64%", text(players.getChildAt(0), R.id.ctv_selected_by));
        players.getChildAt(0).findViewById(R.id.rl_root).performClick();
        await(() -> !points.getSupportFragmentManager().getFragments().isEmpty());
        View sheet = points.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("61.0", text(sheet, R.id.points_total));
        assertEquals(4, ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Ravi's session finds his own entry.
        FantasyTestSupport.signIn("9210000002");
        RecyclerView ravis = joinedContests().findViewById(R.id.recycler_view);
        assertEquals(1, ravis.getAdapter().getItemCount());
        assertEquals("2", text(ravis.getChildAt(0), R.id.ctv_rank));
        assertEquals("288", text(ravis.getChildAt(0), R.id.ctv_points));
    }

    /** Back on the fantasy home closes it: its home fragment is never added (README), so there is nothing to pop. */
    @Test
    public void backClosesTheFantasyHome() {
        HomeFantasyActivity home = FantasyTestSupport.signIn("9210000004");
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** A session the server no longer knows (the stand-in has forgotten its users) opens the session-expired dialog, whose button drops it. */
    @Test
    public void anUnknownSessionOpensTheSessionExpiredDialog() {
        FantasyTestSupport.signIn("9210000003");
        GameServerStub.reset();
        AllJoinedContest joined = MainLooper.start(AllJoinedContest.class, new Intent().putExtra("matchGUID", "m301").putExtra("statusID", "Pending"));
        SessionExpireDialogActivity dialog = MainLooper.next(joined, SessionExpireDialogActivity.class);
        // Shown once its window has had a frame (ButterKnife re-arms a click through that window).
        await(() -> dialog.getWindow().getDecorView().isAttachedToWindow());
        assertEquals("Your session has expired. Please sign in again.", text(dialog, R.id.da_message));

        dialog.findViewById(R.id.da_yes).performClick();
        // ButterKnife re-arms its clicks on the next frame: run one, so that no later click is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertNull(SessionManager.getSession());
        assertTrue(dialog.isFinishing());
    }
}
