package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a quiz winner row. Only mboundView1 is driven by data (the winner's mobName); rank, image
 * and score views are public for the caller to fill.
 */
public final class PlainRowBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talvaro.R.id.tv_rank_number_pre, 2);
        sViewsWithIds.put(com.talvaro.R.id.iv_winner_pre, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_game_score_pre, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView rankNumberText;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView mboundView1;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView gameScoreText;
    @NonNull
    public final android.widget.ImageView winnerImage;
    // variables
    @Nullable
    private com.talvaro.data.model.responses.QuizWinnersResponse.Winner mWinner;

    public PlainRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 is the bound name view, and 2 to 4 are the views mapped by
        // id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankNumberText = (com.talvaro.fantasy.customView.CustomTextView) bindings[2];
        this.mboundView1 = (com.talvaro.fantasy.customView.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.gameScoreText = (com.talvaro.fantasy.customView.CustomTextView) bindings[4];
        this.winnerImage = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is invalidate-all. Together with the winner bit 0x1 it forms the
                // mask 0x3 tested in executeBindings.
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
        if (41 == variableId) {
            setWinner((com.talvaro.data.model.responses.QuizWinnersResponse.Winner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setWinner(@Nullable com.talvaro.data.model.responses.QuizWinnersResponse.Winner Winner) {
        this.mWinner = Winner;
        synchronized(this) {
            // Sets bit 0 so the next pass rewrites the name text; id 41 is the one setVariable
            // accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String winnerMobName = null;
        com.talvaro.data.model.responses.QuizWinnersResponse.Winner winner = mWinner;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null winner leaves the name null, which clears the text.
                if (winner != null) {
                    // read winner.mobName
                    winnerMobName = winner.getMobName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, winnerMobName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): winner
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @NonNull
    public static PlainRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
        // attachToRoot is false, so root only supplies layout params and the caller must add the
        // view.
        return android.databinding.DataBindingUtil.<PlainRowBinding>inflate(inflater, com.talvaro.R.layout.item_quiz_winners_view_holder, root, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }

}
