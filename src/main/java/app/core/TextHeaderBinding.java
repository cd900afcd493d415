/*
 * Data binding for a header layout with a title, a subtitle and a create-button text view. The
 * views are located once at construction but kept private with no getters. Because the layout
 * declares no variables, the binding only tracks whether a rebind is pending.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvaro.R;

public final class TextHeaderBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 3 of the bindings array; slot 0 is the LinearLayout root.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHeaderText, 1);
        sViewsWithIds.put(R.id.tvSubHeaderText, 2);
        sViewsWithIds.put(R.id.tvBtnCreate, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private TextView createButton;
    @NonNull
    private TextView headerText;
    @NonNull
    private TextView subHeaderText;
    /**
     * A nonzero value means a rebind is pending; invalidateAll sets it to 1, and executeBindings
     * resets it to 0 without touching any view.
     */
    private long mDirtyFlags = -1;

    public TextHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createButton = (TextView) bindings[3];
        this.headerText = (TextView) bindings[1];
        this.subHeaderText = (TextView) bindings[2];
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
        // Returns true for every id, so callers see any variable as accepted even though it is
        // dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
