/*
 * Binds tournament rank rows from the public ranks list through data binding, one row per rank
 * detail. The styleMode given at construction picks text and divider colors for every row. The
 * last row hides its divider.
 */
package app.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.TournamentDetailsResponse;

import java.util.ArrayList;

public final class TournamentRankAdapter extends RecyclerView.Adapter {
    public ArrayList<TournamentDetailsResponse.RanksDetail> ranks = new ArrayList<>();
    private Context context;
    /**
     * Only 4 is checked. It sets the text to MEASURED_STATE_MASK, opaque black as an ARGB int, and
     * any other value uses -1, which is opaque white.
     */
    int styleMode;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder) holder).bind(i);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TournamentRankBinding binding = TournamentRankBinding.inflate(inflater, parent);
        return new RankViewHolder(binding);
    }

    final class RankViewHolder extends BaseViewHolder implements View.OnClickListener {
        private TournamentRankAdapter adapter;
        private final TournamentRankBinding binding;

        RankViewHolder(TournamentRankBinding binding) {
            super(binding.getRoot());
            adapter = TournamentRankAdapter.this;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int pos) {
            try {
                if (adapter.styleMode == 4) {
                    binding.rankText.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                    binding.prizeText.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                    binding.line.setBackgroundColor(-921102);
                } else {
                    binding.rankText.setTextColor(-1);
                    binding.prizeText.setTextColor(-1);
                    binding.line.setBackgroundColor(452984831);
                }
                binding.setRanksDetail(adapter.ranks.get(pos));
                // Both branches set visibility because holders are rebound: with 5 ranks, only
                // position 4 hides the divider.
                if (pos == adapter.ranks.size() - 1) {
                    binding.line.setVisibility(View.GONE);
                } else {
                    binding.line.setVisibility(View.VISIBLE);
                }
            } catch (Throwable ignored) {

            }
            // Outside the try, so pending bindings flush even when binding the row threw.
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(View v) {
        }
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only at the position it was created for.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return ranks.size();
    }

    TournamentRankAdapter(Context context, int styleMode) {
        this.context = context;
        this.styleMode = styleMode;
    }
}
