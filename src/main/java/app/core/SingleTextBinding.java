/*
 * Binds a layout whose root is a single CustomTextView and has no variables, so the binding work
 * only tracks whether a rebind is pending. The constructor maps one slot with no id table, keeps
 * that view as titleView, then marks everything dirty. invalidateAll sets the pending flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, all under the
 * instance lock.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.fantasy.customView.CustomTextView;

public final class SingleTextBinding extends ViewDataBinding {
    private long pendingFlags = -1L;
    @NonNull
    public final CustomTextView titleView;

    public SingleTextBinding(@NonNull DataBindingComponent component,
                             @NonNull View root) {
        super(component, root, 0);
        // With one slot and no id table, slot 0 is the root view itself, which is why it is cast
        // to the text view.
        Object[] binding = mapBindings(component, root, 1, null,
                null);
        this.titleView = (CustomTextView) binding[0];
        // Clears the root's tag once the view has been mapped.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(
            final int index, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
