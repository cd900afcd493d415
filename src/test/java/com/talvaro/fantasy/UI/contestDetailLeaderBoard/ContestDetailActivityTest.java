package com.talvaro.fantasy.UI.contestDetailLeaderBoard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvaro.R;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard.LeaderBoardFragment;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestpricegrid.LeaderBoardMainFragment;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.core.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class ContestDetailActivityTest {

    /** Signs in the seed's user u2001 (SessionKey s2001) the way the fantasy login stores it. */
    static void signIn() {
        GameServerStub.start();
        SessionManager.setLoginResponse(new Gson().fromJson(
                "{\"ResponseCode\":200,\"Data\":{\"UserGUID\":\"u2001\",\"SessionKey\":\"s2001\"}}", LoginResponseOut.class));
    }

    /** Idles the main looper until the server's answers have been shown. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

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
    public void showsPrizeBreakupAndLeaderboardOfTheContest() throws InterruptedException {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        ContestDetailActivity.launch(app, "m301", "c401", "Pending");
        Intent intent = shadowOf(app).getNextStartedActivity();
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
        assertEquals("312.5POINTS", text(rows, 0, R.id.ctv_country));
        assertEquals("#2", text(rows, 1, R.id.ctv_ranks));
        RecyclerView breakup = list(grid);
        assertEquals(2, breakup.getAdapter().getItemCount());
        assertEquals("2/50", ((TextView) activity.findViewById(R.id.spotLeftCount)).getText().toString());
    }
}
