/*
 * Shows the winner card for the prize passed in the launching intent. It animates the card in
 * through BounceTimer and offers an invite share through ShareSource and ShareObserver. Those
 * helpers read and write this activity's package-visible fields, so binding and bounceAnimation
 * must be set in onCreate before the timer starts. onDestroy stops the timer, the animations and
 * pending share work before the base teardown runs.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.talvaro.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class WinnerCardActivity extends KeyboardHidingActivity implements View.OnClickListener {

    Uri shareUri;

    ResultWinnerBinding binding;

    private CountDownTimer countDownTimer;

    ScaleAnimation scaleAnimation;

    Animation bounceAnimation;

    public String shareText = "";

    /**
     * Step index that BounceTimer raises once per tick; it starts at 0, so the first tick runs the
     * first step.
     */
    int tickCount = 0;

    /**
     * Holds share subscriptions. Once onDestroy has disposed it, any subscription added later is
     * disposed at once.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_winner_card);
            binding.quizPrize.setText(getIntent().getStringExtra("winner_prize"));
            binding.ivCancel.setOnClickListener(this);
            binding.llWhatsAppInvite.setOnClickListener(this);
            bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_anim_winner_card);
            // Started last, after binding and bounceAnimation are set, because the first tick uses
            // both.
            countDownTimer = new BounceTimer(this);
            countDownTimer.start();

        } catch (Throwable error) {
        }
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.iv_cancel:
                    finish();
                    break;
                case R.id.ll_whats_app_invite:
                    try {
                        // The stored link is read on the io scheduler, and the observer builds and
                        // sends the share on the main thread.
                        Single.create(new ShareSource(this))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ShareObserver(this));
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Throwable error) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (countDownTimer != null) {
                // Cancelling the timer first stops further ticks from touching views that are
                // being torn down.
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (bounceAnimation != null) {
                bounceAnimation.cancel();
                bounceAnimation = null;
            }
            if (scaleAnimation != null) {
                scaleAnimation.cancel();
                scaleAnimation = null;
            }
            if (binding.ivCancel != null)
                binding.ivCancel.clearAnimation();
            if (binding.ivLaughLeft != null)
                binding.ivLaughLeft.clearAnimation();
            if (binding.ivLaughRight != null)
                binding.ivLaughRight.clearAnimation();
            if (binding.quizPrize != null)
                binding.quizPrize.clearAnimation();
            if (binding.tvYouWon != null)
                binding.tvYouWon.clearAnimation();
            if (binding.ivAmazing != null)
                binding.ivAmazing.clearAnimation();
            if (binding.ivWellPlayed != null)
                binding.ivWellPlayed.clearAnimation();
            disposables.dispose();
        } catch (Throwable e) {
        }
        // Outside the try, so the base teardown runs even if the cleanup throws.
        super.onDestroy();
    }
}
