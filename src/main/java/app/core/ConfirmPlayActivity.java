/*
 * Popup about a fee shortfall. It reads the tournament and game from the intent and loads the
 * balance on an io thread, and then showBalance fills in the figures. entryFeeType 1 gives cash
 * wording and an add-cash action. Any other value gives coin wording and a jump to the dashboard.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.tournament_detail.confirmplay.ConfirmPlayViewModel;
import com.talvaro.ui.tournament_detail.confirmplay.PlayBalanceSource;
import com.talvaro.ui.tournament_detail.confirmplay.PlayBalanceObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmPlayActivity extends DataBindingActivity implements ConfirmPlayNavigator {

    private ConfirmPlayBinding binding;
    private ConfirmPlayViewModel viewModel;
    private Tournament tournament;
    private int amount;
    private GamesResponse.Game game;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 11;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_confirm_play;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Unlike the entry screen, the view model gets no tournament. The tournament and game
            // are read after super.onCreate and passed to the balance request instead.
            viewModel = new ConfirmPlayViewModel();
            viewModel.setNavigator(this);
            super.onCreate(savedInstanceState);
            tournament = (Tournament) getIntent().getSerializableExtra("tournament");
            game = (GamesResponse.Game) getIntent().getSerializableExtra("game");
            binding = (ConfirmPlayBinding) viewDataBinding;

            try {
                // The balance source runs on an io thread with the tournament. Its observer,
                // holding the view model, receives on the main thread.
                Single.create(new PlayBalanceSource(viewModel, tournament)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayBalanceObserver(viewModel));
            } catch (Throwable ignored) {
            }

            // entryFeeType 1 is the cash case: moreNeededText shows and a display event is logged.
            // Any other value gets coin wording, that text hidden and no event.
            if (tournament.entryFeeType == 1) {
                binding.moreNeededText.setVisibility(View.VISIBLE);
                binding.titleText.setText("Not Enough Cash");
                AnalyticsLogger.logEvent("GameE_Conf_pop_Display");
            } else {
                binding.titleText.setText("Not Enough Coins");
                binding.moreNeededText.setVisibility(View.GONE);
            }

            Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            binding.confirmPaymentCard.startAnimation(bounceAnim);

        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void close() {
        finish();
    }

    @Override
    public final void proceed() {
        try {
            // Cash fees close this popup and open AddCashActivity with the stored amount,
            // tournament and game. Coin fees open the dashboard with position 3.
            // FLAG_ACTIVITY_CLEAR_TOP closes anything above an existing dashboard instance.
            if (tournament.entryFeeType == 1) {
                finish();
                Intent intent = new Intent(this, AddCashActivity.class);
                intent.putExtra("amount", amount);
                intent.putExtra("tournament", tournament);
                intent.putExtra("game", game);
                startActivity(intent);
                AnalyticsLogger.logEvent("GameE_Conf_pop_AddMoney");
            } else {
                finish();
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 3);
                startActivity(intent);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void showBalance(int balance, int balanceNeeded) {
        try {
            // The first argument is stored as amount and shown in balanceNeededText and the
            // button, and later sent to AddCashActivity. The second goes to walletAmountText. With
            // entryFeeType 1 and balance 30 the button reads "Add ₹30 to play". For coins the
            // prefix is "$$ ".
            this.amount = balance;
            binding.walletAmountText.setText((tournament.entryFeeType == 1 ? "₹" : "$$ ") + balanceNeeded);
            binding.gameFeeText.setText((tournament.entryFeeType == 1 ? "₹" : "$$ ") + tournament.entryFee);
            binding.balanceNeededText.setText((tournament.entryFeeType == 1 ? "₹" : "$$ ") + balance);
            binding.addMoneyButton.setText((tournament.entryFeeType == 1 ? ("Add ₹" + balance + " to play") : "INVITE & EARN COINS"));
        } catch (Throwable ignored) {
        }

    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions here are dropped, so super.onDestroy always runs.
            binding.loader.stopAnimation();
            if (viewModel != null) {
                viewModel.destroy();
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }
}
