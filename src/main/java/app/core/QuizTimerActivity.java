/*
 * Counts down to a live quiz and then opens it. onCreate reads the remaining time and quiz id from
 * the intent and starts a TimerTickListener, which updates the countdown text each second and
 * calls openLiveQuiz when it finishes. The play button opens the quiz early. The close button and
 * back press instead record state 3 for the quiz in AppContext's quizStates and finish. Leaving by
 * close, back or openLiveQuiz cancels and clears the timer so it cannot fire afterwards.
 */
package app.core;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.R;
import org.greenrobot.eventbus.EventBus;


public class QuizTimerActivity extends KeyboardHidingActivity {

    QuizTimerPopupBinding binding;

    long quizId;
    CountDownTimer timer;

    /**
     * Milliseconds left before the quiz opens, taken from the timerLerft extra.
     */
    private long timerLeft;

    /**
     * Shared by the play button and the timer's onFinish. It starts the detail screen flagged
     * isFromLiveQuiz with this quiz id and cancels the timer so onFinish cannot run it a second
     * time. It then posts QuizCloseEvent and finishes. Any failure, including the reflective
     * lookup of the extra key, is rethrown unchecked.
     */
    static void openLiveQuiz(QuizTimerActivity activity) {
        try {
            Intent intent = new Intent(activity, QuizChampDetailActivity.class);
            intent.putExtra("isFromLiveQuiz",true);
            // the extra key is read from a static field of a hidden class
            intent.putExtra((String) ((Class<?>) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null), activity.quizId);
            activity.startActivity(intent);
            if (activity.timer != null) {
                activity.timer.cancel();
                activity.timer = null;
            }
            EventBus.getDefault().post(new QuizCloseEvent());
            activity.finish();
        } catch (Throwable t) {
            throw QuizTimerActivity.<RuntimeException>sneakyThrow(t);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try{
            final QuizTimerActivity activity = this;

            binding = DataBindingUtil.setContentView(activity, R.layout.activity_quiz_timer);

            // The key spelled timerLerft must match the sender's. A missing extra gives 0, and a
            // CountDownTimer of 0 ms calls onFinish at once, so the quiz opens immediately.
            timerLeft = getIntent().getLongExtra("timerLerft", 0);

            quizId = getIntent().getLongExtra((String) ((Class<?>) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null), 0);

            try {
                // start() returns the timer itself, which is kept so the close, back and open
                // paths can cancel it.
                timer = new TimerTickListener(activity, timerLeft).start();
            } catch (Exception e) {
            }

            binding.closeQuizImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Records state 3 for this quiz, as a back press does, before stopping the
                    // timer.
                    AppContext.getInstance().quizStates.put(activity.quizId, 3);
                    if (activity.timer != null) {
                        activity.timer.cancel();
                        activity.timer = null;
                    }
                    activity.finish();
                }
            });
            binding.playQuizButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Disabled and hidden before opening, so a second tap cannot start the detail
                    // screen twice.
                    activity.binding.playQuizButton.setEnabled(false);
                    activity.binding.playQuizButton.setVisibility(View.GONE);
                    openLiveQuiz(activity);
                }
            });

        }catch (Exception t){

        }

    }


    @Override
    public void onBackPressed() {
        try{
            AppContext.getInstance().quizStates.put(quizId, 3);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            finish();
        }catch (Exception e){

        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        try{
            if (timer != null) {
                timer.cancel();
            }
        }catch (Exception e){

        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Casts the Throwable to a type parameter inferred as RuntimeException, so checked exceptions
     * leave openLiveQuiz without a throws clause. The return type lets callers write throw for
     * flow analysis, though the method always throws itself.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
