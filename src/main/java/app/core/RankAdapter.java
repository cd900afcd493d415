/*
 * Adapts the public ranks list to a RecyclerView, one row per entry. When tournamentType is 4, the
 * last entry is drawn as a footer instead of a rank row: with 5 entries, positions 0 to 3 are
 * ranks and 4 is the footer, while other types show all 5 as ranks. RankViewHolder fills each row
 * from its entry. It marks the device's own row in type-4 tournaments and, when splitScore is set,
 * splits the score text into a label and a value.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.data.model.responses.AllRankResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RankAdapter extends RecyclerView.Adapter {

    /**
     * Read by position at bind time; the item count follows its size directly.
     */
    public List<AllRankResponse.AllRank> ranks = new ArrayList<>();
    int tournamentType;
    /**
     * Receives the activity's fewUsers flag.
     */
    boolean splitScore;
    private static final int VIEW_TYPE_RANK = 1;
    private static final int VIEW_TYPE_BOTTOM = 2;

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == VIEW_TYPE_RANK) {
            RankItemBinding itemRankBinding = RankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new RankViewHolder(itemRankBinding);
        } else {
            final BattleGirlBinding bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.all_rank_bottom, parent, false, DataBindingUtil.getDefaultComponent());
            viewHolder = new BottomViewHolder(bottomBinding);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Uses the same test as getItemViewType, so the cast only reaches RankViewHolder rows;
        // footer rows need no binding.
        if (tournamentType != 4 || position < ranks.size() - 1) {
            ((RankViewHolder) viewHolder).bind(position);
        }
    }

    @Override
    public final int getItemCount() {
        return ranks.size();
    }

    // In type-4 tournaments the last row is the bottom footer
    @Override
    public final int getItemViewType(int position) {
        try {
            // With an empty list getItemCount is 0, so this method is not reached for that case.
            return tournamentType != 4 || position < ranks.size() - 1 ? VIEW_TYPE_RANK : VIEW_TYPE_BOTTOM;
        } catch (Throwable e) {

        }
        return VIEW_TYPE_RANK;
    }

    public RankAdapter(int tournamentType, boolean splitScore) {
        this.tournamentType = tournamentType;
        this.splitScore = splitScore;
    }

    final class RankViewHolder extends BaseViewHolder {
        private RankItemBinding binding;
        private Random random;

        @Override
        public final void bind(int position) {
            try {
                AllRankResponse.AllRank rank = ranks.get(position);
                // retries the binding once if the first attempt fails
                try {
                    binding.setAllRank(rank);
                } catch (Exception e) {
                    binding.setAllRank(rank);
                }

                // The "you" marker shows only when the row's userId equals the device token and
                // tournamentType is 4. Otherwise it is INVISIBLE and still takes up its space.
                if (rank.userId.equals(DataManager.getInstance().getDeviceToken()) && tournamentType == 4) {
                    binding.youText.setVisibility(View.VISIBLE);
                } else {
                    binding.youText.setVisibility(View.INVISIBLE);
                }

                // In the split case, "Time 12.5" shows label "Time" and value "12.5", while a
                // single token "42" hides the label and shows "42". Otherwise a non-empty score
                // shows under the label "Scored". If neither case applies, the score views are not
                // touched.
                if (splitScore && !TextUtils.isEmpty(rank.scoreString)) {
                    String[] ss = rank.scoreString.split("\\s+");
                    if (ss.length > 1) {
                        binding.gameScorePreText.setVisibility(View.VISIBLE);
                        binding.gameScorePreText.setText(ss[0]);
                        binding.gameScorePreValue.setText(ss[1]);
                    } else if (ss.length == 1) {
                        binding.gameScorePreText.setVisibility(View.GONE);
                        binding.gameScorePreValue.setText(ss[0]);
                    }
                } else if (!TextUtils.isEmpty(rank.score)) {
                    binding.gameScorePreText.setVisibility(View.VISIBLE);
                    binding.gameScorePreText.setText("Scored");
                    binding.gameScorePreValue.setText(rank.score);
                }

                // An empty or "0" prize shows "--" unless rank is null or "-", in which case the
                // amount text is not set.
                if (TextUtils.isEmpty(rank.prize) || rank.prize.equalsIgnoreCase("0")) {
                    if (rank.rank != null && !rank.rank.equalsIgnoreCase("-")) {
                        binding.gameWinAmount.setText("--");
                    }
                } else {
                    binding.gameWinAmount.setText(rank.prize);
                }

                BindingAdapters.loadCircleImage(binding.winnerPreImage, rank.imgProfile);

                // Applies the pending bound values immediately instead of waiting for the next
                // frame, so the row draws with its new entry.
                binding.executePendingBindings();
            } catch (Throwable e) {

            }

        }

        public RankViewHolder(RankItemBinding itemRankBinding) {
            super(itemRankBinding.getRoot());
            binding = itemRankBinding;
            random = new Random();
        }
    }

    /**
     * Holds the all_rank_bottom footer layout; it has no per-position data, so bind is empty.
     */
    final class BottomViewHolder extends BaseViewHolder {
        @Override
        public final void bind(int position) {
        }

        public BottomViewHolder(BattleGirlBinding bottomBinding) {
            super(bottomBinding.getRoot());
        }
    }
}
