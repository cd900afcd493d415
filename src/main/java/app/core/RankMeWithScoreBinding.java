/*
 * Data binding for the item_game_rank_me_withscore row that shows the user's own rank. The
 * constructor looks up the views once, setRank marks the row dirty and requests a rebind, and
 * executeBindings later copies the rank's won value and rank number into two text views. The dirty
 * bits follow a small protocol: bit 2 means the rank changed and bit 4 means everything must be
 * rebound. Both bits are read and cleared under the object's lock.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.ScoreRankResponse.Rank;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.scorerank.GSRViewModel;
import com.talvaro.utils.CoinTextView;

public final class RankMeWithScoreBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array; slots 0 to 3 hold the tagged views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_me_detail, 4);
        sViewsWithIds.put(R.id.iv_winner, 5);
        sViewsWithIds.put(R.id.tv_winner, 6);
        sViewsWithIds.put(R.id.tv_game_score, 7);
        sViewsWithIds.put(R.id.tv_game_scored_value, 8);
        sViewsWithIds.put(R.id.ll_win_amount, 9);
    }

    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final ImageView ivWinner;
    @NonNull
    public final CustomBoldTextView tvGameScore;
    @NonNull
    public final CustomBoldTextView tvGameScoredValue;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1;
    @Nullable
    private GSRViewModel viewModel;
    @Nullable
    private Rank rank;
    @NonNull
    private CoinTextView tvCoinAmount;
    @NonNull
    private CustomBoldTextView tvWinAmount;
    @NonNull
    private CustomBoldTextView tvWinner;
    @NonNull
    private LinearLayout llWinAmount;
    @NonNull
    private RelativeLayout rlUserMeDetail;
    @NonNull
    private final LinearLayout rootLayout;

    public RankMeWithScoreBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // Ten slots: the root, the three bound views and the six id-mapped views above.
        Object[] bindings = mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds);
        ivWinner = (ImageView) bindings[5];
        llWinAmount = (LinearLayout) bindings[9];
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags of the bound views removes the binding markers once those views are
        // resolved.
        rootLayout.setTag(null);
        rlUserMeDetail = (RelativeLayout) bindings[4];
        ivStar = (ImageView) bindings[3];
        ivStar.setTag(null);
        tvCoinAmount = (CoinTextView) bindings[2];
        tvCoinAmount.setTag(null);
        tvGameScore = (CustomBoldTextView) bindings[7];
        tvGameScoredValue = (CustomBoldTextView) bindings[8];
        tvWinAmount = (CustomBoldTextView) bindings[1];
        tvWinAmount.setTag(null);
        tvWinner = (CustomBoldTextView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static RankMeWithScoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return (RankMeWithScoreBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_game_rank_me_withscore, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (22 == variableId) {
            // The view model is only stored; it sets no dirty bit, and executeBindings does not
            // read it.
            viewModel = (GSRViewModel) variable;
        } else if (42 == variableId) {
            setRank((Rank) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public final void setRank(@Nullable Rank rank) {
        this.rank = rank;
        synchronized (this) {
            // Bit 2 marks only the rank-dependent texts for an update.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a setRank call made during
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Rank rank = this.rank;
        String rankWon = null;
        String rankRank = null;
        // flag 2: rank changed, flag 4: full rebind
        if ((dirtyFlags & 6) != 0) {
            Object rankValue = null;
            if (rank != null) {
                rankWon = rank.won;
                rankValue = rank.rank;
            }
            // With no rank, rankValue stays null and rankRank stays null, so the view is left
            // empty.
            rankRank = rankValue != null ? String.valueOf(rankValue) : null;
        }
        if ((dirtyFlags & 4) != 0) {
            // The star drawable is static, so it is set only on a full rebind. For example, after
            // setRank alone the flags are 2; since 2 & 4 is 0 the star is skipped, while the texts
            // are refreshed because 2 & 6 is not 0.
            ivStar.setImageDrawable(getDrawableFromResource(ivStar, R.drawable.star_sky_blue));
        }
        if ((dirtyFlags & 6) != 0) {
            // The won value goes to tvCoinAmount and the rank number to tvWinAmount; with a null
            // rank, both receive null.
            TextViewBindingAdapter.setText(tvCoinAmount, rankWon);
            TextViewBindingAdapter.setText(tvWinAmount, rankRank);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, and the constructor registers zero of them.
        return false;
    }
}
