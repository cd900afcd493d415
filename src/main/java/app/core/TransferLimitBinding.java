/*
 * Data binding for a row layout: the constructor takes the root, three text views and a divider
 * from the bindings array, and setVariable stores a Limits value. invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings then only clears the flags, writing nothing to
 * the views.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public final class TransferLimitBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the table fills
        // slots 1 to 4.
        sViewsWithIds.put(com.talvaro.R.id.tvName, 1);
        sViewsWithIds.put(com.talvaro.R.id.tvMin, 2);
        sViewsWithIds.put(com.talvaro.R.id.tvMax, 3);
        sViewsWithIds.put(com.talvaro.R.id.div, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private android.view.View divider;
    @NonNull
    public final com.talvaro.ui.custom.CustomMediumTextView maxText;
    @NonNull
    public final com.talvaro.ui.custom.CustomMediumTextView minText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView nameText;
    // variables
    @Nullable
    private com.talvaro.data.model.responses.TransferInfoResponse.Limits mLimits;

    public TransferLimitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 5 sizes the array for the root plus the four ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.divider = (android.view.View) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.maxText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[3];
        this.minText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[2];
        this.nameText = (com.talvaro.fantasy.customView.CustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Only id 47 is accepted, and the value is stored without setting a dirty flag or
        // requesting a rebind; any other id returns false.
        if (47 == variableId) {
            this.mLimits = (com.talvaro.data.model.responses.TransferInfoResponse.Limits) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no field change is reported as
        // needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static TransferLimitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
        // The layout is inflated without attaching to root, and DataBindingUtil returns the
        // binding built for it.
        return android.databinding.DataBindingUtil.<TransferLimitBinding>inflate(inflater, com.talvaro.R.layout.item_transfer_rules, root, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }

}
