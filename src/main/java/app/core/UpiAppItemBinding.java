/*
 * Binding class for the item_upi_apps row layout. It finds an icon and a name text view under a
 * RelativeLayout root and exposes both children publicly so callers can fill them. No variables or
 * expressions are bound, so executeBindings only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomLightTextView;

public final class UpiAppItemBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomLightTextView nameText;
    /**
     * Pending-rebind bits, guarded by this object's monitor. Only whether they are zero matters
     * here.
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public UpiAppItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until the constructor's invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        // Three slots, indexed by the numbers in viewIds. A cast that does not match the layout's
        // view type throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewIds);
        this.icon = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been captured.
        this.rootLayout.setTag(null);
        this.nameText = (CustomLightTextView) bindings[2];
        // Links the root view back to this binding, so the binding can be found again from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, but clearing the flag keeps hasPendingBindings
            // accurate.
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static UpiAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The row is not attached to root; root only supplies layout parameters, and the caller
        // adds the view.
        return (UpiAppItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_upi_apps, root, false, DataBindingUtil.getDefaultComponent());
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivIcon, 1);
        viewIds.put(R.id.tvName, 2);
    }
}
