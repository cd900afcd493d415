/*
 * Binds one rank row by filling three text views from an AllRank model's score, mobile and rank
 * strings. The constructor looks up every view, then invalidateAll sets the static bit and
 * schedules a rebind. setVariable sets the rank bit each time a model is supplied. executeBindings
 * later takes and clears the dirty bits under the lock. It then pushes the model's values into the
 * views, or nulls when no model is set.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.utils.CoinTextView;

public final class ItemAllRankViewBinding extends ViewDataBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.rl_card_rank, 4);
        sViewsWithIds.put(com.talvaro.R.id.iv_winner_pre, 5);
        sViewsWithIds.put(com.talvaro.R.id.rl_game_score_pre, 6);
        sViewsWithIds.put(com.talvaro.R.id.tv_game_win_amt, 7);
    }

    @NonNull
    private final RelativeLayout cardLayout;
    @NonNull
    private ImageView winnerImage;
    @NonNull
    private RelativeLayout scoreLayout;
    @NonNull
    private RelativeLayout gameScoreLayout;
    @NonNull
    private CustomTextView scoreText;
    @NonNull
    private CoinTextView winAmountText;
    @NonNull
    private CustomTextView mobileText;
    @NonNull
    private CustomTextView rankText;
    @Nullable
    private AllRankResponse.AllRank rank;
    // Bit 0: rank variable; bit 1: static views
    private long mDirtyFlags = -1L;

    public ItemAllRankViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 slots are laid out as follows: 0 is the root card, 1 to 3 are the text views with
        // expressions, and 4 to 7 come from sViewsWithIds. Each cast below depends on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.winnerImage = (ImageView) bindings[5];
        this.cardLayout = (RelativeLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.scoreLayout = (RelativeLayout) bindings[4];
        this.gameScoreLayout = (RelativeLayout) bindings[6];
        this.scoreText = (CustomTextView) bindings[3];
        this.scoreText.setTag(null);
        this.winAmountText = (CoinTextView) bindings[7];
        this.mobileText = (CustomTextView) bindings[2];
        this.mobileText.setTag(null);
        this.rankText = (CustomTextView) bindings[1];
        this.rankText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with just the static bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the generated id of the rank variable
        if (42 == variableId) {
            this.rank = (AllRankResponse.AllRank) variable;
            synchronized(this) {
                // Sets bit 0 so the next executeBindings rereads the model. Assigning null still
                // triggers a pass, which then clears all three texts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(42);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since super received 0, so field notifications
        // never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits and requests another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelScore = null;
        String modelMobile = null;
        AllRankResponse.AllRank model = this.rank;
        String modelRank = null;

        // Mask 0x3 covers both bits. For example, after setVariable only 0x1 is set, and 0x1 & 0x3
        // is 1, so the three strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.score
                    modelScore = model.score;
                    // read model.mobile
                    modelMobile = model.mobile;
                    // read model.rank
                    modelRank = model.rank;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, modelScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, modelMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, modelRank);
        }
    }
}
