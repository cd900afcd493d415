package com.talvaro.fantasy.UI.myMatches;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvaro.R;
import com.talvaro.fantasy.UI.joinedContests.AllJoinedContest;
import com.talvaro.fantasy.UI.matches.MatchesAdapter;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseFragment;
import com.talvaro.fantasy.beanInput.MatchListInput;
import com.talvaro.fantasy.beanOutput.MatchResponseOut;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.MatchListView;
import app.core.MatchPresenter;
import app.core.PositionClickListener;
import app.core.SessionManager;

/**
 * The matches the user joined contests in, of one status; a tap lists the contests joined in that
 * match. The series label reloads the list.
 */
public class MyMatchesFragment extends BaseFragment implements MatchListView {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    CustomTextView series;
    CustomTextView selectMatch;

    private final List<MatchResponseOut.DataBean.RecordsBean> matches = new ArrayList<>();
    private MatchesAdapter adapter;
    private MatchPresenter presenter;
    private String status;

    public static MyMatchesFragment newInstance(String status) {
        MyMatchesFragment fragment = new MyMatchesFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.my_matches_fragment;
    }

    @Override
    public void init() {
        status = getArguments() == null ? "Completed" : getArguments().getString("status", "Completed");
        presenter = new MatchPresenter(this, new UserInteractor(), null);
        adapter = new MatchesAdapter(status, getActivity(), 0, matches, new PositionClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                MatchResponseOut.DataBean.RecordsBean match = matches.get(position);
                AllJoinedContest.launch(getActivity(), match.getMatchGUID(), match.getStatus());
            }
        }, null, null, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        load();
    }

    private void load() {
        try {
            MatchListInput input = new MatchListInput();
            input.setPageNo(1);
            input.setPageSize(50);
            input.setStatus(status);
            input.setFilter("MyJoinedMatch");
            input.setOrderBy("MatchStartDateTime");
            input.setSequence("DESC");
            input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
            presenter.fetchMatches(input);
        } catch (Throwable e) {
            showEmpty();
            showToast(getString(R.string.exception_message));
        }
    }

    public void onSeriesClick() {
        load();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMatchDetails(MatchResponseOut matchResponse) {
        showMatch(matchResponse);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMatch(MatchResponseOut match) {
        matches.clear();
        if (match != null && match.getData() != null && match.getData().getRecords() != null) {
            matches.addAll(match.getData().getRecords());
        }
        adapter.notifyDataSetChanged();
        selectMatch.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public void clearError() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showTitle(String title) {
        matches.clear();
        adapter.notifyDataSetChanged();
        selectMatch.setText(title);
        selectMatch.setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public boolean isActive() {
        return isAdded() && getActivity() != null;
    }

    @Override
    public void close() {
    }
}
