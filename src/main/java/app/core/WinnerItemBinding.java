/*
 * Data binding for a recent-winner list row, inflated from recent_winner_view_holder. setWinner
 * stores the winner, raises flag 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and, when the winner changed or everything was invalidated, writes the cash
 * amount with a rupee prefix and the display text into the two text views.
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
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.WinnersResponse;
import com.talvaro.fantasy.customView.CustomTextView;

public final class WinnerItemBinding extends ViewDataBinding {
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Views found by id and put at the given slot; slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.iv_today_pic, 3);
        sViewsWithIds.put(com.talvaro.R.id.view_line_recent, 4);
    }
    
    @Nullable
    private WinnersResponse.Winner mWinner;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivTodayPic;
    @NonNull
    private CustomTextView tvCash;
    @NonNull
    private CustomTextView tvDisplayText;
    @NonNull
    public final View viewLine;
    
    public WinnerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the size of the bindings array, one slot for each view held below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.ivTodayPic = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCash = (CustomTextView) bindings[2];
        this.tvCash.setTag(null);
        this.tvDisplayText = (CustomTextView) bindings[1];
        this.tvDisplayText.setTag(null);
        this.viewLine = (View) bindings[4];
        setRootTag(root);
        // Schedules the first bind, so a row shows empty texts until a winner is set.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value, leaving only flag 0x2 pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Only id 45 is accepted and it goes through setWinner; other ids return false and change
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45: binding variable id of the winner
        if (45 == variableId) {
            setWinner((WinnersResponse.Winner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * The winner is stored before the flag is raised, so the bind that the flag triggers reads the
     * new value.
     */
    public final void setWinner(@Nullable WinnersResponse.Winner winner) {
        this.mWinner = winner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    
    /**
     * No observable fields are registered, so field changes never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so any raised during the bind survive for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // winner
        final WinnersResponse.Winner winner = mWinner;
        String _rupee = null;
        String tvValue = null;
        // 0x3 covers both a new winner and a full invalidation; a null winner leaves both texts
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // winner != null
            if (winner != null) {
                // read winner.totalCash
                _rupee = winner.totalCash;
                // read winner.displayText
                tvValue = winner.displayText;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // rupee sign followed by the cash amount
            final String rupee = _rupee != null ? "\u20b9".concat(_rupee) : "";
            // A cash value of 500 shows as ₹500; a null value shows an empty string rather than
            // the prefix alone.
            TextViewBindingAdapter.setText(this.tvCash, rupee);
            TextViewBindingAdapter.setText(this.tvDisplayText, tvValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): winner
        flag 1 (0x2L): null
    flag mapping end*/
    
    @NonNull
    public static WinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so the caller adds the row's view to its parent.
        return DataBindingUtil.inflate(inflater, com.talvaro.R.layout.recent_winner_view_holder, root, false, DataBindingUtil.getDefaultComponent());
    }
}
