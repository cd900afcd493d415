/*
 * Lists leaderboard entries in a RecyclerView and picks one of two row layouts for each entry from
 * its me value. The activity passed to the constructor is kept so that the current user's row can
 * observe the stored user image with that activity as its lifecycle owner. Both holder kinds read
 * the shared leaders list by position and format the prize text by the same rules. The current
 * user's row also plays one shared zoom animation, once per adapter.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.ScoreRankPracResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class LeaderAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and both holders read this list directly, so it must not be set to null.
     */
    public List<ScoreRankPracResponse.Leader> leaders;
    ScoreRankPracActivity activity;
    /**
     * Starts false and is set only once, so only the first current-user row bound by this adapter
     * instance zooms; a new adapter starts over.
     */
    boolean animated;


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 0 gets the plain row; any other value from getItemViewType gets the current-user
        // row.
        if (viewType == 0) {
            ItemGameRankPracBinding binding = ItemGameRankPracBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            viewHolder = new PrizeViewHolder(binding);
        } else {
            ItemGameRankMePracBinding binding = ItemGameRankMePracBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            viewHolder = new AnimatedPrizeViewHolder(binding);
        }

        return viewHolder;
    }

    /**
     * One Animation object is shared by every row. Its 600 ms start offset delays the zoom after
     * binding, and fillAfter false drops the animation's end state when it finishes.
     */
    Animation zoomAnimation;

    public LeaderAdapter(ScoreRankPracActivity activity) {
        leaders = new ArrayList<>();
        this.activity = activity;
        this.zoomAnimation = AnimationUtils.loadAnimation(AppContext.getInstance().getApplicationContext(), R.anim.zoom_in_out);
        zoomAnimation.setStartOffset(600);
        zoomAnimation.setFillAfter(false);
    }


    @Override
    public final int getItemCount() {
        return leaders.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The entry's me field is the view type. If the lookup throws, for example for a position
        // past the end, the row falls back to type 0.
        try {
            return leaders.get(position).me;
        } catch (Throwable error) {
        }
        return 0;
    }

    final class PrizeViewHolder extends BaseViewHolder {

        private ItemGameRankPracBinding binding;
        private Random random;
        private LeaderAdapter adapter;

        public PrizeViewHolder(ItemGameRankPracBinding binding) {
            super(binding.getRoot());
            adapter = LeaderAdapter.this;
            this.binding = binding;
            random = new Random();
        }


        @Override
        public final void bind(int position) {
            try {
                ScoreRankPracResponse.Leader leader = adapter.leaders.get(position);
                binding.setLeader(leader);
                // The plain row loads the leader's own img, while the current-user row loads the
                // stored user image in onChanged.
                BindingAdapters.loadCircleImage(binding.ivWinnerPre, leader.img);

                // Prize text rules: null shows nothing, "0" shows 0 with no currency sign, text
                // that already starts with "$$" shows unchanged, and anything else gets a rupee
                // prefix, so "50" becomes "₹50".
                if (leader.prize == null) {
                    binding.tvExpectWin.setText("");
                } else if (leader.prize.equalsIgnoreCase("0")) {
                    binding.tvExpectWin.setText("0");
                } else if (leader.prize.startsWith("$$")) {
                    binding.tvExpectWin.setText(leader.prize);
                } else {
                    binding.tvExpectWin.setText("₹" + leader.prize);
                }
                binding.executePendingBindings();
            } catch (Throwable error) {
            }

        }
    }

    final class AnimatedPrizeViewHolder extends BaseViewHolder implements Observer<String> {

        private ItemGameRankMePracBinding binding;
        private LeaderAdapter adapter;

        public AnimatedPrizeViewHolder(ItemGameRankMePracBinding binding) {
            super(binding.getRoot());
            adapter = LeaderAdapter.this;
            try {
                this.binding = binding;
            } catch (Throwable error) {
            }
        }


        @Override
        public final void bind(int position) {
            try {
                ScoreRankPracResponse.Leader leader = adapter.leaders.get(position);
                binding.setLeader(leader);
                binding.executePendingBindings();
                // Registers this holder with the activity as lifecycle owner, so onChanged
                // receives the stored user image value while the activity is active.
                DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(adapter.activity, this);

                // Same prize text rules as the plain row.
                if (leader.prize == null) {
                    binding.tvExpectWin.setText("");
                } else if (leader.prize.equalsIgnoreCase("0")) {
                    binding.tvExpectWin.setText("0");
                } else if (leader.prize.startsWith("$$")) {
                    binding.tvExpectWin.setText(leader.prize);
                } else {
                    binding.tvExpectWin.setText("₹" + leader.prize);
                }

                // Only the first bound row of the current user gets the zoom animation
                if (!adapter.animated) {
                    adapter.animated = true;
                    binding.getRoot().startAnimation(adapter.zoomAnimation);
                }
            } catch (Throwable error) {
            }
        }

        /**
         * Gets the stored user image URL and loads it as a circle into the row's avatar.
         */
        @Override
        public final void onChanged(@Nullable String url) {
            BindingAdapters.loadCircleImageAlt(binding.ivWinnerPre, url);
        }
    }
}
