/*
 * Binds a confirmation dialog layout holding a title, a message, an exit and a cancel text view,
 * and exposes the exit and cancel views to callers. The binding has no variables or observed
 * fields, so its only state is a dirty flag. The constructor marks that flag and requests a
 * rebind, and executeBindings just clears it.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public final class ConfirmDialogBinding extends ViewDataBinding {
    
    /**
     * Maps each child view id to its slot in the array built by mapBindings; slot 0 is reserved
     * for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.tv_title, 1);
        sViewsWithIds.put(com.talvaro.R.id.tv_msg, 2);
        sViewsWithIds.put(com.talvaro.R.id.tv_exit, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_cancel, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView tvCancel;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView tvExit;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvMsg;
    @NonNull
    private com.talvaro.ui.custom.CustomMediumTextView tvTitle;
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into five slots, the root plus the four mapped views, so the casts
        // below must use the same indices as the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel = (com.talvaro.fantasy.customView.CustomTextView) bindings[4];
        this.tvExit = (com.talvaro.fantasy.customView.CustomTextView) bindings[3];
        this.tvMsg = (com.talvaro.fantasy.customView.CustomTextView) bindings[2];
        this.tvTitle = (com.talvaro.ui.custom.CustomMediumTextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written under this object's monitor because invalidation and
        // execution may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is pending; it stays true until executeBindings resets
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
