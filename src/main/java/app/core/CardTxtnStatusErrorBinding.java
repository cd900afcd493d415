/*
 * Data binding for an error card. The constructor pulls the root, the cancel icon and the message
 * view out of the layout, creates the click listener and schedules a first bind. executeBindings
 * takes and clears the dirty flags under the object lock and, on a full invalidation, gives the
 * cancel icon its listener and drawable. A click then reads the stored view model and calls
 * onCancel on its navigator.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.transactions.addmoney.txtn_status.TxtnStatusViewModel;

public final class CardTxtnStatusErrorBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Views found by id, mapped to their index in the array from mapBindings; slots 0 and 1 come
     * from binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.tv_msg, 2);
    }
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private TxtnStatusViewModel viewModel;
    // views
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomTextView tvMessage;
    
    public CardTxtnStatusErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.cancelIcon = (ImageView) bindings[1];
        this.cancelIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage = (CustomTextView) bindings[2];
        setRootTag(root);
        // listeners
        cancelClickListener = new OnClickListener(this, 1);
        // Must follow creation of the listener, since the first bind attaches it to the icon.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value, so only flag 0x2, the model-independent bindings,
            // is pending.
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
    
    /**
     * Only id 58 is accepted; any other id returns false and changes nothing. Storing the model
     * raises flag 0x1 and asks for a rebind, but no view reads the model, so it matters only when
     * the icon is clicked.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58: binding variable id of the view model
        if (58 == variableId) {
            this.viewModel = (TxtnStatusViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * No observable fields are registered, so this never marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing under the lock keeps flags raised while the bind runs for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and drawable do not depend on the model, so they are set only on a full
        // invalidation and not when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelIcon.setOnClickListener(cancelClickListener);
            this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, com.talvaro.R.drawable.ic_cancel));
        }
    }
    
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        
        // With no view model a click does nothing; any exception from the navigator or its cast is
        // caught and dropped.
        if (viewModelJavaLangObjectNull) {
            try {
                ((TxtnStatusNavigator) viewModel.getNavigator()).onCancel();
            } catch (Throwable e) {
                // failures of the navigator are ignored
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
