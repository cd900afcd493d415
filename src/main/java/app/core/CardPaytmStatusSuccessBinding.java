/*
 * A data binding class for a status card layout with 11 views. On the first binding pass it
 * attaches three click listeners and two icon drawables. It then sends each click to the navigator
 * of the view model set through setVariable. The pending work is kept as dirty bits in
 * mDirtyFlags, always read and written while holding the object's lock.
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
import com.talvaro.ui.transactions.withdrawmoney.paytm_txtn_status.PaytmTxtnStatusViewModel;

public final class CardPaytmStatusSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 5–10 of the bindings array. Slots 0–4 (root, icons, buttons) are
     * found through binding tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewIdToIndex;

    @Nullable
    private PaytmTxtnStatusViewModel viewModel;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidate everything. The constructor
     * briefly sets -1, which marks every bit.
     */
    private long mDirtyFlags;
    @NonNull
    public final CustomBoldTextView mAccountNameText;
    @NonNull
    private Button mButtonLeft;
    @NonNull
    public final Button mButtonRight;
    @NonNull
    private ImageView mIconCancel;
    @NonNull
    private ImageView mIconChecked;

    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private CustomTextView mAssociatedAccountText;
    @NonNull
    private CustomBoldTextView mHeaderText;
    @NonNull
    private CustomTextView mMessageText;
    @NonNull
    private CustomTextView mStatusAmountText;
    @NonNull
    public final CustomBoldTextView mUpiIdText;


    @Nullable
    private final View.OnClickListener mOnClickListener1;
    @Nullable
    private final View.OnClickListener mOnClickListener2;
    @Nullable
    private final View.OnClickListener mOnClickListener3;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, so any pending bit 1 is dropped.
            // executeBindings acts only on bit 2.
            mDirtyFlags = 2;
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
        // 58: the view model variable
        if (58 == variableId) {
            this.viewModel = (PaytmTxtnStatusViewModel) variable;
            synchronized (this) {
                // Only bit 1 is set, and executeBindings ignores it, so a new view model rebinds
                // no views. Click handlers read the field at the moment of the click.
                mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 is set by invalidateAll, which the constructor calls, so listeners and drawables
        // are attached once for each invalidation.
        if ((dirtyFlags & 2) != 0) {
            mButtonLeft.setOnClickListener(mOnClickListener2);
            mButtonRight.setOnClickListener(mOnClickListener3);
            mIconCancel.setOnClickListener(mOnClickListener1);
            mIconCancel.setImageDrawable(getDrawableFromResource(mIconCancel, R.drawable.ic_cancel));
            mIconChecked.setImageDrawable(getDrawableFromResource(mIconChecked, R.drawable.checked_green));
        }
    }

    public CardPaytmStatusSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Eleven slots: 0 is the root, 1–4 come from binding tags, and 5–10 come from
        // sViewIdToIndex.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, sViewIdToIndex);
        mButtonLeft = (Button) bindings[3];

        mButtonLeft.setTag(null);
        mButtonRight = (Button) bindings[4];

        mButtonRight.setTag(null);
        mIconCancel = (ImageView) bindings[1];

        mIconCancel.setTag(null);
        mIconChecked = (ImageView) bindings[2];

        mIconChecked.setTag(null);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        mAccountNameText = (CustomBoldTextView) bindings[9];
        mAssociatedAccountText = (CustomTextView) bindings[8];
        mHeaderText = (CustomBoldTextView) bindings[5];
        mMessageText = (CustomTextView) bindings[6];
        mStatusAmountText = (CustomTextView) bindings[10];
        mUpiIdText = (CustomBoldTextView) bindings[7];

        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mOnClickListener1 = new OnClickListener(this, 1);
        mOnClickListener2 = new OnClickListener(this, 2);
        mOnClickListener3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // For example, a tap on the left button arrives with sourceId 2 and closes the screen.
        switch (sourceId) {
            case 1: {
                // With no view model set, the click is dropped without any effect.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // errors raised by the navigator are ignored
                    try {
                        ((PaytmStatusNavigator) (viewModel).getNavigator())
                                .closeScreen();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((PaytmStatusNavigator) (viewModel).getNavigator())
                                .closeScreen();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 3: {
                // Only the right button asks the navigator to retry the transfer. The other two
                // close the screen.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((PaytmStatusNavigator) (viewModel).getNavigator())
                                .retryTransfer();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
        }
    }

    static {

        // The static block fills the map before any constructor passes it to mapBindings.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.tv_header, 5);
        sViewIdToIndex.put(R.id.tv_msg, 6);
        sViewIdToIndex.put(R.id.tv_upi_id, 7);
        sViewIdToIndex.put(R.id.tv_associated_account_name, 8);
        sViewIdToIndex.put(R.id.tv_aacount_name, 9);
        sViewIdToIndex.put(R.id.tv_status_amount, 10);
    }

}
