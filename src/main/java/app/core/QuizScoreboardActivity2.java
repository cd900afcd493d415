/*
 * Shows a quiz's per-question scoreboard in a RecyclerView backed by ScoreAdapter, and leaves
 * loading to QuizScoreboardViewModel, using the quiz id from the launching intent. The activity is
 * the view model's navigator, so the model can call close or startAnimations on it. When the
 * screen is launched with showAnimation true, startAnimations runs a blink animation and two icon
 * animators on the same icon view, and a handler tears them down after 8 seconds. onDestroy
 * cancels that delayed task and runs the same teardown itself. The icon and animation fields are
 * set to null after teardown, so a second pass skips them.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.qp_quiz.qp_scoreboard.QuizScoreboardViewModel;

@SuppressWarnings("JniMissingFunction")
public class QuizScoreboardActivity2 extends DataBindingActivity implements QuizScoreboardNavigator {

    private QuizScoreboardViewModel viewModel;

    private ActivityQuizScoreboardBinding binding;

    private boolean showAnimation;
    private Handler handler;
    private IconAnimator rupeeIcon, likeIcon;
    private Animation blinkAnimation;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 39;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quiz_scoreboard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The model is assigned before super.onCreate so that getViewModel returns a non-null
        // model if the base class asks for it during creation.
        viewModel = new QuizScoreboardViewModel();
        super.onCreate(savedInstanceState);

        viewModel.setNavigator(this);

        binding = (ActivityQuizScoreboardBinding) viewDataBinding;

        // This setup has its own try so that a failure setting up the list does not stop the
        // scores from loading below.
        try {
            ScoreAdapter scoreAdapter = new ScoreAdapter();
            binding.recyclerView.setLayoutManager(new CustomLLManager(QuizScoreboardActivity2.this));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(scoreAdapter);
        } catch (Throwable ignored) {
        }

        try {
            // the extra's key is read reflectively from a static field
            String STR_KEY_QUIZ_ID = (String) ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null);
            // The quiz id falls back to 0 when the extra is missing, and showAnimation falls back
            // to false. Both are read before loadScores runs.
            viewModel.quizId = getIntent().getIntExtra(STR_KEY_QUIZ_ID, 0);
            showAnimation = getIntent().getBooleanExtra("showAnimation", false);

            viewModel.loadScores();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Navigator callback that ends this screen.
     */
    @Override
    public final void close() {
        QuizScoreboardActivity2.this.finish();
    }

    @Override
    public final void startAnimations() {

        // When the flag is false nothing is created, so handler, both icons and blinkAnimation
        // stay null and the null checks in onDestroy skip them.
        if (showAnimation) {

            blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            binding.blinkView.startAnimation(blinkAnimation);

            blinkAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The blink view is made visible only once the animation actually starts.
                    binding.blinkView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.blinkView.startAnimation(blinkAnimation);

            // Both icon animators are built the same way: init first, then one fade effect plus
            // scale and move effects, then the shared iconView as target, then start.
            likeIcon = new IconAnimator(this, R.drawable.icon_like);
            likeIcon.init();

            likeIcon.fadeEffects.add(new FadeEffect());
            likeIcon.effects.add(new ScaleEffect());
            likeIcon.effects.add(new MoveEffect());
            likeIcon.setTarget(binding.iconView);
            likeIcon.start();

            rupeeIcon = new IconAnimator(this, R.drawable.rupee_black);
            rupeeIcon.init();

            rupeeIcon.fadeEffects.add(new FadeEffect());
            rupeeIcon.effects.add(new ScaleEffect());
            rupeeIcon.effects.add(new MoveEffect());
            rupeeIcon.setTarget(binding.iconView);
            rupeeIcon.start();

            // The handler is created lazily and shared with onDestroy, which clears every pending
            // callback on it.
            if (handler == null)
                handler = new Handler();
            // After 8000 ms this stops and purges both icon timers and cleans up each icon only
            // when its timer exists. It then sets the fields to null, and cancels and hides the
            // blink animation. Any error is swallowed.
            handler.postDelayed(() -> {
                try {
                    if (rupeeIcon != null) {
                        if (rupeeIcon.timer != null) {
                            rupeeIcon.timer.cancel();
                            rupeeIcon.timer.purge();
                            rupeeIcon.cleanup();
                        }
                        rupeeIcon = null;
                    }

                    if (likeIcon != null) {
                        if (likeIcon.timer != null) {
                            likeIcon.timer.cancel();
                            likeIcon.timer.purge();
                            likeIcon.cleanup();
                        }
                        likeIcon = null;
                    }

                    if (blinkAnimation != null) {
                        blinkAnimation.cancel();
                        blinkAnimation = null;
                    }
                    // Clearing and hiding happen even when blinkAnimation is already null, so the
                    // view ends up hidden either way.
                    binding.blinkView.clearAnimation();
                    binding.blinkView.setVisibility(View.GONE);
                } catch (Throwable ignored) {
                }
            }, 8000);

        }

    }

    @Override
    public void onDestroy() {
        // Pending handler callbacks are removed before the teardown so the delayed 8-second task
        // cannot run against a destroyed screen. Everything sits in one try, so an exception skips
        // the remaining steps, but super.onDestroy still runs.
        try {
            binding.animator.stop();

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            if (rupeeIcon != null) {
                if (rupeeIcon.timer != null) {
                    rupeeIcon.timer.cancel();
                    rupeeIcon.timer.purge();
                    rupeeIcon.cleanup();
                }
                rupeeIcon = null;
            }

            if (likeIcon != null) {
                if (likeIcon.timer != null) {
                    likeIcon.timer.cancel();
                    likeIcon.timer.purge();
                    likeIcon.cleanup();
                }
                likeIcon = null;
            }

            if (blinkAnimation != null) {
                blinkAnimation.cancel();
                blinkAnimation = null;
            }
            binding.blinkView.clearAnimation();
            binding.blinkView.setVisibility(View.GONE);

            // The view model is released last, after every animation has been stopped.
            viewModel.destroy();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

}
