package com.talvaro.fantasy.UI.player;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talvaro.R;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.beanInput.PlayerFantasyStatsInput;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.talvaro.fantasy.beanOutput.ResponsePlayerFantasyStats;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.FantasyStatsView;
import app.core.PlayerStatsListener;
import app.core.PlayerStatsPresenter;
import app.core.PointsComparator;
import app.core.RecordTotalPointsComparator;
import app.core.SessionManager;

/**
 * One player's card: picture, credits, points, batting and bowling style, country and birthday,
 * over the player's fantasy points match by match, sortable by points or by selection. Opened
 * from team creation (from 0) or from the captain choice (from 1); only the former offers "add
 * to my team", which returns to the team being picked.
 */
public class PlayerActivity extends BaseActivity implements FantasyStatsView {
    RelativeLayout mRelativeLayout;
    CustomTextView statsNotFound;
    RelativeLayout mRelativeLayoutStats;
    CustomTextView matchwiseFantacyStats;
    LinearLayout table;
    Toolbar mToolbar;
    CustomTextView mCustomTextViewTitle;
    ImageView mSimpleDraweeView;
    CustomTextView mCredit;
    CustomTextView mPoints;
    CustomTextView mBats;
    CustomTextView mBowls;
    CustomTextView mNationality;
    CustomTextView mBirthday;
    CustomTextView mSelectedBySort;
    CustomTextView mPointsSort;

    private PlayersOutput.DataBean.RecordsBean player;
    private String matchId;
    private PlayerStatsPresenter presenter;
    private final List<ResponsePlayerFantasyStats.DataBean.RecordsBean> stats = new ArrayList<>();
    private boolean pointsDescending;
    private boolean selectedDescending;

    public static void start(Context context, PlayersOutput.DataBean.RecordsBean player, int from, String matchId) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("player", new Gson().toJson(player));
        intent.putExtra("from", from);
        intent.putExtra("matchId", matchId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_player;
    }

    @Override
    public void init() {
        player = new Gson().fromJson(getIntent().getStringExtra("player"), PlayersOutput.DataBean.RecordsBean.class);
        matchId = getIntent().getStringExtra("matchId");
        if (getIntent().getIntExtra("from", 0) != 0) {
            findViewById(R.id.add_to_my_team_btn).setVisibility(View.GONE);
        }
        if (player != null) {
            mCustomTextViewTitle.setText(player.getPlayerName());
            mCredit.setText(player.getPlayerSalary());
            mPoints.setText(String.valueOf(player.getPointCredits()));
            mBats.setText(player.getPlayerBattingStyle());
            mBowls.setText(player.getPlayerBowlingStyle());
            mNationality.setText(player.getPlayerCountry());
            mBirthday.setText(player.getPlayerBornDate());
            Glide.with(this).load(player.getPlayerPic()).into(mSimpleDraweeView);
            loadStats();
        }
    }

    private void loadStats() {
        try {
            PlayerFantasyStatsInput input = new PlayerFantasyStatsInput();
            input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
            input.setPlayerGUID(player.getPlayerGUID());
            input.setSeriesGUID(player.getSeriesGUID());
            input.setMatchGUID(matchId);
            presenter = new PlayerStatsPresenter(this, new UserInteractor());
            showLoading();
            presenter.statsResult = presenter.interactor.playerFantasyStats(input, new PlayerStatsListener(presenter));
        } catch (Throwable e) {
            showError(getString(R.string.exception_message));
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        statsNotFound.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showStats(ResponsePlayerFantasyStats response) {
        hideLoading();
        stats.clear();
        if (response != null && response.getData() != null && response.getData().getRecords() != null) {
            stats.addAll(response.getData().getRecords());
        }
        showTable();
    }

    @Override
    public void showError(String error) {
        hideLoading();
        stats.clear();
        statsNotFound.setText(error);
        showTable();
    }

    /** One row per match: the match, the points, the date and the share of teams that picked him. */
    private void showTable() {
        table.removeAllViews();
        statsNotFound.setVisibility(stats.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ResponsePlayerFantasyStats.DataBean.RecordsBean record : stats) {
            View row = inflater.inflate(R.layout.item_player_match_stats, table, false);
            ((CustomTextView) row.findViewById(R.id.ctv_match)).setText(record.getTeamNameShortLocal() + " " + getString(R.string.vs) + " " + record.getTeamNameShortVisitor());
            ((CustomTextView) row.findViewById(R.id.ctv_points)).setText(record.getTotalPoints());
            ((CustomTextView) row.findViewById(R.id.ctv_date)).setText(record.getMatchDate());
            ((CustomTextView) row.findViewById(R.id.ctv_selected_by)).setText(record.getPlayerSelectedPercent() + "%");
            table.addView(row);
        }
    }

    public void pointsSortOnClick() {
        pointsDescending = !pointsDescending;
        Collections.sort(stats, pointsDescending ? new RecordTotalPointsComparator() : new PointsComparator());
        showTable();
    }

    public void SelectedSortOnclick() {
        selectedDescending = !selectedDescending;
        Collections.sort(stats, new Comparator<ResponsePlayerFantasyStats.DataBean.RecordsBean>() {
            @Override
            public int compare(ResponsePlayerFantasyStats.DataBean.RecordsBean a, ResponsePlayerFantasyStats.DataBean.RecordsBean b) {
                int order = Double.compare(Double.valueOf(a.getPlayerSelectedPercent()), Double.valueOf(b.getPlayerSelectedPercent()));
                return selectedDescending ? -order : order;
            }
        });
        showTable();
    }

    /** Back to the team being picked, where the player can be added. */
    public void addToMyTeamOnClick() {
        finish();
    }
}
