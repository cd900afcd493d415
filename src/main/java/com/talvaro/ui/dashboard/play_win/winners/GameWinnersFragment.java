package com.talvaro.ui.dashboard.play_win.winners;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.talvaro.R;
import com.talvaro.fantasy.base.BasePagerAdapter;

import java.util.List;

import app.core.DataBindingFragment;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.FragmentWinnersBinding;
import app.core.GameEntry;
import app.core.TodayWinnersFragment;
import app.core.WinnerAdapter;
import app.core.WinnerSelection;
import app.core.YesterdayWinnersFragment;

/**
 * The play and win tab's winners page: a strip of the stored games and, for the chosen one (the
 * first until another is tapped), today's and yesterday's winners in a pager switched by two tabs.
 */
public final class GameWinnersFragment extends DataBindingFragment implements Observer<List<GameEntry>>, WinnerAdapter.WinnerClickListener {

    private WinnerViewModel viewModel;
    private FragmentWinnersBinding binding;
    private WinnerAdapter adapter;
    private WinnerListObserver listObserver;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 63;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_winners;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = new WinnerViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        listObserver = new WinnerListObserver(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            binding = (FragmentWinnersBinding) viewDataBinding;
            adapter = new WinnerAdapter(getActivity(), this);
            binding.gamesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.gamesList.setAdapter(adapter);
            BasePagerAdapter pages = new BasePagerAdapter(getChildFragmentManager());
            pages.addFrag(new TodayWinnersFragment(), getString(R.string.winners_today), 0);
            pages.addFrag(new YesterdayWinnersFragment(), getString(R.string.winners_yesterday), 1);
            binding.winnerViewPager.setAdapter(pages);
            binding.tabItemOne.setOnClickListener(v -> binding.winnerViewPager.setCurrentItem(0));
            binding.tabItemTwo.setOnClickListener(v -> binding.winnerViewPager.setCurrentItem(1));
            DataManager.getInstance().store.database.getGameDao().observeAllGames().observe(this, this);
        } catch (Throwable ignored) {
        }
    }

    /** The stored games changed: the strip shows them, the first one chosen, and its winners load. */
    @Override
    public void onChanged(@Nullable List<GameEntry> games) {
        listObserver.onChanged(games);
        adapter.selectedPosition = 0;
        adapter.items.clear();
        adapter.items.addAll(viewModel.winners);
        adapter.notifyDataSetChanged();
        reloadWinners();
    }

    @Override
    public void onWinnerSelected(GameEntry entry) {
        WinnerSelection.selectedIndex = entry.id;
        reloadWinners();
    }

    /** Both winner pages load the chosen game's winners the way a pull to refresh does. */
    private void reloadWinners() {
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof SwipeRefreshLayout.OnRefreshListener && page.getView() != null) {
                ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        viewModel.destroy();
        super.onDestroy();
    }
}
