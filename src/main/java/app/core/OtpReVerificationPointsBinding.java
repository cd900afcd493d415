/*
 * Binds a layout of six views, with a close icon, one action button and three texts, to a view
 * model. Setters raise dirty bits under the instance lock and request a rebind. executeBindings
 * takes and clears those bits, and with bit 0x2 set it installs both listeners and the close icon
 * drawable. The close icon (source id 1) calls the navigator's showForgotPassword, while the
 * action button (source id 2) calls requestSmsPermissions on the view model itself. Both clicks
 * are ignored while no view model is set.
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

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.login.otp.otp_reverification.OTPReVerificationStatusViewModel;

public final class OtpReVerificationPointsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three text views fill slots 3 to 5 by id. Slots 0 to 2 are the tagged root, close
        // icon and action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.tv_msg_points, 5);
    }
    // views
    @NonNull
    public final Button actionButton;
    /**
     * Despite its name, this listener, with source id 1, is attached to the close icon.
     * secondaryClickListener, with id 2, goes to the action button.
     */
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private OTPReVerificationStatusViewModel viewModel;
    @NonNull
    private CustomBoldTextView headerText;
    @Nullable
    private final View.OnClickListener secondaryClickListener;
    @NonNull
    private CustomTextView messageText;
    @NonNull
    private ImageView closeIcon;
    @NonNull
    public final CustomTextView pointsText;
    @NonNull
    private ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The constructor's call to
     * invalidateAll replaces the starting -1 with 2.
     */
    private long dirtyFlags = -1L;

    public OtpReVerificationPointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots, indices 0 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (CustomBoldTextView) bindings[3];
        this.messageText = (CustomTextView) bindings[4];
        this.pointsText = (CustomTextView) bindings[5];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // listeners
        primaryClickListener = new OnClickListener(this, 1);
        secondaryClickListener = new OnClickListener(this, 2);
        // Schedules the first pass that installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0x2, discarding any pending 0x1.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 58 is accepted. Other ids return false and change nothing.
        if (58 == variableId) {
            this.viewModel = (OTPReVerificationStatusViewModel) variable;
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
            // The flags are copied and cleared in one locked step, so bits raised during the pass
            // are kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind re-installs the listeners. A view model change alone (bit 0x1) does
        // nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(secondaryClickListener);
            this.closeIcon.setOnClickListener(primaryClickListener);
            this.closeIcon.setImageDrawable(getDrawableFromResource(this.closeIcon, R.drawable.ic_cancel));
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelForgotPassword = true;
        // The field is read once, so a concurrent setVariable cannot swap the object between the
        // check and the call.
        OTPReVerificationStatusViewModel viewModel_ = viewModel;
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelForgotPassword = (viewModel_) != null;
                // This call has no try block, so a failed cast or a throw from the navigator
                // propagates from the click.
                if (viewModelForgotPassword) {
                    ((LoginNavigator) viewModel_.getNavigator()).showForgotPassword();

                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelForgotPassword = (viewModel_) != null;
                if (viewModelForgotPassword) {
                    // Goes straight to the view model rather than through its navigator.
                    viewModel_.requestSmsPermissions();

                }
                break;
            }
        }
    }
}
