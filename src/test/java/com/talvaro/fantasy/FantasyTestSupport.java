package com.talvaro.fantasy;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.talvaro.R;
import com.talvaro.fantasy.UI.home.HomeFantasyActivity;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.dashboard.play_win.all_games.AllGameFragment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.core.AllGamesBinding;
import app.core.GamesAdapter;
import app.core.MainLooper;
import app.core.SessionManager;

/** What the fantasy screen tests share: the way in that the app gives, and waiting for the server. */
public final class FantasyTestSupport {
    private FantasyTestSupport() {
    }

    /**
     * Signs the number in from the launcher and taps the dashboard's fantasy tile (game 15): the app's own
     * session check (login/&lt;user id&gt;) stores the fantasy session and the tile opens the fantasy home,
     * which is returned.
     */
    public static HomeFantasyActivity signIn(String mobile) {
        // A new install holds no fantasy session (the session manager outlives a test).
        SessionManager.clear();
        // Nor the session of an earlier sign-in, which the app's check would send instead of this one's.
        MainLooper.signOut();
        DashBoardActivity dashboard = MainLooper.signInFromLauncher(mobile);
        RecyclerView.ViewHolder[] tile = new RecyclerView.ViewHolder[1];
        MainLooper.runUntil(() -> {
            // The home tab's game grid, once the pager has made it and the server's games are in it.
            Fragment home = dashboard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
            RecyclerView grid = null;
            for (Fragment f : home == null ? new ArrayList<Fragment>() : home.getChildFragmentManager().getFragments()) {
                grid = f instanceof AllGameFragment ? ((AllGamesBinding) ((AllGameFragment) f).viewDataBinding).gamesList : grid;
            }
            GamesAdapter games = grid == null ? null : (GamesAdapter) grid.getAdapter();
            for (int i = 0; games != null && i < games.games.size() && tile[0] == null; i++) {
                tile[0] = games.games.get(i).id == 15 ? grid.findViewHolderForAdapterPosition(i) : null;
            }
            return tile[0] != null;
        });
        tile[0].itemView.performClick();
        return MainLooper.next(dashboard, HomeFantasyActivity.class);
    }

    /** Idles the main looper until the server's answers have been shown. */
    public static void await(BooleanSupplier done) {
        MainLooper.runUntil(done);
    }
}
