/*
 * Binds one WinnersResponse.Winner to a row layout, showing its display text and its total cash
 * with a ₹ prefix. setWinner, or setVariable with id 62, stores the winner, sets a dirty bit and
 * requests a rebind. executeBindings then reads the flags and clears them under this object's lock
 * and writes both texts. The static inflate method builds the layout and binding together for use
 * in a list row.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.data.model.responses.WinnersResponse;

public final class YesterdayWinnerViewHolderBinding extends ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from view ids; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(com.talvaro.R.id.iv_user_yesterday_pic, 3);
        sViewsWithIds.put(com.talvaro.R.id.view_line_yesterday, 4);
    }

    @Nullable
    private WinnersResponse.Winner mWinner;
    @NonNull
    public final android.widget.ImageView userPicView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private com.talvaro.ui.custom.CustomTextView totalCashText;
    @NonNull
    private com.talvaro.ui.custom.CustomTextView displayTextView;
    @NonNull
    public final android.view.View yesterdayLineView;
    /**
     * Bit 0x1 means a new winner was set and 0x2 means a full rebind; invalidateAll replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public YesterdayWinnerViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects five views into slots 0 to 4, which the casts below index.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.userPicView = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalCashText = (com.talvaro.ui.custom.CustomTextView) bindings[2];
        this.totalCashText.setTag(null);
        this.displayTextView = (com.talvaro.ui.custom.CustomTextView) bindings[1];
        this.displayTextView.setTag(null);
        this.yesterdayLineView = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (62 == variableId) {
                // Routes through setWinner so the dirty bit and rebind request happen exactly as
                // for a direct call.
                setWinner((WinnersResponse.Winner) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null winner is accepted; executeBindings then writes an empty cash text and a null display
     * text.
     */
    public void setWinner(@Nullable WinnersResponse.Winner Winner) {
        this.mWinner = Winner;
        synchronized(this) {
            // Sets the winner bit under the lock, then requests a rebind outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvaro.data.model.responses.WinnersResponse.Winner winner = mWinner;
        java.lang.String stringFormatTotalCashWinnerTotalCashStringTotalCashJavaLangStringEmpty = null;
        java.lang.String winnerTotalCash = null;
        java.lang.String winnerDisplayText = null;
        // The mask 0x3 covers both the winner bit and the full-rebind bit, so either one
        // recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (winner != null) {
                    // read winner.totalCash
                    winnerTotalCash = winner.totalCash;
                    // read winner.displayText
                    winnerDisplayText = winner.displayText;
                }

                // read ("₹")+(totalCash)
                stringFormatTotalCashWinnerTotalCashStringTotalCashJavaLangStringEmpty = winnerTotalCash != null ? ("₹").concat(winnerTotalCash) : "";
        }
        // A winner with totalCash "250" shows "₹250"; a null totalCash shows an empty string
        // rather than the prefix alone.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalCashText, stringFormatTotalCashWinnerTotalCashStringTotalCashJavaLangStringEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.displayTextView, winnerDisplayText);
        }
    }

    @NonNull
    public static YesterdayWinnerViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
        // Passing false means the new row is not attached to root; the parent is used only for
        // layout parameters, and the caller adds the row.
        return android.databinding.DataBindingUtil.<YesterdayWinnerViewHolderBinding>inflate(inflater, com.talvaro.R.layout.yesterday_winner_view_holder, root, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}
