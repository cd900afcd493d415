/*
 * Shows a popup that confirms paying a quiz entry amount taken from the launching intent, above a
 * horizontal ticker list that scrolls by itself. onCreate builds the view model with that amount
 * and makes this activity its navigator before the base onCreate runs. It then starts two
 * background Singles, one for the wallet split and one for the tickers, and delivers their results
 * on the main thread to observers that hold the view model. The ticker callbacks store
 * requiredBalance in shortfall and restyle the popup, and onTickerStop reads shortfall to decide
 * where the user goes next. A Handler reposts scrollRunnable to move the list; onPause stops it
 * and onResume restarts it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry.ConfirmQuizEntryViewModel;
import com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry.QuizEntryTickerObserver;
import com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry.QuizSplitSource;
import com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry.QuizSplitObserver;
import com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry.QuizEntryTickerLoader;
import com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry.QuizEntryTickerRequestSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Entry confirmation popup with an auto-scrolling ticker. shortfall holds the last
 * requiredBalance reported and is 0 until a callback sets it.
 */
public class ConfirmQuizEntryActivity extends DataBindingActivity implements TickerListener {

	private ConfirmQuizEntryViewModel viewModel;
	private ConfirmQuizEntryBinding binding;
	/**
	 * amount is the entry fee from the "amount" extra, 0 when the extra is absent, and it is
	 * passed on unchanged to AddCashActivity.
	 */
	private int amount, shortfall;
	/**
	 * Set to null in onPause and onDestroy and created again wherever scrolling starts, so every
	 * use checks it for null first.
	 */
	private Handler handler;
	/**
	 * Remains null if onCreate throws before the adapter is created, which is why
	 * onTickerDataLoaded checks it.
	 */
	private TickerAdapter tickerAdapter;

	@Override
	public final BaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public final int getBindingVariable() {
		return 12;
	}

