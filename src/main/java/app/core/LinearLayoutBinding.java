/*
 * Binds a layout whose only bound view is its LinearLayout root. It has no variables and no
 * observables, so its methods only keep the dirty-flag bookkeeping that ViewDataBinding expects.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class LinearLayoutBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Dirty flag.
    private   long mDirtyFlags = -1;

    public LinearLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is the root LinearLayout, with no id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 so a rebind is requested and hasPendingBindings reports true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only resets the bits; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
