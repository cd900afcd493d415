package com.talvaro.fantasy.UI.contestDetail;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvaro.R;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.ContestDetailActivity;
import com.talvaro.fantasy.UI.joinedContests.AllJoinedContestAdapter;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseFragment;
import com.talvaro.fantasy.beanInput.JoinedContestInput;
import com.talvaro.fantasy.beanOutput.AllContestOutPut;
import com.talvaro.fantasy.beanOutput.JoinedContestOutput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.MyContestMatchesOutput;

import java.util.ArrayList;

import app.core.AppUtils;
import app.core.JoinedContestPresenter;
import app.core.JoinedContestView;
import app.core.PositionClickListener;
import app.core.SessionManager;

/**
 * The contests the user joined in one match; a tap opens the contest's leaderboard.
 */
public class AllJoinedFragment extends BaseFragment implements JoinedContestView {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private String matchGuid;
    private String statusId;
    private AllJoinedContestAdapter adapter;
    private JoinedContestPresenter presenter;

    public static AllJoinedFragment newInstance(String matchGuid, String statusId) {
        AllJoinedFragment fragment = new AllJoinedFragment();
        Bundle args = new Bundle();
        args.putString("matchGUID", matchGuid);
        args.putString("statusId", statusId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.all_joined_fragment;
    }

    @Override
    public void init() {
        matchGuid = getArguments().getString("matchGUID");
        statusId = getArguments().getString("statusId");
        presenter = new JoinedContestPresenter(this, new UserInteractor());
        PositionClickListener.ItemClickCallback open = new PositionClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                ContestDetailActivity.launchOnContestTab(getActivity(), matchGuid, adapter.getItemAt(position).getContestGUID(), statusId);
            }
        };
        adapter = new AllJoinedContestAdapter(getActivity(), new ArrayList<JoinedContestOutput.DataBean.RecordsBean>(), open, open, open);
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
            JoinedContestInput input = new JoinedContestInput();
            input.setPageNo(1);
            input.setPageSize(50);
            input.setMatchGUID(matchGuid);
            input.setStatus(statusId);
            input.setPrivacy("All");
            input.setMyJoinedContest("Yes");
            input.setGetJoinedMatches("NO");
            input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
            input.setParams("WinningAmount,ContestSize,EntryFee,NoOfWinners,EntryType,TotalPoints,UserRank,UserTeamName,UserWinningAmount");
            presenter.getJoinedContests(input);
        } catch (Throwable e) {
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast("Unable to load contests. Please log in again.");
        }
    }

    @Override
    public void onContestsLoaded(JoinedContestOutput data) {
        adapter.clear();
        if (data != null && data.getData() != null && data.getData().getRecords() != null) {
            adapter.addAll(data.getData().getRecords());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreContestsLoaded(JoinedContestOutput data) {
        onContestsLoaded(data);
    }

    @Override
    public void onContestsLoaded(MyContestMatchesOutput data) {
    }

    @Override
    public void onMyContestsMore(MyContestMatchesOutput data) {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onInfo(String info) {
    }

    @Override
    public void onWarning(String msg) {
        AppUtils.showToast(msg);
    }

    @Override
    public void onSubmitError(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public void onStatusMessage(String statusMessage) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showAlert(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public void showErrorToast(String message) {
        AppUtils.showToast(message);
    }

    /** Page 1 starts under the pull-to-refresh spinner. */
    @Override
    public void finishScreen() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void openProfile(String url) {
    }

    @Override
    public void refreshList() {
    }

    @Override
    public void openContestList() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void openContestDetails(AllContestOutPut contestDetail) {
    }

    @Override
    public void openContest(AllContestOutPut contestDetail) {
    }

    @Override
    public void openMatchDetail(MatchDetailOutPut matchDetail) {
    }

    @Override
    public void openWhatsapp(String contest) {
        AppUtils.showToast(contest);
    }

    @Override
    public void openShare(String contest) {
        AppUtils.showToast(contest);
    }

    @Override
    public boolean isLoggedIn() {
        return SessionManager.getLoginState() == 1;
    }
}
