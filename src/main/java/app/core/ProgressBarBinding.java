/*
 * Data binding for a layout whose root LinearLayout holds one ProgressBar and which has no
 * variables. The constructor maps both views and marks everything dirty. Binding then only clears
 * the pending flag, because no view values need updating.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

 public final class ProgressBarBinding extends ViewDataBinding  {

    @Nullable
    private static final  SparseIntArray viewIdIndexes;
    /**
     * Starts nonzero, with all bits set, so the binding already counts as pending during
     * construction.
     */
    private long pendingFlags = -1;
    @NonNull
    private final  LinearLayout rootLayout;
    @NonNull
    private  ProgressBar progressBar;

    static {
        viewIdIndexes = new SparseIntArray();
        // The progress bar goes to slot 1 of the mapped array, and slot 0 holds the root.
        viewIdIndexes.put(com.talvaro.R.id.progressBar1, 1);
    }

    public ProgressBarBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // The array has two slots, matching the root plus the one indexed view.
        Object[] objects = ViewDataBinding.mapBindings(component, view, 2, null, viewIdIndexes);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) objects[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (ProgressBarBinding.this) {
            // The single dirty bit stays set until executeBindings resets it, so
            // hasPendingBindings reports true in the meantime.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ProgressBarBinding.this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (ProgressBarBinding.this) {
            this.pendingFlags = 0L;
        }
    }
}
