/*
 * Data binding for a transaction status screen. It locates the root, two images, a button and four
 * text views, and it binds one view model variable. executeBindings sets the images and attaches
 * two click listeners only when the 0x2 invalidate bit is dirty; setting the view model marks only
 * bit 0x1, which executeBindings does not act on. Clicks come back through
 * _internalCallbackOnClick with the listener's source id, and both the first image and the button
 * ask the current view model's navigator to close the screen.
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

public final class PaytmTxtnStatusBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Slots 4 to 7 are the text views found by these ids; mapBindings fills slots 0 to 3 with the
     * root, the images and the button.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.tv_bank_status, 5);
        sViewsWithIds.put(R.id.tv_upi_id, 6);
        sViewsWithIds.put(R.id.tv_status_amount, 7);
    }

    @NonNull
    public final CustomTextView upiIdText;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private Button mboundView3;
    @NonNull
    private ImageView mboundView1;
    @NonNull
    private ImageView mboundView2;
    @NonNull
    private CustomTextView bankStatusText;
    @NonNull
    private CustomBoldTextView headerText;
    @NonNull
    private CustomTextView statusAmountText;
    /**
     * Listener with source id 2, attached to the button in slot 3.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Listener with source id 1, attached to the image in slot 1.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full invalidate; the starting value of
     * -1 has both bits set.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private PaytmTxtnStatusViewModel mViewModel;

    public PaytmTxtnStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root, three bound views and four text views mapped by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bankStatusText = (CustomTextView) bindings[5];
        this.headerText = (CustomBoldTextView) bindings[4];
        this.statusAmountText = (CustomTextView) bindings[7];
        this.upiIdText = (CustomTextView) bindings[6];
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first executeBindings has them to
        // attach.
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the 0x2 bit, which is the one executeBindings checks; a pending 0x1 bit
            // is replaced, not kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the binding id of the view model variable
        if (58 == variableId) {
            this.mViewModel = (PaytmTxtnStatusViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 58 and schedules a rebind. executeBindings never
            // reads mViewModel, so a new model takes effect only through the click handler.
            notifyPropertyChanged(58);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and drawables are set only on a full invalidate; with only 0x1 set, nothing
        // here changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView1.setImageDrawable(getDrawableFromResource(mboundView1, R.drawable.ic_cancel));
            this.mboundView2.setImageDrawable(getDrawableFromResource(mboundView2, R.drawable.cancel));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read once at click time, so a click acts on whichever model was set
        // last and does nothing while none is set.
        PaytmTxtnStatusViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 2:
                {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getNavigator()
                        try {
                            // Any exception here, including one from a null navigator, is caught
                            // and ignored, and the screen stays open.
                            PaytmStatusNavigator viewModelNavigator = viewModel.getNavigator();
                            viewModelNavigator.closeScreen();
                        } catch (Throwable e) {
                        }
                    }
                    break;
                }
            // Source 1 is the first image; it triggers the same close action as the button.
            case 1:
                {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getNavigator()
                        try {
                            PaytmStatusNavigator viewModelNavigator = viewModel.getNavigator();
                            viewModelNavigator.closeScreen();
                        } catch (Throwable e) {
                        }
                    }
                    break;
                }
        }
    }
}
