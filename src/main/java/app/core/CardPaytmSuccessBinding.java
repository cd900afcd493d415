/*
 * Binds the confirmation card layout to a view model. The constructor finds twelve views under the
 * inflated root, and each full rebind installs two click listeners and two icon drawables. The
 * close icon and the done button share one callback method. It tells them apart by the source id
 * given to each OnClickListener, and both forward to the navigator of the bound view model.
 * Setters and executeBindings communicate through a dirty-flag word guarded by the instance lock:
 * setters raise bits and request a rebind, and executeBindings takes the bits and clears them
 * before acting.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.transactions.withdrawmoney.paytm_txtn_status.PaytmTxtnStatusViewModel;

import nl.dionsegijn.konfetti.KonfettiView;

public final class CardPaytmSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the array returned by mapBindings. Slots 4 to 11 are filled
     * through these ids, while slots 0 to 3 are the tagged views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_associated_account_name, 5);
        sViewsWithIds.put(R.id.tv_status_amount, 6);
        sViewsWithIds.put(R.id.tv_ll, 7);
        sViewsWithIds.put(R.id.tv_common_reasons, 8);
        sViewsWithIds.put(R.id.tv_paytm_reasons, 9);
        sViewsWithIds.put(R.id.tv_paytm_reasons_text, 10);
        sViewsWithIds.put(R.id.viewKonfetti, 11);
    }
    // views
    @NonNull
    public final CustomBoldTextView amountText;
    @NonNull
    public final CustomTextView paytmReasonsDetailText;
    @NonNull
    public final CustomTextView paytmReasonsText;
    @NonNull
    public final CustomBoldTextView statusAmountText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private Button doneButton;
    @NonNull
    private ImageView closeIcon;
    @NonNull
    private ImageView checkIcon;

    @Nullable
    private PaytmTxtnStatusViewModel viewModel;
    @NonNull
    public final CustomTextView accountNameText;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @NonNull
    private CustomTextView reasonsText;
    @NonNull
    private LinearLayout reasonsLayout;
    @NonNull
    public final KonfettiView confettiView;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full rebind. The starting value -1 has
     * every bit set, but the constructor's call to invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public CardPaytmSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, covering indices 0 to 11 as read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        this.doneButton = (Button) bindings[3];
        // The tag only served to locate this view during mapBindings, so it is cleared once the
        // view has been found.
        this.doneButton.setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (CustomBoldTextView) bindings[4];
        this.accountNameText = (CustomTextView) bindings[5];
        this.reasonsText = (CustomTextView) bindings[8];
        this.reasonsLayout = (LinearLayout) bindings[7];
        this.paytmReasonsText = (CustomTextView) bindings[9];
        this.paytmReasonsDetailText = (CustomTextView) bindings[10];
        this.statusAmountText = (CustomBoldTextView) bindings[6];
        this.confettiView = (KonfettiView) bindings[11];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        secondClickListener = new OnClickListener(this, 2);
        // The source ids 1 and 2 are what _internalCallbackOnClick switches on. The close icon
        // gets id 1 and the done button gets id 2, as wired in executeBindings.
        firstClickListener = new OnClickListener(this, 1);
        // Schedules the first rebind, which is the pass that installs the listeners and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any pending 0x1 bit is dropped; a full
            // rebind with 0x2 covers it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, which holds from construction until the
        // first executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Any other id leaves the state untouched and returns
        // false.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits that another thread raises
            // during this pass stay set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 triggers work. A setVariable call alone (bit 0x1) re-applies nothing here,
        // because the listeners read the view model at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {
            this.doneButton.setOnClickListener(secondClickListener);
            this.closeIcon.setOnClickListener(firstClickListener);
            this.closeIcon.setImageDrawable(getDrawableFromResource(this.closeIcon, R.drawable.ic_cancel));
            this.checkIcon.setImageDrawable(getDrawableFromResource(this.checkIcon, R.drawable.checked_green));
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelDoneClick = true;
        // The field is read once, so the null check and the call below see the same object even if
        // setVariable runs in between.
        PaytmTxtnStatusViewModel viewModel_ = viewModel;
        switch (sourceId) {
            // Source id 1 comes from the close icon.
            case 1: {
                // viewModel != null
                viewModelDoneClick = (viewModel_) != null;
                if (viewModelDoneClick) {
                    // Any Throwable from the navigator call, including a failed cast, is caught
                    // and ignored, so a click never propagates an exception.
                    try {
                        ((PaytmStatusNavigator)viewModel_.getNavigator()).closeScreen();

                    } catch (Throwable noName1) {

                    }
                }
                break;
            }
            // Source id 2 comes from the done button. It uses the same null check and the same
            // swallow-all handling as case 1.
            case 2: {
                // viewModel != null
                viewModelDoneClick = (viewModel_) != null;
                if (viewModelDoneClick) {
                    try {
                        ((PaytmStatusNavigator)viewModel_.getNavigator()).finishWithDashboard();

                    } catch (Throwable noName1) {

                    }
                }
                break;
            }
        }
    }
}
