/*
 * Shows the winners list for the index in WinnerSelection, with pull-to-refresh. It mirrors the
 * today screen, except that loading is not started when the view is created. Instead,
 * setMenuVisibility(true) triggers the load, which a FragmentPagerAdapter calls when this page
 * becomes the current one. A refresh reloads and hides the spinner 600 ms later through run().
 * onDestroy removes that pending post.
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
import com.talvaro.ui.dashboard.play_win.winners.yesterday.YesterdayWinnerViewModel;

public final class YesterdayWinnersFragment extends DataBindingFragment implements SwipeRefreshLayout.OnRefreshListener, Observer, Runnable {
    private YesterdayWinnerViewModel viewModel;
    private YesterdayWinnerBinding binding;
    /**
     * Created in onViewCreated and used by onRefresh; onDestroy cancels and clears it.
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
        return R.layout.fragment_yesterday_winners;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = (YesterdayWinnerBinding) viewDataBinding;
        try {
            WinnersAdapter adapter = new WinnersAdapter(this.getActivity());
            this.binding.winnersList.setLayoutManager(new CustomLLManager(this.getActivity()));
            this.binding.winnersList.setItemAnimator(new DefaultItemAnimator());
            this.binding.winnersList.setNestedScrollingEnabled(false);
            this.binding.winnersList.setAdapter(adapter);
        } catch (Throwable ignored) { }
        try {
            // Created only once, so a recreated view reuses the same handler.
            if (handler == null) handler = new Handler();
            this.binding.swipeRefresh.setOnRefreshListener(this);
            // Every stored user image value reaches onChanged, which loads it into the profile
            // picture.
            DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(this, this);
        } catch (Throwable ignored) { }
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // This can be called before onCreate, when viewModel is still null, so the null check
        // skips loading then. Index 0 loads nothing.
        if (menuVisible && this.viewModel != null) {
            this.viewModel.selectedIndex = WinnerSelection.selectedIndex;
            if (this.viewModel.selectedIndex != 0) this.viewModel.loadWinners(this.viewModel.selectedIndex);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel already returns it while that call runs.
        this.viewModel = new YesterdayWinnerViewModel();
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
        BindingAdapters.loadCircleImageAlt(this.binding.userProfilePic, (String) o);
    }

    @Override
    public final void run() {
        this.binding.swipeRefresh.setRefreshing(false);
    }
}
