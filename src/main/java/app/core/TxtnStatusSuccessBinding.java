/*
 * Binds the transaction status success layout to a TxtnStatusViewModel, holding seven views
 * including a confetti view that this class exposes but never updates. Construction maps the
 * views, creates the click listener and marks bit 0x2 dirty; the next binding pass gives the first
 * image the ic_cancel drawable plus that listener and the second the checked_green drawable. A
 * click is routed through _internalCallbackOnClick to the current view model's navigator as a
 * DoneListener.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvaro.ui.transactions.addmoney.txtn_status.TxtnStatusViewModel;

public final class TxtnStatusSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Header, amount text, close button and confetti view take slots 3 to 6; the root and both
     * images fill slots 0 to 2 without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.tv_header, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_status_amount, 4);
        sViewsWithIds.put(com.talvaro.R.id.btn_close, 5);
        sViewsWithIds.put(com.talvaro.R.id.viewKonfetti, 6);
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
    public final com.talvaro.ui.custom.CustomBoldTextView headerText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView statusAmountText;
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView confettiView;
    // variables
    @Nullable
    private TxtnStatusViewModel viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public TxtnStatusSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count, one more than the highest index, 6, used by the confetti view
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.Button) bindings[5];
        this.successIcon = (android.widget.ImageView) bindings[1];
        this.successIcon.setTag(null);
        this.failureIcon = (android.widget.ImageView) bindings[2];
        this.failureIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (com.talvaro.ui.custom.CustomBoldTextView) bindings[3];
        this.statusAmountText = (com.talvaro.fantasy.customView.CustomTextView) bindings[4];
        this.confettiView = (nl.dionsegijn.konfetti.KonfettiView) bindings[6];
        setRootTag(root);
        // listeners
        closeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value, leaving only the bit that
                // triggers drawable and listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x1 alone, which executeBindings does not
            // act on.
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
            // Wrong-typed non-null values make this cast throw; other ids fall through and return
            // false.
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
            // Taking and clearing the bits together under the lock keeps a change made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A view model change (0x1) alone leaves the views untouched, since the click callback
        // reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.successIcon.setOnClickListener(closeClickListener);
            this.successIcon.setImageDrawable(getDrawableFromResource(this.successIcon, com.talvaro.R.drawable.ic_cancel));
            this.failureIcon.setImageDrawable(getDrawableFromResource(this.failureIcon, com.talvaro.R.drawable.checked_green));
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talvaro.ui.transactions.addmoney.txtn_status.TxtnStatusViewModel viewModel = this.viewModel;


        // Reading the field once keeps the null check and the navigator call on the same view
        // model; a null view model makes the click a no-op.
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
