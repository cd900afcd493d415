package com.talvaro.fantasy.UI.allContest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.fantasy.UI.contestDetailLeaderBoard.ContestDetailActivity;
import com.talvaro.fantasy.UI.createTeam.CreateTeamActivity;
import com.talvaro.fantasy.UI.filter.BottomSheetFilterFragment;
import com.talvaro.fantasy.UI.matchContest.MatchContestActivity;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.beanInput.MatchContestInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanOutput.AllContestOutPut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.core.AppUtils;
import app.core.PositionClickListener;
import app.core.SessionManager;

/**
 * Every contest of a match, which the filter sheet narrows by entry fee, prize pool, size and
 * entry type. A card opens the contest; join starts with creating a team.
 */
public class AllContest extends BaseActivity {
    RecyclerView mRecyclerView;
    ImageView menu;
    CustomTextView title;
    CustomTextView teamsVS;
    CustomTextView ctv_timer;
    SwipeRefreshLayout swipeRefreshLayout;
    CustomTextView winnings;
    CustomTextView teams;
    LinearLayout mLinearLayout;
    CustomTextView winners;
    CustomTextView entry;

    private String matchGuid;
    private String statusId;
    private final List<AllContestOutPut.DataBean.RecordsBean> all = new ArrayList<>();
    private final List<AllContestOutPut.DataBean.RecordsBean> shown = new ArrayList<>();
    private AllContestAdapter adapter;
    private CountDownTimer countDownTimer;

    public static void launch(Context context, String matchGuid, String statusId) {
        try {
            Intent intent = new Intent(context, AllContest.class);
            intent.putExtra("matchGUID", matchGuid);
            intent.putExtra("statusId", statusId);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.dialog_open, R.anim.dialog_close);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_contest;
    }

    @Override
    public void init() {
        matchGuid = getIntent().getStringExtra("matchGUID");
        statusId = getIntent().getStringExtra("statusId");
        PositionClickListener.ItemClickCallback open = new PositionClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                ContestDetailActivity.launch(AllContest.this, matchGuid, shown.get(position).getContestGUID(), statusId);
            }
        };
        PositionClickListener.ItemClickCallback join = new PositionClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                AllContestOutPut.DataBean.RecordsBean contest = shown.get(position);
                CreateTeamActivity.launch(AllContest.this, AllContest.this, matchGuid, contest.getContestGUID(), contest.getEntryFee());
            }
        };
        adapter = new AllContestAdapter(this, shown, open, open, join);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        MatchDetailInput input = new MatchDetailInput();
        input.setMatchGUID(matchGuid);
        input.setStatus(statusId);
        input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
        input.setParams("SeriesName,MatchStartDateTime,MatchDate,MatchTime,CurrentDateTime,TeamNameShortLocal,TeamNameShortVisitor,Status");
        new UserInteractor().matchDetail(input, new IUserInteractor.OnResponseMatchDetailsListener() {
            @Override
            public void onSuccess(MatchDetailOutPut output) {
                countDownTimer = MatchContestActivity.showHeader(output, teamsVS, ctv_timer, countDownTimer);
            }

            @Override
            public void onError(String message) {
            }
        });
        load();
    }

    private void load() {
        try {
            MatchContestInput input = new MatchContestInput();
            input.setMatchGUID(matchGuid);
            input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
            swipeRefreshLayout.setRefreshing(true);
            new UserInteractor().getAllContests(input, new IUserInteractor.OnResponseAllContestListener() {
                @Override
                public void onSuccess(AllContestOutPut output) {
                    swipeRefreshLayout.setRefreshing(false);
                    all.clear();
                    if (output != null && output.getData() != null && output.getData().getRecords() != null) {
                        all.addAll(output.getData().getRecords());
                    }
                    show(all);
                }

                @Override
                public void onNotFound(String message) {
                    swipeRefreshLayout.setRefreshing(false);
                    all.clear();
                    show(all);
                    AppUtils.showToast(message);
                }

                @Override
                public void onError(String message) {
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils.showToast(message);
                }
            });
        } catch (Throwable e) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void show(List<AllContestOutPut.DataBean.RecordsBean> records) {
        List<AllContestOutPut.DataBean.RecordsBean> copy = new ArrayList<>(records);
        shown.clear();
        shown.addAll(copy);
        adapter.notifyDataSetChanged();
    }

    /** Whether the value falls in one of the "low-high" ranges; no range chosen lets all through. */
    static boolean inRanges(Set<String> ranges, String value) {
        if (ranges.isEmpty()) {
            return true;
        }
        try {
            double v = Double.parseDouble(value);
            for (String range : ranges) {
                String[] bounds = range.split("-");
                if (v >= Double.parseDouble(bounds[0]) && v <= Double.parseDouble(bounds[1])) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    public void onMenuFilterClick() {
        BottomSheetFilterFragment filter = new BottomSheetFilterFragment();
        filter.listener = new BottomSheetFilterFragment.FilterListener() {
            @Override
            public void onFilter(Set<String> entryFees, Set<String> prizes, Set<String> sizes, Set<String> types) {
                List<AllContestOutPut.DataBean.RecordsBean> result = new ArrayList<>();
                for (AllContestOutPut.DataBean.RecordsBean contest : all) {
                    if (inRanges(entryFees, contest.getEntryFee()) && inRanges(prizes, contest.getWinningAmount())
                            && inRanges(sizes, contest.getContestSize())
                            && (types.isEmpty() || types.contains(contest.getEntryType()))) {
                        result.add(contest);
                    }
                }
                show(result);
            }
        };
        filter.show(getSupportFragmentManager(), filter.getTag());
    }

    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
