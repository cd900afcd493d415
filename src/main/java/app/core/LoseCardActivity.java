/*
 * Shows one of three result cards, chosen by the cardType extra. Each card is inflated into
 * rootLayout after its children are cleared, so only one card is visible at a time. Card one
 * bounces a gift image; a tap stops the bounce and calls the model's requestRefund. Cards two and
 * three count the amount up from zero with a ValueAnimator, fire confetti from both sides when the
 * count ends, and reveal their controls 3000 ms later through a handler. onWonAmountChanged, the
 * navigator callback, stores a new amount and switches to card two, and onDestroy tears down
 * whatever animations and posts are still pending.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.ui.qp_quiz.qp_champ_detail.lose_card.LoseCardModel;

import nl.dionsegijn.konfetti.KonfettiView;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements LoseCardNavigator so the model, once given this activity as navigator, can push a new
 * won amount back into the screen.
 */
public class LoseCardActivity extends DataBindingActivity<LoseCardBinding, LoseCardModel> implements LoseCardNavigator {


    /**
     * Created in onCreate before super.onCreate. It is both the view model returned by
     * getViewModel and the object bound into card one's layout.
     */
    private LoseCardModel model;

    /**
     * Both are read from the intent in onCreate. wonAmount is the end value of the count-up for
     * cards two and three, and onWonAmountChanged replaces it before card two is built.
     */
    private int cardType, wonAmount;

    /**
     * The count-up animator for cards two and three, kept so a rebuilt card or onDestroy can strip
     * its listeners and cancel it.
     */
    private ValueAnimator amountAnimator;

    /**
     * Created lazily by the first reveal listener that finishes; onDestroy drops anything still
     * queued on it.
     */
    private Handler handler;

    /**
     * Card one's bounce animation. A tap sets it to null once cancelled, so onDestroy only cancels
     * one that is still running.
     */
    private Animation animation;

    @Override
    public final BaseViewModel getViewModel() {
        return model;
    }

    @Override
    public final int getBindingVariable() {
        // Returned as this screen's binding variable id; card one's layout is bound with the same
        // id in showCard.
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lose_card;
    }

