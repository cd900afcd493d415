package com.talvaro.fantasy.UI.joinedContests;

import static com.talvaro.fantasy.FantasyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.fantasy.FantasyTestSupport;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.ContestDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllJoinedContestTest {

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheJoinedContestWithRankPointsPrizeBreakupAndOpensIt() throws InterruptedException {
        FantasyTestSupport.signIn("2002");
        Activity host = FantasyTestSupport.host();
        AllJoinedContest.launch(host, "m301", "Pending");
        AllJoinedContest activity = Robolectric.buildActivity(AllJoinedContest.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> laidOut(list).getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2", text(list, 0, R.id.ctv_rank));
        assertEquals("288", text(list, 0, R.id.ctv_points));
        assertEquals("T1", text(list, 0, R.id.ctv_team_name));

        // The prize breakup of the contest: rank 1 alone, ranks 2-3 together.
        list.getChildAt(0).findViewById(R.id.total_winnings_amount).performClick();
        await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        Fragment sheet = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView ranges = laidOut(sheet.getView().findViewById(R.id.recycler_view));
        assertEquals(2, ranges.getChildCount());
        assertEquals("#1", text(ranges, 0, R.id.ctv_rank));
        assertEquals("#2 - 3", text(ranges, 1, R.id.ctv_rank));

        list.getChildAt(0).performClick();
        assertEquals(ContestDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
