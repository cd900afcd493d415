/*
 * Drives the staged reveal on the winner card. A countdown of 3100 ms ticks every 300 ms. Each
 * onTick reads the owner's tickCount, starts the animation step for that count, then increments
 * the count. Steps 0 to 3 bounce in the close button and three captions with the owner's shared
 * bounceAnimation. Steps 4 and 5 pulse the prize and two side images with a new ScaleAnimation
 * stored on the owner, and step 6 fires confetti and shows the card block. Later ticks only raise
 * the counter, and onFinish does nothing.
 */
package app.core;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

final class BounceTimer extends CountDownTimer {

    /**
     * Activity whose views, animations and counter every tick reads and writes; it is the activity
     * that created and started this timer.
     */
    private WinnerCardActivity owner;

    BounceTimer(WinnerCardActivity owner) {
        // 3100 ms at a 300 ms interval gives more ticks than the seven steps need, and the first
        // tick arrives right after start, so the close button shows at once.
        super(3100, 300);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Each branch fires on one tick only, because tickCount is raised once at the end of every
        // call.
        if (owner.tickCount == 0) {
            owner.binding.ivCancel.setVisibility(View.VISIBLE);
            owner.binding.ivCancel.startAnimation(owner.bounceAnimation);
        }
        if (owner.tickCount == 1) {
            owner.binding.ivWellPlayed.setVisibility(View.VISIBLE);
            owner.binding.ivWellPlayed.startAnimation(owner.bounceAnimation);
        }
        if (owner.tickCount == 2) {
            owner.binding.ivAmazing.setVisibility(View.VISIBLE);
            owner.binding.ivAmazing.startAnimation(owner.bounceAnimation);
        }
        if (owner.tickCount == 3) {
            owner.binding.tvYouWon.setVisibility(View.VISIBLE);
            owner.binding.tvYouWon.startAnimation(owner.bounceAnimation);
        }
        if (owner.tickCount == 4) {
            // Scales from full to half size around the view's centre. At 400 ms with 5 reverse
            // repeats that makes 6 passes, about 2.4 s of pulsing, and the view is back at full
            // size because fillAfter is off.
            owner.scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            owner.scaleAnimation.setDuration(400);
            owner.scaleAnimation.setInterpolator(new LinearInterpolator());
            owner.scaleAnimation.setRepeatCount(5);
            owner.scaleAnimation.setRepeatMode(Animation.REVERSE);
            owner.scaleAnimation.setFillAfter(false);
            owner.binding.quizPrize.setVisibility(View.VISIBLE);
            owner.binding.quizPrize.startAnimation(owner.scaleAnimation);
        }
        if (owner.tickCount == 5) {
            // Replaces the field so onDestroy cancels this newer animation. At 500 ms with 2
            // repeats it runs 3 passes (1.5 s), and both side images share this one animation
            // object.
            owner.scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            owner.scaleAnimation.setDuration(500);
            owner.scaleAnimation.setInterpolator(new LinearInterpolator());
            owner.scaleAnimation.setRepeatCount(2);
            owner.scaleAnimation.setRepeatMode(Animation.REVERSE);
            owner.scaleAnimation.setFillAfter(false);
            owner.binding.ivLaughLeft.setVisibility(View.VISIBLE);
            owner.binding.ivLaughRight.setVisibility(View.VISIBLE);
            owner.binding.ivLaughLeft.startAnimation(owner.scaleAnimation);
            owner.binding.ivLaughRight.startAnimation(owner.scaleAnimation);
        }
        if (owner.tickCount == 6) {
            try {
                // The whole confetti step sits in a try. A failure anywhere skips the rest of it,
                // including showing cvBlockCard, while tickCount below still advances.
                ConfettiBuilder confetti = new ConfettiBuilder(owner.binding.konfettiView);
                confetti.colors = new int[]{Color.parseColor("#a67c00"), Color.parseColor("#bf9b30"),
                        Color.parseColor("#ffbf00"), 0xFFFF00FF, 0xFFFFFFFF};
                confetti.velocity.minAngle = Math.toRadians(0.0);
                confetti.velocity.maxAngle = Math.toRadians(359.0);
                confetti.velocity.minSpeed = 10f;
                // a negative maximum speed is clamped to zero
                Float maxSpeed = 18f;
                if (maxSpeed < 0.0f) {
                    confetti.velocity.maxSpeed = 0.0f;
                } else {
                    confetti.velocity.maxSpeed = maxSpeed;
                }
                confetti.config.fadeOut = true;
                confetti.config.timeToLive = 1000L;
                ConfettiBuilder shaped = confetti.addShapes(ParticleShape.RECT, ParticleShape.CIRCLE)
                        .addSizes(new ParticleSize(5, 3f));
                // Centre of the confetti view in its parent's coordinates; getWidth() / 2 is
                // integer division, so a width of 1081 adds 540.
                float centerX = owner.binding.konfettiView.getX() + owner.binding.konfettiView.getWidth() / 2;
                float centerY = owner.binding.konfettiView.getY() + owner.binding.konfettiView.getHeight() / 2;
                shaped.location.x = centerX;
                shaped.location.y = centerY;
                EmitterConfig emitter = new EmitterConfig();
                emitter.maxParticles = -1;
                emitter.emittingTime = 600L;
                emitter.amountPerMs = 0.001f;
                shaped.emit(emitter);
                owner.binding.cvBlockCard.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }
        owner.tickCount = owner.tickCount + 1;
    }

    @Override
    public final void onFinish() {
    }
}
