package com.talvaro.fantasy.UI.matchContest;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.fantasy.UI.allContest.AllContest;
import com.talvaro.fantasy.UI.createTeam.CreateTeamActivity;
import com.talvaro.fantasy.UI.joinedContests.AllJoinedContest;
import com.talvaro.fantasy.UI.myTeams.MyTeamActivity;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.ContestDetailActivity;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.beanInput.MatchContestInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanOutput.ContestDetailOutput;
import com.talvaro.fantasy.beanOutput.DreamTeamOutput;
import com.talvaro.fantasy.beanOutput.MatchContestOutPut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.ContestClickListener;
import app.core.ContestPresenter;
import app.core.InAppBrowserActivity;
import app.core.MatchDetailView;
import app.core.SessionManager;
import app.core.TimeHelper.DateUtils;

/**
 * The contests of one match, grouped in sections, under a header with the teams and the start
 * time. From here the user creates a team, picks one of their teams to join a contest, opens
 * the contests they joined, or opens all contests (AllContest, with its filter). Joining or saving a team elsewhere broadcasts "REFRESH" under this
 * class's simple name, which reloads the list.
 */
public class MatchContestActivity extends BaseActivity implements MatchDetailView {
    LinearLayout contestSection;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout contestContainer;
    LinearLayout llBottomItem;
    TextView ll_view_point_system;
    NestedScrollView nestedLayout;
    RelativeLayout notFound;
    CustomTextView notFountMsg;
    CustomTextView allContest;
    RelativeLayout contesRel;
    LinearLayout saveLin;
    LinearLayout topBar;
    RelativeLayout saveRel;
    CustomTextView teamsVS;
    CustomTextView ctv_timer;
    CustomTextView ctv_my_team;
    CustomTextView ctv_join_contest;
    CustomTextView title;

    String matchGuid;
    String statusId;
    MatchContestOutPut matchContest;
    private ContestPresenter presenter;
    private IUserInteractor interactor;
    private CountDownTimer countDownTimer;

    public static void launch(Context context, String matchGuid, String statusId) {
        try {
            Intent intent = new Intent(context, MatchContestActivity.class);
            intent.putExtra("matchGUID", matchGuid);
            intent.putExtra("statusId", statusId);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.dialog_open, R.anim.dialog_close);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_match_contest;
    }

