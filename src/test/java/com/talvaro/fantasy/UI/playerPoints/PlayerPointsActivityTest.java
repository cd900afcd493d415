package com.talvaro.fantasy.UI.playerPoints;

import static com.talvaro.fantasy.FantasyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.ContestDetailActivity;
import com.talvaro.fantasy.FantasyTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerPointsActivityTest {

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void contestScreenOpensThePlayersPointsAndATappedPlayersBreakup() throws InterruptedException {
        FantasyTestSupport.signIn("2001");
        Activity host = FantasyTestSupport.host();
        ContestDetailActivity.launch(host, "m301", "c401", "Pending");
        Activity detail = Robolectric.buildActivity(ContestDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.viewPlayerStates).performClick();
        PlayerPointsActivity activity = Robolectric.buildActivity(PlayerPointsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> laidOut(list).getChildCount() > 0);

        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("K. Sharma", text(list.getChildAt(0), R.id.ctv_player_name));
        assertEquals("61.0", text(list.getChildAt(0), R.id.points));
        assertEquals("64%", text(list.getChildAt(0), R.id.ctv_selected_by));

        list.getChildAt(0).findViewById(R.id.rl_root).performClick();
        await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        android.view.View sheet = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("K. Sharma", text(sheet, R.id.ctv_player_name));
        assertEquals("61.0", text(sheet, R.id.points_total));
        assertEquals(4, ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
