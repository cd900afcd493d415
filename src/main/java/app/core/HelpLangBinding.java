/*
 * Binds a view-holder layout that has a single text view. The constructor pulls the root and the
 * text view out of the inflated hierarchy through mapBindings, tags the root, then marks
 * everything dirty and asks for a rebind. No variable or observable feeds this binding, so
 * executeBindings only clears the dirty flag, and the text view is reached through the public
 * tabText field.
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

import com.talvaro.ui.custom.CustomTextView;

public final class HelpLangBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CustomTextView tabText;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets bit 0x1 and executeBindings resets it
     * to 0, so hasPendingBindings is true only between those two calls.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // Maps the text view's id to slot 1 of the array mapBindings returns; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(com.talvaro.R.id.tv_tabItem, 1);
    }
    
    public HelpLangBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are requested, and the casts below rely on the layout having a RelativeLayout
        // at the root and a CustomTextView under tv_tabItem; any other view type there throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabText = (CustomTextView) bindings[1];
        // Attaches this binding to the root view before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        // All reads and writes of mDirtyFlags go through this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HelpLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Inflates help_lang_viewholder with attachToParent false, so root only supplies layout
        // params and the caller must add the view itself.
        return DataBindingUtil.<HelpLangBinding>inflate(inflater, com.talvaro.R.layout.help_lang_viewholder, root, false, DataBindingUtil.getDefaultComponent());
    }
}