    @Override
    public void init() {
        matchGuid = getIntent().getStringExtra("matchGUID");
        statusId = getIntent().getStringExtra("statusId");
        interactor = new UserInteractor();
        presenter = new ContestPresenter(this, interactor);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter(MatchContestActivity.class.getSimpleName()));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadContests();
            }
        });
        allContest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllContest.launch(MatchContestActivity.this, matchGuid, statusId);
            }
        });
        MatchDetailInput input = new MatchDetailInput();
        input.setMatchGUID(matchGuid);
        input.setStatus(statusId);
        input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
        input.setParams("SeriesName,MatchStartDateTime,MatchDate,MatchTime,CurrentDateTime,TeamNameShortLocal,TeamNameShortVisitor,Status");
        presenter.loadMatchDetail(input);
        loadContests();
    }

    void loadContests() {
        try {
            MatchContestInput input = new MatchContestInput();
            input.setMatchGUID(matchGuid);
            input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
            swipeRefreshLayout.setRefreshing(true);
            interactor.getContestsByType(input, new IUserInteractor.OnResponseMatchContestListener() {
                @Override
                public void onSuccess(MatchContestOutPut output) {
                    swipeRefreshLayout.setRefreshing(false);
                    showContests(output);
                }

                @Override
                public void onError(String message) {
                    swipeRefreshLayout.setRefreshing(false);
                    showNotFound(message);
                }

                @Override
                public void onNotFound(String message) {
                    swipeRefreshLayout.setRefreshing(false);
                    showNotFound(message);
                }
            });
        } catch (Throwable e) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /** One list per section of contests; the team and joined counts go on their buttons. */
    void showContests(MatchContestOutPut output) {
        matchContest = output;
        contestContainer.removeAllViews();
        MatchContestOutPut.DataBean data = output == null ? null : output.getData();
        if (data == null || data.getResults() == null || data.getResults().isEmpty()) {
            showNotFound(output == null ? "" : output.getMessage());
            return;
        }
        notFound.setVisibility(View.GONE);
        contestSection.setVisibility(View.VISIBLE);
        for (MatchContestOutPut.DataBean.ResultsBean section : data.getResults()) {
            if (section == null || section.getRecords() == null) {
                continue;
            }
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setNestedScrollingEnabled(false);
            list.setAdapter(new SingleContestAdapter(this, section.getRecords(), winnersClickListener, cardClickListener, joinClickListener));
            contestContainer.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (data.getStatics() != null) {
            ctv_my_team.setText(data.getStatics().getTotalTeams());
            ctv_join_contest.setText(data.getStatics().getJoinedContest());
        }
    }

    private void showNotFound(String message) {
        contestSection.setVisibility(View.GONE);
        notFound.setVisibility(View.VISIBLE);
        notFountMsg.setText(message);
    }

    private int totalTeams() {
        try {
            return Integer.parseInt(matchContest.getData().getStatics().getTotalTeams());
        } catch (Throwable e) {
            return 0;
        }
    }

    private final ContestClickListener.ContestCallback winnersClickListener = new ContestClickListener.ContestCallback() {
        @Override
        public void onContestClick(View view, int position, List<MatchContestOutPut.DataBean.ResultsBean.RecordsBean> contests) {
            ContestDetailActivity.launch(MatchContestActivity.this, matchGuid, contests.get(position).getContestGUID(), statusId);
        }
    };

    private final ContestClickListener.ContestCallback cardClickListener = new ContestClickListener.ContestCallback() {
        @Override
        public void onContestClick(View view, int position, List<MatchContestOutPut.DataBean.ResultsBean.RecordsBean> contests) {
            ContestDetailActivity.launch(MatchContestActivity.this, matchGuid, contests.get(position).getContestGUID(), statusId);
        }
    };

    /** Without a team the user first creates one; otherwise picks one of their teams to join. */
    private final ContestClickListener.ContestCallback joinClickListener = new ContestClickListener.ContestCallback() {
        @Override
        public void onContestClick(View view, int position, List<MatchContestOutPut.DataBean.ResultsBean.RecordsBean> contests) {
            MatchContestOutPut.DataBean.ResultsBean.RecordsBean contest = contests.get(position);
            if (totalTeams() == 0) {
                CreateTeamActivity.launch(MatchContestActivity.this, MatchContestActivity.this, matchGuid, contest.getContestGUID(), contest.getEntryFee());
            } else {
                MyTeamActivity.launch(MatchContestActivity.this, MatchContestActivity.this, matchGuid, statusId, contest.getContestGUID(),
                        contest.getEntryFee(), teamsVS.getText().toString(), contest.getCashBonusContribution());
            }
        }
    };

    public void pointSystem() {
        startActivity(InAppBrowserActivity.createIntent("Points System", "https://www.fantasy-points.example/fantasycricketpointsystem"));
    }

    public void onBackClick() {
        onBackPressed();
    }

    public void onClickJoinedContest() {
        AllJoinedContest.launch(this, matchGuid, statusId);
    }

    public void myTeam(View view) {
        MyTeamActivity.launch(this, this, matchGuid, statusId, "", "", teamsVS.getText().toString(), "");
    }

    public void onCreateTeam() {
        CreateTeamActivity.launch(this, this, matchGuid, "", "");
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REFRESH".equals(intent.getStringExtra("KEY"))) {
                loadContests();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadContests();
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMatchLoading() {
    }

    @Override
    public void showMatchError(String err) {
    }

    @Override
    public void showMatchEmpty() {
    }

    @Override
    public void showContest(ContestDetailOutput contestDetailOutput) {
    }

    @Override
    public void showDreamTeamLoading() {
    }

    @Override
    public void showDreamTeam(DreamTeamOutput dreamTeamOutput) {
    }

    @Override
    public void showDreamTeamError(String err) {
    }

    @Override
    public void showMatch(MatchDetailOutPut output) {
        countDownTimer = showHeader(output, teamsVS, ctv_timer, countDownTimer);
    }

    /**
     * A match header (this screen's and AllContest's): "local vs visitor", and for a pending match the time left
     * to its start as AllJoinedContest counts it (from the server's MatchStartDateTime and CurrentDateTime; the
     * date when 100 hours or more away, "N/A" for times that do not parse), else the match status. Cancels the
     * header's earlier timer and returns the running one.
     */
    public static CountDownTimer showHeader(MatchDetailOutPut output, TextView teamsVS, final TextView timer, CountDownTimer running) {
        final MatchDetailOutPut.DataBean match = output == null ? null : output.getData();
        if (match == null) {
            return running;
        }
        if (running != null) {
            running.cancel();
        }
        teamsVS.setText(match.getTeamNameShortLocal() + " " + teamsVS.getContext().getString(R.string.vs) + " " + match.getTeamNameShortVisitor());
        if (!"Pending".equals(match.getStatus())) {
            timer.setText(match.getStatus());
            return null;
        }
        try {
            long mills = DateUtils.getTimeDifference(match.getMatchStartDateTime(), match.getCurrentDateTime());
            if (!DateUtils.isValidFormat(match.getMatchStartDateTime(), "yyyy-MM-dd HH:mm:ss") || TimeUnit.MILLISECONDS.toHours(mills) > 99) {
                timer.setText(DateUtils.formatDate(match.getMatchDate()));
                return null;
            }
            return new CountDownTimer(mills, TimeUnit.SECONDS.toMillis(1)) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timer.setText(DateUtils.formatCountdown(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    timer.setText(DateUtils.formatDateTime(match.getMatchDate(), match.getMatchTime()));
                }
            }.start();
        } catch (Throwable e) {
            timer.setText("N/A");
            return null;
        }
    }
}
