/*
 * Holds the dashboard's root FrameLayout, ViewPager and BottomNavigationView, the last two found
 * through the id map and exposed as public fields for other code to set up. A DashBoardViewModel
 * can be stored through setVariable, but no view reads it and no observable is registered, so
 * executeBindings only clears the dirty bits.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talvaro.ui.dashboard.DashBoardViewModel;

public final class DashBoardBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the two view ids to slots 1 and 2 of the mapBindings array, which the constructor
        // reads as viewPager and navigationView.
        sViewsWithIds.put(com.talvaro.R.id.viewPager, 1);
        sViewsWithIds.put(com.talvaro.R.id.navigation, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.support.design.widget.BottomNavigationView navigationView;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private DashBoardViewModel viewModel;
    // Dirty flag.
    private   long mDirtyFlags = -1;

    public DashBoardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 0 means no observables are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationView = (android.support.design.widget.BottomNavigationView) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Sets 0x2 so hasPendingBindings reports true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 14 only stores the view model; no dirty bit is set and no rebind is requested, since
        // nothing binds from it.
        if (14 == variableId) {
            this.viewModel = (DashBoardViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is all a pass does; it changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
