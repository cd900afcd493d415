package com.talvaro.fantasy.UI.player;

import static com.talvaro.fantasy.FantasyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvaro.R;
import com.talvaro.fantasy.FantasyTestSupport;
import com.talvaro.fantasy.beanOutput.PlayersOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Test
    public void playerCardShowsHisCreditsAndPointsMatchByMatch() throws InterruptedException {
        FantasyTestSupport.signIn("2001");
        // A player row as the team screens have it from getPlayers.
        PlayersOutput.DataBean.RecordsBean player = new Gson().fromJson("{\"PlayerGUID\":\"p501\",\"PlayerName\":\"K. Sharma\","
                + "\"PlayerSalary\":\"9\",\"PointCredits\":61,\"PlayerCountry\":\"India\"}", PlayersOutput.DataBean.RecordsBean.class);
        Activity host = FantasyTestSupport.host();
        PlayerActivity.start(host, player, 1, "m301");
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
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
