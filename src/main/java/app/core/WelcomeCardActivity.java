/*
 * Shows a welcome-bonus card built from intent extras and closes it on a tap, announcing the
 * outcome over the default EventBus. onCreate reads the optional cash bonus and play-now flag,
 * bounces the card in and, when asked, swings the play button repeatedly; onDestroy tears both
 * animations down. Tapping the button or the card posts an EmptyHolder event, logs an analytics
 * event and finishes, while the close handler and back press post an EmptyMarker instead, so
 * listeners can tell acceptance from dismissal.
 */
package app.core;

import android.animation.Animator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daimajia.androidanimations.library.attention.SwingAnimator;
import com.talvaro.R;
import org.greenrobot.eventbus.EventBus;

public class WelcomeCardActivity extends KeyboardHidingActivity {

  private WelcomeBonusBinding binding;
  /**
   * Raw text of the "cashBonus" extra, shown after a rupee sign, so "50" displays as the sign
   * followed by 50.
   */
  private String cashBonus;

  /**
   * Created only when the isPlayNow extra is true, which is why onDestroy null-checks it.
   */
  private SwingAnimator swingAnimator;
  private Animation bounceAnim;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final WelcomeCardActivity activity = this;

    binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_card);

    try {
      if (getIntent() != null) {
        cashBonus = getIntent().getStringExtra("cashBonus");

        // TextUtils.isEmpty treats null and "" alike, so a missing extra hides the whole wallet
        // row instead of showing a bare currency sign.
        if (!TextUtils.isEmpty(cashBonus)) {
          binding.rewardAmountText.setText(new StringBuilder("\u20b9").append(cashBonus).toString());
        } else {
          binding.cashWalletLayout.setVisibility(View.GONE);
        }

        if (getIntent().getBooleanExtra("isPlayNow", false)) {
          swingAnimator = new SwingAnimator();
          // The first swing waits 2000 ms; each later swing waits 1000 ms.
          swingAnimator.setStartDelay(2000);
          swingAnimator.prepare(binding.playNowButton);
          swingAnimator.addAnimatorListener(new Animator.AnimatorListener() {

            // Per-listener counter of finished swings.
            private int playCount;

            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {

              try {
                playCount++;
                // Each end restarts the swing until the count reaches 8: the first start plus
                // seven restarts gives eight swings in all.
                if (playCount < 8) {
                  swingAnimator.setStartDelay(1000);
                  swingAnimator.start();
                }
              } catch (Throwable ignored) {

              }
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
          });
          swingAnimator.start();
        }
      }
    } catch (Exception ignored) {
    }

    bounceAnim = AnimationUtils.loadAnimation(WelcomeCardActivity.this, R.anim.bounce_anim);
    binding.welcomeBonusLayout.startAnimation(bounceAnim);

    // Both tap targets share this accept path of post, log and finish; any Throwable is swallowed
    // so the tap cannot crash the screen.
    binding.playNowButton.setOnClickListener(v -> {
      try {
        final EventBus instance = EventBus.getDefault();
        instance.post(new EmptyHolder());
        AnalyticsLogger.logEvent("WelcomeCard");
        activity.finish();
      } catch (Throwable ignored) {

      }
    });

    binding.welcomeBonusLayout.setOnClickListener(v -> {
      try {
        final EventBus instance = EventBus.getDefault();
        instance.post(new EmptyHolder());
        AnalyticsLogger.logEvent("WelcomeCard");
        activity.finish();
      } catch (Throwable ignored) {
      }
    });
  }

  /**
   * Listeners are removed before cancel so that an end callback delivered during cancel does not
   * start another swing.
   */
  @Override public void onDestroy() {
    try {
      if (swingAnimator != null) {
        swingAnimator.removeAllListener();
        binding.playNowButton.clearAnimation();
        swingAnimator.cancel();
      }

      if (bounceAnim != null) {
        bounceAnim.cancel();
        bounceAnim = null;
      }

      binding.welcomeBonusLayout.clearAnimation();
    } catch (Throwable ignored) {
    }
    super.onDestroy();
  }

  /**
   * Dismiss path: posts EmptyMarker rather than EmptyHolder and logs no analytics.
   */
  public void onClickClose(View view) {
    final EventBus instance = EventBus.getDefault();
    instance.post(new EmptyMarker());
    finish();
  }

  /**
   * Back press counts as a dismissal and posts the same event as onClickClose.
   */
  @Override public void onBackPressed() {
    final EventBus instance = EventBus.getDefault();
    instance.post(new EmptyMarker());
    super.onBackPressed();
  }
}
