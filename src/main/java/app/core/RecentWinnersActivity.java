/*
 * Screen that lists recent winners for one game. The game arrives as a serializable "game" extra,
 * is stored in the view model's game field, and its id is used to request the winners. The view
 * model is created before super.onCreate, and the binding is read after it. Setup failures are
 * swallowed, so a bad intent leaves an empty screen instead of a crash.
 */
package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.recent_winner.RecentWinnerViewModel;

public class RecentWinnersActivity extends DataBindingActivity  {
    private RecentWinnersBinding binding;
    private RecentWinnerViewModel viewModel;
    private GamesResponse.Game game;
    private RecentWinnersAdapter adapter;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recent_winner;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            viewModel = new RecentWinnerViewModel();
            super.onCreate(savedInstanceState);
            // viewDataBinding is set during super.onCreate, so this cast must come after that
            // call.
            binding = (RecentWinnersBinding) viewDataBinding;
            viewModel.setNavigator(this);
            // The inner catch lets the game lookup below still run even if setting up the list
            // fails.
            try {
                adapter = new RecentWinnersAdapter();
                binding.recyclerView.setLayoutManager(new CustomLLManager(this));
                binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setAdapter(adapter);
            }catch (Throwable ignore){}
            // With no "game" extra this is null, and game.id throws a NullPointerException that
            // the outer catch swallows, leaving the list empty.
            game = (GamesResponse.Game) getIntent().getSerializableExtra("game");
            viewModel.game.set(game);
            viewModel.getAllWinners(game.id);
        } catch (Throwable ignore) {
        }
    }


    public void onClickClose(View view){
        finish();
    }

    @Override
    public void onDestroy() {
        // The guard ensures super.onDestroy is still reached even if viewModel is null or destroy
        // throws.
        try {
            viewModel.destroy();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

}