	@Override
	public final int getLayoutId() {
		return com.talvaro.R.layout.activity_quiz_confirm_entry;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		try {
			Intent lastIntent = getIntent();
			amount = lastIntent.getIntExtra("amount", 0);
			// The view model is created before super.onCreate, so getViewModel returns it rather
			// than null if the base setup asks for it.
			viewModel = new ConfirmQuizEntryViewModel(amount);
			viewModel.setNavigator(this);
			super.onCreate(savedInstanceState);
			// Read only after super.onCreate; every later view access goes through this binding.
			binding = (ConfirmQuizEntryBinding) viewDataBinding;
			// load the wallet balance
			try {
				// This inner catch lets the bounce, list and ticker setup below still run when
				// starting the wallet request throws.
				Single.create(new QuizSplitSource(viewModel)).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread()).subscribe(new QuizSplitObserver(viewModel));
			} catch (Throwable e) {
			}
			Animation bounceAnimation = AnimationUtils.loadAnimation(this, com.talvaro.R.anim.bounce_anim);
			binding.cvConfirmPayment.startAnimation(bounceAnimation);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			binding.recyclerView.setLayoutManager(linearLayoutManager);
			binding.recyclerView.setHorizontalScrollBarEnabled(false);
			// TouchBlocker consumes every touch, so the user cannot drag the list and only
			// scrollRunnable moves it.
			binding.recyclerView.setOnTouchListener(new TouchBlocker(this));
			tickerAdapter = new TickerAdapter();
			binding.recyclerView.setAdapter(tickerAdapter);
			if (handler == null) {
				handler = new Handler();
			}
			// onResume runs after onCreate and removes this pending post before posting again, so
			// only one scroll loop is active.
			handler.post(scrollRunnable);
			// load the tickers
			Single.create(new QuizEntryTickerRequestSource(viewModel)).flatMap(new QuizEntryTickerLoader(viewModel))
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new QuizEntryTickerObserver(viewModel));
		} catch (Throwable e) {
			//do nothing
		}
	}

	@Override
	public final void onTickerStart() {
		// finish is called without setResult, so the caller receives Android's default
		// RESULT_CANCELED.
		finish();
	}

	@Override
	public final void onTickerStop() {
		// A positive shortfall leads to AddCashActivity with the same amount. Otherwise RESULT_OK is
		// returned, which includes the case where no shortfall was ever reported.
		if (shortfall > 0) {
			// Example: amount 25 with shortfall 10 closes the popup and opens AddCashActivity with
			// amount 25 and fromQuizAddmoney true, then logs the add-money analytics event.
			finish();
			Intent intent = new Intent(this, AddCashActivity.class);
			intent.putExtra("amount", amount);
			intent.putExtra("fromQuizAddmoney", true);
			startActivity(intent);
			AnalyticsLogger.logEvent("GameE_Conf_pop_AddMoney");
		} else {
			// An empty intent is attached so the caller gets a non-null data intent along with
			// RESULT_OK.
			Intent intent = new Intent();
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public final void onTickerUpdate(int depositUsed, int requiredBalance, int winningsUsed) {
		try {
			// requiredBalance is stored even though this callback shows the payable layout, so a
			// positive value here still sends onTickerStop to AddCashActivity.
			shortfall = requiredBalance;
			binding.rlWalletUsage.setVisibility(View.VISIBLE);
			binding.tvGameFee.setText("₹" + amount);
			binding.tvYouCanVal.setText("₹" + amount);
			binding.tvMoreNeeded.setText("");
			binding.rlAddCoin.setText(getString(com.talvaro.R.string.str_play_now));
			binding.tvDepositWinning.setText(getString(com.talvaro.R.string.str_deposit_wallet));
			// Example: depositUsed 15 and winningsUsed 10 show a winnings row of ₹10 and an
			// other-balance value of ₹15; winningsUsed 0 hides both winnings views.
			if (winningsUsed > 0) {
				binding.tvProQuizWallet.setVisibility(View.VISIBLE);
				binding.tvProQuizVal.setVisibility(View.VISIBLE);
				binding.tvProQuizWallet.setText("VIP & QUIZ WINNINGS");
				binding.tvProQuizVal.setText("₹" + winningsUsed);
			} else {
				binding.tvProQuizWallet.setVisibility(View.GONE);
				binding.tvProQuizVal.setVisibility(View.GONE);
			}
			binding.tvOthBalVal.setText("₹" + depositUsed);
			binding.tvYouCan.setTextColor(Color.parseColor("#00AC65"));
			binding.tvYouCanVal.setTextColor(Color.parseColor("#00AC65"));
		} catch (Throwable ignored) {
			//do nothing
		}
	}

	@Override
	public final void onTickerTick(int requiredBalance) {
		try {
			// This low-balance state hides the wallet breakdown and the "you can" labels and
			// changes the action text to ADD MONEY.
			shortfall = requiredBalance;
			binding.tvGameFee.setText("₹" + amount);
			binding.tvTitle.setText("LOW BALANCE");
			binding.tvTitle.setTextColor(Color.parseColor("#FF0000"));
			binding.tvMoreNeeded.setText(getString(com.talvaro.R.string.win_withdraw_today));
			binding.rlAddCoin.setText("ADD MONEY");
			binding.tvYouCan.setVisibility(View.GONE);
			binding.tvYouCanVal.setVisibility(View.GONE);
			binding.rlWalletUsage.setVisibility(View.GONE);
		} catch (Throwable ignored) {
			//do nothing
		}
	}

	@Override
	public final void onTickerDataLoaded(TickerDataList tickerDataList) {
		if (tickerAdapter != null) {
			tickerAdapter.addTickers(tickerDataList.getTicker().getData(), tickerDataList.profImagePrefix, tickerDataList.getTicker().getTickerType());
		}
	}

	/**
	 * Moves the list 10 pixels to the right and reposts itself after 150 ms, about 67 pixels a
	 * second, until its callbacks are removed.
	 */
	final private Runnable scrollRunnable = new Runnable() {
		@Override
		public void run() {

			try {
				binding.recyclerView.smoothScrollBy(10, 0);
				// If onPause has cleared the handler, a fresh one is created so the repost never
				// dereferences null.
				if (handler == null) {
					handler = new Handler();
				}
				handler.postDelayed(this, 150);
			} catch (Throwable th) {
			}
		}
	};

	@Override
	public void onPause() {
		// Stopping the loop while paused keeps the runnable from scrolling a view that is not
		// visible.
		if (handler != null) {
			handler.removeCallbacks(scrollRunnable);
			handler = null;
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		try {
			if (handler == null) {
				handler = new Handler();
			}
			// Removing before posting keeps a single loop running even when a post from onCreate
			// is still pending.
			handler.removeCallbacks(scrollRunnable);
			handler.post(scrollRunnable);
		} catch (Exception ignored) {
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		try {
			// All cleanup shares one try block, so an exception is ignored and super.onDestroy
			// still runs.
			binding.progressLoader.release();
			viewModel.destroy();
			if (handler != null) {
				handler.removeCallbacks(scrollRunnable);
				handler = null;
			}
		} catch (Exception ignored) {
		}
		super.onDestroy();
	}
}
