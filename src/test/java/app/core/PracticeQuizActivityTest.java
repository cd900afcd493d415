package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvaro.stub.server.GameServerStub;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PracticeQuizActivityTest {

    /** A practice round of the category's server questions: one answered right, one left to time out; the result card and scoreboard count 1 of 2. */
    @Test
    public void answeredRoundEndsOnTheScoreboard() {
        GameServerStub.start();
        // As the practice category grid opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeQuizActivity.class)
                .putExtra("cat_id", 2L).putExtra("cat_image", "cricket.png").putExtra("cat_name", "Cricket");
        PracticeQuizActivity quiz = Robolectric.buildActivity(PracticeQuizActivity.class, intent).setup().get();
        MainLooper.runUntil(() -> quiz.viewModel.practiceResponse != null);
        // 5 s pause, then the 10 s start countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, quiz.binding.rlAnswerOptions.getVisibility());
        String question = quiz.binding.tvQuestion.getText().toString();
        String right = question.equals("Balls in an over?") ? "6" : "11";
        TextView[] texts = {quiz.binding.tvOptionOne, quiz.binding.tvOptionTwo, quiz.binding.tvOptionThree, quiz.binding.tvOptionFour};
        View[] rows = {quiz.binding.llOptionB, quiz.binding.llOptionD, quiz.binding.llOptionC, quiz.binding.llOptionA};
        for (int i = 0; i < 4; i++) {
            if (right.equals(texts[i].getText().toString())) rows[i].performClick();
        }
        // The first question's 10 s, the options' slide out and in, the second question's 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        Intent card = shadowOf(quiz).getNextStartedActivity();
        assertEquals(PracticeFinishCardActivity.class.getName(), card.getComponent().getClassName());

        PracticeFinishCardActivity finish = Robolectric.buildActivity(PracticeFinishCardActivity.class, card).setup().get();
        assertEquals("1/2", ((QpPracticeFinishCardBinding) finish.viewDataBinding).correctAnswersText.getText().toString());
        TournamentDetailActivityTest.view(finish.viewDataBinding, "primaryButton").performClick();
        PracticeScoreboardActivity board = Robolectric.buildActivity(PracticeScoreboardActivity.class, shadowOf(finish).getNextStartedActivity()).setup().get();
        assertEquals("1/2", ((QuizPracticeScoreboardBinding) board.viewDataBinding).currentAnswers.getText().toString());
    }
}
