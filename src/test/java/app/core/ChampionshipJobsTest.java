package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tournament jobs from the launcher: the dashboard's games-played tabs, as a signed-in user taps them. */
@RunWith(RobolectricTestRunner.class)
public class ChampionshipJobsTest {

    /** The page the app's own pager shows at a position (FragmentPagerAdapter's tag), once it exists. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FragmentManager fragments, int pagerId, int position) {
        Fragment[] found = new Fragment[1];
        MainLooper.runUntil(() -> (found[0] = fragments.findFragmentByTag("android:switcher:" + pagerId + ":" + position)) != null
                && found[0].getView() != null);
        return (T) found[0];
    }

    /** Row position of a list as the screen binds it (texts separated by "|"). */
    static String row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return WebGameActivityTest.texts(holder.itemView).replaceAll("\\|+", "|");
    }

    /** Home tab -> games played -> the live (0) or completed (1) page. */
    static Fragment gamesPlayed(DashBoardActivity dashboard, int position) {
        PlayWinFragment home = page(dashboard.getSupportFragmentManager(), R.id.viewPager, 0);
        home.binding.tvTabItem2.performClick();
        GamePlayedFragment played = page(home.getChildFragmentManager(), R.id.viewPagerRecentGame, 1);
        MainLooper.runUntil(() -> played.getChildFragmentManager().getFragments().size() == 2);
        if (position == 1) {
            played.binding.tvTabItem2.performClick();
        }
        return page(played.getChildFragmentManager(), R.id.viewPagerRecentGame, position);
    }

    /**
     * A past player of the seed's ended cup 104 (first of four) signs in: the completed tab lists that cup with the
     * score, rank 1 and the first band's prize, which the stand-in credited to the player as winnings when the cup ended.
     */
    @Test
    public void endedCupShowsInCompletedTabWithWinnings() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9160000001");
        CompletedChampionshipsFragment completed = (CompletedChampionshipsFragment) gamesPlayed(dashboard, 1);
        RecyclerView list = completed.binding.recyclerView;
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        String shown = row(list, 0);
        assertTrue(shown, shown.contains("Brick Run - Brick Run Weekend Cup|") && shown.contains("|780|")
                && shown.contains("|1|") && shown.contains("|₹150|"));

        // Its leaderboard: the player's own place and prize won, the other players' numbers hidden.
        MainLooper.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_leader_board).performClick();
        AllRankActivity board = MainLooper.next(dashboard, AllRankActivity.class);
        AllRankBinding mine = (AllRankBinding) board.viewDataBinding;
        RecyclerView ranks = mine.rankList;
        MainLooper.runUntil(() -> ranks.getAdapter().getItemCount() == 4 && mine.gameScoreValue.getText().length() > 0);
        assertEquals("1|150|780", mine.rankNumberPreText.getText() + "|" + mine.gameWinAmount.getText() + "|" + mine.gameScoreValue.getText());
        assertEquals("2|91******01|Scored|650|100|", row(ranks, 1));
        assertEquals("4|91******02|Scored|320|--|", row(ranks, 3));
    }
}
