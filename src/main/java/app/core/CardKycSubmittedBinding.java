/*
 * Binds the KYC submitted card, where a click on the continue button asks the view model's
 * navigator to finish with success. The constructor maps six views, builds one click callback that
 * routes back into _internalCallbackOnClick, and schedules a full bind. In dirtyFlags, bit 2 marks
 * a full invalidation and bit 1 a new view model. executeBindings attaches the click listener only
 * when bit 2 is set. A click does nothing until a model has been set through setViewModel or
 * setVariable with id 58.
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

import com.talvaro.R;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.transactions.kyc_verifications.KycVerificationsStatusViewModel;
import com.talvaro.utils.TextViewWithImage;

public final class CardKycSubmittedBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private CustomBoldTextView btnContinue;
    @Nullable
    private KycVerificationsStatusViewModel viewModel;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomBoldTextView tvHeader;
    @NonNull
    private TextViewWithImage tvNotifyText;
    @NonNull
    private TextViewWithImage tvVerificationInprogress;
    @NonNull
    private TextViewWithImage tvVerificationText;

    static {
        viewIdMap.put(R.id.tv_header, 2);
        viewIdMap.put(R.id.tv_verification_inprogress, 3);
        viewIdMap.put(R.id.tv_verification_text, 4);
        viewIdMap.put(R.id.tv_notify_text, 5);
    }

    public CardKycSubmittedBinding(@NonNull DataBindingComponent localDataBindingComponent, @NonNull View localView) {
        super(localDataBindingComponent, localView, 0);
        Object[] bindings = ViewDataBinding.mapBindings(localDataBindingComponent, localView, 6, null, viewIdMap);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeader = (CustomBoldTextView) bindings[2];
        this.tvNotifyText = (TextViewWithImage) bindings[5];
        this.btnContinue = (CustomBoldTextView) bindings[1];
        this.btnContinue.setTag(null);
        this.tvVerificationInprogress = (TextViewWithImage) bindings[3];
        this.tvVerificationText = (TextViewWithImage) bindings[4];
        this.setRootTag(localView);
        // Source id 1 is handed back to _internalCallbackOnClick on each click of the button this
        // listener is attached to.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the binding variable id of the KycVerificationsStatusViewModel
        if (58 != variableId) {
            variableSet = false;
        } else {
            setViewModel((KycVerificationsStatusViewModel) variable);
        }
        return variableSet;
    }

    public final void setViewModel(@Nullable KycVerificationsStatusViewModel sviewModel) {
        this.viewModel = sviewModel;
        synchronized(this) {
            // Bit 1 records the model change. notifyPropertyChanged then tells observers of this
            // binding about variable 58, and requestRebind schedules executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        // After construction the flags are 2, so 2 & 2 attaches the listener. A later setViewModel
        // alone sets 1, and 1 & 2 is 0, so the listener attached earlier is left as it is.
        if ((localDirtyFlags & 2L) != 0L) {
            btnContinue.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reading the field once means the null check and the call below act on the same model. A
        // null model makes the click do nothing.
        BaseViewModel currentViewModel = viewModel;

        if ((currentViewModel != null ? 1 : 0) != 0) {
            // The navigator is cast to KycNavigator. Any error from the cast or the call is
            // caught, so the click handler never throws.
            try {
                ((KycNavigator) currentViewModel.getNavigator()).finishWithSuccess();
            } catch (Throwable e) {
            }
        }
    }
}
