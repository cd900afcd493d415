/*
 * Binds the transaction status error layout to a TxtnStatusViewModel. The constructor collects
 * eight views from the inflated root, then invalidateAll marks bit 0x2 dirty and requests a
 * rebind. executeBindings later takes the dirty bits under the object lock, sets both image
 * drawables and attaches the click listener to the first image. A click comes back through
 * _internalCallbackOnClick, which reads the view model stored by setVariable and calls onDone on
 * its navigator as a DoneListener. Bit 0x1 only records a view model change.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvaro.ui.transactions.addmoney.txtn_status.TxtnStatusViewModel;

public final class TxtnStatusErrorBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 through 7 of the bindings array; the root and the two images
     * in slots 0 to 2 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.tv_header, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_msg, 4);
        sViewsWithIds.put(com.talvaro.R.id.tv_msg2, 5);
        sViewsWithIds.put(com.talvaro.R.id.btn_close, 6);
        sViewsWithIds.put(com.talvaro.R.id.tv_status_amount, 7);
    }
    // views
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private android.widget.ImageView successIcon;
    @NonNull
    private android.widget.ImageView failureIcon;
    @NonNull
    private com.talvaro.ui.custom.CustomBoldTextView headerText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView messageText;
    @NonNull
    public final com.talvaro.ui.custom.CustomMediumTextView messageSubText;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView statusAmountText;
    // variables
    @Nullable
    private TxtnStatusViewModel viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public TxtnStatusErrorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots, indices 0 to 7, so each cast below depends on its index matching
        // the map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.Button) bindings[6];
        this.successIcon = (android.widget.ImageView) bindings[1];
        this.successIcon.setTag(null);
        this.failureIcon = (android.widget.ImageView) bindings[2];
        this.failureIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (com.talvaro.ui.custom.CustomBoldTextView) bindings[3];
        this.messageText = (com.talvaro.fantasy.customView.CustomTextView) bindings[4];
        this.messageSubText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[5];
        this.statusAmountText = (com.talvaro.fantasy.customView.CustomTextView) bindings[7];
        setRootTag(root);
        // listeners
        closeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the initial all-ones value with only the bit
                // executeBindings acts on and dropping any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a view model change alone (0x1) reports pending bindings even
            // though executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the binding variable id of the view model
        if (58 == variableId) {
            // A non-null value of another type makes this cast throw; for any other id nothing is
            // stored and false tells the caller the variable is not used here.
            this.viewModel = (TxtnStatusViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a concurrent setVariable or
            // invalidateAll land in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 is acted on; a new view model needs no view update because the click callback
        // reads the field when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.successIcon.setOnClickListener(closeClickListener);
            this.successIcon.setImageDrawable(getDrawableFromResource(this.successIcon, com.talvaro.R.drawable.ic_cancel));
            this.failureIcon.setImageDrawable(getDrawableFromResource(this.failureIcon, com.talvaro.R.drawable.ic_warning));
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talvaro.ui.transactions.addmoney.txtn_status.TxtnStatusViewModel viewModel = this.viewModel;


        // The field is copied to a local first so a concurrent setVariable cannot swap it between
        // this null check and the call; with no view model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            try {
                ((DoneListener) viewModel
                    .getNavigator()
                ).onDone();
            } catch (java.lang.Throwable __throwable) {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
