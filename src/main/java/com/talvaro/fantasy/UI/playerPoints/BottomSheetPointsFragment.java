package com.talvaro.fantasy.UI.playerPoints;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;

import app.core.PointsBreakupAdapter;

/**
 * Bottom sheet with one player's points in the match: picture, name, credits, selection and
 * total, and the breakup by event (defined points, and the points scored for each).
 */
public class BottomSheetPointsFragment extends BottomSheetDialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.sdv)
    ImageView mSimpleDraweeView;
    @BindView(R.id.ctv_player_name)
    CustomTextView mCustomTextViewName;
    @BindView(R.id.ctv_selected_by)
    CustomTextView mCustomTextViewSelectedBy;
    @BindView(R.id.ctv_points)
    CustomTextView mCustomTextViewPoints;
    @BindView(R.id.ctv_credit)
    CustomTextView mCustomTextViewCredit;
    @BindView(R.id.points_starting11)
    CustomTextView mPointsStarting;
    @BindView(R.id.actual_starting11)
    CustomTextView mActualStarting;
    @BindView(R.id.points_runs)
    CustomTextView mPointsRuns;
    @BindView(R.id.actual_runs)
    CustomTextView mActualRuns;
    @BindView(R.id.points_s4)
    CustomTextView mPointsS4;
    @BindView(R.id.actual_s4)
    CustomTextView mActualS4;
    @BindView(R.id.points_s6)
    CustomTextView mPointsS6;
    @BindView(R.id.actual_s6)
    CustomTextView mActualS6;
    @BindView(R.id.points_50)
    CustomTextView mPoints50;
    @BindView(R.id.actual_50)
    CustomTextView mActual50;
    @BindView(R.id.points_wicket)
    CustomTextView mPointsWicket;
    @BindView(R.id.actual_wicket)
    CustomTextView mActualWickets;
    @BindView(R.id.points_maiden)
    CustomTextView mPointsMaiden;
    @BindView(R.id.actual_maiden)
    CustomTextView mActualMaiden;
    @BindView(R.id.points_catch)
    CustomTextView mPointsCatch;
    @BindView(R.id.actual_catch)
    CustomTextView mActualCatch;
    @BindView(R.id.points_run_out)
    CustomTextView mPointsRunOut;
    @BindView(R.id.actual_run_out)
    CustomTextView mActualRunOut;
    @BindView(R.id.points_duck)
    CustomTextView mPointsDuck;
    @BindView(R.id.actual_duck)
    CustomTextView mActualDuck;
    @BindView(R.id.points_wicket_bonus)
    CustomTextView mPointsWicketBonus;
    @BindView(R.id.actual_wicket_bonus)
    CustomTextView mActualWicketBonus;
    @BindView(R.id.points_strike_rate)
    CustomTextView mPointsStrikeRate;
    @BindView(R.id.actual_strike_rate)
    CustomTextView mActualStrikeRate;
    @BindView(R.id.points_economy_rate)
    CustomTextView mPointsEconomyRate;
    @BindView(R.id.actual_economy_rate)
    CustomTextView mActualEconomyRate;
    @BindView(R.id.ctv_my_player)
    CustomTextView ctv_my_player;
    @BindView(R.id.points_total)
    CustomTextView points_total;

    public PlayersOutput.DataBean.RecordsBean player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_points, container, false);
        ButterKnife.bind(this, view);
        if (player != null) {
            mCustomTextViewName.setText(player.getPlayerName());
            mCustomTextViewSelectedBy.setText(player.getPlayerSelectedPercent() + "%");
            mCustomTextViewPoints.setText(String.valueOf(player.getPointCredits()));
            mCustomTextViewCredit.setText(player.getPlayerSalary());
            points_total.setText(String.valueOf(player.getPointCredits()));
            ctv_my_player.setVisibility("Yes".equals(player.getMyPlayer()) ? View.VISIBLE : View.GONE);
            Glide.with(this).load(player.getPlayerPic()).into(mSimpleDraweeView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(new PointsBreakupAdapter(getContext(),
                    player.getPointsData() != null ? player.getPointsData() : new ArrayList<PlayersOutput.DataBean.RecordsBean.PointsDataBean>(), null));
        }
        return view;
    }

    @OnClick(R.id.ctv_close)
    public void closeOnClick() {
        dismissAllowingStateLoss();
    }
}
