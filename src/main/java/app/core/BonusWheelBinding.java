/*
 * Binds a bonus wheel layout to a BonusWheelViewModel through the Android data binding base class.
 * The layout holds a root RelativeLayout and a FrameLayout for spin results. The constructor maps
 * the views, marks everything dirty and asks for a rebind. executeBindings then only clears the
 * dirty flags, because no view value here is read from the view model.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.ui.daily_reward.BonusWheelViewModel;

public final class BonusWheelBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private FrameLayout spinWinContainer;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;
    @Nullable
    private BonusWheelViewModel mViewModel;

    public BonusWheelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two binding slots are used: slot 0 is the tagged root, and slot 1 is filled through
        // sViewsWithIds, which maps the spin container id to 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        spinWinContainer = (FrameLayout) bindings[1];
        rootLayout = (RelativeLayout) bindings[0];
        // The root was found through its binding tag, so that tag is cleared once mapping is done.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value this binding sets; any nonzero value makes
            // hasPendingBindings return true until executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted. It stores the view model without touching the dirty
        // flags or requesting a rebind, and any other id returns false.
        if (9 == variableId) {
            mViewModel = (BonusWheelViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frml_spin_win_container, 1);
    }
}
