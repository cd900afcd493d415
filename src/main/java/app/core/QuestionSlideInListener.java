/*
 * Runs the middle step of a question change. When the answer panel's slide-out ends, it blanks the
 * question and option texts and sets which option rows are visible. It then slides the panel back
 * in from the left and hands over to AnswerSlideOutListener, which binds the new question once the
 * slide-in ends. The slide-in animation is created once and kept on the activity, so its distance
 * comes from the panel width at first use.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.text.TextUtils;

import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class QuestionSlideInListener implements Animation.AnimationListener {
    private PracticeQuizActivity activity;
    private QuizQuestionPracticeResponse.Question question;
    private View answerView;

    QuestionSlideInListener(PracticeQuizActivity practiceQuizActivity, QuizQuestionPracticeResponse.Question question, View answerView) {
        activity = practiceQuizActivity;
        this.question = question;
        this.answerView = answerView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // A separate try, so a failure while clearing texts still lets the slide-in run and
            // the question get bound.
            try {
                if (question != null) {
                    activity.binding.tvQuestion.setText("");
                    List<String> optionList = new ArrayList<>();
                    optionList.add(question.getOptionA());
                    optionList.add(question.getOptionB());
                    optionList.add(question.getOptionC());
                    optionList.add(question.getOptionD());
                    // This shuffle is separate from the one in bindQuestion, which sets visibility
                    // again from its own order; here it only decides which rows show while the
                    // panel slides in.
                    Collections.shuffle(optionList);

                    if (!TextUtils.isEmpty(optionList.get(0))) {
                        activity.binding.llOptionB.setVisibility(View.VISIBLE);
                        activity.binding.tvOptionOne.setText("");
                    } else {
                        activity.binding.llOptionB.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(optionList.get(1))) {
                        activity.binding.llOptionD.setVisibility(View.VISIBLE);
                        activity.binding.tvOptionTwo.setText("");
                    } else {
                        activity.binding.llOptionD.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(optionList.get(2))) {
                        activity.binding.llOptionC.setVisibility(View.VISIBLE);
                        activity.binding.tvOptionThree.setText("");
                    } else {
                        activity.binding.llOptionC.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(optionList.get(3))) {
                        activity.binding.llOptionA.setVisibility(View.VISIBLE);
                        activity.binding.tvOptionFour.setText("");
                    } else {
                        activity.binding.llOptionA.setVisibility(View.GONE);
                    }
                }
            } catch (Throwable t) {

            }
            if (activity.slideInAnimation == null) {
                // Starts the panel's width plus 500 px left of its resting place and ends there; a
                // 600 px panel enters from −1100.
                activity.slideInAnimation = new TranslateAnimation(-(answerView.getWidth() + 500), 0, 0, 0);
                activity.slideInAnimation.setDuration(1000);
                activity.slideInAnimation.setFillAfter(false);
            }
            answerView.startAnimation(activity.slideInAnimation);
            // Set after the start, which still works because the end callback fires a second
            // later. Each change replaces the listener with one holding the current question.
            activity.slideInAnimation.setAnimationListener(new AnswerSlideOutListener(activity, question));
        } catch (Throwable t) {

        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
