/*
 * Shows the outcome of a practice quiz. It reads the response, counts and score from the launching
 * Intent, writes "correct/total" and a three-decimal score, and hands the response to the view
 * model to build the answer list. It then sets up the list that displays the answers. onClose
 * destroys the view model and finishes, and onDestroy releases the progress bar and the view
 * model.
 */
package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.qp_quiz.qp_practice.qp_practice_scoreboard.QuizPracticeScoreboardViewModel;

import java.text.DecimalFormat;

public class PracticeScoreboardActivity extends DataBindingActivity implements ScoreboardNavigator {

    /**
     * These stay zero until read from the Intent, and a missing extra keeps its default.
     */
    private int totalCorrect = 0, totalQuestions = 0;
    private float score = 0f;
    private QuizQuestionPracticeResponse quizResponse;
    private QuizPracticeScoreboardViewModel viewModel;
    private QuizPracticeScoreboardBinding binding;


    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 37;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quiz_practice_scoreboard;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = new QuizPracticeScoreboardViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = (QuizPracticeScoreboardBinding) viewDataBinding;
        try {
            // getExtras is null when nothing was passed, and the resulting exception skips all the
            // setup below.
            quizResponse = (QuizQuestionPracticeResponse) getIntent().getExtras().getSerializable("quizQuestionResponse");
            // Stored on the view model before buildAnswerList runs further down.
            viewModel.practiceResponse = quizResponse;
            totalQuestions = getIntent().getIntExtra("totalQues", 0);
            totalCorrect = getIntent().getIntExtra("totalCorrect", 0);
            score = getIntent().getFloatExtra("totalScore", 0f);
            // For 7 correct out of 10 this shows "7/10".
            binding.currentAnswers.setText(new StringBuilder().append(totalCorrect).append("/").append(totalQuestions));
            // The score always shows three decimals, so 7.5f becomes "7.500".
            binding.scoreText.setText(new DecimalFormat("0.000").format(score));
            viewModel.buildAnswerList();
            PracticeScoreAdapter scoreAdapter = new PracticeScoreAdapter();
            binding.scoreCardList.setLayoutManager(new CustomLLManager(this));
            binding.scoreCardList.setItemAnimator(new DefaultItemAnimator());
            binding.scoreCardList.setNestedScrollingEnabled(false);
            binding.scoreCardList.setAdapter(scoreAdapter);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onClose() {
        try {
            viewModel.destroy();
            finish();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Failures are swallowed so super.onDestroy still runs.
            binding.progressBar.release();
            viewModel.destroy();
        } catch (Exception ignore) {
        }
        super.onDestroy();
    }
}
