/*
 * Data binding for a load-more row: the constructor maps the root LinearLayout and the
 * progress_load_more bar, then marks itself dirty. It binds no variables or observable fields, so
 * executeBindings only clears the dirty flags and never changes a view.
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

public final class LoadMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;
    private ProgressBar progressBar;
    private final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(com.talvaro.R.id.progress_load_more, 1);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public LoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, VIEW_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the progress bar is located through VIEW_IDS.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever sets.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
