/*
 * Data binding for a rank list item. It maps the views of the inflated layout into fields, holds
 * one AllRank, and writes its mobile and rank strings into two text views. setAllRank or
 * invalidateAll sets a bit in dirtyFlags and requests a rebind. Later, executeBindings reads and
 * clears the flags under the object's lock, then updates the text views. Bit 1 marks a new AllRank
 * and bit 2 a full invalidation.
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
import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.utils.CoinTextView;

public final class RankItemBinding extends ViewDataBinding {
    /**
     * Maps layout view ids to their slot in the bindings array that mapBindings fills. Slots 0, 1
     * and 2 are not listed; those are exactly the views whose tags the constructor clears after
     * mapping.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @Nullable
    private AllRankResponse.AllRank allRank;
    @NonNull
    private RelativeLayout cardRankLayout;
    @NonNull
    private LinearLayout userProfileLayout;
    @NonNull
    private RelativeLayout gameScorePreLayout;
    @NonNull
    public final CustomTextView gameScorePreText;
    @NonNull
    public final CustomTextView gameScorePreValue;
    @NonNull
    public final ImageView winnerPreImage;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView youText;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 2, so the
     * first pass still binds everything.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final CoinTextView gameWinAmount;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private CustomTextView mobileText;
    @NonNull
    private CustomTextView rankText;

    static {
        viewIdMap.put(R.id.rl_card_rank, 3);
        viewIdMap.put(R.id.ll_user_profile, 4);
        viewIdMap.put(R.id.iv_winner_pre, 5);
        viewIdMap.put(R.id.tv_you, 6);
        viewIdMap.put(R.id.rl_game_score_pre, 7);
        viewIdMap.put(R.id.tv_game_score_pre, 8);
        viewIdMap.put(R.id.tv_game_score_pre_value, 9);
        viewIdMap.put(R.id.tv_game_win_amt, 10);
    }

    public RankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, one more than the highest index (10) in viewIdMap. Each cast below relies
        // on the layout placing a view of that type at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 11, null, viewIdMap);
        this.winnerPreImage = (ImageView) bindings[5];
        this.userProfileLayout = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardRankLayout = (RelativeLayout) bindings[3];
        this.gameScorePreLayout = (RelativeLayout) bindings[7];
        this.gameScorePreText = (CustomTextView) bindings[8];
        this.gameScorePreValue = (CustomTextView) bindings[9];
        this.gameWinAmount = (CoinTextView) bindings[10];
        this.mobileText = (CustomTextView) bindings[2];
        this.mobileText.setTag(null);
        this.rankText = (CustomTextView) bindings[1];
        this.rankText.setTag(null);
        this.youText = (com.talvaro.ui.custom.CustomTextView) bindings[6];
        // invalidateAll comes last so the first binding pass is scheduled only after every field
        // is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public
    final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits rather than adding to them. executeBindings
            // tests mask 3, so bit 2 has the same effect as a new AllRank.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public
    final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public
    final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the only variable id accepted. Any other id returns false and leaves the binding
        // unchanged; a value that is not an AllRank makes the cast throw.
        if (42 == variableId) {
            setAllRank((AllRankResponse.AllRank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setAllRank(@Nullable AllRankResponse.AllRank allRank) {
        this.allRank = allRank;
        synchronized (this) {
            // OR-ing bit 1 keeps a pending full invalidation (bit 2) in place.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 42 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public
    final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a reported field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public
    final void executeBindings() {
        long dirtyFlags;
        String allRankRank = null;
        synchronized (this) {
            // Taking a snapshot and zeroing the flags inside the lock means a setAllRank arriving
            // during the text updates sets a fresh bit, which the next pass picks up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String allRankMobile = null;
        AllRankResponse.AllRank allRank = this.allRank;
        // Either bit triggers a read. With a null allRank both strings stay null and the views get
        // null text. For example, flags 1 after setAllRank(x) writes x.mobile and x.rank.
        if ((dirtyFlags & 3) != 0) {
            if (allRank != null) {
                allRankMobile = allRank.mobile;
                allRankRank = allRank.rank;
            }
        }
        // Uses the same mask as the read above, so text is written exactly when the values were
        // just loaded.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, allRankMobile);
            TextViewBindingAdapter.setText(this.rankText, allRankRank);
        }
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Inflates item_all_rank_withscore with attachToRoot false and casts the result, which
        // relies on that layout generating this binding class.
        return (RankItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_all_rank_withscore, root, false, DataBindingUtil.getDefaultComponent());
    }
}
