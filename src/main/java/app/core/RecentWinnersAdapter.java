/*
 * RecyclerView adapter for the recent-winners list, fed through its public winners list. Each row
 * is bound by position from the adapter's list. It sets the winner on the row's binding and loads
 * the profile picture as a circle. It also hides the divider line on the last row only.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.WinnersResponse;

import java.util.ArrayList;

public final class RecentWinnersAdapter extends RecyclerView.Adapter {
    /**
     * Public so callers fill it directly; they must notify the adapter after any change.
     */
    public ArrayList<WinnersResponse.Winner> winners = new ArrayList<>();

    RecentWinnersAdapter() {

    }
    @Override
    public final int getItemViewType(int position) {
        // Each position becomes its own view type; onCreateViewHolder does not look at viewType.
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WinnerItemBinding binding = WinnerItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent);
        return new WinnerViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return winners.size();
    }

    final class WinnerViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final WinnerItemBinding binding;

        private RecentWinnersAdapter adapter;

        WinnerViewHolder(WinnerItemBinding binding) {
            super(binding.getRoot());
            adapter = RecentWinnersAdapter.this;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            try {
                binding.setWinner(adapter.winners.get(position));
                BindingAdapters.loadCircleImage(binding.ivTodayPic,adapter.winners.get(position).profilePic);
                // For example, with 3 winners only position 2 hides its line; the else branch is
                // needed because a recycled view may have been the last row before.
                if(position==adapter.winners.size()-1){
                    binding.viewLine.setVisibility(View.GONE);
                }else{
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
                binding.executePendingBindings();
            } catch (Throwable ignored) {
            }
        }

        @Override
        public final void onClick(View v) {

        }
    }
}
