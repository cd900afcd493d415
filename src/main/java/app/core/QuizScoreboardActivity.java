/*
 * Shows the questions of a finished quiz as a scoreboard. onCreate reads a serialized
 * QuizLastQuestionResponse from the intent and hands it to the view model, fills the header from
 * optional category extras, and copies each question into the view model's questions list. It then
 * wires the RecyclerView with a fresh adapter. onClose, the navigator callback, finishes the
 * activity, and onDestroy releases the progress bar and destroys the view model.
 */
package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.qp_quiz.qp_champ_detail.last_question.QuizLastQuestionScoreboardViewModel;

import java.util.ArrayList;
import java.util.List;

public class QuizScoreboardActivity extends DataBindingActivity<LastQuestionScoreboardBinding, QuizLastQuestionScoreboardViewModel> implements ScoreboardNavigator {

    private QuizLastQuestionScoreboardViewModel viewModel;
    private LastQuestionScoreboardBinding binding;
    private String categoryImage, categoryName;
    private QuizLastQuestionResponse response;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 34;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quiz_last_question_scoreboard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so getViewModel has a value from the start.
        viewModel = new QuizLastQuestionScoreboardViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = (LastQuestionScoreboardBinding) viewDataBinding;
        try {
            // A missing quizLastQuestionResponse extra leaves response null. If the intent has no
            // extras at all, getExtras returns null and the outer catch skips the rest of
            // onCreate.
            response = (QuizLastQuestionResponse) getIntent().getExtras().getSerializable("quizLastQuestionResponse");
            viewModel.lastQuiz = response;
            // The image and name are applied only when cat_image is present; cat_name is then read
            // as it is.
            if (getIntent().hasExtra("cat_image") && getIntent().hasExtra("cat_image")) {
                categoryImage = getIntent().getStringExtra("cat_image");
                categoryName = getIntent().getStringExtra("cat_name");
                binding.gameNameText.setText(categoryName);
                BindingAdapters.loadImage(binding.logoImage, categoryImage);
            }
            // copy the response's questions into the view model's list
            QuizLastQuestionScoreboardViewModel model = viewModel;
            try {
                // Cleared first so a rebuild never duplicates questions. A null response sets
                // hasData (which shows the empty message) and leaves the list empty.
                model.questions.clear();
                if (model.lastQuiz != null) {
                    List<QuizLastQuestionResponse.Question> list = new ArrayList<>();
                    // Each question is copied field by field into a new Question, so the list
                    // holds its own objects in the response's order; 10 questions give 10 copies.
                    for (int i = 0; i < model.lastQuiz.getQuestions().size(); i++) {
                        QuizLastQuestionResponse.Question question = new QuizLastQuestionResponse.Question();
                        question.setQuesId(model.lastQuiz.getQuestions().get(i).getQuesId());
                        question.setQuestion(model.lastQuiz.getQuestions().get(i).getQuestion());
                        question.setOptionA(model.lastQuiz.getQuestions().get(i).getOptionA());
                        question.setOptionB(model.lastQuiz.getQuestions().get(i).getOptionB());
                        question.setOptionC(model.lastQuiz.getQuestions().get(i).getOptionC());
                        question.setOptionD(model.lastQuiz.getQuestions().get(i).getOptionD());
                        question.setCorrectAns(model.lastQuiz.getQuestions().get(i).getCorrectAns());
                        list.add(question);
                    }
                    model.questions.addAll(list);
                } else {
                    model.hasData.set(true);
                }
            } catch (Throwable t) {}
            // The start time is formatted only when a response arrived; with none, subTime keeps
            // its layout text.
            if (response != null)
                binding.subTime.setText(AppUtils.formatTime(response.getQuiz().getStartTime()));
            // The adapter is built without arguments and attached only after the questions list
            // has been filled.
            QuizLastQuestionsAdapter quizLastQuestionsAdapter = new QuizLastQuestionsAdapter();
            binding.questionList.setLayoutManager(new CustomLLManager(this));
            binding.questionList.setItemAnimator(new DefaultItemAnimator());
            binding.questionList.setNestedScrollingEnabled(false);
            binding.questionList.setAdapter(quizLastQuestionsAdapter);
        }catch (Throwable t){}
    }

    @Override
    public final void onClose() {
        finish();
    }

    @Override
    public void onDestroy() {
        try{
            // progressBar is released before the view model is destroyed. An exception in either
            // step is caught, and super.onDestroy still runs.
            binding.progressBar.release();
            viewModel.destroy();
        }catch (Exception e){

        }
        super.onDestroy();
    }

}
