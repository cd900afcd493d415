/*
 * Wallet prompt screen that shows a coin or cash balance passed in by intent extras. Its buttons
 * do one of three things: finish with a result, open the add-cash screen, or start the scratch
 * card request. That request runs in order through CardDetailsLoader, then CardDetailsMapper, then
 * CardResultConsumer or CardErrorConsumer. The requesting flag blocks repeat taps until a consumer
 * clears it. onDestroy disposes the pending request and stops the add button's swing animation.
 */
package app.core;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.attention.SwingAnimator;
import com.talvaro.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WalletCardActivity extends KeyboardHidingActivity implements View.OnClickListener {
    private EarnWalletBinding binding;
    /**
     * Read from intent extras in onCreate; each defaults to 0 when absent.
     */
    private int coinBalance, cashBalance;
    private boolean isForCashBalance;
    /**
     * Package-private so the request helpers can reach it: CardDetailsLoader writes collectedToday
     * and userName before CardResultConsumer reads them.
     */
    boolean collectedToday;
    String userName;
	/**
	 * Set in onClick before subscribing and cleared by both consumers, so a second tap does
	 * nothing while a request is pending.
	 */
	boolean requesting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_card);

            coinBalance = getIntent().getIntExtra("coinbalance", 0);
            cashBalance = getIntent().getIntExtra("cashbalance", 0);
            // The extra key must match exactly the key the starting screen uses; otherwise the
            // screen falls back to coin mode.
            isForCashBalance = getIntent().getBooleanExtra("isForCashBlance", false);

            binding.cancelIcon.setOnClickListener(this);
            binding.viewWalletButton.setOnClickListener(this);
            binding.earnButton.setOnClickListener(this);
            binding.earnAddButton.setOnClickListener(this);

            // Cash mode relabels the buttons and shows the offer text. Coin mode can only add the
            // low balance warning.
            if (isForCashBalance) {
                binding.userWalletText.setText("₹" + cashBalance + " to play");
                binding.earnAddButton.setText("Add money to play");
                binding.viewWalletButton.setText("View wallet");
                binding.offerAvailableText.setVisibility(View.VISIBLE);
                ImageView imageView = binding.currencyIcon;
                try {
                    Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_wallet_add).into(imageView);
                } catch (Throwable e) {}
            } else {
                binding.userWalletText.setText(coinBalance + " coins to play");
                ImageView imageView = binding.currencyIcon;
                try {
                    Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.token).into(imageView);
                } catch (Throwable e) {}
                // A balance below 15 shows the warning, e.g. 14 coins shows it and 15 does not.
                if (coinBalance < 15) {
                    binding.lowBalanceText.setVisibility(View.VISIBLE);
                }
            }

            // Swings the add button, replayed once after it ends
            swingAnimator = new SwingAnimator();
            swingAnimator.setStartDelay(1000);
            swingAnimator.prepare(binding.earnAddButton);
            swingAnimator.addAnimatorListener(new Animator.AnimatorListener() {
                // Counts finished plays for this listener only.
                private int playCount;

                @Override public void onAnimationStart(Animator animation) {
                }

                @Override public void onAnimationEnd(Animator animation) {
                    try {
                        playCount++;
                        // The first end makes playCount 1, so the swing restarts after another
                        // second. The second end makes it 2 and stops, giving two swings in all.
                        if (playCount < 2) {
                            if (swingAnimator != null) {
                                swingAnimator.setStartDelay(1000);
                                swingAnimator.start();
                            }
                        }
                    } catch (Throwable ignored) {}
                }

                @Override public void onAnimationCancel(Animator animation) {
                }

                @Override public void onAnimationRepeat(Animator animation) {
                }
            });
            swingAnimator.start();
        } catch (Throwable ignored) {}
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.iv_cancel:
                    finish();
                    break;
                case R.id.btn_earn:
                    // Earn and view wallet differ only in the position extra, 2 or 3, returned
                    // with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("position", 2);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case R.id.btn_view_wallet:
                    Intent intentWallet = new Intent();
                    intentWallet.putExtra("position", 3);
                    setResult(Activity.RESULT_OK, intentWallet);
                    finish();
                    break;
                case R.id.btn_earn_add:
                    if (isForCashBalance) {
                        // In cash mode this screen is left for AddCashActivity.
                        startActivity(new Intent(WalletCardActivity.this, AddCashActivity.class));
                        finish();
                    } else {
						if (!requesting) {
							requesting = true;
							// The loader and mapper run on an io thread and the consumers on the
							// main thread. The disposable is kept so onDestroy can cancel the
							// request.
							cardDisposable = Single.create(new CardDetailsLoader(this)).flatMap(new CardDetailsMapper(this)).subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(new CardResultConsumer(this), new CardErrorConsumer(this));
						}
					}
                    break;
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Declared here but assigned in onCreate and onClick.
     */
    private SwingAnimator swingAnimator;
    private Disposable cardDisposable;

    @Override
    public void onDestroy() {
        try {
            if (cardDisposable != null) {
                // Disposing keeps the consumers from starting activities after this one is gone.
                cardDisposable.dispose();
            }
            if (swingAnimator != null) {
                // Listeners are removed first because cancelling also reports an end to them,
                // which would otherwise run the replay logic.
                swingAnimator.removeAllListener();
                binding.earnAddButton.clearAnimation();
                swingAnimator.cancel();
            }
        } catch (Throwable ignored) {}

        // The superclass teardown runs after cleanup even if cleanup threw, since those errors are
        // caught above.
        super.onDestroy();
    }
}
