/*
 * Binds a layout holding one RecyclerView inside a ConstraintLayout root and exposes the list as
 * liveList for outside code to fill. A view model can be handed in through setVariable, but no
 * view reads it, and executeBindings only clears the dirty bits.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public final class QPRefrralBinding extends android.databinding.ViewDataBinding
  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.recyclerViewlive, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView liveList;
    @NonNull
    private final ConstraintLayout rootLayout;

    // variables
    @Nullable
    private com.talvaro.ui.qp_refrral.QPRefrralViewModel viewModel;

    public QPRefrralBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two slots: the root at 0, which is not in the id map, and the list at 1 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.liveList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The bit only keeps hasPendingBindings true until the next pass, which tests no
                // bit.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 takes the view model; it is only stored, with no dirty bit set and no
        // rebind requested. Other ids return false.
        if (30 == variableId) {
            this.viewModel = (com.talvaro.ui.qp_refrral.QPRefrralViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is the whole pass; it makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
