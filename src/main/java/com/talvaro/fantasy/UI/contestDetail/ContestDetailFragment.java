package com.talvaro.fantasy.UI.contestDetail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.fantasy.UI.createTeam.CreateTeamActivity;
import com.talvaro.fantasy.UI.playerPoints.PlayerPointsActivity;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseFragment;
import com.talvaro.fantasy.base.BasePagerAdapter;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.AppUtils;
import app.core.MatchDetailLoader;
import app.core.MatchDetailLoaderView;
import app.core.SessionManager;

/**
 * A live or completed match: its scorecard (teams, runs and overs, status) over the contests the
 * user joined in it. Pull to refresh reloads the scorecard.
 */
public class ContestDetailFragment extends BaseFragment implements MatchDetailLoaderView {
    CustomTextView joinContestUpcoming;
    LinearLayout upcomingMatchesLin;
    LinearLayout mainView;
    ViewPager mViewPager;
    ImageView mCustomImageViewTeam1;
    ImageView mCustomImageViewTeam2;
    CustomTextView customTextViewFullTime;
    CustomTextView customTextViewWinningAmount;
    CustomTextView customTextViewEntryFee;
    CustomTextView rlWinnings;
    CustomTextView winners;
    CustomTextView ctvJoined;
    CustomTextView teamsVS;
    CardView scorecard;
    RelativeLayout saveRel;
    CustomTextView score1;
    TextView contestYouJoinedTV;
    CustomTextView score2;
    CustomTextView teamName1;
    CustomTextView teamName2;
    CustomTextView overs1;
    CustomTextView overs2;
    LinearLayout ll_match_scoreboard;
    CustomTextView liveStatus;
    SwipeRefreshLayout swipeRefreshLayout;
    CustomTextView create_teaam1;
    String fixtures;
    String live;
    String results;

    private String matchGuid;
    private String statusId;
    private MatchDetailLoader loader;

    public static ContestDetailFragment newInstance(Bundle args) {
        ContestDetailFragment fragment = new ContestDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.contest_detail_fragment;
    }

    @Override
    public void init() {
        matchGuid = getArguments().getString("matchGUID");
        statusId = getArguments().getString("statusId");
        loader = new MatchDetailLoader(this, new UserInteractor());
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getChildFragmentManager());
        pagerAdapter.addFrag(AllJoinedFragment.newInstance(matchGuid, statusId), contestYouJoinedTV.getText().toString(), 0);
        mViewPager.setAdapter(pagerAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMatch();
            }
        });
        loadMatch();
    }

    private void loadMatch() {
        try {
            MatchDetailInput input = new MatchDetailInput();
            input.setMatchGUID(matchGuid);
            input.setStatus(statusId);
            input.setPrivacy("No");
            input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
            input.setParams("SeriesName,MatchStartDateTime,MatchDate,MatchTime,CurrentDateTime,TeamNameShortLocal,TeamNameShortVisitor,TeamFlagLocal,TeamFlagVisitor,Status,MatchScoreDetails");
            loader.fetchMatchDetail(input);
        } catch (Throwable e) {
            Log.e("ContestDetailFragment", "Could not load match detail", e);
            hideProgress();
        }
    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String error) {
        AppUtils.showToast(error);
    }

    /** The scorecard: team names, runs-wickets and overs per side, and the match status. */
    @Override
    public void setMatchDetail(MatchDetailOutPut output) {
        MatchDetailOutPut.DataBean match = output == null ? null : output.getData();
        if (match == null || !isAdded()) {
            return;
        }
        teamsVS.setText(match.getTeamNameShortLocal() + " " + getString(R.string.vs) + " " + match.getTeamNameShortVisitor());
        liveStatus.setText(match.getStatus());
        customTextViewFullTime.setText(match.getStatus());
        teamName1.setText(match.getTeamNameShortLocal());
        teamName2.setText(match.getTeamNameShortVisitor());
        MatchDetailOutPut.DataBean.MatchScoreDetailsBean details = match.getMatchScoreDetails();
        if (details != null && details.getTeamScoreLocal() != null && details.getTeamScoreVisitor() != null) {
            scorecard.setVisibility(View.VISIBLE);
            score1.setText(details.getTeamScoreLocal().getScores());
            overs1.setText(details.getTeamScoreLocal().getOvers());
            score2.setText(details.getTeamScoreVisitor().getScores());
            overs2.setText(details.getTeamScoreVisitor().getOvers());
        } else {
            scorecard.setVisibility(View.GONE);
        }
    }

    public void winnings(View view) {
    }

    /** Create a team for this match. */
    public void onClick() {
        CreateTeamActivity.launch(getActivity(), getActivity(), matchGuid, "", "");
    }

    public void onPlayerStateClick() {
        PlayerPointsActivity.start(getActivity(), "", matchGuid, "");
    }
}
