/*
 * Binds a one-card OTP status layout and accepts a view model of type
 * OTPReVerificationStatusViewModel under variable id 58. mapBindings fills two slots: the root at
 * 0, found by tag, and the card at 1, found by id. executeBindings only clears the dirty flags, so
 * neither the view model nor invalidateAll changes any view.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.talvaro.ui.login.otp.otp_reverification.OTPReVerificationStatusViewModel;

public final class OtpStatusBinding extends ViewDataBinding  {

    /**
     * Only the card is found by id. Slot 0 is the root, found by tag.
     */
    @Nullable
    private static final SparseIntArray idIndexMap;
    static
    {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(com.talvaro.R.id.cv_txtn_status, 1);
    }
    // views
    @NonNull
    public final CardView cvTxtnStatus;
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OTPReVerificationStatusViewModel viewModel;

    public OtpStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root and 1 for cvTxtnStatus.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, idIndexMap);
        this.cvTxtnStatus = (CardView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and requests a rebind. executeBindings clears the flags without testing any
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 58 is stored. Any other id returns false. Storing the model neither sets a dirty bit
     * nor requests a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 58 :
                this.viewModel = (OTPReVerificationStatusViewModel) variable;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state so hasPendingBindings turns false. No view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
