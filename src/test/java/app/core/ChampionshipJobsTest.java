package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Tournament jobs from the launcher: a signed-in user's taps through the dashboard, championships, web game and score screens. */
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
        return MainLooper.texts(holder.itemView).replaceAll("\\|+", "|");
    }

    /** The row at a position as the list shows it, scrolled to as a user does (a tap needs the shown row). */
    static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        MainLooper.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    static RecyclerView list(View root, Class<?> adapter) {
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** Home tab: taps the game card at a position, which opens the game's championships. */
    static AllChampionshipActivity championships(DashBoardActivity dashboard, int game) {
        PlayWinFragment home = page(dashboard.getSupportFragmentManager(), R.id.viewPager, 0);
        Fragment games = page(home.getChildFragmentManager(), R.id.viewPagerRecentGame, 0);
        RecyclerView cards = list(games.getView(), GamesAdapter.class);
        shown(cards, game).itemView.performClick();
        AllChampionshipActivity champs = MainLooper.next(dashboard, AllChampionshipActivity.class);
        MainLooper.runUntil(() -> champs.binding.championshipRecycler.getAdapter().getItemCount() > 0);
        return champs;
    }

    static String shows(TournamentDetailActivity detail) {
        return detail.views.prizeMoneyCoinText.getText() + "|" + ((TextView) MainLooper.view(detail.views, "gameNameText")).getText()
                + "|" + detail.views.startPlayText.getText();
    }

    /** Championships -> the cup, whose details the screen shows (prize|game|button). */
    static TournamentDetailActivity open(AllChampionshipActivity champs, int cupId, String shows) {
        ChampionshipAdapter cups = (ChampionshipAdapter) champs.binding.championshipRecycler.getAdapter();
        int position = 0;
        while (cups.tournaments.get(position).id != cupId) {
            position++;
        }
        shown(champs.binding.championshipRecycler, position).itemView.performClick();
        TournamentDetailActivity detail = MainLooper.next(champs, TournamentDetailActivity.class);
        MainLooper.runUntil(() -> !detail.viewModel.getIsLoading().get() && detail.viewModel.ranksDetails.size() > 0);
        // The play button takes its state from what the screen loaded (and, for a joined cup, the game files' check).
        MainLooper.runUntil(() -> shows.equals(shows(detail)));
        assertEquals(shows, shows(detail));
        return detail;
    }

    /** The detail screen's play -> confirm entry, whose result the detail screen takes (it then registers). */
    static void confirmEntry(TournamentDetailActivity detail) {
        MainLooper.view(detail.views, "playLayout").performClick();
        ConfirmEntryActivity confirm = MainLooper.next(detail, ConfirmEntryActivity.class);
        ConfirmEntryBinding entry = (ConfirmEntryBinding) confirm.viewDataBinding;
        MainLooper.runUntil(() -> entry.gameFeeText.getText().length() > 0);
        entry.confirmButton.performClick();
        shadowOf(detail).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
    }

    /** Opens the cup and joins it (the fee is paid and the cup joined); the detail screen goes on. */
    static TournamentDetailActivity join(AllChampionshipActivity champs, int cupId, String shows) {
        TournamentDetailActivity detail = open(champs, cupId, shows);
        confirmEntry(detail);
        MainLooper.runUntil(() -> detail.viewModel.tournament.get().opted);
        return detail;
    }

    /**
     * Live tab: plays the joined cup of that title from its row. The web view loads the game's page from the stand-in,
     * and the test does what that page's script does: it calls the bridge's onGameStart() and, at the end,
     * onGameEnd(score); the page's localStorage holds no earlier score. Returns the rank screen the game opens.
     */
    static ScoreRankActivity playLive(DashBoardActivity dashboard, String title, String score) {
        LiveChampionshipsFragment live = (LiveChampionshipsFragment) gamesPlayed(dashboard, 0);
        RecyclerView rows = live.binding.tournamentsList;
        MainLooper.runUntil(() -> live.adapter.tournaments.stream().anyMatch(t -> (t.gameName + " - " + t.tournamentName).equals(title)));
        int position = 0;
        while (!(live.adapter.tournaments.get(position).gameName + " - " + live.adapter.tournaments.get(position).tournamentName).equals(title)) {
            position++;
        }
        ((GamesPlayedAdapter.GamesPlayedViewHolder) shown(rows, position)).binding.playButton.performClick();
        WebGameActivity play = MainLooper.next(dashboard, WebGameActivity.class);
        ShadowWebView web = shadowOf(((WebGameBinding) play.viewDataBinding).webView);
        String html = fetch(web.getLastLoadedUrl());
        assertTrue(html, html.contains("Plaza.onGameStart()") && html.contains("Plaza.onGameEnd(String(score))"));
        GameJsBridge bridge = (GameJsBridge) web.getJavascriptInterface("Plaza");
        bridge.onGameStart();
        MainLooper.runUntil(() -> web.getLastEvaluatedJavascriptCallback() == bridge);
        bridge.onReceiveValue("null");
        bridge.onGameEnd(score);
        MainLooper.runUntil(() -> web.getLastEvaluatedJavascriptCallback() instanceof GameJsBridge.GameScoreCallback);
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        ScoreRankActivity rank = MainLooper.next(play, ScoreRankActivity.class);
        MainLooper.runUntil(() -> rank.binding.recyclerView.getAdapter().getItemCount() > 0);
        return rank;
    }

    /**
     * Home tab -> winners: the first game's today page, pulled down by a finger, which starts its refresh. The spinner
     * then moves into place; the host draws no frames, so its view hears the end of that move as a drawn frame tells it.
     */
    static FragmentTodayWinnersBinding pulledToday(DashBoardActivity dashboard) throws ReflectiveOperationException {
        PlayWinFragment home = page(dashboard.getSupportFragmentManager(), R.id.viewPager, 0);
        home.binding.tvTabItem3.performClick();
        Fragment winners = page(home.getChildFragmentManager(), R.id.viewPagerRecentGame, 2);
        FragmentTodayWinnersBinding today = (FragmentTodayWinnersBinding) ((TodayWinnersFragment) page(winners.getChildFragmentManager(), R.id.viewPagerwinner, 0)).viewDataBinding;
        for (int y = 0; y <= 600; y += 10) {
            today.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        today.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 600, 0));
        assertTrue(today.swipeRefresh.isRefreshing());
        // The spinner: the layout's own child beside the list.
        View spinner = today.swipeRefresh.getChildAt(today.swipeRefresh.getChildAt(0) == today.winnersList ? 1 : 0);
        MainLooper.runUntil(() -> spinner.getAnimation() == null);
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        ended.invoke(spinner);
        return today;
    }

    static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    static String ranks(ScoreRankActivity rank) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rank.binding.recyclerView.getAdapter().getItemCount(); i++) {
            shown.append(row(rank.binding.recyclerView, i));
        }
        return shown.toString();
    }

    /**
     * Two players join the cash cup 101 and the coin cup 102 (Fruit Slice) and play both from the live tab; the first
     * opens token to cash from the coin cup's score screen. The second player's rank screens show the score sent, the places (the other number hidden), the leaderboard with
     * the prize band, the rank rules and a share of the score; the live tab shows the places; the game's
     * championships show the high score.
     */
    @Test
    public void twoPlayersPlayCashAndCoinCupsFromLiveTab() throws Exception {
        DashBoardActivity first = MainLooper.signInFromLauncher("9160000011");
        AllChampionshipActivity champs = championships(first, 0);
        // The lead row (no practice round for this game: a placeholder), then the coin cups, then the cash cups.
        StringBuilder ids = new StringBuilder();
        ((ChampionshipAdapter) champs.binding.championshipRecycler.getAdapter()).tournaments.forEach(t -> ids.append(t.id).append(' '));
        assertEquals("0 102 101 105 ", ids.toString());
        assertTrue(row(champs.binding.championshipRecycler, 1).contains("|200|") && row(champs.binding.championshipRecycler, 2).contains("|500|"));
        join(champs, 102, "200|Fruit Slice|PLAY WITH $$ 5");
        ScoreRankActivity coin = playLive(first, "Fruit Slice - Fruit Slice Coin Clash", "200");

        // The coin score is in the game's first star band: the player's row shows the star, which opens token to cash
        // with the band's text; confirm opens a cash cup of the game that the player has not joined.
        RecyclerView mine = coin.binding.recyclerView;
        MainLooper.runUntil(() -> mine.findViewHolderForAdapterPosition(0) != null
                && mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.star).getVisibility() == View.VISIBLE);
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.star).performClick();
        TokenToCashActivity token = MainLooper.next(coin, TokenToCashActivity.class);
        assertEquals("Good score! Play a Fruit Slice cash cup and win real cash", ((TokenToCashBinding) token.viewDataBinding).canWinText.getText().toString());
        MainLooper.view(token.viewDataBinding, "confirmText").performClick();
        MainLooper.runUntil(() -> shadowOf(token).peekNextStartedActivity() != null);
        Intent offer = shadowOf(token).getNextStartedActivity();
        assertEquals(TournamentDetailActivity.class.getName(), offer.getComponent().getClassName());
        assertTrue(((ChampionshipAdapter) champs.binding.championshipRecycler.getAdapter()).tournaments.stream()
                .anyMatch(t -> t.id == offer.getIntExtra("tournament_id", 0) && t.entryFeeType == 1 && !t.opted));

        // Back from the score screen (the live tab reloads), the player joins the cash cup and plays it.
        coin.onBackPressed();
        join(champs, 101, "500|Fruit Slice|PLAY WITH ₹10");
        assertEquals(90, GameServerStub.cashOf("9160000011"));
        playLive(first, "Fruit Slice - Fruit Slice Cash Cup", "300");
        // The home winners page: its today page, pulled, refreshes (the page stops its spinner) and lists the cups' new leader.
        FragmentTodayWinnersBinding today = pulledToday(first);
        MainLooper.runUntil(() -> !today.swipeRefresh.isRefreshing() && MainLooper.texts(today.winnersList).contains("91******11|"));
        assertTrue(MainLooper.texts(today.winnersList), !today.swipeRefresh.isRefreshing() && MainLooper.texts(today.winnersList).contains("91******11|"));

        MainLooper.signOut();
        DashBoardActivity second = MainLooper.signInFromLauncher("9160000012");
        champs = championships(second, 0);
        join(champs, 101, "500|Fruit Slice|PLAY WITH ₹10");
        join(champs, 102, "200|Fruit Slice|PLAY WITH $$ 5");
        assertEquals(90, GameServerStub.cashOf("9160000012"));
        ScoreRankActivity cash = playLive(second, "Fruit Slice - Fruit Slice Cash Cup", "450");
        assertEquals("1|Scored|450|2|91******11|Scored|300|", ranks(cash));
        ScoreRankActivity coins = playLive(second, "Fruit Slice - Fruit Slice Coin Clash", "150");
        assertEquals("1|91******11|Scored|200|2|Scored|150|", ranks(coins));

        // The info row opens the leaderboard: the player's place, the band it may win, the score.
        MainLooper.view(coins.binding, "infoLayout").performClick();
        AllRankBinding board = (AllRankBinding) MainLooper.next(coins, AllRankActivity.class).viewDataBinding;
        MainLooper.runUntil(() -> board.gameScoreValue.getText().length() > 0);
        assertEquals("2|60|150", board.rankNumberPreText.getText() + "|" + board.gameWinAmount.getText() + "|" + board.gameScoreValue.getText());

        // The info icon explains ranks with the server's texts.
        MainLooper.view(coins.binding, "infoIcon").performClick();
        RankInfoActivity info = MainLooper.next(coins, RankInfoActivity.class);
        MainLooper.runUntil(() -> MainLooper.texts(info.getWindow().getDecorView()).contains("Your rank is the place of your best score"));

        // Back on the live tab, each cup shows the player's place among the scores.
        coins.onBackPressed();
        LiveChampionshipsFragment live = (LiveChampionshipsFragment) gamesPlayed(second, 0);
        MainLooper.runUntil(() -> row(live.binding.tournamentsList, 0).contains("|1/2|") || row(live.binding.tournamentsList, 0).contains("|2/2|"));
        assertTrue(row(live.binding.tournamentsList, 0) + row(live.binding.tournamentsList, 1),
                (row(live.binding.tournamentsList, 0) + row(live.binding.tournamentsList, 1)).matches(".*Cash Cup\\|.*\\|1/2\\|.*Coin Clash\\|.*\\|2/2\\|.*"));

        // The game's championships show the player's best score of the game.
        AllChampionshipActivity again = championships(second, 0);
        // The screen shows the scores it holds, then the server's when they come.
        MainLooper.runUntil(() -> "450".contentEquals(again.binding.highScoreMessageText.getText()));
        assertEquals("450", again.binding.highScoreMessageText.getText().toString());
        assertEquals(View.VISIBLE, again.binding.highScoreMessageText.getVisibility());

        // Sharing to WhatsApp (installed here) from the cash cup's score screen sends its text with the player's invite link.
        // Last, as the share's styled hint 2 s later finds no toast view under Robolectric (a device of the app's target has one).
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        MainLooper.view(cash.binding, "whatsappLayout").performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).matches("I just played a championship, join me: https://invite.example/[0-9]+"));
    }

    /**
     * Fruit Slice is on the device (installed earlier at the server's version). The player joins the insta battle cup
     * 105 (championshipType 4), whose battle card then opens; the cash cup 101 is past the game's daily cash entry
     * limit (one): the limit card opens and no fee is taken. The info row opens the card of screen 11's texts. Back on the joined battle, which
     * runs, play opens the battle card, and the card the game.
     */
    @Test
    public void detailScreenLimitInfoAndBattleCards() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1/fruit/index.html");
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), fetch(GameServerStub.start() + "games/fruit/index.html").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(page.getParentFile(), "ver").toPath(), "3".getBytes(StandardCharsets.UTF_8));
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9160000031");
        AllChampionshipActivity champs = championships(dashboard, 0);
        TournamentDetailActivity joined = join(champs, 105, "18|Fruit Slice|PLAY WITH ₹10");
        assertEquals(90, GameServerStub.cashOf("9160000031"));
        InstaBattleCardActivity joinedCard = MainLooper.next(joined, InstaBattleCardActivity.class);
        assertEquals("Insta battle|", MainLooper.texts(joinedCard.findViewById(android.R.id.content)));

        TournamentDetailActivity cup = open(champs, 101, "500|Fruit Slice|PLAY WITH ₹10");
        confirmEntry(cup);
        TextView limit = MainLooper.next(cup, GameLimitActivity.class).findViewById(R.id.tv_limit_reach);
        assertTrue(limit.getText().toString(), limit.getText().toString().endsWith("you have reached today's championship limit for this game"));
        assertEquals(90, GameServerStub.cashOf("9160000031"));

        MainLooper.runUntil(() -> cup.viewModel.screenText2.get().length() > 0);
        MainLooper.view(cup.views, "championshipLayout").performClick();
        CardInfoActivity info = MainLooper.next(cup, CardInfoActivity.class);
        assertEquals("How a championship works\nPlay as often as you like while it runs: your best score counts. When it ends, the top places win its prize money.",
                ((TextView) info.findViewById(R.id.tv_limit_reach)).getText().toString());

        TournamentDetailActivity battle = open(champs, 105, "18|Fruit Slice|PLAY");
        MainLooper.view(battle.views, "playLayout").performClick();
        InstaBattleCardActivity card = MainLooper.next(battle, InstaBattleCardActivity.class);
        MainLooper.runUntil(card::isFinishing);
        shadowOf(battle).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        WebGameActivity game = MainLooper.next(battle, WebGameActivity.class);
        assertEquals(105, ((Tournament) game.getIntent().getSerializableExtra("tournament")).id);
    }

    /**
     * Brick Run offers its practice round first: the championships list it alone (the cups stay hidden until it is
     * played); playing it through the practice bridge ranks the score on the game's practice board.
     */
    @Test
    public void practiceGameIsListedPlayedAndRanked() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9160000021");
        AllChampionshipActivity champs = championships(dashboard, 1);
        ChampionshipAdapter rows = (ChampionshipAdapter) champs.binding.championshipRecycler.getAdapter();
        assertEquals(1, rows.getItemCount());
        assertEquals(1, rows.tournaments.get(0).type);
        assertTrue(row(champs.binding.championshipRecycler, 0), row(champs.binding.championshipRecycler, 0).contains("|₹50|10 Minutes|Free Practice|"));

        ((ChampionshipAdapter.PracticeHolder) shown(champs.binding.championshipRecycler, 0)).binding.rlTournamentItem.performClick();
        WebGameActivity play = MainLooper.next(champs, WebGameActivity.class);
        ShadowWebView web = shadowOf(((WebGameBinding) play.viewDataBinding).webView);
        assertTrue(fetch(web.getLastLoadedUrl()).contains("Plaza.onGameEnd(String(score))"));
        PracticeGameJsBridge bridge = (PracticeGameJsBridge) web.getJavascriptInterface("Plaza");
        bridge.onGameStart();
        bridge.onGameEnd("350");
        ScoreRankPracActivity rank = MainLooper.next(play, ScoreRankPracActivity.class);
        RecyclerView list = rank.binding.recyclerView;
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        MainLooper.runUntil(() -> row(list, 0).contains("350"));
        assertTrue(MainLooper.texts(rank.binding.getRoot()).contains("Brick Run,|"));
        assertEquals("0|1|91******21|350|", row(list, 0));
    }

    /**
     * A past player of the seed's ended cup 104 (first of four) signs in: the completed tab lists that cup with the
     * score, rank 1 and the first band's prize, which the stand-in credited to the player as winnings when the cup ended:
     * the wallet tab shows it, once, also after signing in again.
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
        shown(list, 0).itemView.findViewById(R.id.ll_leader_board).performClick();
        AllRankActivity board = MainLooper.next(dashboard, AllRankActivity.class);
        AllRankBinding mine = (AllRankBinding) board.viewDataBinding;
        RecyclerView ranks = mine.rankList;
        MainLooper.runUntil(() -> ranks.getAdapter().getItemCount() == 4 && mine.gameScoreValue.getText().length() > 0);
        assertEquals("1|150|780", mine.rankNumberPreText.getText() + "|" + mine.gameWinAmount.getText() + "|" + mine.gameScoreValue.getText());
        assertEquals("2|91******01|Scored|650|100|", row(ranks, 1));
        assertEquals("4|91******02|Scored|320|--|", row(ranks, 3));

        // The wallet tab shows the prize in the winnings; signed in again, the player still has it once.
        assertEquals("\u20B9150", winnings(dashboard, "9160000001"));
        MainLooper.signOut();
        assertEquals("\u20B9150", winnings(MainLooper.signInFromLauncher("9160000001"), "9160000001"));
    }

    /** The winnings the wallet tab shows once it shows the server's. */
    static String winnings(DashBoardActivity dashboard, String mobile) {
        TextView earned = (TextView) MainLooper.view(WalletTransactionsTest.walletTab(dashboard), "gameEarnedText");
        MainLooper.runUntil(() -> earned.getText().toString().equals("\u20B9" + GameServerStub.winningsOf(mobile)));
        return earned.getText().toString();
    }
}
