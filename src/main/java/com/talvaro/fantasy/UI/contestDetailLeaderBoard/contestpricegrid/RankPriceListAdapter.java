package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestpricegrid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;

import java.util.List;

import app.core.PositionClickListener;
import app.core.WinningRange;

/**
 * The prize grid of a contest: each rank, or rank range, with the amount it pays.
 */
public class RankPriceListAdapter extends RecyclerView.Adapter<RankPriceListAdapter.MyViewHolder> {
    private final Context context;
    private final List<WinningRange> ranges;
    private final PositionClickListener.ItemClickCallback listener;

    public RankPriceListAdapter(Context context, List<WinningRange> ranges, PositionClickListener.ItemClickCallback listener) {
        this.context = context;
        this.ranges = ranges;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_price, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WinningRange range = ranges.get(position);
        if (range != null) {
            holder.ctvRank.setText(range.from == range.to ? "#" + range.from : "#" + range.from + " - " + range.to);
            holder.ctvPay.setText(context.getString(R.string.price_unit) + range.winningAmount);
            holder.itemView.setOnClickListener(new PositionClickListener(position, listener));
        }
    }

    @Override
    public int getItemCount() {
        return ranges == null ? 0 : ranges.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctv_rank)
        TextView ctvRank;
        @BindView(R.id.ctv_pay)
        TextView ctvPay;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
