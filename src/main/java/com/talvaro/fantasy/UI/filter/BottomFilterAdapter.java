package com.talvaro.fantasy.UI.filter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One group of filter choices; a tap selects or clears a choice, and selected choices are shown
 * activated.
 */
public class BottomFilterAdapter extends RecyclerView.Adapter<BottomFilterAdapter.MyViewHolder> {
    private final List<String> options;
    final Set<String> selected = new HashSet<>();

    public BottomFilterAdapter(List<String> options) {
        this.options = options;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final String option = options.get(position);
        if (holder.ctvTitle != null) {
            holder.ctvTitle.setText(option);
            holder.ctvTitle.setActivated(selected.contains(option));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!selected.remove(option)) {
                    selected.add(option);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctv_title)
        TextView ctvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
