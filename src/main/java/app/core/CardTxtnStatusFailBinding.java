/*
 * Binds a transaction-failure card layout. The constructor finds eight views, creates one click
 * listener and marks everything dirty, and executeBindings then loads the cancel drawables and
 * attaches that listener to ivCancel. setVariable stores the view model, but it is read only when
 * the cancel icon is clicked, and its navigator is then told the card is done. dirtyFlags, guarded
 * by synchronizing on this, records what still needs rebinding between these calls.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.ui.transactions.addmoney.txtn_status.TxtnStatusViewModel;

public final class CardTxtnStatusFailBinding extends ViewDataBinding implements OnClickListener.Listener {

    // view ids without binding expressions, mapped to their binding indexes
    @Nullable
    private static final android.util.SparseIntArray viewIndexes;

    @NonNull
    public final android.widget.Button btnClose;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private android.widget.ImageView ivCancel;
    @NonNull
    private android.widget.ImageView ivStatus;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; the initial -1 counts as pending
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private com.talvaro.ui.custom.CustomBoldTextView tvHeader;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView tvMsg;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView tvMsg2;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvStatusAmount;
    @Nullable
    private TxtnStatusViewModel viewModel;

    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.talvaro.R.id.tv_header, 3);
        viewIndexes.put(com.talvaro.R.id.tv_msg, 4);
        viewIndexes.put(com.talvaro.R.id.tv_msg2, 5);
        viewIndexes.put(com.talvaro.R.id.btn_close, 6);
        viewIndexes.put(com.talvaro.R.id.tv_status_amount, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, which loses nothing
            // because executeBindings never tests 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted and stored as the view model; any other id returns false so the
        // caller knows the variable was not taken.
        if (58 == variableId) {
            this.viewModel = (TxtnStatusViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed, matching the 0 observed-field count passed
        // to super.
        return false;
    }

    public CardTxtnStatusFailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Fills eight slots: 0 to 2 come from binding tags on the root and the two image views,
        // and 3 to 7 come through viewIndexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, viewIndexes);
        this.btnClose = (android.widget.Button) bindings[6];
        this.ivCancel = (android.widget.ImageView) bindings[1];
        this.ivCancel.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[2];
        this.ivStatus.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeader = (com.talvaro.ui.custom.CustomBoldTextView) bindings[3];
        this.tvMsg = (com.talvaro.fantasy.customView.CustomTextView) bindings[4];
        this.tvMsg2 = (com.talvaro.fantasy.customView.CustomTextView) bindings[5];
        this.tvStatusAmount = (com.talvaro.fantasy.customView.CustomTextView) bindings[7];
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x2 and schedules the first pass that sets the drawables
        // and the listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set by another thread during this pass
        // survives for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivCancelAndroidDrawableIcCancel = null;
        android.graphics.drawable.Drawable ivStatusAndroidDrawableCancel = null;

        // Both blocks run only on a full invalidate; with only 0x1 set, as after setVariable, the
        // views stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {


                ivCancelAndroidDrawableIcCancel = getDrawableFromResource(this.ivCancel, com.talvaro.R.drawable.ic_cancel);
                ivStatusAndroidDrawableCancel = getDrawableFromResource(this.ivStatus, com.talvaro.R.drawable.cancel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCancel.setOnClickListener(this.clickListener);
            this.ivCancel.setImageDrawable(ivCancelAndroidDrawableIcCancel);
            this.ivStatus.setImageDrawable(ivStatusAndroidDrawableCancel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TxtnStatusViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing; otherwise its navigator is cast to
        // DoneListener and onDone is called.
        if (viewModelJavaLangObjectNull) {


            try {
                ((DoneListener) viewModel.getNavigator()).onDone();
            } catch (Throwable e) {
            }
        }
    }
}
