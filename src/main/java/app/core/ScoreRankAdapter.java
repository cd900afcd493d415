/*
 * Binds the score screen's rank rows into a RecyclerView. Each rank's me value and the
 * championship type choose a plain row, the player's highlighted row or an empty bottom row. When
 * the player's row binds, it shows the user's profile picture from a live database value, fades in
 * a star one second later if the rank asks for one, and plays a zoom once per adapter. showStar
 * tells the activity, after its slide-down, whether that row has a star, which decides whether the
 * shimmer starts.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.ui.scorerank.GSRViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ScoreRankAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is zero until rows are assigned from outside.
     */
    public List<ScoreRankResponse.Rank> ranks;
    /**
     * Overwritten by each StarRankHolder bind with that rank's showStar.
     */
    public boolean showStar;
    Animation fadeInAnimation;
    /**
     * Set by the star runnable; once it is set, binds no longer schedule the star.
     */
    boolean starAnimated;
    final GSRViewModel viewModel;
    Handler handler;
    public ScoreRankAdapter(GSRViewModel viewModel, Handler handler, ScoreRankActivity scoreRankActivity, int championshipType,boolean showScoreString) {
        this.ranks = new ArrayList();
        this.host = scoreRankActivity;
        this.viewModel = viewModel;
        this.handler = handler;
        // Fades from 20% to full opacity in 200 ms. Repeat mode 2 reverses direction, and a count
        // of 3 gives four passes, about 800 ms of blinking.
        this.fadeInAnimation = new AlphaAnimation(0.2f, 1.0f);
        this.fadeInAnimation.setDuration(200);
        this.fadeInAnimation.setRepeatMode(2);
        this.fadeInAnimation.setRepeatCount(3);
        // championshipType picks the row-type rule in getItemViewType. showScoreString switches
        // rows to the split scoreString.
        this.championshipType = championshipType;
        this.showScoreString = showScoreString;
        this.zoomAnimation = AnimationUtils.loadAnimation(AppContext.getInstance().getApplicationContext(), R.anim.zoom_in_out);
        // Delayed 600 ms and not kept after it ends, so the player's row returns to its normal
        // size.
        this.zoomAnimation.setStartOffset(600);
        this.zoomAnimation.setFillAfter(false);
    }

    Animation zoomAnimation;

    @Override
    public final int getItemCount() {
        return this.ranks.size();
    }

    ScoreRankActivity host;
    /**
     * Set once the zoom has played, so later binds of the player's row do not repeat it.
     */
    boolean hasAnimated;
    private int championshipType;
    boolean showScoreString;

    @Override
    public final int getItemViewType(int row) {
        // For type 4 the last row gets type -1. With five ranks, rows 0 to 3 use their me value
        // and row 4 becomes the bottom row. Other types use me for every row, and the type stays 0
        // if the lookup throws.
        int type = 0;
        if (championshipType == 4) {

            if (row < ranks.size() - 1)
                try {
                    type = ranks.get(row).me;
                } catch (Throwable e) {
                }
            else
                type = -1;
        } else {
            try {
                type = ranks.get(row).me;
            } catch (Throwable th) {
            }

        }
        return type;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        BaseViewHolder holder;
        // 0 gives a plain row, -1 the bottom row, and any other me value the player's highlighted
        // row.
        if (i == 0) {
            return new RankHolder(GameRankWithScoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else if (i == -1) {
            return new BottomRankHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.all_rank_bottom, parent, false, DataBindingUtil.getDefaultComponent()));
        } else {
            holder = new StarRankHolder(RankMeWithScoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        return holder;
    }

    /**
     * Every holder extends BaseViewHolder, so each holder's bind does the work.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder base, int position) {
        ((BaseViewHolder) base).bind(position);
    }

    final class RankHolder extends BaseViewHolder implements View.OnClickListener {
        private GameRankWithScoreBinding binding;

        public RankHolder(GameRankWithScoreBinding binding) {
            super(binding.getRoot());
            try {
                this.binding = binding;
                binding.starImage.setOnClickListener(this);
            } catch (Throwable e) {
            }
        }

        @Override
        public final void bind(int pos) {
            try {
                ScoreRankResponse.Rank rank = ranks.get(pos);
                binding.setRank(rank);
                BindingAdapters.loadCircleImage(binding.winnerPreImage, rank.imgProfile);
                // Made visible on every bind, since a recycled view may still have it hidden from
                // a single-word score.
                binding.gameScorePreLabel.setVisibility(View.VISIBLE);
                // With showScoreString set, "Time 01:23" splits on whitespace into label "Time"
                // and value "01:23", and a single word hides the label. Otherwise the score is
                // shown after "Scored".
                if (showScoreString && !TextUtils.isEmpty(rank.scoreString)){
                    String[] splitScoreString = rank.scoreString.split("\\s+");
                    if (splitScoreString.length > 1){
                        binding.gameScorePreLabel.setText(splitScoreString[0]);
                        binding.gameScorePreValue.setText(splitScoreString[1]);
                    }else if (splitScoreString.length == 1){
                        binding.gameScorePreLabel.setVisibility(View.GONE);
                        binding.gameScorePreValue.setText(splitScoreString[0]);
                    }
                }else if (!TextUtils.isEmpty(rank.score)){
                    binding.gameScorePreLabel.setText("Scored");
                    binding.gameScorePreValue.setText(rank.score);
                }
                binding.executePendingBindings();
            }catch (Throwable e) {}
        }

        @Override
        public final void onClick(View v) {
            try {
                // Only a click on the view with id star opens the token-to-cash screen through the
                // navigator.
                if (v.getId() == R.id.star) {
                    viewModel.getNavigator().onRefresh();
                }
            }catch (Throwable e) {}
        }
    }

    final class StarRankHolder extends BaseViewHolder implements View.OnClickListener, Observer<String>, Runnable {
        private RankMeWithScoreBinding binding;

        public StarRankHolder(RankMeWithScoreBinding binding) {
            super(binding.getRoot());
            try {
                this.binding = binding;
                binding.ivStar.setOnClickListener(this);
            }catch (Throwable e) {}
        }

        @Override
        public final void bind(int pos) {
            try {
                ScoreRankResponse.Rank rank = ranks.get(pos);
                binding.setRank(rank);
                // Shown again for the same recycling reason as in the plain row.
                binding.tvGameScore.setVisibility(View.VISIBLE);
                if (showScoreString && !TextUtils.isEmpty(rank.scoreString)){
                String[] splitScoreString = rank.scoreString.split("\\s+");
                if (splitScoreString.length > 1){
                    binding.tvGameScore.setText(splitScoreString[0]);
                    binding.tvGameScoredValue.setText(splitScoreString[1]);
                }else if (splitScoreString.length == 1){
                    binding.tvGameScore.setVisibility(View.GONE);
                    binding.tvGameScoredValue.setText(splitScoreString[0]);
                }
                }else if (!TextUtils.isEmpty(rank.score)){
                    binding.tvGameScore.setText("Scored");
                    binding.tvGameScoredValue.setText(rank.score);
                }
                binding.executePendingBindings();
                // Publishes this rank's star flag adapter-wide for the activity's
                // SlideDownListener.
                showStar = rank.showStar;
                // Observes the stored user image with the activity as lifecycle owner, so updates
                // stop once the activity is destroyed.
                DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(host, this);
                if (!starAnimated && rank.showStar){
                    // The star appears one second after binding, posted on the adapter's own
                    // handler.
                    handler.postDelayed(StarRankHolder.this, 1000l);
            }
                if (!hasAnimated){
                    hasAnimated = true;
                    binding.getRoot().startAnimation(zoomAnimation);
                }
            }catch (Throwable e) {}
        }

        @Override
        public final void onClick(View v) {
            try {
                if (v.getId() == R.id.star) {
                    viewModel.getNavigator().onRefresh();
                }
            }catch (Throwable e) {}
        }

        @Override
        public final void onChanged(@Nullable String profilePic) {
            BindingAdapters.loadCircleImageAlt(binding.ivWinner, profilePic);
        }

        @Override
        public final void run() {
            // Marking the star as done first keeps later binds from scheduling it again.
            starAnimated = true;
            binding.ivStar.setVisibility(View.VISIBLE);
            binding.ivStar.startAnimation(fadeInAnimation);
        }
    }

    /**
     * Holds the bottom row of type 4 lists; bind does nothing, so the row shows only its layout.
     */
    final class BottomRankHolder extends BaseViewHolder {
        public BottomRankHolder(BattleGirlBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public final void bind(int pos) {
        }
    }
}
