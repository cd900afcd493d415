package com.talvaro.fantasy.UI.playerPoints;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.beanInput.PlayersInput;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.PlayerListAdapter;
import app.core.PlayersPresenter;
import app.core.PlayersView;
import app.core.PositionClickListener;
import app.core.SessionManager;

/**
 * The fantasy points of every player of a match, sortable by name, points and selection; a tap
 * opens the player's points breakup.
 */
public class PlayerPointsActivity extends BaseActivity implements PlayersView {
    Toolbar mToolbar;
    CustomTextView mCustomTextViewTitle;
    RelativeLayout mRelativeLayout;
    CustomTextView playerText;
    CustomTextView mPoints;
    CustomTextView mSelectedBy;
    String title;

    public List<PlayersOutput.DataBean.RecordsBean> playerRecords = new ArrayList<>();
    private PlayerListAdapter adapter;
    private String matchGuid;
    private boolean loading;
    private boolean byName;
    private boolean byPoints;
    private boolean bySelected;

    public static void start(Context context, String seriesGuid, String matchGuid, String teamGuid) {
        Intent intent = new Intent(context, PlayerPointsActivity.class);
        intent.putExtra("seriesGuid", seriesGuid);
        intent.putExtra("matchGuid", matchGuid);
        intent.putExtra("teamGuid", teamGuid);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_player_points;
    }

    @Override
    public void init() {
        mCustomTextViewTitle.setText(title);
        matchGuid = getIntent().getStringExtra("matchGuid");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlayerListAdapter(this, playerRecords, new PositionClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                BottomSheetPointsFragment fragment = new BottomSheetPointsFragment();
                fragment.player = playerRecords.get(position);
                fragment.show(getSupportFragmentManager(), fragment.getTag());
            }
        });
        recyclerView.setAdapter(adapter);
        try {
            PlayersInput input = new PlayersInput();
            input.setMatchGUID(matchGuid);
            input.setSessionKey(SessionManager.getInstance().getData().getSessionKey());
            input.setParams("PlayerRole,PlayerPic,PlayerCountry,TeamGUID,IsPlaying,PointsData,PlayerSalary,TeamNameShort,PointCredits,PlayerSelectedPercent,MyPlayer,TopPlayer");
            new PlayersPresenter(this, new UserInteractor()).loadPlayers(input);
        } catch (Throwable e) {
            showError2(getString(R.string.exception_message));
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void showLoading() {
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
    }

    @Override
    public void showError2(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public void showPlayers(PlayersOutput playersOutput) {
        playerRecords.clear();
        if (playersOutput != null && playersOutput.getData() != null && playersOutput.getData().getRecords() != null) {
            playerRecords.addAll(playersOutput.getData().getRecords());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(message);
    }

    public void onPlayerSelected() {
        byName = !byName;
        adapter.sortByPoints(byName);
    }

    public void onPoints() {
        byPoints = !byPoints;
        adapter.sortByCredits(byPoints);
    }

    public void onSelectedBy() {
        bySelected = !bySelected;
        adapter.sortBySelectedPercent(bySelected);
    }
}
