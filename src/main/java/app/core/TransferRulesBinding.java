/*
 * Holds the views of a transfer-rules row layout: a root layout plus name and max text views found
 * by id. setVariable with id 47 stores a Limits object, but no method here reads it back.
 * executeBindings only clears the dirty bits and writes to no view. The public maxText and
 * nameText fields give direct access to the two texts.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.TransferInfoResponse;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class TransferRulesBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        // Both text views are mapped by id into slots 1 and 2 of the three-slot array; slot 0 is
        // the root layout.
        sViewsWithIds.put(R.id.tvMax, 2);
    }

    @NonNull
    public final CustomMediumTextView maxText;
    @NonNull
    public final CustomMediumTextView nameText;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private TransferInfoResponse.Limits limits;
    // status bits
    private long dirtyFlags = -1;

    public TransferRulesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxText = (CustomMediumTextView) bindings[2];
        this.nameText = (CustomMediumTextView) bindings[1];
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, which here only clears the bits.
        invalidateAll();
    }

    @NonNull
    public static TransferRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return DataBindingUtil.<TransferRulesBinding>inflate(inflater, R.layout.item_transfer_rules_bronze, root, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            // Only stores the value: no dirty bit is set, no property change is notified and no
            // rebind is requested.
            this.limits = (TransferInfoResponse.Limits) variable;
        } else {
            // Any other id is ignored and reported as not set by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits makes hasPendingBindings return false until invalidateAll sets 0x2
            // again.
            this.dirtyFlags = 0;
        }
    }
}
