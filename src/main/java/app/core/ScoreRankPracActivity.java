/*
 * Runs the practice score and rank screen. On start it submits the session's score through the
 * view model, shows a loader, and fills a leaderboard list through LeaderAdapter. The launching
 * code sets the static sessionKey, game, tournament and practiceMode, and initViews reads them
 * each time the activity is created or receives a new intent. The view model holds this activity
 * as its navigator, so it can call the loader, reload, game and exit methods. hideLoading keeps
 * the loader up for at least 3.5 seconds, fades it out, slides in the played layout and later
 * stops the shimmer; onDestroy cancels any of these delayed steps still pending.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.scorerank_practice.GSRPracViewModel;

public class ScoreRankPracActivity extends DataBindingActivity implements ScoreRankPracNavigator {

    /**
     * Static so they can be set before the activity starts; they outlive each instance until
     * overwritten.
     */
    public static String sessionKey;
    public static GamesResponse.Game game;
    public static Tournament tournament;
    public static boolean practiceMode;

    ScoreRankPracBinding binding;
    private GSRPracViewModel viewModel;
    private LeaderAdapter adapter;
    private Handler handler;
    /**
     * Time of the last showLoading call; hideLoading uses it to enforce the minimum loader time.
     */
    private long startTime;
    Animation slideDownAnimation;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 20;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_game_score_rank_prac;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel returns it from the start of the base
        // setup onward.
        viewModel = new GSRPracViewModel();
        super.onCreate(savedInstanceState);
        try {
            binding = (ScoreRankPracBinding) viewDataBinding;
            if (handler == null) {
                handler = new Handler();
            }
            viewModel.setNavigator(this);
            initViews();
        } catch (Throwable error) {
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initViews();
    }

    private void initViews() {
        try {
            // A fresh adapter on each call, so its one-time zoom flag resets when a new intent
            // arrives.
            adapter = new LeaderAdapter(this);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new CustomLLManager(this));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());


            viewModel.championshipEnded.set(practiceMode);
            viewModel.game.set(game);
            viewModel.tournament.set(tournament);
            // If game is null this throws and the catch ends initViews here, so the loader is not
            // restarted and, on a first call, no slide animation is prepared.
            viewModel.submitScore(sessionKey, game.id);

            showLoading();

            viewModel.loadScreenText();

            // Loaded again on each call so the listener below is bound to the current animation;
            // hideLoading starts it only after the loader has faded.
            slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

            // Shows the played layout when the slide finishes, then stops the shimmer a little later
            final class SlideDownListener implements Animation.AnimationListener, Runnable {
                final ScoreRankPracActivity activity;

                SlideDownListener(ScoreRankPracActivity activity) {
                    this.activity = activity;
                }

                @Override
                public final void onAnimationStart(Animation animation) {

                }

                @Override
                public final void onAnimationEnd(Animation animation) {
                    try {
                        activity.binding.layoutPlayed.setVisibility(View.VISIBLE);
                        // Posting the listener itself runs its run method 1300 ms after the slide
                        // ends; onDestroy drops this post if the activity goes first.
                        activity.handler.postDelayed(this, 1300);
                    } catch (Throwable error) {
                    }
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {

                }

                @Override
                public final void run() {
                    try {
                        activity.binding.shimmerLayout.stopShimmer();
                    } catch (Throwable error) {
                    }
                }
            }
            slideDownAnimation.setAnimationListener(new SlideDownListener(this));

        } catch (Throwable error) {
        }
    }

    @Override
    public final void openGame(Tournament tournament) {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), WebGameActivity.class);
            // Sends the tournament passed in, not the static field, together with the static game.
            intent.putExtra("tournament", tournament);
            intent.putExtra("game", game);
            intent.putExtra("isPracticeMode", true);
            startActivity(intent);
            // Finishing removes this screen, so leaving the game does not come back here.
            finish();
        } catch (Throwable error) {
        }
    }


    @Override
    public final void showLoading() {
        try {
            // Restarting the timer gives each reload its own full minimum loader time.
            startTime = System.currentTimeMillis();
            binding.loaderLayout.clearAnimation();
            // Resetting alpha undoes an earlier fade-out, which leaves the loader VISIBLE at alpha
            // 0 rather than hidden.
            binding.loaderLayout.setAlpha(1f);
            binding.loaderLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the played layout's space while it waits for the slide.
            binding.layoutPlayed.setVisibility(View.INVISIBLE);
        } catch (Throwable error) {
        }
    }

    @Override
    public final void hideLoading() {
        // Keep the loader on screen for at least 3.5 seconds
        if (System.currentTimeMillis() - startTime < 3500) {
            // The wait is the rest of 3500 ms: if 1200 ms have passed since showLoading, the fade
            // starts after 2300 ms and lasts 300 ms.
            handler.postDelayed(new Runnable() {
                final ScoreRankPracActivity activity = ScoreRankPracActivity.this;

                @Override
                public final void run() {
                    try {
                        binding.loaderLayout.animate()
                                .alpha(0f)
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public final void onAnimationEnd(Animator animation) {
                                        try {
                                            super.onAnimationEnd(animation);
                                            // Only the progress bar is set GONE; the loader itself
                                            // stays at alpha 0.
                                            binding.progressBar.setVisibility(View.GONE);
                                            if (activity.slideDownAnimation != null) {
                                                binding.layoutPlayed.startAnimation(activity.slideDownAnimation);
                                            }
                                        } catch (Exception error) {
                                        }
                                    }
                                });
                    } catch (Throwable error) {
                    }
                }
            }, 3500 - (System.currentTimeMillis() - startTime));
        } else {
            // Enough time has passed, so the fade starts at once and ends with the same steps as
            // the delayed branch.
            try {
                final ScoreRankPracActivity activity = this;
                binding.loaderLayout.animate()
                        .alpha(0f)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public final void onAnimationEnd(Animator animation) {
                                try {
                                    super.onAnimationEnd(animation);
                                    // This branch hides the progress bar and starts the slide.
                                    activity.binding.progressBar.setVisibility(View.GONE);
                                    if (activity.slideDownAnimation != null) {
                                        activity.binding.layoutPlayed.startAnimation(activity.slideDownAnimation);
                                    }
                                } catch (Throwable error) {
                                }
                            }
                        });
            } catch (Throwable error) {
            }
        }
    }

    @Override
    public final void reload() {
        try {
            // Restarts the loader timing before resubmitting the same session and game.
            showLoading();
            viewModel.submitScore(sessionKey, game.id);
        } catch (Exception error) {
        }
    }

    @Override
    public final void exitPractice() {
        try {
            // Both events are posted before finish; if game is null the second post throws and the
            // catch skips finish.
            EventBus.getDefault().post(new Events.ContestEvent(0));
            EventBus.getDefault().post(new GameIdEvent(game.id));
            finish();
        } catch (Throwable error) {
        }
    }

    public void onClickClose(View view) {
        // Close follows the same path as the back key.
        onBackPressed();
    }

    public void onClikRankInfo(View view) {
        try {
            startActivity(new Intent(this, RankInfoActivity.class));
        } catch (Throwable error) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (viewModel != null)
                viewModel.destroy();
            if (slideDownAnimation != null) {
                slideDownAnimation.cancel();
                slideDownAnimation = null;
            }
            if (handler != null) {
                // Removing all callbacks and messages cancels a pending delayed fade and shimmer
                // stop, so neither touches the views after destroy.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            binding.progressBar.stop();
            binding.layoutPlayed.clearAnimation();
        } catch (Throwable throwable) {
        }
        // Called outside the try, so the base cleanup runs even if a step above throws.
        super.onDestroy();
    }
}
