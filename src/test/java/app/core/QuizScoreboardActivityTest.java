package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvaro.data.model.responses.QuizLastQuestionResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuizScoreboardActivityTest {

    /** The last quiz's questions are listed with the correct option (letter in any case) marked. */
    @Test
    public void listsLastQuizQuestionsAndMarksCorrectOption() {
        QuizLastQuestionResponse response = new QuizLastQuestionResponse();
        QuizLastQuestionResponse.Quiz quiz = response.new Quiz();
        quiz.setStartTime(0L);
        response.setQuiz(quiz);
        QuizLastQuestionResponse.Question question = new QuizLastQuestionResponse.Question();
        question.setQuesId(1L);
        question.setQuestion("2 + 2 = ?");
        question.setOptionA("3");
        question.setOptionB("4");
        question.setOptionC("5");
        question.setOptionD("");
        question.setCorrectAns("b");
        response.setQuestions(new ArrayList<>());
        response.getQuestions().add(question);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizScoreboardActivity.class);
        intent.putExtra("quizLastQuestionResponse", response);

        QuizScoreboardActivity activity = Robolectric.buildActivity(QuizScoreboardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((LastQuestionScoreboardBinding) activity.viewDataBinding).questionList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        QuizPracticeScoreBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        TextView optionA = row.optionA;
        TextView optionB = row.optionB;
        assertEquals("4", optionB.getText().toString());
        assertEquals(Color.WHITE, optionB.getCurrentTextColor());
        assertEquals(Color.BLACK, optionA.getCurrentTextColor());
    }
}
