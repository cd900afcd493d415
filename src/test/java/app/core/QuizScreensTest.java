package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talvaro.R;
import com.talvaro.stub.server.GameServerStub;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Quiz screens that run without the hidden quiz id extra (QuizChampDetailActivity and QuizTimerActivity read it first and stop). */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

    /** The entry popup (amount = the quiz fee, as the prize grid passes it) pays ₹5 from ₹100 deposits; play confirms with RESULT_OK. */
    @Test
    public void entryFeeIsPaidFromDepositsAndPlayConfirms() {
        WebGameActivityTest.signIn("9876509999");
        DataManager.getInstance().saveWallet(DataManager.fetchWallet().blockingGet().cashWallet);
        // Its ticker scrolls forever: frames come only when the test asks.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmQuizEntryActivity.class).putExtra("amount", 5);
        ConfirmQuizEntryActivity entry = Robolectric.buildActivity(ConfirmQuizEntryActivity.class, intent).setup().get();
        ConfirmQuizEntryBinding shown = (ConfirmQuizEntryBinding) entry.viewDataBinding;
        MainLooper.runUntil(() -> shown.tvOthBalVal.getText().length() > 0);
        assertEquals("₹5|₹5", shown.tvGameFee.getText() + "|" + shown.tvOthBalVal.getText());
        shown.rlAddCoin.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
        assertTrue(entry.isFinishing());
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

    /** A quiz winner's card (as the winners list opens it) shows the prize. */
    @Test
    public void winnerCardShowsPrize() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WinnerCardActivity.class).putExtra("winner_prize", "₹100");
        WinnerCardActivity card = Robolectric.buildActivity(WinnerCardActivity.class, intent).setup().get();
        assertEquals("₹100", card.binding.quizPrize.getText().toString());
    }
}
