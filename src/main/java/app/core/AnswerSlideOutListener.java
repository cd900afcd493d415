/*
 * Finishes a question change when the answer panel's slide-in animation ends. It arms the view
 * model's per-question timeout, then fills the panel with the new question's text and options.
 */
package app.core;

import android.util.Log;
import android.view.animation.Animation;

import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;

final class AnswerSlideOutListener implements Animation.AnimationListener {
    private PracticeQuizActivity activity;
    private QuizQuestionPracticeResponse.Question question;

    AnswerSlideOutListener(PracticeQuizActivity practiceQuizActivity, QuizQuestionPracticeResponse.Question question) {
        activity = practiceQuizActivity;
        this.question = question;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // The ×1000 turns getQMaxSec into the millisecond timeout (15 becomes 15000), and it
            // is set before bindQuestion enables the options.
            activity.viewModel.setQuestionTimeout(question.getQMaxSec() * 1000);
            activity.bindQuestion(question);
        } catch (Throwable t) {
            Log.e("AnswerSlideOutListener", "Could not set timeout or bind question", t);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
