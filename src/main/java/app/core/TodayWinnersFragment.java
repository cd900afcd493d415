/*
 * Shows the winners list for the index in WinnerSelection, with pull-to-refresh. onCreate builds
 * the view model and makes this fragment its navigator. onViewCreated wires a WinnersAdapter into
 * the list. It observes the stored user image to update the profile picture and starts a load when
 * the selected index is non-zero. A refresh repeats that load and posts this fragment on handler
 * so run() hides the spinner 600 ms later. onDestroy removes that pending post.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.dashboard.play_win.winners.today.TodayWinnerViewModel;

public final class TodayWinnersFragment extends DataBindingFragment implements SwipeRefreshLayout.OnRefreshListener, Observer, Runnable {
    private TodayWinnerViewModel viewModel;
    private FragmentTodayWinnersBinding binding;
    /**
     * Shared by onRefresh and onDestroy; it stays null until onViewCreated runs.
     */
    private Handler handler;

    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_today_winners;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = (FragmentTodayWinnersBinding) viewDataBinding;
        try {
            // The game winners' adapter (TodayWinnersAdapter holds quiz winners).
            WinnersAdapter adapter = new WinnersAdapter(this.getActivity());
            this.binding.winnersList.setLayoutManager(new CustomLLManager(this.getActivity()));
            this.binding.winnersList.setItemAnimator(new DefaultItemAnimator());
            this.binding.winnersList.setNestedScrollingEnabled(false);
            this.binding.winnersList.setAdapter(adapter);
        } catch (Throwable ignored) { }
        try {
            // Created only once, so a recreated view reuses the same handler.
            if (handler == null) handler = new Handler();
            // Set before any load starts, including when the index is 0 and nothing is loaded.
            this.viewModel.setIsLoading(true);
            this.binding.swipeRefresh.setOnRefreshListener(this);
            // The fragment is both lifecycle owner and observer, so every stored image value
            // reaches onChanged while the fragment is active.
            DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(this, this);
            this.viewModel.selectedIndex = WinnerSelection.selectedIndex;
            // Index 0 means no selection: nothing is loaded. Example: index 2 calls
            // loadWinners(2).
            if (this.viewModel.selectedIndex != 0) this.viewModel.loadWinners(this.viewModel.selectedIndex);
        } catch (Throwable ignored) { }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel already returns it while that call runs.
        this.viewModel = new TodayWinnerViewModel();
        super.onCreate(savedInstanceState);
        this.viewModel.setNavigator(this);
    }

    @Override
    public final void onDestroy() {
        try {
            // Removes the pending spinner stop before the binding goes away.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            viewModel.destroy();
            binding.loader.cancel();
        } catch (Exception e) {
            // Ignore this exception
        }
        // Kept outside the try so the framework call always happens.
        super.onDestroy();
    }

    @Override
    public final void onRefresh() {
        this.viewModel.selectedIndex = WinnerSelection.selectedIndex;
        if (this.viewModel.selectedIndex != 0) this.viewModel.loadWinners(this.viewModel.selectedIndex);
        // The spinner is hidden after 600 ms whether or not the load has finished; handler is
        // non-null only after onViewCreated.
        handler.postDelayed(this, 600);
    }

    @Override
    public final void onChanged(@Nullable Object o) {
        // The observed value is cast to String and used as the image source.
        BindingAdapters.loadCircleImageAlt(this.binding.profilePic, (String) o);
    }

    @Override
    public final void run() {
        this.binding.swipeRefresh.setRefreshing(false);
    }
}
