/*
 * Binds a layout whose only tracked view is a FrameLayout root and holds a LoginViewModel set
 * through setVariable. The constructor maps the root, tags it and requests a first pass;
 * executeBindings writes nothing to the views and only clears the dirty flags.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.talvaro.ui.login.LoginViewModel;

public final class LoginBinding extends ViewDataBinding {
    
    @NonNull
    private FrameLayout rootLayout;
    /**
     * invalidateAll sets 0x2 and executeBindings clears every bit, so hasPendingBindings is true
     * only in between.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LoginViewModel viewModel;
    
    public LoginBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot and no id map: only the root is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; the model is stored without touching mDirtyFlags or
        // requesting a rebind, and any other id leaves it unchanged and returns false.
        if (24 == variableId) {
            this.viewModel = (LoginViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
}
