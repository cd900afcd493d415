/*
 * Plays a timed win celebration for a prize passed in the intent, then finishes itself. onCreate
 * strips the prize to a coin or rupee amount, asks WinnerViewModel for the game (answers arrive in
 * onResult, which fills and shows the game row) and, for practice games, marks the practice
 * completed on an io thread. It then chains Handler delays: slide-ins at once, confetti at 800 ms,
 * and 1200 ms later flying coins, a countdown of the amount to zero with a sound, and staggered
 * slide-outs whose last one finishes the activity. onDestroy cancels the animations and empties
 * the handler queue so no delayed step runs after teardown.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.ui.winner_card.WinnerViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class WinnerCardActivity2 extends DataBindingActivity<WinnerCardBinding, WinnerViewModel> implements
    ResultListener {

  /**
   * Assigned before super.onCreate so getViewModel already returns it if the base class asks for
   * it during setup.
   */
  private WinnerViewModel viewModel;
  WinnerCardBinding binding;
  Handler handler;

  /**
   * Slide-ins from x = -1000 px; offsets of 0, 200, 200 and 400 ms bring in the headline first,
   * then symbol and amount together, then the game row.
   */
  private Animation firstSlideAnim, secondSlideAnim, thirdSlideAnim, fourthSlideAnim;
  /**
   * Prize text with its currency markers removed, e.g. "$$250" becomes "250"; later parsed as an
   * int for the countdown.
   */
  String prizeAmount;
  Animation amountOutAnim;
  Animation iconOutAnim;
  Animation labelOutAnim;
  Animation cardOutAnim;
  ValueAnimator countAnimator;
  Animation coinSlideOutAnim;
  /**
   * True for the "$$" form; selects coin drawables and the "%ic_c" token prefix instead of "%ic_".
   */
  boolean isCoin;
  /**
   * Stays 0 when "game_id" is missing or not an integer, and 0 skips the practice update.
   */
  private int gameId = 0;

  @Override public final WinnerViewModel getViewModel() {
    return viewModel;
  }

  @Override public final int getBindingVariable() {
    return 63;
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_winner_card;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    viewModel = new WinnerViewModel();
    super.onCreate(savedInstanceState);

    try {

      // One handler drives every delayed step, so onDestroy can drop them all with a single call.
      if (handler == null) {
        handler = new Handler();
      }

      viewModel.setNavigator(this);

      binding = getViewDataBinding();
      // This request runs unconditionally; the id-specific request below follows only if game_id
      // parses.
      viewModel.getGame();

      String pPrize = getIntent().getStringExtra("prize");
      // A null extra, or one starting with neither "$$" nor the rupee sign, leaves prizeAmount
      // null; the token loop then throws and the outer catch skips all remaining setup, animations
      // included.
      if (pPrize.startsWith("$$")) {
        ImageHub.Display(binding.ivRupeeSymbol, R.drawable.ic_symbol_coin);
        isCoin = true;
        prizeAmount = pPrize.replaceAll("[$]", "");
      } else if (pPrize.startsWith("\u20b9")) {
        ImageHub.Display(binding.ivRupeeSymbol, R.drawable.ic_symbol_rupee);
        isCoin = false;
        prizeAmount = pPrize.replaceAll("\u20b9", "");
      }

      try {
        // A missing extra makes parseInt throw, which is caught and leaves gameId at 0.
        gameId = Integer.parseInt(getIntent().getStringExtra("game_id"));
        viewModel.getGame(gameId);
      } catch (Throwable ignored) {
      }

      try {

        if (gameId != 0 && getIntent().getBooleanExtra("isPrac", false)) {
          // Runs the store update on an io thread; its failures are caught inside the action and
          // the observer ignores completion and errors.
          Completable.fromAction(() -> {
            try {
              DataManager.getInstance().markPracticeCompleted(gameId);
            } catch (Throwable ignored) {
            }
          }).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new CompletableObserver() {
                @Override public void onSubscribe(Disposable d) {
                }

                @Override public void onComplete() {
                }

                @Override public void onError(Throwable e) {
                }
              });
        }
      } catch (Exception ignored) {
      }

      // Each character becomes its own token, e.g. coin prize "25" gives "%ic_c2%%ic_c5%" and
      // rupee prize "25" gives "%ic_2%%ic_5%".
      StringBuilder prizes = new StringBuilder("");
      for (final char chr : prizeAmount.toCharArray()) {
        if (isCoin) {
          prizes.append("%ic_c").append(chr).append("%");
        } else {
          prizes.append("%ic_").append(chr).append("%");
        }
      }

      binding.tvRupeeValue.setText(prizes.toString());

      // Moves horizontally from -1000 px to 0 over 200 ms with no vertical travel.
      firstSlideAnim = new TranslateAnimation(-1000.0f, 0.0f, 0.0f, 0.0f);
      firstSlideAnim.setDuration(200);
      firstSlideAnim.setFillEnabled(true);
      firstSlideAnim.setInterpolator(new AccelerateDecelerateInterpolator());

      secondSlideAnim = new TranslateAnimation(-1000.0f, 0.0f, 0.0f, 0.0f);
      secondSlideAnim.setDuration(200);
      secondSlideAnim.setFillEnabled(true);
      secondSlideAnim.setStartOffset(200);
      secondSlideAnim.setInterpolator(new AccelerateDecelerateInterpolator());

      fourthSlideAnim = new TranslateAnimation(-1000.0f, 0.0f, 0.0f, 0.0f);
      fourthSlideAnim.setDuration(200);
      fourthSlideAnim.setFillEnabled(true);
      fourthSlideAnim.setStartOffset(400);
      fourthSlideAnim.setInterpolator(new AccelerateDecelerateInterpolator());

      thirdSlideAnim = new TranslateAnimation(-1000.0f, 0.0f, 0.0f, 0.0f);
      thirdSlideAnim.setDuration(200);
      thirdSlideAnim.setFillEnabled(true);
      thirdSlideAnim.setStartOffset(200);
      thirdSlideAnim.setInterpolator(new AccelerateDecelerateInterpolator());

      // setAnimation only attaches these; they start when each view is next drawn.
      binding.ivYouWon.setAnimation(firstSlideAnim);
      binding.ivRupeeSymbol.setAnimation(secondSlideAnim);
      binding.tvRupeeValue.setAnimation(thirdSlideAnim);
      binding.llGame.setAnimation(fourthSlideAnim);

      // Confetti starts 800 ms after onCreate; everything after it is nested in this callback.
      handler.postDelayed(() -> {
        try {
          // Streams 500 particles per second for 600 ms across x from -50 px to 50 px past the
          // right edge; each particle lives 500 ms and fades out.
          binding.konfettiView.build()
              .addColors(Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE)
              .setDirection(0.0, 365d)
              .setSpeed(10f, 18f)
              .setFadeOutEnabled(true)
              .setTimeToLive(500L)
              .addShapes(Shape.RECT, Shape.CIRCLE)
              .addSizes(new Size(10, 5f))
              .setPosition(-50f, ScreenUtils.getScreenWidth(WinnerCardActivity2.this) + 50f,
                  ScreenUtils.getScreenWidth(WinnerCardActivity2.this) / 2,
                  ScreenUtils.getScreenHeight(WinnerCardActivity2.this) / 2.0f)
              .streamFor(500, 600L);

          // Runs 1200 ms after the confetti, about 2000 ms after onCreate.
          handler.postDelayed(() -> {

            final WinnerCardActivity2 activity = WinnerCardActivity2.this;

            try {
              // Adds five coin views with ids 10, 20, 30, 40 and 50, sliding out at offsets of
              // 500, 700, 900, 1100 and 1300 ms; iconOutAnim's end callback finds them again by
              // these ids.
              for (int i = 1; i < 6; i++) {

                coinSlideOutAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_out_top);
                coinSlideOutAnim.setInterpolator(new LinearInterpolator());
                coinSlideOutAnim.setStartOffset((i * 200) + 300);
                ImageView coin = new ImageView(activity);
                coin.setScaleType(ImageView.ScaleType.FIT_XY);
                coin.setId(i * 10);
                if (isCoin) {
                  ImageHub.Display(coin, R.drawable.ic_symbol_coin);
                } else {
                  ImageHub.Display(coin, R.drawable.ic_symbol_rupee);
                }
                // Index -1 appends the coin as the last child, drawn above the others, and it
                // reuses the symbol's layout params so it starts at the symbol's place.
                binding.rootLayout.addView(coin, -1, binding.ivRupeeSymbol.getLayoutParams());
                coin.startAnimation(coinSlideOutAnim);
              }

              // After 500 ms the shown amount counts down and a sound plays.
              handler.postDelayed(() -> {
                try {
                  // Counts from the parsed amount down to 0 over 1500 ms after a 100 ms delay; a
                  // non-integer amount makes parseInt throw, skipping the countdown but not the
                  // sound below.
                  countAnimator = ValueAnimator.ofInt(Integer.parseInt(prizeAmount), 0);
                  countAnimator.setStartDelay(100);
                  countAnimator.setDuration(1500);
                  countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override public void onAnimationUpdate(ValueAnimator animation) {
                      // Rebuilds the per-digit tokens for each frame, so the token count falls as
                      // digits drop, e.g. 100 needs three tokens and 99 two.
                      StringBuilder prizes = new StringBuilder("");
                      for (final char chr : String.valueOf(
                          (int) animation.getAnimatedValue()).toCharArray()) {
                        if (isCoin) {
                          prizes.append("%ic_c").append(chr).append("%");
                        } else {
                          prizes.append("%ic_").append(chr).append("%");
                        }
                      }
                      binding.tvRupeeValue.setText(prizes.toString());
                    }
                  });
                  countAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationStart(Animator animation) {
                      super.onAnimationStart(animation);
                    }

                    @Override public void onAnimationEnd(Animator animation) {
                      try {
                        super.onAnimationEnd(animation);
                        binding.tvRupeeValue.clearAnimation();
                      } catch (Exception ignored) {
                      }
                    }
                  });

                  countAnimator.start();
                } catch (Throwable ignored) {
                }

                SoundManager soundManager = SoundManager.getInstance();
                try {
                  // Plays loaded sample 2 at full volume on both channels, priority 1, no loop,
                  // normal rate; a failure is swallowed.
                  soundManager.soundPool.play(2, 1.0f, 1.0f, 1, 0, 1.0f);
                } catch (Throwable ignored) {
                }
              }, 500);

              // The slide-outs reverse the slide-in, to -1000 px, with offsets of 2000 ms for the
              // headline, 2200 ms for symbol and amount, and 2400 ms for the game row.
              amountOutAnim = new TranslateAnimation(0.0f, -1000.0f, 0.0f, 0.0f);
              amountOutAnim.setDuration(200);
              // Without fill-after a view snaps back when its animation ends, so each end callback
              // sets its view GONE.
              amountOutAnim.setFillAfter(false);
              amountOutAnim.setStartOffset(2000);
              amountOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
              amountOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {
                }

                @Override public void onAnimationEnd(Animation animation) {
                  try {
                    binding.ivYouWon.setVisibility(View.GONE);
                  } catch (Throwable ignored) {
                  }
                }

                @Override public void onAnimationRepeat(Animation animation) {
                }
              });

              // Replaces the slide-in that was attached to this view earlier.
              binding.ivYouWon.setAnimation(amountOutAnim);

              iconOutAnim = new TranslateAnimation(0.0f, -1000.0f,
                  0.0f, 0.0f);
              iconOutAnim.setDuration(200);
              amountOutAnim.setFillAfter(false);
              iconOutAnim.setStartOffset(2200);
              iconOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
              iconOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {
                }

                // Hides the five coins by the ids given above, then the symbol itself; a missing
                // id is skipped.
                @Override public void onAnimationEnd(Animation animation) {
                  try {
                    View coin = binding.rootLayout.getViewById(10);
                    if (coin != null) {
                      coin.setVisibility(View.GONE);
                    }
                    coin = binding.rootLayout.getViewById(20);
                    if (coin != null) {
                      coin.setVisibility(View.GONE);
                    }
                    coin = binding.rootLayout.getViewById(30);
                    if (coin != null) {
                      coin.setVisibility(View.GONE);
                    }

                    coin = binding.rootLayout.getViewById(40);
                    if (coin != null) {
                      coin.setVisibility(View.GONE);
                    }
                    coin = binding.rootLayout.getViewById(50);
                    if (coin != null) {
                      coin.setVisibility(View.GONE);
                    }
                    binding.ivRupeeSymbol.setVisibility(View.GONE);
                  } catch (Throwable ignored) {
                  }
                }

                @Override public void onAnimationRepeat(Animation animation) {

                }
              });
              binding.ivRupeeSymbol.setAnimation(iconOutAnim);

              labelOutAnim = new TranslateAnimation(0.0f, -1000.0f,
                  0.0f, 0.0f);
              labelOutAnim.setDuration(200);
              labelOutAnim.setFillAfter(false);
              labelOutAnim.setStartOffset(2200);
              labelOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
              labelOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {
                }

                @Override public void onAnimationEnd(Animation animation) {
                  try {
                    binding.tvRupeeValue.setVisibility(View.GONE);
                  } catch (Throwable ignored) {
                  }
                }

                @Override public void onAnimationRepeat(Animation animation) {

                }
              });
              binding.tvRupeeValue.setAnimation(labelOutAnim);

              cardOutAnim = new TranslateAnimation(0.0f, -1000.0f,
                  0.0f, 0.0f);
              cardOutAnim.setDuration(200);
              amountOutAnim.setFillAfter(false);
              cardOutAnim.setStartOffset(2400);
              cardOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
              cardOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {
                }

                // The game row leaves last, so its end closes the screen.
                @Override public void onAnimationEnd(Animation animation) {

                  try {
                    binding.llGame.setVisibility(View.GONE);
                    finish();
                  } catch (Throwable ignored) {
                  }
                }

                @Override public void onAnimationRepeat(Animation animation) {
                }
              });
              binding.llGame.setAnimation(cardOutAnim);
            } catch (Throwable ignored) {
            }
          }, 1200);
        } catch (Exception ignored) {

        }
      }, 800);
    } catch (Throwable exc) {
    }
  }

  /**
   * Callback from the view model's game lookup; null leaves the row untouched, and the image loads
   * only when the entry has one.
   */
  @Override public final void onResult(GameEntry game) {

    if (game == null) {
      return;
    }

    try {
      if (!TextUtils.isEmpty(game.image)) {
        BindingAdapters.loadImage(binding.ivGame, game.image);
      }

      binding.tvGame.setText(game.name);
      // The game row is made visible only here, once a game has arrived.
      binding.llGame.setVisibility(View.VISIBLE);
    } catch (Throwable ignored) {
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Clears handler callbacks so pending confetti, coin, countdown and slide-out steps never run,
   * and removes the count animator's update listeners so it stops writing to the text view.
   */
  @Override public void onDestroy() {
    try {
      viewModel.destroy();

      if (firstSlideAnim != null) {
        firstSlideAnim.cancel();
        firstSlideAnim = null;
      }

      if (secondSlideAnim != null) {
        secondSlideAnim.cancel();
        secondSlideAnim = null;
      }

      if (fourthSlideAnim != null) {
        fourthSlideAnim.cancel();
        fourthSlideAnim = null;
      }

      if (thirdSlideAnim != null) {
        thirdSlideAnim.cancel();
        thirdSlideAnim = null;
      }

      if (amountOutAnim != null) {
        amountOutAnim.cancel();
        amountOutAnim = null;
      }

      if (iconOutAnim != null) {
        iconOutAnim.cancel();
        iconOutAnim = null;
      }

      if (cardOutAnim != null) {
        cardOutAnim.cancel();
        cardOutAnim = null;
      }

      if (labelOutAnim != null) {
        labelOutAnim.cancel();
        labelOutAnim = null;
      }

      if (countAnimator != null) {
        countAnimator.removeAllUpdateListeners();
        countAnimator = null;
      }

      if (coinSlideOutAnim != null) {
        coinSlideOutAnim.cancel();
        coinSlideOutAnim = null;
      }

      if (handler != null) {
        handler.removeCallbacksAndMessages(null);
        handler = null;
      }

      binding.ivYouWon.clearAnimation();
      binding.ivRupeeSymbol.clearAnimation();
      binding.tvRupeeValue.clearAnimation();
      binding.llGame.clearAnimation();
    } catch (Throwable ignored) {
      super.onDestroy();
    }
    super.onDestroy();
  }
}
