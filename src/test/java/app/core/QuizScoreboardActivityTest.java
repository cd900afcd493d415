package app.core;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizScoreboardActivityTest {

    /** A live quiz's detail offers the answers of its category's last ended quiz; the strip opens them, the right option marked. */
    @Test
    public void listsLastQuizQuestionsAndMarksCorrectOption() {
        QuizDashboardFragment quiz = QuizScreensTest.openQuizTab(MainLooper.signInFromLauncher("9190000004"));
        QuizChampDetailActivity detail = QuizScreensTest.openDetail(quiz, "Morning GK").get();
        View strip = QuizScreensTest.prizeGrid(detail).binding.rankingDetailsLayout;
        MainLooper.runUntil(() -> strip.getVisibility() == View.VISIBLE);
        strip.performClick();

        QuizScoreboardActivity activity = MainLooper.next(detail, QuizScoreboardActivity.class);
        RecyclerView list = ((LastQuestionScoreboardBinding) activity.viewDataBinding).questionList;
        MainLooper.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        QuizScreensTest.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // "Longest river?" of the ended General Knowledge quiz: A, Nile.
        QuizPracticeScoreBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Nile", row.optionA.getText().toString());
        assertEquals(Color.WHITE, row.optionA.getCurrentTextColor());
        assertEquals(Color.BLACK, row.optionB.getCurrentTextColor());
    }
}
