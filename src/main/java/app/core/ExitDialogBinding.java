/*
 * Binds the exit dialog layout to fields for its title, message, exit and cancel texts. It has no
 * variables or observed fields, so a bind only clears the dirty flag. The constructor maps the
 * views and calls invalidateAll, which marks the binding dirty and requests a rebind;
 * executeBindings then resets the flags to zero.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class ExitDialogBinding extends ViewDataBinding {

    /**
     * Maps the four view ids to bindings-array slots 1 to 4; slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.tv_exit, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    @NonNull
    public final CustomTextView cancelText;
    @NonNull
    public final CustomTextView exitText;
    /**
     * Starts at -1, with all bits set, until invalidateAll sets 0x1; any non-zero value makes
     * hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private CustomTextView messageText;
    @NonNull
    private CustomMediumTextView titleText;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ExitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (CustomTextView) bindings[4];
        this.exitText = (CustomTextView) bindings[3];
        this.messageText = (CustomTextView) bindings[2];
        this.titleText = (CustomMediumTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet every id is reported as accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so nothing here ever
        // marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
