/*
 * Data binding for a KYC layout with cancel and check icons, a confirm button and two text views.
 * The constructor pulls six views from the root and creates one click listener; a full rebind sets
 * the two fixed drawables and attaches that listener to confirmButton. A click is routed through
 * _internalCallbackOnClick to the current view model's navigator. The dirty flags shared by
 * setters and executeBindings are changed only inside synchronized blocks once the object is
 * built.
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

import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.transactions.kyc_verifications.KycVerificationsStatusViewModel;

public final class KycActionsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 marks a view-model change and bit 2 a full invalidation; the starting value -1 has all
     * bits set.
     */
    private long dirtyFlags = -1;
    private Button confirmButton;
    private ImageView cancelIcon;
    private ImageView checkIcon;
    private final ConstraintLayout rootLayout;
    private CustomBoldTextView titleText;
    private CustomBoldTextView messageText;
    private KycVerificationsStatusViewModel viewModel;
    private final View.OnClickListener onConfirmClickListener;

    static {
        // tv_header and tv_msg go to slots 4 and 5; slots 0 to 3 are the views whose tags the
        // constructor clears.
        VIEW_IDS.put(com.talvaro.R.id.tv_header, 4);
        VIEW_IDS.put(com.talvaro.R.id.tv_msg, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; other ids return false.
        if (58 == variableId) {
            setViewModel((KycVerificationsStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(@Nullable KycVerificationsStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Signals property 58 and asks for a rebind, though executeBindings applies nothing when
        // only bit 1 is set.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public KycActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        this.cancelIcon = (ImageView) bindings[1];
        this.cancelIcon.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomBoldTextView) bindings[4];
        this.messageText = (CustomBoldTextView) bindings[5];
        setRootTag(root);
        // This is the only listener, source id 1, so the callback never needs to switch on
        // sourceId.
        this.onConfirmClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, the bit that executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after a full invalidation or from the initial -1 state.
        if ((dirtyFlags & 2) != 0) {
            this.confirmButton.setOnClickListener(this.onConfirmClickListener);
            this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, com.talvaro.R.drawable.ic_cancel));
            this.checkIcon.setImageDrawable(getDrawableFromResource(this.checkIcon, com.talvaro.R.drawable.checked_green));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time; without one the click does nothing, and any
        // Throwable from the navigator call is discarded.
        KycVerificationsStatusViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            try {
                // The confirm click invokes the navigator's cancel method.
                viewModel.getNavigator().cancel();
            } catch (Throwable th) {
            }
        }
    }
}
