/*
 * RecyclerView adapter that shows the public ranks list, one QuizPrizeGridBinding row per
 * RanksDetail. The adapter reads ranks on every count and bind. Each row binds its entry and hides
 * its divider line when it is the last row.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.RanksDetail;

import java.util.ArrayList;

public final class RanksAdapter extends RecyclerView.Adapter {

    public ArrayList<RanksDetail> ranks = new ArrayList<RanksDetail>();

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuizPrizeGridBinding binding = QuizPrizeGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new RankViewHolder(binding);
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position and the last-row divider state cannot carry over to another row.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.ranks.size();
    }

    final class RankViewHolder extends BaseViewHolder {

        private RanksAdapter adapter;
        private final QuizPrizeGridBinding binding;

        RankViewHolder(QuizPrizeGridBinding binding) {
            super(binding.getRoot());
            this.adapter = RanksAdapter.this;
            this.binding = binding;
        }

        /**
         * A position beyond the list throws and is caught, leaving the row with its previous data.
         * executePendingBindings still runs, so the binding applies now rather than on the next
         * frame.
         */
        @Override
        public final void bind(int position) {
            try{
                this.binding.setRanksDetail(adapter.ranks.get(position));
                // Only the last row hides lineView; with 3 ranks, position 2 hides it while
                // positions 0 and 1 show it.
                if (position == adapter.ranks.size() - 1) {
                    binding.lineView.setVisibility(View.GONE);
                } else {
                    binding.lineView.setVisibility(View.VISIBLE);
                }
            }catch (Throwable t){}
            this.binding.executePendingBindings();
        }
    }

}
