/*
 * Binds a wallet info layout (a card, a cancel icon and eight text views) to a WalletInfoViewModel
 * set as the binding variable. Setting the view model, or a change in any of its eight observed
 * ObservableField<String> values, sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and copies only the affected strings into their
 * text views. Each observed field has a registration slot from 0 to 7, and that index is both the
 * localFieldId given to onFieldChange and the position of its dirty bit. Clicks on the card reach
 * _internalCallbackOnClick through a generated OnClickListener, which calls the view model's
 * navigator.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.dashboard.wallet.wallet_info.WalletInfoViewModel;

/**
 * Bindings for WalletInfo view
 */
public final class WalletInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Bits 0x1 to 0x80 stand for registration slots 0 to 7, 0x100 for the view model variable and
     * 0x200 for a full rebind. The -1 start value is overwritten by invalidateAll, which the
     * constructor calls.
     */
    private long dirtyFlags = -1L;

    /**
     * The only view given a click listener, and only during a full rebind.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    private ImageView cancelIcon;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private CustomBoldTextView titleView;

    @NonNull
    private CustomTextView subtitleView;

    @NonNull
    private CustomBoldTextView amountView;

    @NonNull
    private CustomTextView labelView;

    @NonNull
    private CustomBoldTextView balanceView;

    @NonNull
    private CustomTextView codeView;

    @NonNull
    private CustomBoldTextView totalView;

    @NonNull
    private CustomTextView footerView;

    /**
     * Set only through setVariable with id 59. While it is null, every text view is bound to null
     * and a card click does nothing.
     */
    @Nullable
    private WalletInfoViewModel viewModel;

    /**
     * Created once in the constructor with source id 1, so clicks on the card call back into
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public WalletInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the number of observable slots, matching updateRegistration indices 0 to 7 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 8);
        // The array has 11 entries, one per mapped view, indexed by binding position: for example
        // bindings[0] is the root LinearLayout and bindings[1] is the card.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, null);
        this.cardView = (CardView) bindings[1];
        // Each captured view has its layout binding tag cleared so the tag is not left on the
        // view.
        this.cardView.setTag(null);
        this.cancelIcon = (ImageView) bindings[2];
        this.cancelIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (CustomBoldTextView) bindings[7];
        this.titleView.setTag(null);
        this.subtitleView = (CustomTextView) bindings[8];
        this.subtitleView.setTag(null);
        this.amountView = (CustomBoldTextView) bindings[9];
        this.amountView.setTag(null);
        this.labelView = (CustomTextView) bindings[10];
        this.labelView.setTag(null);
        this.balanceView = (CustomBoldTextView) bindings[5];
        this.balanceView.setTag(null);
        this.codeView = (CustomTextView) bindings[6];
        this.codeView.setTag(null);
        this.totalView = (CustomBoldTextView) bindings[3];
        this.totalView.setTag(null);
        this.footerView = (CustomTextView) bindings[4];
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Calling this last forces the first executeBindings to do a full pass, which is the only
        // pass that installs the click listener and the cancel drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x200 alone,
                // which still runs every block because every mask in executeBindings includes
                // 0x200.
                dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether from a field, the view model or a full rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 59 is the view model's variable id. Any other id changes nothing and returns false so
        // the caller knows it was not consumed.
        if (59 == variableId) {
            this.viewModel = (WalletInfoViewModel) variable;
            synchronized(this) {
                // 0x100 is part of every field mask (0x301 to 0x380), so a new view model re-reads
                // and re-registers all eight fields. It is not part of 0x200, so the listener and
                // drawable are not reapplied.
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(59);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(object, fieldId);
            case 1 :
                return onNameChanged(object, fieldId);
            case 2 :
                return onLabelChanged(object, fieldId);
            case 3 :
                return onBalanceChanged(object, fieldId);
            case 4 :
                return onSubtitleChanged(object, fieldId);
            case 5 :
                return onCodeChanged(object, fieldId);
            case 6 :
                return onAmountChanged(object, fieldId);
            case 7 :
                return onTotalChanged(object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.subtitleTwo, shown in codeView. Only fieldId 0, the whole-value
     * change an ObservableField reports, sets the bit; other ids return false so no rebind
     * follows.
     */
    private boolean onTitleChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.titleThree, shown in titleView.
     */
    private boolean onNameChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.subtitleFour, shown in labelView.
     */
    private boolean onLabelChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.titleTwo, shown in balanceView.
     */
    private boolean onBalanceChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.subtitleThree, shown in subtitleView.
     */
    private boolean onSubtitleChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.titleFour, shown in amountView.
     */
    private boolean onCodeChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.titleOne, shown in totalView.
     */
    private boolean onAmountChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.subtitleOne, shown in footerView.
     */
    private boolean onTotalChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String amount = null;
        java.lang.String name = null;
        java.lang.String label = null;
        java.lang.String subtitle = null;
        java.lang.String balance = null;
        java.lang.String code = null;
        java.lang.String total = null;
        // A local copy keeps the whole pass on one view model even if setVariable replaces it
        // meanwhile.
        WalletInfoViewModel viewModel = this.viewModel;

        // 0x3ff covers all ten bits, so this guard skips the reads only when nothing is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: a change to subtitleTwo sets 0x1, and 0x1 & 0x301 is nonzero, so the field
            // is read. updateRegistration(0, ...) moves slot 0's listener to the current field, or
            // drops it when the field is null.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.subtitleTwo : null;
                updateRegistration(0, titleField);

                title = titleField != null ? titleField.get() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> nameField = viewModel != null ? viewModel.titleThree : null;
                updateRegistration(1, nameField);

                name = nameField != null ? nameField.get() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> labelField = viewModel != null ? viewModel.subtitleFour : null;
                updateRegistration(2, labelField);

                label = labelField != null ? labelField.get() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> balanceField = viewModel != null ? viewModel.titleTwo : null;
                updateRegistration(3, balanceField);

                balance = balanceField != null ? balanceField.get() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> subtitleField = viewModel != null ? viewModel.subtitleThree : null;
                updateRegistration(4, subtitleField);

                subtitle = subtitleField != null ? subtitleField.get() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> codeField = viewModel != null ? viewModel.titleFour : null;
                updateRegistration(5, codeField);

                code = codeField != null ? codeField.get() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> amountField = viewModel != null ? viewModel.titleOne : null;
                updateRegistration(6, amountField);

                amount = amountField != null ? amountField.get() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> totalField = viewModel != null ? viewModel.subtitleOne : null;
                updateRegistration(7, totalField);

                total = totalField != null ? totalField.get() : null;
            }
        }
        // Runs only on a full rebind, since the listener and the drawable do not depend on the
        // view model.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cardView.setOnClickListener(clickListener);
            this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, com.talvaro.R.drawable.ic_cancel));
        }
        // Each setText uses the same mask as the block that read its string, so a text view is
        // written only in a pass where its value was freshly read.
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, code);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, balance);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // codeView receives slot 0, the value of viewModel.subtitleTwo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, title);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, amount);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, total);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WalletInfoViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // With no view model, a click has no effect.
        if (viewModelJavaLangObjectNull) {
            try {
                // Catching Throwable also covers a null result from getNavigator(), so no
                // exception from this call leaves the click handler.
                viewModel.getNavigator().onDone();
            } catch (Throwable e) {
                // failures of the navigator are ignored
            }
        }
    }
}
