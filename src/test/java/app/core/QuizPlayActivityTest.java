package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.talvaro.ui.qp_quiz.qp_quiz_play.QuestionTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizPlayActivityTest {

    private static void add(QuizQuestionResponse response, int id, String text, String... options) {
        QuizQuestionResponse.Question q = response.new Question();
        q.setQuesId(id);
        q.setQuestion(text);
        q.setOptionA(options[0]);
        q.setOptionB(options[1]);
        q.setOptionC(options[2]);
        q.setOptionD(options[3]);
        q.setQMaxSec(10);
        response.getQuestions().add(q);
    }

    /** A question left unanswered at time-up is recorded empty with 10 s and the next one is shown; a tap records the letter of the text. */
    @Test
    public void timeUpMovesOnAndTapRecordsChosenLetter() {
        // The quiz id extra key is a hidden value, so the play screen is fed its questions here.
        QuizPlayActivity activity = Robolectric.buildActivity(QuizPlayActivity.class, new Intent()).setup().get();
        QuizQuestionResponse response = new QuizQuestionResponse();
        List<QuizQuestionResponse.Question> list = new ArrayList<>();
        response.setQuestions(list);
        add(response, 7, "Capital of India?", "Mumbai", "New Delhi", "Chennai", "Kolkata");
        add(response, 8, "2 + 2 = ?", "3", "4", "5", "22");
        activity.viewModel.questionResponse = response;

        new QuestionTimer(activity.viewModel, 10000, 10000).onFinish();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewModel.answers.size());
        assertEquals("timeup_empty", activity.viewModel.answers.get(0).getAnswer());
        assertEquals(10000L, activity.viewModel.answers.get(0).getQTime());
        assertEquals("2 + 2 = ?", ((TextView) activity.findViewById(R.id.tv_quiz_question)).getText().toString());
        assertEquals("Q2/2", activity.binding.questionNumberText.getText().toString());

        int[] texts = {R.id.opt_one, R.id.opt_two, R.id.opt_three, R.id.opt_four};
        View[] layouts = {activity.binding.optionOneLayout, activity.binding.optionTwoLayout,
                activity.binding.optionThreeLayout, activity.binding.optionFourLayout};
        for (int i = 0; i < 4; i++) {
            if ("4".equals(((TextView) activity.findViewById(texts[i])).getText().toString())) {
                layouts[i].performClick();
            }
        }
        assertEquals(2, activity.viewModel.answers.size());
        assertEquals("B", activity.viewModel.answers.get(1).getAnswer());
        assertEquals(8, activity.viewModel.answers.get(1).getQuesId());
    }
}
