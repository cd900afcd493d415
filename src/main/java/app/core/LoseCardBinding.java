/*
 * Binds a layout that is a single LinearLayout root with no tagged or id-mapped children, and
 * accepts a LoseCardModel through setVariable. executeBindings only clears the pending flags, so
 * this class sets no view content itself.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.talvaro.ui.qp_quiz.qp_champ_detail.lose_card.LoseCardModel;

public final class LoseCardBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    private LoseCardModel loseCardModel;
    
    private long mDirtyFlags = -1;
    
    public LoseCardBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        super(bindingComponent, view, 0);
        // Returns one slot, the root. The id map is null because no child is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, view, 1, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag string on the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2. executeBindings clears this bit without testing it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted, and any non-null object that is not a LoseCardModel makes the
        // cast throw. Storing the model marks no dirty bit and requests no rebind.
        if (58 == variableId) {
            this.loseCardModel = (LoseCardModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a pass does, so hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
