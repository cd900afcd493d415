/*
 * Binds a layout with a resend button, two icons, a header and a message to an
 * OTPReVerificationStatusViewModel. The constructor finds the views through mapBindings, creates
 * one click callback, then calls invalidateAll so that bit 0x2 is set and a rebind is requested.
 * executeBindings reads and clears the dirty bits under the lock, and only bit 0x2 causes work: it
 * attaches the listener and loads both icon drawables. setVariable stores the view model and sets
 * bit 0x1, and a click reads that stored view model when it happens.
 */
package app.core;

import android.view.View;

public final class CardReVerificationSuccessBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full refresh; both are read and written
     * only while holding the lock on this.
     */
    private long dirtyFlags;
    @android.support.annotation.NonNull
    private android.widget.Button resendButton;
    @android.support.annotation.NonNull
    private android.widget.ImageView cancelIcon;
    @android.support.annotation.NonNull
    private android.widget.ImageView checkedIcon;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    private com.talvaro.ui.custom.CustomBoldTextView headerText;
    @android.support.annotation.NonNull
    private com.talvaro.fantasy.customView.CustomTextView messageText;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;
    @android.support.annotation.Nullable
    private com.talvaro.ui.login.otp.otp_reverification.OTPReVerificationStatusViewModel viewModel;

    static {
        viewIdMap.put(com.talvaro.R.id.tv_header, 4);
        viewIdMap.put(com.talvaro.R.id.tv_msg, 5);
    }

    public CardReVerificationSuccessBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Fills 6 slots: 0 to 3 are tagged views, and 4 and 5 are found through viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, viewIdMap);
        this.resendButton = ((android.widget.Button) bindings[3]);
        // Only the tagged views have their tag cleared after lookup; the header and message views
        // keep theirs.
        this.resendButton.setTag(null);
        this.cancelIcon = ((android.widget.ImageView) bindings[1]);
        this.cancelIcon.setTag(null);
        this.checkedIcon = ((android.widget.ImageView) bindings[2]);
        this.checkedIcon.setTag(null);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.headerText = ((com.talvaro.ui.custom.CustomBoldTextView) bindings[4]);
        this.messageText = ((com.talvaro.fantasy.customView.CustomTextView) bindings[5]);
        this.setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, because the first executeBindings attaches it to the
        // button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped; that loses nothing,
            // because executeBindings acts only on 0x2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id leaves the fields unchanged and returns
        // false.
        if (58 == variableId) {
            this.viewModel = (com.talvaro.ui.login.otp.otp_reverification.OTPReVerificationStatusViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a bit set while bindings run
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A new view model alone (bit 0x1) changes no view, because the click handler reads the
        // field at click time.
        if ((dirtyFlags & 0x2) != 0) {
            this.resendButton.setOnClickListener(this.clickListener);
            this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, com.talvaro.R.drawable.ic_cancel));
            this.checkedIcon.setImageDrawable(getDrawableFromResource(this.checkedIcon, com.talvaro.R.drawable.checked_green));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The field is read once so that the null check and the call use the same object; with no
        // view model set, the click does nothing.
        com.talvaro.ui.login.otp.otp_reverification.OTPReVerificationStatusViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null);
        // The navigator is cast to LoginNavigator, so any other navigator type fails here with
        // ClassCastException.
        if (viewModelJavaLangObjectNull) {
            ((LoginNavigator) viewModel.getNavigator()).showSignUp();
        }
    }
}
