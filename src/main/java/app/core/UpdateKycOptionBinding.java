/*
 * Binds a KYC option card so that its cancel image and two buttons forward clicks to the navigator
 * of a KycVerificationsStatusViewModel. The constructor resolves nine views, creates three click
 * callbacks that report back through _internalCallbackOnClick with source ids 1 to 3, and calls
 * invalidateAll. The first executeBindings after that attaches the callbacks and the cancel
 * drawable. Setting a view model later only records it, because each click reads mViewModel at the
 * moment it happens. While no view model is set, clicks do nothing.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.transactions.kyc_verifications.KycVerificationsStatusViewModel;

public final class UpdateKycOptionBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 0x1 means a view model was set and 0x2 a full invalidate. Only 0x2 leads to view work
     * in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private KycVerificationsStatusViewModel mViewModel;
    @NonNull
    private Button primaryButton;
    @NonNull
    private Button secondaryButton;
    @NonNull
    private CardView cardView;
    @NonNull
    private ImageView cancelImage;
    @NonNull
    private LinearLayout walletLayout;
    @NonNull
    private LinearLayout buttonsLayout;
    @NonNull
    private CustomBoldTextView amountText;
    @NonNull
    public final CustomTextView howKycText;
    @NonNull
    private CustomTextView kycDescText;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        viewIdMap.put(R.id.ll_amount_wallet, 4);
        viewIdMap.put(R.id.tv_amount, 5);
        viewIdMap.put(R.id.tv_kyc_desc, 6);
        viewIdMap.put(R.id.llButtons, 7);
        viewIdMap.put(R.id.tv_how_kyc, 8);
    }

    public UpdateKycOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots. Slot 0 (card), slot 1 (cancel image), slot 2 (primary button) and slot 3
        // (secondary button) are found by tag and have their tags cleared. Slots 4 to 8 are filled
        // through viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 9, null, viewIdMap);
        this.primaryButton = (Button) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[3];
        this.secondaryButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.cancelImage = (ImageView) bindings[1];
        this.cancelImage.setTag(null);
        this.walletLayout = (LinearLayout) bindings[4];
        this.buttonsLayout = (LinearLayout) bindings[7];
        this.amountText = (CustomBoldTextView) bindings[5];
        this.howKycText = (CustomTextView) bindings[8];
        this.kycDescText = (CustomTextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted and is routed through setViewModel. Other ids return
        // false so the caller knows nothing was set.
        if (58 == variableId) {
            setViewModel((KycVerificationsStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, which may be null, marks bit 0x1 and requests a rebind. No view
     * changes follow, since clicks read mViewModel when they fire.
     */
    public final void setViewModel(@Nullable KycVerificationsStatusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Guarded on 0x2 only, so the listeners and the cancel drawable are set once per
        // invalidateAll. A view model change alone (bit 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

                this.primaryButton.setOnClickListener(mCallback2);
                this.secondaryButton.setOnClickListener(mCallback3);
                this.cancelImage.setOnClickListener(mCallback1);
                this.cancelImage.setImageDrawable(getDrawableFromResource(this.cancelImage, R.drawable.ic_cancel));

        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Each case copies mViewModel into
        // a local first, so the null check and the navigator call use the same reference even if
        // setViewModel runs between them.
        switch (sourceId) {
            case 1: {
                KycVerificationsStatusViewModel androidCoreKycVerificationsStatusBindingMViewModel = mViewModel;
                boolean androidCoreKycVerificationsStatusBindingMViewModelJavaLangObjectNull = (androidCoreKycVerificationsStatusBindingMViewModel) != (null);
                if (androidCoreKycVerificationsStatusBindingMViewModelJavaLangObjectNull) {
                    // Any Throwable from the navigator, including one caused by a null navigator,
                    // is caught and logged. The click then does nothing.
                    try {
                        androidCoreKycVerificationsStatusBindingMViewModel.getNavigator().cancel();
                    } catch (Throwable t) {
                        Log.e("KycVerificationsStatus", "cancel click failed", t);
                    }
                }
                break;

            }
            // Primary button calls onPanMismatch on the navigator. Failures, including a null
            // navigator, are logged under the same tag with their own message.
            case 2: {
                KycVerificationsStatusViewModel androidCoreKycVerificationsStatusBindingMViewModel = mViewModel;
                boolean androidCoreKycVerificationsStatusBindingMViewModelJavaLangObjectNull = (androidCoreKycVerificationsStatusBindingMViewModel) != (null);
                if (androidCoreKycVerificationsStatusBindingMViewModelJavaLangObjectNull) {
                    try {
                        androidCoreKycVerificationsStatusBindingMViewModel.getNavigator().onPanMismatch();
                    } catch (Throwable t) {
                        Log.e("KycVerificationsStatus", "primary button click failed", t);
                    }
                }
                break;

            }
            // Secondary button calls onAadharMismatch, with the same null check and logging as the
            // other cases.
            case 3: {
                KycVerificationsStatusViewModel androidCoreKycVerificationsStatusBindingMViewModel = mViewModel;
                boolean androidCoreKycVerificationsStatusBindingMViewModelJavaLangObjectNull = (androidCoreKycVerificationsStatusBindingMViewModel) != (null);
                if (androidCoreKycVerificationsStatusBindingMViewModelJavaLangObjectNull) {
                    try {
                        androidCoreKycVerificationsStatusBindingMViewModel.getNavigator().onAadharMismatch();
                    } catch (Throwable t) {
                        Log.e("KycVerificationsStatus", "secondary button click failed", t);
                    }
                }
                break;

            }
        }
    }
}
