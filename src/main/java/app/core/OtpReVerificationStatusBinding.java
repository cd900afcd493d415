package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvaro.ui.login.otp.otp_reverification.OTPReVerificationStatusViewModel;

/**
 * Binding for card_re_otp_sending, the card shown while the OTP is sent again, with its retry link.
 */
public final class OtpReVerificationStatusBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.action_button, 1);
    }

    @NonNull
    public final TextView actionButton;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OTPReVerificationStatusViewModel mViewModel;

    private long mDirtyFlags = -1;

    public OtpReVerificationStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.actionButton = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (58 == variableId) {
            setViewModel((OTPReVerificationStatusViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OTPReVerificationStatusViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public OTPReVerificationStatusViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
