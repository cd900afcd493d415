/*
 * Binds a pending-status layout of seven views in which the cancel icon is the only interactive
 * element. A rebind with bit 0x2 set attaches one click listener and the icon drawable. The texts
 * and the progress bar are looked up, but this class never writes to them. Clicking calls
 * closeScreen on the bound view model's navigator, discards any Throwable, and does nothing while
 * no view model is set.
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
import android.widget.ProgressBar;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.transactions.withdrawmoney.paytm_txtn_status.PaytmTxtnStatusViewModel;

public final class PaytmPendingStatusBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Slots 2 to 6, covering the header, status texts and progress bar, are found by id. Slots 0
     * and 1 are the tagged root and cancel icon.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_bank_status, 3);
        sViewsWithIds.put(R.id.tv_upi_id, 4);
        sViewsWithIds.put(R.id.progerss_bar, 5);
        sViewsWithIds.put(R.id.tv_status_amount, 6);
    }
    // views
    @NonNull
    public final CustomTextView upiIdText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private ImageView cancelIcon;
    @NonNull
    private CustomBoldTextView headerText;
    @NonNull
    private CustomTextView bankStatusText;
    @NonNull
    private ProgressBar progressBar;
    @Nullable
    private PaytmTxtnStatusViewModel viewModel;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private CustomTextView statusAmountText;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The constructor's call to
     * invalidateAll replaces the starting -1 with 2.
     */
    private long dirtyFlags = -1L;

    public PaytmPendingStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots, indices 0 to 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.cancelIcon = (ImageView) bindings[1];
        this.cancelIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.bankStatusText = (CustomTextView) bindings[3];
        this.headerText = (CustomBoldTextView) bindings[2];
        this.statusAmountText = (CustomTextView) bindings[6];
        this.upiIdText = (CustomTextView) bindings[4];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0x2, so the next pass does the full setup.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Other ids return false.
        if (58 == variableId) {
            this.viewModel = (PaytmTxtnStatusViewModel) variable;
            synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so concurrent bits are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A view model change alone (bit 0x1) does not re-enter this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelIcon.setOnClickListener(clickListener);
            this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, R.drawable.ic_cancel));
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelCloseClick = true;
        // The field is read once, so the null check and the call use the same object.
        PaytmTxtnStatusViewModel viewModel_ = viewModel;
        // viewModel != null
        viewModelCloseClick = (viewModel_) != null;
        if (viewModelCloseClick) {
            // Any Throwable, including a failed navigator cast, is caught and ignored.
            try {
                ((PaytmStatusNavigator)viewModel_.getNavigator()).closeScreen();

            } catch (Throwable noName1) {

            }
        }
    }
}
