package com.talvaro.fantasy.UI.contestDetailLeaderBoard;

import static com.talvaro.fantasy.FantasyTestSupport.await;
import static com.talvaro.fantasy.FantasyTestSupport.host;
import static com.talvaro.fantasy.FantasyTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard.LeaderBoardFragment;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestpricegrid.LeaderBoardMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContestDetailActivityTest {

    static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsPrizeBreakupLeaderboardAndTheUsersOwnTeam() throws InterruptedException {
        signIn("2001");
        Activity host = host();
        ContestDetailActivity.launch(host, "m301", "c401", "Pending");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ContestDetailActivity activity = Robolectric.buildActivity(ContestDetailActivity.class, intent).setup().get();
        Fragment board = null, prizes = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            board = f instanceof LeaderBoardFragment ? f : board;
            prizes = f instanceof LeaderBoardMainFragment ? f : prizes;
        }
        Fragment leaders = board, grid = prizes;
        await(() -> list(leaders).getChildCount() == 2 && list(grid).getChildCount() == 2);

        RecyclerView rows = list(leaders);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Asha (T1:View team)", text(rows, 0, R.id.ctv_name));
        assertEquals("#1", text(rows, 0, R.id.ctv_ranks));
        assertEquals("#2", text(rows, 1, R.id.ctv_ranks));
        RecyclerView breakup = list(grid);
        assertEquals(2, breakup.getAdapter().getItemCount());
        assertEquals("2/50", ((TextView) activity.findViewById(R.id.spotLeftCount)).getText().toString());

        // Before the start only the user's own team can be previewed: Asha's 11, by role.
        rows.getChildAt(0).findViewById(R.id.hi_main_card).performClick();
        await(() -> !leaders.getChildFragmentManager().getFragments().isEmpty());
        android.view.View preview = leaders.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(1, ((RecyclerView) preview.findViewById(R.id.recycler_view_wicket_keeper)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) preview.findViewById(R.id.recycler_view_batsmen)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.recycler_view_all_rounders)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) preview.findViewById(R.id.recycler_view_bowlers)).getAdapter().getItemCount());
    }
}
