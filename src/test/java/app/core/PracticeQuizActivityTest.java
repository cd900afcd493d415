package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvaro.ui.dashboard.DashBoardActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeQuizActivityTest {

    /** From the quiz tab's practice item, Cricket's round of the server's questions: one answered right, one left to time out; the result card and scoreboard count 1 of 2. */
    @Test
    public void answeredRoundEndsOnTheScoreboard() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9190000005");
        QuizScreensTest.openQuizTab(dashboard).binding.tabItem3Layout.performClick();
        CategoryPracticeActivity categories = MainLooper.next(dashboard, CategoryPracticeActivity.class);
        RecyclerView grid = ((QuizCategoryPracticeBinding) categories.viewDataBinding).rvCategories;
        MainLooper.runUntil(() -> grid.getAdapter().getItemCount() > 0);
        QuizScreensTest.layOut(grid);
        QuizScreensTest.row(grid, "Cricket").getRoot().performClick();
        PracticeQuizActivity quiz = MainLooper.next(categories, PracticeQuizActivity.class);
        MainLooper.runUntil(() -> quiz.viewModel.practiceResponse != null);
        // 5 s pause, then the 10 s start countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        MainLooper.runUntil(() -> quiz.binding.rlAnswerOptions.getVisibility() == View.VISIBLE);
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
        PracticeFinishCardActivity finish = MainLooper.next(quiz, PracticeFinishCardActivity.class);
        assertEquals("1/2", ((QpPracticeFinishCardBinding) finish.viewDataBinding).correctAnswersText.getText().toString());
        MainLooper.view(finish.viewDataBinding, "primaryButton").performClick();
        PracticeScoreboardActivity board = MainLooper.next(finish, PracticeScoreboardActivity.class);
        assertEquals("1/2", ((QuizPracticeScoreboardBinding) board.viewDataBinding).currentAnswers.getText().toString());
    }
}
