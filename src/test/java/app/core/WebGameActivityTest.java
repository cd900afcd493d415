package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebGameActivityTest {

    static void signIn(String mobile) {
        // As the OTP screen does with the answer.
        DataManager.getInstance().setDeviceToken("" + SignInScreensTest.signIn(mobile));
    }

    static Tournament cashCup() {
        Tournament t = new Tournament();
        t.id = 101;
        t.gameId = 1;
        t.name = "Fruit Slice Cash Cup";
        t.users = "50";
        t.prizeMoney = "500";
        t.entryFee = "10";
        t.entryFeeType = 1;
        t.minUser = "2";
        t.championshipType = 1;
        t.leftTime = 3600000;
        return t;
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The game page loads in the WebView; the score the page ends with goes through the bridge to the rank screen, which submits it and shows it with the player's rank; from there the leaderboard and the rank rules. */
    @Test
    public void pageScoreIsSubmittedAndShownWithRank() {
        signIn("9876501234");
        GamesResponse.Game game = new GamesResponse.Game();
        game.id = 1;
        game.name = "Fruit Slice";
        game.url = "https://games.example/fruit/index.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebGameActivity.class)
                .putExtra("game", game).putExtra("tournament", cashCup());
        WebGameActivity play = Robolectric.buildActivity(WebGameActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(((WebGameBinding) play.viewDataBinding).webView);
        assertEquals(game.url, page.getLastLoadedUrl());

        // The page's script: the game starts and ends with 420, and its localStorage holds no earlier score.
        GameJsBridge bridge = (GameJsBridge) page.getJavascriptInterface("Plaza");
        bridge.onGameStart();
        bridge.onGameEnd("420");
        shadowOf(Looper.getMainLooper()).idle();
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(ScoreRankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("420", next.getStringExtra("score"));

        ScoreRankActivity rank = Robolectric.buildActivity(ScoreRankActivity.class, next).setup().get();
        RecyclerView list = rank.binding.recyclerView;
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        String shown = texts(row.itemView);
        assertTrue(shown, shown.startsWith("1|") && shown.contains("|420|"));

        // The info row opens the leaderboard: the player's rank, the prize the leader may win, the score.
        TournamentDetailActivityTest.view(rank.binding, "infoLayout").performClick();
        AllRankActivity board = Robolectric.buildActivity(AllRankActivity.class, shadowOf(rank).getNextStartedActivity()).setup().get();
        AllRankBinding mine = (AllRankBinding) board.viewDataBinding;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainLooper.runUntil(() -> mine.gameScoreValue.getText().length() > 0);
        assertEquals("1|250|420", mine.rankNumberPreText.getText() + "|" + mine.gameWinAmount.getText() + "|" + mine.gameScoreValue.getText());

        // The rank-info link (the layout's onClikRankInfo) explains ranks with the server's texts.
        rank.onClikRankInfo(null);
        RankInfoActivity info = Robolectric.buildActivity(RankInfoActivity.class, shadowOf(rank).getNextStartedActivity()).setup().get();
        MainLooper.runUntil(() -> texts(info.getWindow().getDecorView()).contains("first place"));
        assertTrue(texts(info.getWindow().getDecorView()).contains("Your rank is the place of your best score"));
    }
}
