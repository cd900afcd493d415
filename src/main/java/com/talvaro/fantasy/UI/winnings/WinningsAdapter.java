package com.talvaro.fantasy.UI.winnings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;

import java.util.List;

import app.core.WinningRange;

/**
 * The prize breakup rows: the rank, or rank range, and the amount it pays.
 */
public class WinningsAdapter extends RecyclerView.Adapter<WinningsAdapter.MyViewHolder> {
    private final List<WinningRange> ranges;
    private final String currency;

    public WinningsAdapter(List<WinningRange> ranges, String currency) {
        this.ranges = ranges;
        this.currency = currency;
    }

    /** "#1" for a single rank, "#2 - 5" for a range. */
    static String rankText(WinningRange range) {
        return range.from == range.to ? "#" + range.from : "#" + range.from + " - " + range.to;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_price, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WinningRange range = ranges.get(position);
        if (range != null) {
            holder.ctvRank.setText(rankText(range));
            holder.ctvPay.setText(currency + range.winningAmount);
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
