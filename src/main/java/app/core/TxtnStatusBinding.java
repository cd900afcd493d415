/*
 * Data binding for a transaction status layout whose root is a ConstraintLayout containing one
 * card view. It accepts a PaytmTxtnStatusViewModel under variable id 58. setVariable only stores
 * that model and marks nothing dirty, and executeBindings only clears the flags, so no view
 * content is written from the model. The dirty flags exist so hasPendingBindings reports true from
 * construction until the first binding pass.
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
import com.talvaro.ui.transactions.withdrawmoney.paytm_txtn_status.PaytmTxtnStatusViewModel;

public final class TxtnStatusBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final CardView cardView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private PaytmTxtnStatusViewModel viewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cv_txtn_status, 1);
    }

    public TxtnStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the card view at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewIdMap);
        this.cardView = (CardView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public
    final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public
    final boolean hasPendingBindings() {
        synchronized (this) {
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
        // 58 is the only id accepted; others return false. A value of another type makes the cast
        // throw.
        if (58 == variableId) {
            this.viewModel = (PaytmTxtnStatusViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public
    final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never require a rebind.
        return false;
    }

    @Override
    public
    final void executeBindings() {
        // Clearing the flags under the lock is the whole binding pass, and after it
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
