package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecentWinnersActivityTest {

    /** Opened for a game, the screen lists the server's winners: the leader of each scored cup (here the daily cup 103), number hidden, with its prize. */
    @Test
    public void listsTheGamesLeadersWithPrizes() {
        GameServerStub.start();
        WebGameActivityTest.signIn("9812345678");
        GamingApiRequest score = new GamingApiRequest();
        score.gameId = 2;
        score.tournamentId = 103;
        score.score = "99999";
        score.userId = DataManager.getInstance().getDeviceToken();
        DataManager.fetchScoreRank(score).blockingGet();
        GamesResponse.Game game = new GamesResponse.Game();
        game.id = 2;
        game.name = "Brick Run";

        RecentWinnersActivity screen = Robolectric.buildActivity(RecentWinnersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecentWinnersActivity.class).putExtra("game", game)).setup().get();
        RecyclerView list = ((RecentWinnersBinding) screen.viewDataBinding).recyclerView;
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("98******78|₹100|", WebGameActivityTest.texts(row.itemView).replaceAll("\\|+", "|").replaceAll("^\\|", ""));
    }
}
