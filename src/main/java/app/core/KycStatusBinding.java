/*
 * Binds a layout made of a root ConstraintLayout and one CardView, and accepts a view model
 * through setVariable. executeBindings only clears the dirty flags, so binding sets no view
 * content. Callers work with the card through the public statusCard field.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.transactions.kyc_verifications.KycVerificationsStatusViewModel;

public final class KycStatusBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView statusCard;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Set to -1 so every bit is pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    /**
     * Stored by setVariable for id 58.
     */
    @Nullable
    private KycVerificationsStatusViewModel viewModel;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card is found by id at slot 1, after the root at slot 0.
        sViewsWithIds = new SparseIntArray();

        // cv_txtn_status
        sViewsWithIds.put(R.id.cv_txtn_status, 1);
    }

    public KycStatusBinding(@NonNull final DataBindingComponent bindingComponent,
                            @NonNull final View view) {
        super(bindingComponent, view, 0);
        // Returns 2 slots: the root at 0 and the card at 1.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        this.statusCard = (CardView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This bit is set and a pass is requested, but executeBindings only resets it.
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

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted. A non-null object of another type makes the cast throw
        // ClassCastException. Storing it marks no dirty bit.
        if (58 == variableId) {
            this.viewModel = (KycVerificationsStatusViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
                                          final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every pending bit without touching any view, so hasPendingBindings becomes
            // false after one pass.
            mDirtyFlags = 0;
        }
    }
}
