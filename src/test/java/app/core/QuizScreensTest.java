package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The quiz tab from the launcher. A quiz row (live or completed) puts its quiz id under a hidden extra key, so its tap
 * opens nothing: here the detail screen is started with the row's other extras and given the id the key would carry.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

    /** Lays a view out at 1080x1920 (the choreographer is paused, so nothing lays out by itself). */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the dashboard's Quiz item; returns the quiz tab once its live list shows the server's quizzes. */
    static QuizDashboardFragment openQuizTab(DashBoardActivity dashboard) {
        String tag = "android:switcher:" + R.id.viewPager + ":1";
        MainLooper.runUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(tag) != null);
        dashboard.findViewById(R.id.navigation).findViewById(1).performClick();
        QuizDashboardFragment quiz = (QuizDashboardFragment) dashboard.getSupportFragmentManager().findFragmentByTag(tag);
        MainLooper.runUntil(() -> page(quiz, 0) != null && ((QuizLiveFragment) page(quiz, 0)).binding.champList.getChildCount() > 0);
        layOut(((QuizLiveFragment) page(quiz, 0)).binding.champList);
        return quiz;
    }

    /** A page of the quiz tab: 0 live, 1 completed. */
    static android.support.v4.app.Fragment page(QuizDashboardFragment quiz, int position) {
        return quiz.getChildFragmentManager().findFragmentByTag("android:switcher:" + quiz.binding.recentGamePager.getId() + ":" + position);
    }

    static QuizChampList named(List<QuizChampList> quizzes, String name) {
        for (QuizChampList quiz : quizzes) {
            if (name.equals(quiz.getName())) {
                return quiz;
            }
        }
        throw new AssertionError("no quiz " + name + " listed");
    }

    /** The detail screen as the live row named opens it (its extras). */
    static ActivityController<QuizChampDetailActivity> openDetail(QuizDashboardFragment quiz, String name) {
        QuizChampList row = named(((QuizLiveFragment) page(quiz, 0)).viewModel.quizzes, name);
        return openDetail(row, new Intent().putExtra("isFromLiveQuiz", true).putExtra("cat_id", 0L).putExtra("colour_code", row.colorCode));
    }

    /**
     * The detail screen as a row opens it (its extras), given the row's quiz id: the hidden key stops the screen's setup
     * before its first load, so its own reload (the retry button's action) loads the quiz; returns it with its pages laid
     * out.
     */
    static ActivityController<QuizChampDetailActivity> openDetail(QuizChampList row, Intent extras) {
        Intent intent = extras.setClass(RuntimeEnvironment.getApplication(), QuizChampDetailActivity.class);
        ActivityController<QuizChampDetailActivity> controller = Robolectric.buildActivity(QuizChampDetailActivity.class, intent).setup();
        QuizChampDetailActivity detail = controller.get();
        detail.viewModel.quizId = row.getQuizId();
        MainLooper.view(detail.binding, "actionButton").performClick();
        MainLooper.runUntil(() -> detail.binding.recentGamePager.getAdapter() != null);
        layOut(detail.getWindow().getDecorView());
        MainLooper.runUntil(() -> prizeGrid(detail) != null && prizeGrid(detail).getView() != null);
        return controller;
    }

    /** The row of a list that shows the text. */
    static <T extends android.databinding.ViewDataBinding> T row(android.support.v7.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (WalletTransactionsTest.shows(list.getChildAt(i), text)) {
                return DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static QPrizeGridFragment prizeGrid(QuizChampDetailActivity detail) {
        return (QPrizeGridFragment) detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + detail.binding.recentGamePager.getId() + ":0");
    }

    /** Join on the prize grid: the entry popup shows the fee; its play confirms and the grid registers. */
    static ConfirmQuizEntryBinding join(QuizChampDetailActivity detail) {
        prizeGrid(detail).binding.joinLayout.performClick();
        ConfirmQuizEntryActivity entry = MainLooper.next(detail, ConfirmQuizEntryActivity.class);
        ConfirmQuizEntryBinding shown = (ConfirmQuizEntryBinding) entry.viewDataBinding;
        MainLooper.runUntil(() -> shown.tvOthBalVal.getText().length() > 0);
        shown.rlAddCoin.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
        shadowOf(detail).receiveResult(entry.getIntent(), shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        MainLooper.runUntil(() -> "Play".equals(prizeGrid(detail).binding.coinText.getText().toString()));
        return shown;
    }

    /** The live list counts down to the seed's start (6 h after the stand-in's); the completed tab lists the ended quiz. */
    @Test
    public void liveTabCountsDownToTheStartAndCompletedTabListsTheEndedQuiz() {
        QuizDashboardFragment quiz = openQuizTab(MainLooper.signInFromLauncher("9190000001"));
        QuizLiveFragment live = (QuizLiveFragment) page(quiz, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        QuizChampsViewHolderBinding row = row(live.binding.champList, "Morning GK");
        assertTrue(row.tvTimerRemain.getText().toString(), row.tvTimerRemain.getText().toString().matches("0[0-5]:[0-5][0-9]:[0-5][0-9]"));
        assertEquals(2, live.viewModel.quizzes.size());

        quiz.binding.tabItem2Text.performClick();
        QuizCompletedFragment completed = (QuizCompletedFragment) page(quiz, 1);
        MainLooper.runUntil(() -> completed.binding.recyclerView.getChildCount() > 0);
        List<QuizChampList> ended = ((RecentQuizAdapter) completed.binding.recyclerView.getAdapter()).items;
        assertEquals(1, ended.size());
        assertEquals("Night GK", ended.get(0).getName());
        assertTrue(WalletTransactionsTest.shows(completed.binding.recyclerView, "2 Questions"));
    }

    /** A live row's tap opens nothing (hidden key); on its detail, join shows the ₹5 fee against ₹100 deposits, play confirms, the server takes it and the grid reads Play. */
    @Test
    public void entryFeeIsPaidFromDepositsAndPlayConfirms() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9190000002");
        QuizDashboardFragment quiz = openQuizTab(dashboard);
        QuizLiveFragment live = (QuizLiveFragment) page(quiz, 0);
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // screens the dashboard opened before
        }
        row(live.binding.champList, "Morning GK").getRoot().performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        QuizChampDetailActivity detail = openDetail(quiz, "Morning GK").get();
        ConfirmQuizEntryBinding shown = join(detail);
        assertEquals("₹5|₹5", shown.tvGameFee.getText() + "|" + shown.tvOthBalVal.getText());
        assertEquals(95, GameServerStub.cashOf("9190000002"));
        assertEquals("Play", prizeGrid(detail).binding.coinText.getText().toString());
    }

    /** Back on the quiz tab after joining, the list runs the joined quiz's timer: 15 s before the start the tab opens the timer popup with the time left. */
    @Test
    public void joinedQuizAboutToStartOpensTheTimerPopup() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9190000003");
        QuizDashboardFragment quiz = openQuizTab(dashboard);
        ActivityController<QuizChampDetailActivity> detail = openDetail(quiz, "Morning GK");
        join(detail.get());
        detail.get().onBackPressed();
        detail.pause().stop().destroy();
        QuizLiveFragment live = (QuizLiveFragment) page(quiz, 0);
        // "All" on the category strip reloads the list.
        layOut(live.binding.catList);
        live.binding.catList.getChildAt(0).performClick();
        MainLooper.runUntil(() -> live.viewModel.quizzes.stream().anyMatch(q -> "Morning GK".equals(q.getName()) && q.opted));
        layOut(live.binding.champList);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        QuizChampsViewHolderBinding row = row(live.binding.champList, "Morning GK");
        String[] shown = row.tvTimerRemain.getText().toString().split(":");
        long left = ((Long.parseLong(shown[0]) * 60 + Long.parseLong(shown[1])) * 60 + Long.parseLong(shown[2])) * 1000;

        // To 30 s before the time shown, then a second at a time (a timer ticks once per step).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left - 30000));
        Intent popup = null;
        for (int i = 0; i < 30 && popup == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            popup = shadowOf(dashboard).getNextStartedActivity();
        }
        assertEquals(QuizTimerActivity.class.getName(), popup.getComponent().getClassName());
        long timerLeft = popup.getLongExtra("timerLerft", 0);
        assertTrue(String.valueOf(timerLeft), timerLeft > 0 && timerLeft <= 15000);
        assertFalse(MainLooper.start(QuizTimerActivity.class, popup).isFinishing());
    }

    /**
     * The quiz tab's winners page lists the winner of the quiz that has ended (the seed's past player who scored best), with
     * its prize: on today's page, or on yesterday's once the run has passed the midnight after the quiz ended.
     */
    @Test
    public void winnersTabListsTheEndedQuizWinner() {
        QuizDashboardFragment quiz = openQuizTab(MainLooper.signInFromLauncher("9190000006"));
        quiz.binding.tabItem4Text.performClick();
        layOut(quiz.getView());
        QuizWinnerDbFragment winners = (QuizWinnerDbFragment) page(quiz, 2);
        MainLooper.runUntil(() -> winners.binding.winnerViewPager.getChildCount() > 0);
        boolean endedToday = LocalDate.now().equals(Instant.ofEpochMilli(GameServerStub.quizEnd(203)).atZone(ZoneId.systemDefault()).toLocalDate());
        if (!endedToday) {
            winners.binding.tabItemTwo.performClick();
        }
        layOut(winners.getView());
        DataBindingFragment day = (DataBindingFragment) winners.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + winners.binding.winnerViewPager.getId() + (endedToday ? ":0" : ":1"));
        Supplier<RecyclerView> list = () -> endedToday ? ((TodayQuizWinnerBinding) day.viewDataBinding).winnersList
                : ((YesterdayQuizWinnerBinding) day.viewDataBinding).winnersList;
        MainLooper.runUntil(() -> list.get().getChildCount() > 0);
        layOut(list.get());
        assertEquals(1, list.get().getAdapter().getItemCount());
        View row = list.get().getChildAt(0);
        assertTrue(WalletTransactionsTest.shows(row, "91******01"));
        assertTrue(WalletTransactionsTest.shows(row, "₹100"));
    }

    /** Signs the mobile in and opens the ended quiz's detail as its completed row does, on the winners page; returns the page once it lists the quiz's two players. */
    static WinnersFragment endedQuizWinners(String mobile) {
        QuizDashboardFragment quiz = openQuizTab(MainLooper.signInFromLauncher(mobile));
        quiz.binding.tabItem2Text.performClick();
        QuizCompletedFragment completed = (QuizCompletedFragment) page(quiz, 1);
        MainLooper.runUntil(() -> completed.binding.recyclerView.getChildCount() > 0);
        QuizChampList row = ((RecentQuizAdapter) completed.binding.recyclerView.getAdapter()).items.get(0);
        QuizChampDetailActivity detail = openDetail(row, new Intent().putExtra("isFromLiveQuiz", row.itemType == 1).putExtra("selTab", 1)).get();
        WinnersFragment winners = (WinnersFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + detail.binding.recentGamePager.getId() + ":1");
        MainLooper.runUntil(() -> winners.adapter != null && winners.adapter.getItemCount() == 2);
        layOut(winners.binding.recyclerView);
        return winners;
    }

    /**
     * The ended quiz's winners page lists its stored players, the caller's row first; the caller won nothing, so that row's
     * gift opens the gift card, whose tap gives the ₹5 fee back on the refunded card; opened again, the page shows the
     * refunded card (each card with its labels).
     */
    @Test
    public void nonWinnerOfTheEndedQuizTakesTheRefundGift() {
        WinnersFragment winners = endedQuizWinners("9190009002");
        QuizChampDetailActivity detail = (QuizChampDetailActivity) winners.getActivity();
        int cash = GameServerStub.cashOf("9190009002");
        assertEquals("91******02|91******01", winners.adapter.winners.get(0).getMobName() + "|" + winners.adapter.winners.get(1).getMobName());
        // The caller's row: one right answer (the winner had two), rank 2.
        assertEquals("2|1.000|", MainLooper.texts(winners.adapter.binding.tvRankNumberPre) + MainLooper.texts(winners.adapter.binding.tvGameScorePre));
        assertEquals(View.VISIBLE, winners.adapter.binding.imgGift.getVisibility());

        winners.adapter.binding.imgGift.performClick();
        LoseCardActivity card = MainLooper.next(detail, LoseCardActivity.class);
        View cardOne = ((LoseCardBinding) card.viewDataBinding).rootLayout.getChildAt(0);
        assertEquals("A gift for you|Try again|No prize for your rank this time. Tap the gift.|", MainLooper.texts(cardOne));
        cardOne.performClick();
        MainLooper.runUntil(() -> GameServerStub.cashOf("9190009002") == cash + 5);
        MainLooper.runUntil(() -> WalletTransactionsTest.shows(card.getWindow().getDecorView(), "₹5"));
        assertEquals(cash + 5, GameServerStub.cashOf("9190009002"));
        assertEquals("Entry fee refunded|You did not win this quiz, so your entry fee comes back|₹5|Added to your wallet|Keep playing|",
                MainLooper.texts(((LoseCardBinding) card.viewDataBinding).rootLayout.getChildAt(0)));
        // Back on the refunded card closes it and reloads the winners page: the gift is now the refunded one, and the own row shows none.
        QuizWinnersAdapter before = winners.adapter;
        card.onBackPressed();
        assertTrue(card.isFinishing());
        // The page's binding puts the rows into the new adapter on its next frame, as on the first load.
        MainLooper.runUntil(() -> winners.adapter != before && winners.adapter.getItemCount() == 2);
        assertEquals(2, winners.adapter.state);
        layOut(winners.binding.recyclerView);
        assertEquals(View.GONE, winners.adapter.binding.imgGift.getVisibility());
        // Opened again, the page shows the refunded card.
        LoseCardActivity refunded = MainLooper.next(endedQuizWinners("9190009002").getActivity(), LoseCardActivity.class);
        View cardThree = ((LoseCardBinding) refunded.viewDataBinding).rootLayout.getChildAt(0);
        MainLooper.runUntil(() -> WalletTransactionsTest.shows(cardThree, "₹5"));
        assertEquals("₹5|Added to your wallet|Keep playing|", MainLooper.texts(cardThree));
    }

    /** Back during a practice round asks to exit; exit returns RESULT_OK and the round closes with every question answered empty. */
    @Test
    public void exitDuringPracticeRoundCloses() {
        GameServerStub.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeQuizActivity.class)
                .putExtra("cat_id", 2L).putExtra("cat_image", "cricket.png").putExtra("cat_name", "Cricket");
        PracticeQuizActivity quiz = Robolectric.buildActivity(PracticeQuizActivity.class, intent).setup().get();
        MainLooper.runUntil(() -> quiz.viewModel.practiceResponse != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        quiz.onBackPressed();
        Intent ask = shadowOf(quiz).getNextStartedActivityForResult().intent;

        ExitQuizActivity exit = Robolectric.buildActivity(ExitQuizActivity.class, ask).setup().get();
        exit.findViewById(R.id.tv_exit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        shadowOf(quiz).receiveResult(ask, Activity.RESULT_OK, new Intent());
        assertEquals(2, quiz.viewModel.answers.size());
        assertTrue(quiz.isFinishing());
    }

    /** The ended quiz's winner opens its winners page: the page opens the winner card with the server's prize (the seed's ₹100), and the winner's own row shows no gift. */
    @Test
    public void winnerCardShowsPrize() {
        WinnersFragment winners = endedQuizWinners("9190009001");
        assertEquals(View.GONE, winners.adapter.binding.imgGift.getVisibility());
        WinnerCardActivity card = MainLooper.next(winners.getActivity(), WinnerCardActivity.class);
        assertEquals("₹100", card.binding.quizPrize.getText().toString());
    }
}
