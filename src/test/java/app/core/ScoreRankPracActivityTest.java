package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreRankPracActivityTest {

    /** A practice play (as the practice cup row opens it) ends with 350: the practice rank screen submits it and shows the player first with 350. */
    @Test
    public void practiceScoreIsSubmittedAndRanked() {
        WebGameActivityTest.signIn("9876507777");
        GamesResponse.Game game = new GamesResponse.Game();
        game.id = 2;
        game.name = "Word Hunt";
        game.url = "https://games.example/words/index.html";
        Tournament practice = new Tournament();
        practice.leftTime = 600000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebGameActivity.class)
                .putExtra("tournament", practice).putExtra("game", game).putExtra("isPracticeMode", true);
        WebGameActivity play = Robolectric.buildActivity(WebGameActivity.class, intent).setup().get();
        GameJsBridge2 bridge = (GameJsBridge2) shadowOf(((WebGameBinding) play.viewDataBinding).webView).getJavascriptInterface("Plaza");
        bridge.onGameStart();
        bridge.onGameEnd("350");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(ScoreRankPracActivity.class.getName(), next.getComponent().getClassName());

        ScoreRankPracActivity rank = Robolectric.buildActivity(ScoreRankPracActivity.class, next).setup().get();
        RecyclerView list = rank.binding.recyclerView;
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(WebGameActivityTest.texts(rank.binding.getRoot()).contains("Word Hunt,|"));
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        MainLooper.runUntil(() -> WebGameActivityTest.texts(row.itemView).contains("350"));
        assertEquals("0|1|98******77|350|", WebGameActivityTest.texts(row.itemView));
    }
}
