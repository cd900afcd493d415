/*
 * Confirmation popup shown before joining a tournament. It reads the tournament and game from the
 * launching intent and asks its view model for a wallet split on a background thread. The figures
 * come back through the ConfirmEntryNavigator methods, which this activity implements and
 * registers as navigator. Each show method records addAmount, and proceed reads it to either open
 * AddCashActivity or return RESULT_OK. A sideways ticker scrolls by itself through a
 * self-reposting Runnable on the main Handler.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.tournament_detail.confirmentry.ConfirmEntryViewModel;
import com.talvaro.ui.tournament_detail.confirmentry.TickerRequestSource;
import com.talvaro.ui.tournament_detail.confirmentry.TickerObserver;
import com.talvaro.ui.tournament_detail.confirmentry.EntryTickerLoader;
import com.talvaro.ui.tournament_detail.confirmentry.RewardSplitSource;
import com.talvaro.ui.tournament_detail.confirmentry.RewardSplitObserver;
import com.talvaro.ui.tournament_detail.confirmentry.DepositSplitSource;
import com.talvaro.ui.tournament_detail.confirmentry.DepositSplitObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmEntryActivity extends DataBindingActivity implements ConfirmEntryNavigator {

    private ConfirmEntryBinding binding;
    private ConfirmEntryViewModel viewModel;
    /**
     * Read from the "tournament" intent extra. Its championshipType picks the split request, and
     * its entryFee and rewardWalletLimit shape the labels. proceed forwards it to AddCashActivity.
     */
    private Tournament tournament;
    private GamesResponse.Game game;
    /**
     * Amount still to add, stored by whichever show method ran last. It stays 0 until one runs,
     * and proceed opens AddCashActivity only for a value above 0.
     */
    private int addAmount;
    private TickerAdapter adapter;

    // Keeps the ticker scrolling sideways on its own
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Scrolls 10 pixels horizontally and reposts itself 150 ms later, so it runs until
            // removeCallbacks stops it: about 67 pixels per second (10 × 1000 / 150).
            binding.recyclerView.smoothScrollBy(10, 0);
            handler.postDelayed(this, 150);
        }
    };

    /**
     * Uses the main looper so scrollRunnable runs on the UI thread. The runnable reads this field
     * only when it runs, which is after construction.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 10;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_confirm_entry;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // An exception at any step is caught here, and the steps after it are skipped.
        try {
            tournament = (Tournament) getIntent().getSerializableExtra("tournament");
            game = (GamesResponse.Game) getIntent().getSerializableExtra("game");
            // The view model and navigator are set before super.onCreate, so getViewModel()
            // already returns a model while the base class sets up.
            viewModel = new ConfirmEntryViewModel(tournament, game);
            viewModel.setNavigator(this);
            super.onCreate(savedInstanceState);
            binding = (ConfirmEntryBinding) viewDataBinding;

            // championshipType 1 or 4 takes the deposit-wallet split; any other value takes the
            // reward split. Both build the request on an io thread and deliver to an observer on
            // the main thread that holds the view model and tournament.
            if (tournament.championshipType == 1 || tournament.championshipType == 4) {
                try {
                    Single.create(new DepositSplitSource(viewModel, tournament)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DepositSplitObserver(viewModel, tournament));
                } catch (Throwable ignored) {
                }
            } else {
                try {
                    Single.create(new RewardSplitSource(viewModel, tournament)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RewardSplitObserver(viewModel, tournament));
                } catch (Throwable ignored) {
                }
            }

            Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            binding.confirmCard.startAnimation(bounceAnim);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setHorizontalScrollBarEnabled(false);
            // The ticker ignores touches
            binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch, so a drag or fling cannot fight the
                    // automatic scroll.
                    return true;
                }
            });
            adapter = new TickerAdapter();
            binding.recyclerView.setAdapter(adapter);
            // onResume removes it and posts it again, so one loop runs.
            handler.post(scrollRunnable);

            // TickerRequestSource produces the request and EntryTickerLoader flat-maps it into the
            // load, both off the main thread. TickerObserver receives the result on the main
            // thread.
            Single.create(new TickerRequestSource(viewModel)).flatMap(new EntryTickerLoader(viewModel))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TickerObserver(viewModel));

        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void close() {
        // Finishes without setting a result, so a caller using startActivityForResult gets
        // RESULT_CANCELED.
        finish();
    }

    @Override
    public final void proceed() {
        // With a positive addAmount this popup closes and AddCashActivity opens with the amount,
        // tournament and game. Otherwise the caller gets RESULT_OK with an empty intent.
        if (addAmount > 0) {
            finish();
            Intent intent = new Intent(this, AddCashActivity.class);
            intent.putExtra("amount", addAmount);
            intent.putExtra("tournament", tournament);
            intent.putExtra("game", game);
            // Either friends-combat extra is passed on as the "fromFriendsCombat" flag with source
            // "FRIENDS_COMBAT".
            if ((getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("fromFriendsCombat")) || getIntent().hasExtra("fromFriendsCombatJoining")) {

                intent.putExtra("fromFriendsCombat", true);
                intent.putExtra("source", "FRIENDS_COMBAT");
            }
            startActivity(intent);
            AnalyticsLogger.logEvent("GameE_Conf_pop_AddMoney");
        } else {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }

    }

    @Override
    public final void showPlayNow(int balance, int rewardCash, int addAmount) {
        try {
            // The total adds balance and rewardCash: balance 40 with rewardCash 10 shows "₹50".
            // The button reads create_combat when "fromFriendsCombat" is present.
            this.addAmount = addAmount;

            binding.otherBalanceText.setText("₹" + balance);
            binding.gameFeeText.setText("₹" + tournament.entryFee);
            binding.youCanValueText.setText("₹" + (balance + rewardCash));
            binding.moreNeededText.setText("");
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("fromFriendsCombat")) {
                binding.confirmButton.setText(getString(R.string.create_combat));
            } else binding.confirmButton.setText(getString(R.string.str_play_now));

            // A rewardWalletLimit of 0 shows cant_use_bonus and a plain "0" whatever rewardCash
            // is.
            if (tournament.rewardWalletLimit == 0) {
                binding.rewardWalletText.setText(getString(R.string.cant_use_bonus));
                binding.rewardBalanceText.setText("0");
            } else {
                binding.rewardWalletText.setText(getString(R.string.from_bonus_balanse));
                binding.rewardBalanceText.setText("₹" + rewardCash);
            }
            // showDepositWallet uses this same color, while the two add-money prompts use another.
            binding.youCanText.setTextColor(Color.parseColor("#00AC65"));
            binding.youCanValueText.setTextColor(Color.parseColor("#00AC65"));
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void showAddToPlayPrompt(int balance, int rewardCash, int addAmount) {
        try {
            // Same figures as showPlayNow, but the button label takes the amount to add: addAmount
            // 25 passes "₹25" into str_add_to_play, which is then parsed as HTML. The
            // friends-combat extras are not checked here.
            this.addAmount = addAmount;

            binding.otherBalanceText.setText("₹" + balance);
            binding.gameFeeText.setText("₹" + tournament.entryFee);
            binding.youCanValueText.setText("₹" + (balance + rewardCash));
            binding.moreNeededText.setText(getString(R.string.cashback_offers_ava));
            binding.confirmButton.setText(Html.fromHtml(getString(R.string.str_add_to_play, "₹" + addAmount)));

            if (tournament.rewardWalletLimit == 0) {
                binding.rewardWalletText.setText(getString(R.string.cant_use_bonus));
                binding.rewardBalanceText.setText("0");
            } else {
                binding.rewardWalletText.setText(getString(R.string.from_bonus_balanse));
                binding.rewardBalanceText.setText("₹" + rewardCash);
            }

            binding.youCanText.setTextColor(Color.parseColor("#E06B07"));
            binding.youCanValueText.setTextColor(Color.parseColor("#E06B07"));
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void showDepositWallet(int balance, int addAmount, int coinBalance) {
        try {
            // Total is balance plus coinBalance, so 100 and 20 show "₹120". The reward rows are
            // hidden.
            this.addAmount = addAmount;
            binding.gameFeeText.setText("₹" + tournament.entryFee);
            binding.youCanValueText.setText("₹" + (balance + coinBalance));
            binding.moreNeededText.setText("");

            if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("fromFriendsCombat")) {
                binding.confirmButton.setText(getString(R.string.create_combat));
            } else binding.confirmButton.setText(getString(R.string.str_play_now));

            binding.rewardWalletText.setVisibility(View.GONE);
            binding.rewardBalanceText.setVisibility(View.GONE);
            binding.depositWinningText.setText(getString(R.string.str_deposit_wallet));

            // The winnings row shows only for a positive coinBalance. Both branches set
            // visibility, so a later call with 0 hides a row that an earlier call showed.
            if (coinBalance > 0) {
                binding.proWalletText.setVisibility(View.VISIBLE);
                binding.proValueText.setVisibility(View.VISIBLE);
                binding.proWalletText.setText("VIP & QUIZ WINNINGS");
                binding.proValueText.setText("₹" + coinBalance);
            } else {
                binding.proWalletText.setVisibility(View.GONE);
                binding.proValueText.setVisibility(View.GONE);
            }

            binding.otherBalanceText.setText("₹" + balance);

            binding.youCanText.setTextColor(Color.parseColor("#00AC65"));
            binding.youCanValueText.setTextColor(Color.parseColor("#00AC65"));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void showAddFundsPrompt(int balance, int addAmount, int coinBalance) {
        try {
            this.addAmount = addAmount;

            binding.gameFeeText.setText("₹" + tournament.entryFee);
            binding.youCanValueText.setText("₹" + (balance + coinBalance));
            binding.moreNeededText.setText(getString(R.string.win_withdraw_today));
            // "fromFriendsCombat" wins when both extras are present. With neither, the plain
            // add-to-play label is used.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("fromFriendsCombat")) {
                binding.confirmButton.setText(Html.fromHtml(getString(R.string.str_add_to_create, "₹" + addAmount)));

            } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("fromFriendsCombatJoining")) {

                binding.confirmButton.setText(Html.fromHtml(getString(R.string.str_add_fcc_join, "₹" + addAmount)));

            } else
                binding.confirmButton.setText(Html.fromHtml(getString(R.string.str_add_to_play, "₹" + addAmount)));

            binding.rewardWalletText.setVisibility(View.GONE);
            binding.rewardBalanceText.setVisibility(View.GONE);
            binding.depositWinningText.setText(getString(R.string.str_deposit_wallet));

            if (coinBalance > 0) {
                binding.proWalletText.setVisibility(View.VISIBLE);
                binding.proValueText.setVisibility(View.VISIBLE);
                binding.proWalletText.setText("VIP & QUIZ WINNINGS");
                binding.proValueText.setText("₹" + coinBalance);
            } else {
                binding.proWalletText.setVisibility(View.GONE);
                binding.proValueText.setVisibility(View.GONE);
            }
            binding.otherBalanceText.setText("₹" + balance);

            binding.youCanText.setTextColor(Color.parseColor("#E06B07"));
            binding.youCanValueText.setTextColor(Color.parseColor("#E06B07"));
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void showTicker(TickerDataList tickerDataList) {
        if (adapter != null)
            adapter.addTickers(tickerDataList.getTicker().getData(), tickerDataList.profImagePrefix, tickerDataList.getTicker().getTickerType());

    }

    @Override
    public void onPause() {
        handler.removeCallbacks(scrollRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Removing first leaves a single loop. Otherwise the onCreate post and this one would
        // scroll 20 pixels per 150 ms.
        handler.removeCallbacks(scrollRunnable);
        handler.post(scrollRunnable);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        binding.progressBar.stopAnimation();
        if (viewModel != null) {
            viewModel.destroy();
        }
        super.onDestroy();
    }
}
