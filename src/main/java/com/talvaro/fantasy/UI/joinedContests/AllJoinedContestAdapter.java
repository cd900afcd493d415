package com.talvaro.fantasy.UI.joinedContests;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.JoinedContestOutput;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.List;

import app.core.PositionClickListener;

/**
 * The contests the user joined in one match: prize pool, entry fee, team, rank, points and
 * winnings. Taps open the prize breakup, the contest, or the team choice for another entry.
 */
public class AllJoinedContestAdapter extends RecyclerView.Adapter<AllJoinedContestAdapter.ContestHolder> {
    private Context context;
    private List<JoinedContestOutput.DataBean.RecordsBean> records;
    private PositionClickListener.ItemClickCallback winningsClickListener;
    private PositionClickListener.ItemClickCallback contestClickListener;
    private PositionClickListener.ItemClickCallback joinClickListener;

    public AllJoinedContestAdapter(Context context, List<JoinedContestOutput.DataBean.RecordsBean> records,
                                   PositionClickListener.ItemClickCallback winningsClickListener,
                                   PositionClickListener.ItemClickCallback contestClickListener,
                                   PositionClickListener.ItemClickCallback joinClickListener) {
        this.context = context;
        this.records = records;
        this.winningsClickListener = winningsClickListener;
        this.contestClickListener = contestClickListener;
        this.joinClickListener = joinClickListener;
    }

    public JoinedContestOutput.DataBean.RecordsBean getItemAt(int position) {
        return records.get(position);
    }

    public void clear() {
        records.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<JoinedContestOutput.DataBean.RecordsBean> list) {
        records.addAll(list);
    }

    @Override
    public ContestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContestHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_joined_contest, parent, false));
    }

    @Override
    public void onBindViewHolder(ContestHolder holder, int position) {
        JoinedContestOutput.DataBean.RecordsBean contest = records.get(position);
        if (contest == null) {
            return;
        }
        holder.winnings.setText(context.getString(R.string.price_unit) + contest.getWinningAmount());
        holder.entryFee.setText(context.getString(R.string.price_unit) + contest.getEntryFee());
        holder.teamName.setText(contest.getUserTeamName());
        holder.rank.setText(contest.getUserRank());
        holder.points.setText(contest.getTotalPoints());
        holder.won.setText(contest.getUserWinningAmount());
        holder.winnings.setOnClickListener(new PositionClickListener(position, winningsClickListener));
        holder.itemView.setOnClickListener(new PositionClickListener(position, contestClickListener));
        holder.join.setOnClickListener(new PositionClickListener(position, joinClickListener));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class ContestHolder extends RecyclerView.ViewHolder {
        CustomTextView winnings;
        CustomTextView entryFee;
        CustomTextView teamName;
        CustomTextView rank;
        CustomTextView points;
        CustomTextView won;
        CustomTextView join;

        ContestHolder(View itemView) {
            super(itemView);
            winnings = itemView.findViewById(R.id.total_winnings_amount);
            entryFee = itemView.findViewById(R.id.entry_fee_amount);
            teamName = itemView.findViewById(R.id.ctv_team_name);
            rank = itemView.findViewById(R.id.ctv_rank);
            points = itemView.findViewById(R.id.ctv_points);
            won = itemView.findViewById(R.id.ctv_won_amount);
            join = itemView.findViewById(R.id.joinButton);
        }
    }
}
