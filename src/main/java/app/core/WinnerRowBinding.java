/*
 * Wraps one winner row layout and exposes its views as fields, with no data expressions to
 * evaluate. The static inflate builds the row through DataBindingUtil, and the constructor fills
 * ten view slots and requests a rebind. executeBindings only clears the dirty flags.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

public final class WinnerRowBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_rank_number_pre, 1);
        viewIdMap.put(R.id.iv_winner_pre, 2);
        viewIdMap.put(R.id.tv_pre_winner, 3);
        viewIdMap.put(R.id.img_emo, 4);
        viewIdMap.put(R.id.img_gift, 5);
        viewIdMap.put(R.id.ll_amt, 6);
        viewIdMap.put(R.id.tv_game_score_pre, 7);
        viewIdMap.put(R.id.tv_score_card, 8);
        viewIdMap.put(R.id.right_arrow, 9);
    }

    @NonNull
    public final ImageView imgEmoji;
    @NonNull
    public final ImageView imgGift;
    @NonNull
    public final ImageView ivWinnerPre;
    @NonNull
    public final RelativeLayout amountLayout;
    @NonNull
    public final CustomTextView tvGameScorePre;
    @NonNull
    public final CustomTextView tvRankNumberPre;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private ImageView rightArrow;
    @NonNull
    private CustomTextView tvPreWinner;
    @NonNull
    private TextView tvScoreCard;
    private long dirtyFlags = -1;

    public WinnerRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, viewIdMap);
        this.imgEmoji = (ImageView) bindings[4];
        this.imgGift = (ImageView) bindings[5];
        this.ivWinnerPre = (ImageView) bindings[2];
        this.amountLayout = (RelativeLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightArrow = (ImageView) bindings[9];
        this.tvGameScorePre = (CustomTextView) bindings[7];
        this.tvPreWinner = (CustomTextView) bindings[3];
        this.tvRankNumberPre = (CustomTextView) bindings[1];
        this.tvScoreCard = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WinnerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passing false for attachToParent leaves adding the row to its parent to the caller, as
        // RecyclerView requires for item views; the default binding component is used.
        return (WinnerRowBinding) DataBindingUtil.inflate(inflater, R.layout.item_quiz_winners_top_view_holder, root,
                false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value; since executeBindings ignores which bits are
            // set, any nonzero value just marks a pass as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, yet every id reports success and the value is discarded.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, turning hasPendingBindings
            // false until invalidateAll is called again.
            this.dirtyFlags = 0;
        }
    }
}
