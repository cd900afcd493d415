/*
 * Binds a dialog layout of seven views, including two buttons and two icons, to a view model.
 * Setters raise dirty bits under the instance lock and request a rebind. executeBindings takes and
 * clears those bits, and with bit 0x2 set it attaches both button listeners and sets both icon
 * drawables. The primary button (source id 1) asks the view model's navigator to show
 * forgot-password, and the secondary button (source id 2) asks it to show progress. Both do
 * nothing while no view model is set.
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

public final class OtpReVerificationBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Only the header and message texts are found by id, in slots 5 and 6. Slots 0 to 4 hold the
     * tagged root, icons and buttons.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private Button primaryButton;
    @Nullable
    private OTPReVerificationStatusViewModel viewModel;
    @NonNull
    private Button secondaryButton;
    @NonNull
    private CustomBoldTextView headerText;
    @NonNull
    private ImageView firstIcon;
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;
    @NonNull
    private CustomTextView messageText;
    @NonNull
    private ImageView secondIcon;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The constructor's call to
     * invalidateAll replaces the starting -1 with 2.
     */
    private long dirtyFlags = -1L;

    public OtpReVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots, indices 0 to 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.primaryButton = (Button) bindings[3];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[4];
        this.secondaryButton.setTag(null);
        this.firstIcon = (ImageView) bindings[1];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[2];
        this.secondIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (CustomBoldTextView) bindings[5];
        this.messageText = (CustomTextView) bindings[6];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // listeners
        primaryClickListener = new OnClickListener(this, 1);
        // Source id 1 belongs to the primary button and id 2 to the secondary button.
        secondaryClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0x2, replacing any pending bits, so the next pass does the full
            // setup.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted. Anything else returns false and changes nothing.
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
            // Copy and clear under the lock, so bits raised concurrently survive for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A view model change alone (bit 0x1) skips this block. The click handlers read the view
        // model when a click arrives instead.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            // Neither icon gets a click listener; they only receive their drawables.
            this.firstIcon.setImageDrawable(getDrawableFromResource(this.firstIcon, R.drawable.ic_cancel));
            this.secondIcon.setImageDrawable(getDrawableFromResource(this.secondIcon, R.drawable.cancel));
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelForgotPassword = true;
        // A single read keeps the null check and the use consistent if setVariable runs
        // concurrently.
        OTPReVerificationStatusViewModel viewModel_ = viewModel;
        switch (sourceId) {
            // The call in this case is not inside a try block, so an exception from the navigator
            // or from the cast reaches the caller of the click.
            case 1: {
                // viewModel != null
                viewModelForgotPassword = (viewModel_) != null;
                if (viewModelForgotPassword) {
                    ((LoginNavigator) viewModel_.getNavigator()).showForgotPassword();

                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelForgotPassword = (viewModel_) != null;
                if (viewModelForgotPassword) {
                    // Any Throwable here, including a failed cast, is caught and ignored.
                    try {
                        ((LoginNavigator) viewModel_.getNavigator()).showProgress();

                    } catch (Throwable noName1) {

                    }
                }
                break;
            }
        }
    }
}
