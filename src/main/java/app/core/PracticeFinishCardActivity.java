/*
 * Shows the result card after a practice quiz. onCreate reads the quiz response and category
 * extras from the launching intent, scores each correctly answered question by its remaining time,
 * and fills the score, correct-count and banner views. The totals and the response are kept in
 * fields so the navigator callbacks can use them later. onRetry forwards them to the scoreboard
 * screen, while onConfirm posts bus events carrying the category name, and both callbacks then
 * close this screen.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.talvaro.ui.qp_quiz.qp_practice.qp_practice_result_card.QpPracticeFinishCardViewModel;

import java.text.DecimalFormat;
import org.greenrobot.eventbus.EventBus;

public class PracticeFinishCardActivity extends DataBindingActivity implements ScreenActions {
    private QpPracticeFinishCardViewModel viewModel;
    private QpPracticeFinishCardBinding binding;
    private long catId = 0L;
    private String catImage;
    private String catName;
    private float totalScore = 0.0f;
    private int totalCorrect = 0;
    private int totalQues = 0;

    private QuizQuestionPracticeResponse quizResponse;

    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 29;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_qzpractice_finish_card;
    }

    @Override
    public final void onDismiss() {
        finish();
    }

    @Override
    public final void onRetry() {
        // Passes on the same response and the totals computed in onCreate, so the scoreboard does
        // not have to score again; finishing removes this card from the back stack.
        try {
            Intent intent = new Intent(PracticeFinishCardActivity.this, PracticeScoreboardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("quizQuestionResponse", quizResponse);
            intent.putExtras(bundle);
            intent.putExtra("totalScore", totalScore);
            intent.putExtra("totalCorrect", totalCorrect);
            intent.putExtra("totalQues", totalQues);
            startActivity(intent);
            finish();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onConfirm() {
        try {
            // Two events go out on the default bus, the second carrying the category name read in
            // onCreate; if onCreate failed before reading it, that name is null.
            EventBus.getDefault().post(new Events.ContestEvent(1));
            ChangeScreenEvent screenEvent = new ChangeScreenEvent(0, 0, catName);
            EventBus.getDefault().post(screenEvent);
            finish();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        viewModel = new QpPracticeFinishCardViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = (QpPracticeFinishCardBinding) viewDataBinding;
        // Any failure in this block, such as missing extras, is swallowed, and the views keep
        // whatever was set before the failure.
        try {
            quizResponse = (QuizQuestionPracticeResponse) getIntent().getExtras().getSerializable("quizQuestionResponse");
            viewModel.practiceResponse = quizResponse;
            catId = getIntent().getLongExtra("cat_id", 0L);
            catImage = getIntent().getStringExtra("cat_image");
            catName = getIntent().getStringExtra("cat_name");
            totalQues = viewModel.practiceResponse.getQuestions().size();
            for (int i = 0; i < viewModel.practiceResponse.getQuestions().size(); i++) {
                String opt = viewModel.practiceResponse.getQuestions().get(i).getCorrectAns();
                String userAns = viewModel.practiceResponse.getQuestions().get(i).getUserAnsOption();
                // Answers match without regard to case; an empty or missing answer on either side
                // counts as wrong and adds no score.
                if (!TextUtils.isEmpty(opt) && !TextUtils.isEmpty(userAns) && opt.equalsIgnoreCase(userAns)) {
                    totalCorrect++;
                    // Each correct answer scores the time left divided by 100: with a 30 second
                    // limit and a user time of 12000, 30000 minus 12000 is 18000, giving 180.00
                    // points.
                    long maxTime = viewModel.practiceResponse.getQuestions().get(i).getQMaxSec() * 1000;
                    long userTime = viewModel.practiceResponse.getQuestions().get(i).getUserAnsTime();
                    long tempScore = maxTime - userTime;
                    double actualScore = tempScore / 100.0;
                    totalScore = (float) (totalScore + actualScore);

                }
            }

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String stScore = decimalFormat.format(totalScore);
            binding.scoreText.setText(stScore);
            binding.correctAnswersText.setText(totalCorrect + "/" + totalQues);

            // Two or more correct answers show the first banner; zero or one show the second.
            if (totalCorrect > 1) {
                Glide.with(AppContext.getInstance().getApplicationContext())
                        .load(R.drawable.qpp_scoreboard_banner_one).into(binding.topBanner);
            } else {
                Glide.with(AppContext.getInstance().getApplicationContext())
                        .load(R.drawable.qpp_scoreboard_banner_two).into(binding.topBanner);
            }

        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Errors from destroying the view model are ignored so that super.onDestroy still
            // runs.
            viewModel.destroy();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

}