    /**
     * Assigned in onCreate from viewDataBinding once super.onCreate has returned. Its rootLayout
     * hosts whichever card is showing.
     */
    private LoseCardBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so getViewModel never returns null, even if it is called
        // during the base class's setup.
        model = new LoseCardModel();
        super.onCreate(savedInstanceState);
        try {
            binding = viewDataBinding;
            // The navigator is set before showCard, so model callbacks reach this activity from
            // the first card on.
            model.setNavigator(LoseCardActivity.this);
            // Missing extras default to 0. A cardType of 0 matches no case and leaves rootLayout
            // as the layout defines it; a wonAmount of 0 keeps the count-up at 0.
            cardType = getIntent().getIntExtra("cardType", 0);
            wonAmount = getIntent().getIntExtra("WonAmount", 0);
            model.quizId = getIntent().getIntExtra("QuizId", 0);
            showCard(cardType);
        }catch (Throwable t){

        }
    }

    /**
     * Replaces rootLayout's content with the card for cardType; values other than 1, 2 or 3 leave
     * the screen unchanged. Failures inside each card are caught in that card's own block.
     */
    private void showCard(int cardType) {
        try{
            // Captured as a final local so the anonymous and local classes below can reach the
            // activity's fields.
            final LoseCardActivity activity = LoseCardActivity.this;
            switch (cardType) {
                case 1:
                    try{
                        // Inflated without a parent and added by hand right after removeAllViews,
                        // so the root holds exactly this card.
                        final QuizLoseCardOneBinding cardBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.quiz_lose_card_one, null, false);
                        cardBinding.setVariable(58, model);
                        binding.rootLayout.removeAllViews();
                        binding.rootLayout.addView(cardBinding.getRoot());
                        // Stored in the field so both the click handler and onDestroy can cancel
                        // it.
                        animation = AnimationUtils.loadAnimation(LoseCardActivity.this, R.anim.bounce_anim_quiz_gift);
                        cardBinding.ivQuizGift.startAnimation(animation);
                        cardBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                try {
                                    // The null check lets repeated taps skip the cancel, while the
                                    // image's animation is still cleared each time.
                                    if (activity.animation != null) {
                                        activity.animation.cancel();
                                        activity.animation = null;
                                    }
                                    cardBinding.ivQuizGift.clearAnimation();
                                } catch (Exception e) {
                                }

                                // Runs even if stopping the bounce threw, because the inner catch
                                // covers only the animation calls.
                                activity.model.requestRefund();
                            }
                        });
                    }catch (Throwable t){

                    }

                    break;

                case 2:

                    try {

                        final KonfettiWinBinding cardBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.quiz_lose_card_two, null, false);

                        binding.rootLayout.removeAllViews();
                        binding.rootLayout.addView(cardBinding.getRoot());
                          try {

                        // Listeners are removed before cancel because cancelling an Android
                        // Animator also calls onAnimationEnd. Without this, the old card's
                        // listener would fire its confetti and queue its reveal.
                        if (amountAnimator != null) {
                            amountAnimator.removeAllListeners();
                            amountAnimator.cancel();
                        }
                        // Counts from 0 to wonAmount. With the 100 ms start delay and 3000 ms
                        // duration, the final value shows about 3.1 s after start; for wonAmount
                        // 500 the text ends at the currency sign followed by 500.
                        amountAnimator = ValueAnimator.ofInt(0, wonAmount);
                        amountAnimator.setStartDelay(100);
                        amountAnimator.setDuration(3000);
                        amountAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @TargetApi(Build.VERSION_CODES.HONEYCOMB)

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // Each frame writes the current integer after the currency sign,
                                // so the last frame shows the full amount.
                                cardBinding.amountText.setText("₹" + (int) animation.getAnimatedValue());
                            }
                        });

                        // Declared locally so it can hold card two's binding. It is both the
                        // animator's end listener and the Runnable that onAnimationEnd posts to
                        // reveal the card's controls.
                        final class CardTwoRevealListener extends AnimatorListenerAdapter implements Runnable {


                            private KonfettiWinBinding binding;
                            private LoseCardActivity activity;

                            CardTwoRevealListener(LoseCardActivity loseCardActivity, KonfettiWinBinding binding) {
                                this.activity = loseCardActivity;
                                this.binding = binding;
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);

                            }

                            /**
                             * Runs when the count-up ends, or when it is cancelled with this
                             * listener still attached. It fires two confetti emitters, queues
                             * run() for 3000 ms later, then removes the animator's listeners so
                             * this body runs only once.
                             */
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    // left confetti burst
                                    KonfettiView leftView = binding.leftKonfetti;
                                    ConfettiBuilder leftParticles = new ConfettiBuilder(leftView);
                                    leftParticles.colors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE};
                                    // From 0 to 365 degrees, converted to radians, which is at
                                    // least a full turn, so particles leave in every direction.
                                    leftParticles.velocity.minAngle = Math.toRadians(0.0);
                                    leftParticles.velocity.maxAngle = Math.toRadians(365.0);
                                    leftParticles.velocity.minSpeed = 10.0F;
                                    VelocitySettings leftVelocity = leftParticles.velocity;
                                    // The clamp keeps maxSpeed non-negative. With 18 the else
                                    // branch is taken, so particle speeds range from 10 to 18.
                                    Float leftMaxSpeed = 18.0F;
                                    if (leftMaxSpeed.floatValue() < 0.0F) {
                                        leftVelocity.maxSpeed = 0.0F;
                                    } else {
                                        leftVelocity.maxSpeed = leftMaxSpeed;
                                    }
                                    leftParticles.config.fadeOut = true;
                                    // Each particle fades out and lives 500 ms.
                                    leftParticles.config.timeToLive = 500L;
                                    ConfettiBuilder leftStream = leftParticles.addShapes(ParticleShape.RECT, ParticleShape.CIRCLE).addSizes(new ParticleSize(10, 5.0F));
                                    // The left emitter sits at its view's origin, (0, 0).
                                    leftStream.location.x = 0.0F;
                                    leftStream.location.y = 0.0F;
                                    EmitterConfig leftEmitter = new EmitterConfig();
                                    leftEmitter.maxParticles = -1;
                                    leftEmitter.emittingTime = 3000L;
                                    // About 0.0033 particles per ms over the 3000 ms emitting time
                                    // gives roughly 10 particles from this side.
                                    leftEmitter.amountPerMs = 0.0033333334F;
                                    leftStream.emit(leftEmitter);
                                    // right confetti burst, starting at the right view's x
                                    KonfettiView rightView = binding.rightKonfetti;
                                    ConfettiBuilder rightParticles = new ConfettiBuilder(rightView);
                                    rightParticles.colors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE};
                                    rightParticles.velocity.minAngle = Math.toRadians(0.0);
                                    rightParticles.velocity.maxAngle = Math.toRadians(365.0);
                                    rightParticles.velocity.minSpeed = 10.0F;
                                    VelocitySettings rightVelocity = rightParticles.velocity;
                                    Float rightMaxSpeed = 18.0F;
                                    if (rightMaxSpeed.floatValue() < 0.0F) {
                                        rightVelocity.maxSpeed = 0.0F;
                                    } else {
                                        rightVelocity.maxSpeed = rightMaxSpeed;
                                    }
                                    rightParticles.config.fadeOut = true;
                                    rightParticles.config.timeToLive = 500L;
                                    ConfettiBuilder rightStream = rightParticles.addShapes(ParticleShape.RECT, ParticleShape.CIRCLE).addSizes(new ParticleSize(10, 5.0F));
                                    float rightX = binding.rightKonfetti.getX();
                                    rightStream.location.x = rightX;
                                    rightStream.location.y = 0.0F;
                                    EmitterConfig rightEmitter = new EmitterConfig();
                                    rightEmitter.maxParticles = -1;
                                    rightEmitter.emittingTime = 3000L;
                                    rightEmitter.amountPerMs = 0.0033333334F;
                                    rightStream.emit(rightEmitter);
                                    // One handler serves both cards, so onDestroy clears every
                                    // queued reveal.
                                    if (activity.handler == null) {
                                        activity.handler = new Handler();
                                    }
                                    // Posting this object runs run() 3000 ms after the count ends.
                                    // That is about 6.1 s after the card appeared: 100 ms delay,
                                    // then the 3000 ms count, then the 3000 ms wait.
                                    activity.handler.postDelayed(this, 3000);
                                    // With the listeners stripped, no later cancel, such as the
                                    // one in onDestroy, can call back into this listener.
                                    if (activity.amountAnimator != null) {
                                        activity.amountAnimator.removeAllListeners();
                                        activity.amountAnimator.cancel();
                                    }
                                    binding.amountText.clearAnimation();
                                    super.onAnimationEnd(animation);
                                } catch (Throwable th) {
                                }
                            }

                            /**
                             * Makes card two's close button and text views visible once the
                             * confetti has run for 3000 ms. The close image already has its click
                             * listener, so it works as soon as it appears.
                             */
                            @Override
                            public void run() {
                                binding.cancelImage.setVisibility(View.VISIBLE);
                                binding.headingText.setVisibility(View.VISIBLE);
                                binding.messageLayout.setVisibility(View.VISIBLE);
                                binding.walletText.setVisibility(View.VISIBLE);
                                binding.keepPlayingText.setVisibility(View.VISIBLE);
                            }
                        }

                        amountAnimator.addListener(new CardTwoRevealListener(LoseCardActivity.this, cardBinding));
                        amountAnimator.start();
                        // Cancelling card two makes the same EventBus post as a back press on card two
                        // before finishing. Card three's close only finishes.
                        cardBinding.cancelImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                EventBus.getDefault().post(new WinnersRefreshEvent());
                                activity.finish();
                            }
                        });
                        // Returns instead of breaking, so a fully built card two never falls into
                        // case three.
                        return;
                    }catch (Throwable t){
                        // if the animation can't be set up, card three is shown instead
                    }}catch (Throwable t){
                        // A failure before the inner try, such as during inflation or adding the
                        // view, ends showCard here without showing card three.
                        return;
                    }


                case 3:
                    try {

                        final KonfettiDialogBinding cardBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.quiz_lose_card_three, null, false);
                        binding.rootLayout.removeAllViews();
                        binding.rootLayout.addView(cardBinding.getRoot());

                        amountAnimator = ValueAnimator.ofInt(0, wonAmount);
                        amountAnimator.setStartDelay(100);
                        amountAnimator.setDuration(3000);
                        amountAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @TargetApi(Build.VERSION_CODES.HONEYCOMB)

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                cardBinding.amountText.setText("₹" + (int) animation.getAnimatedValue());
                            }
                        });

                        // Mirrors card two's listener for the card-three binding; its reveal shows
                        // only the close image, the wallet text and the keep-playing text.
                        final class CardThreeRevealListener extends AnimatorListenerAdapter implements Runnable {


                            private KonfettiDialogBinding binding;
                            private LoseCardActivity activity;

                            CardThreeRevealListener(LoseCardActivity loseCardActivity, KonfettiDialogBinding binding) {
                                this.activity = loseCardActivity;
                                this.binding = binding;
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);

                            }

                            /**
                             * Same sequence as card two: both confetti bursts, a reveal posted
                             * 3000 ms out on the shared handler, then the animator's listeners
                             * removed so no later cancel calls back.
                             */
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    // left confetti burst
                                    KonfettiView leftView = binding.leftKonfetti;
                                    ConfettiBuilder leftParticles = new ConfettiBuilder(leftView);
                                    leftParticles.colors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE};
                                    leftParticles.velocity.minAngle = Math.toRadians(0.0);
                                    leftParticles.velocity.maxAngle = Math.toRadians(365.0);
                                    leftParticles.velocity.minSpeed = 10.0F;
                                    VelocitySettings leftVelocity = leftParticles.velocity;
                                    Float leftMaxSpeed = 18.0F;
                                    if (leftMaxSpeed.floatValue() < 0.0F) {
                                        leftVelocity.maxSpeed = 0.0F;
                                    } else {
                                        leftVelocity.maxSpeed = leftMaxSpeed;
                                    }
                                    leftParticles.config.fadeOut = true;
                                    leftParticles.config.timeToLive = 500L;
                                    ConfettiBuilder leftStream = leftParticles.addShapes(ParticleShape.RECT, ParticleShape.CIRCLE).addSizes(new ParticleSize(10, 5.0F));
                                    leftStream.location.x = 0.0F;
                                    leftStream.location.y = 0.0F;
                                    EmitterConfig leftEmitter = new EmitterConfig();
                                    leftEmitter.maxParticles = -1;
                                    leftEmitter.emittingTime = 3000L;
                                    leftEmitter.amountPerMs = 0.0033333334F;
                                    leftStream.emit(leftEmitter);
                                    // right confetti burst, starting at the right view's x
                                    KonfettiView rightView = binding.rightKonfetti;
                                    ConfettiBuilder rightParticles = new ConfettiBuilder(rightView);
                                    rightParticles.colors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE};
                                    rightParticles.velocity.minAngle = Math.toRadians(0.0);
                                    rightParticles.velocity.maxAngle = Math.toRadians(365.0);
                                    rightParticles.velocity.minSpeed = 10.0F;
                                    VelocitySettings rightVelocity = rightParticles.velocity;
                                    Float rightMaxSpeed = 18.0F;
                                    if (rightMaxSpeed.floatValue() < 0.0F) {
                                        rightVelocity.maxSpeed = 0.0F;
                                    } else {
                                        rightVelocity.maxSpeed = rightMaxSpeed;
                                    }
                                    rightParticles.config.fadeOut = true;
                                    rightParticles.config.timeToLive = 500L;
                                    ConfettiBuilder rightStream = rightParticles.addShapes(ParticleShape.RECT, ParticleShape.CIRCLE).addSizes(new ParticleSize(10, 5.0F));
                                    float rightX = binding.rightKonfetti.getX();
                                    rightStream.location.x = rightX;
                                    rightStream.location.y = 0.0F;
                                    EmitterConfig rightEmitter = new EmitterConfig();
                                    rightEmitter.maxParticles = -1;
                                    rightEmitter.emittingTime = 3000L;
                                    rightEmitter.amountPerMs = 0.0033333334F;
                                    rightStream.emit(rightEmitter);
                                    if (activity.handler == null) {
                                        activity.handler = new Handler();
                                    }
                                    activity.handler.postDelayed(this, 3000);
                                    if (activity.amountAnimator != null) {
                                        activity.amountAnimator.removeAllListeners();
                                        activity.amountAnimator.cancel();
                                    }
                                    binding.amountText.clearAnimation();
                                    super.onAnimationEnd(animation);
                                } catch (Throwable th) {
                                }
                            }

                            @Override
                            public void run() {
                                binding.closeImage.setVisibility(View.VISIBLE);
                                binding.walletText.setVisibility(View.VISIBLE);
                                binding.keepPlayingText.setVisibility(View.VISIBLE);
                            }
                        }

                        amountAnimator.addListener(new CardThreeRevealListener(LoseCardActivity.this, cardBinding));
                        amountAnimator.start();
                        cardBinding.closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                activity.finish();
                            }
                        });
                    }catch (Throwable t){

                    }
                    break;
            }}catch (Throwable t){

        }
    }

    /**
     * Listeners come off before cancel, so the cancel cannot trigger a reveal listener's
     * onAnimationEnd, which would fire confetti and post to the handler during teardown.
     * removeCallbacksAndMessages(null) then drops any reveal still waiting, and super.onDestroy
     * runs even if cleanup throws.
     */
    @Override
    public void onDestroy() {
        try {
            if (amountAnimator != null) {
                amountAnimator.removeAllListeners();
                amountAnimator.cancel();
                amountAnimator = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (animation != null) {
                animation.cancel();
                animation.reset();
                animation = null;
            }
            // model.destroy is the last step inside the try, so it is skipped if any earlier step
            // throws.
            model.destroy();
        }catch (Throwable t){

        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Checks run in order and the first match wins. Card two makes the EventBus post and finishes,
        // card one and a visible catProgressBar swallow the back press, and anything else closes
        // normally.
        if (binding.rootLayout.findViewById(R.id.cv_winner_card_two) != null) {
            EventBus.getDefault().post(new WinnersRefreshEvent());
            finish();
        } else if (binding.rootLayout.findViewById(R.id.cv_loosecard_one) != null) {

        } else if (binding.rootLayout.findViewById(R.id.catProgressBar).getVisibility() == View.VISIBLE) {

        } else {
            super.onBackPressed();
        }

    }

    /**
     * The amount is stored first because card two's animator reads the wonAmount field while
     * showCard(2) builds it. Card two then replaces whatever card was showing.
     */
    @Override
    public final void onWonAmountChanged(int wonAmount) {
        this.wonAmount = wonAmount;
        showCard(2);
    }
}
