/*
 * Hosts the token-to-cash screen on DataBindingActivity, supplying its view model, binding
 * variable and layout. It also serves as the view model's navigator through TournamentCallbacks.
 * onCreate passes the "gameId" extra to the view model as selectedIndex, shows the "displayText"
 * extra and bounces the offer card. Selecting a tournament opens TournamentDetailActivity with its
 * game and tournament ids; dismissing finishes this screen.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.tokentocash.TokenToCashViewModel;

public class TokenToCashActivity extends DataBindingActivity implements TournamentCallbacks {

    private TokenToCashViewModel viewModel;
    private TokenToCashBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 51;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_token_to_cash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Created before super.onCreate, so getViewModel already returns it if the base class
            // asks for it during creation.
            this.viewModel = new TokenToCashViewModel();
            super.onCreate(savedInstanceState);
            binding = (TokenToCashBinding) viewDataBinding;
            viewModel.setNavigator(this);
            // The "gameId" extra becomes selectedIndex; it is 0 when the extra is missing.
            viewModel.selectedIndex = getIntent().getIntExtra("gameId", 0);
            binding.canWinText.setText(getIntent().getStringExtra("displayText"));
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            binding.offerCard.startAnimation(anim);
        } catch (Throwable e) {

        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public final void onTournamentDismissed() {
        finish();
    }

    @Override
    public final void onTournamentSelected(Tournament tournament) {
        try {
            final Intent intent = new Intent(this, TournamentDetailActivity.class);
            intent.putExtra("game_id", Integer.valueOf(tournament.gameId));
            intent.putExtra("tournament_id", Integer.valueOf(tournament.id));
            startActivity(intent);
        } catch (Throwable e) {

        }

    }

    @Override
    public void onDestroy() {
        try {
            if (viewModel != null) {
                // The view model is destroyed before super.onDestroy, and the progress bar is
                // hidden in the same step.
                viewModel.destroy();
            }
            binding.progressBar.hide();
        } catch (Throwable e) {

        }
        super.onDestroy();
    }
}
