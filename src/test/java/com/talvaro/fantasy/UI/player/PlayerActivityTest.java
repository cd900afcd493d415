package com.talvaro.fantasy.UI.player;

import static com.talvaro.fantasy.FantasyTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.fantasy.FantasyTestSupport;
import com.talvaro.fantasy.UI.home.HomeFantasyActivity;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.beanInput.PlayersInput;
import com.talvaro.fantasy.beanOutput.PlayersOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.MainLooper;
import app.core.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Test
    public void playerCardShowsHisCreditsAndPointsMatchByMatch() {
        HomeFantasyActivity home = FantasyTestSupport.signIn("9210000005");
        // The match's first player as the team screens load him (they stop at hidden lookups, and they open this card).
        PlayersInput input = new PlayersInput();
        input.setMatchGUID("m301");
        input.setSessionKey(SessionManager.getSession().getData().getSessionKey());
        List<PlayersOutput.DataBean.RecordsBean> players = new ArrayList<>();
        new UserInteractor().getPlayers(input, new IUserInteractor.OnResponseMatchPlayersListener() {
            public void onSuccess(PlayersOutput output) {
                players.addAll(output.getData().getRecords());
            }

            public void onError(String message) {
            }

            public void onNotFound(String message) {
            }
        });
        await(() -> !players.isEmpty());
        PlayerActivity.start(home, players.get(0), 1, "m301");
        PlayerActivity activity = MainLooper.next(home, PlayerActivity.class);
        LinearLayout table = activity.findViewById(R.id.table);
        await(() -> table.getChildCount() > 0);

        assertEquals("K. Sharma", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("9", ((TextView) activity.findViewById(R.id.ctv_credit)).getText().toString());
        assertEquals(1, table.getChildCount());
        assertEquals("LIO Vs TIG", ((TextView) table.getChildAt(0).findViewById(R.id.ctv_match)).getText().toString());
        assertEquals("61.0", ((TextView) table.getChildAt(0).findViewById(R.id.ctv_points)).getText().toString());
        assertEquals("64%", ((TextView) table.getChildAt(0).findViewById(R.id.ctv_selected_by)).getText().toString());
    }
}
