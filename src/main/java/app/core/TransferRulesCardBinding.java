/*
 * Binds the transfer rules card to a TransferRulesCardViewModel for click handling only. The
 * submit button, the close image and the root layout each get a listener that calls onDone on the
 * view model's navigator. No observables are registered, so the dirty flags carry only 0x1 for a
 * new view model and 0x2 for a full refresh. executeBindings acts only on 0x2, attaching the
 * listeners and the close icon. Clicks read the view model when they happen, so a newly set model
 * is used without any view update.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talvaro.ui.transactions.withdrawmoney.rules.TransferRulesCardViewModel;

/**
 * Data binding for the transfer rules card layout.
 */

@SuppressWarnings("unchecked")
public final class TransferRulesCardBinding extends
        android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have no binding expressions and are found by id into slots 3 to 7. Slots 0
        // to 2 are tagged views.
        sViewsWithIds.put(com.talvaro.R.id.cv_confirm_payment, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_header, 4);
        sViewsWithIds.put(com.talvaro.R.id.tvMin, 5);
        sViewsWithIds.put(com.talvaro.R.id.tvMax, 6);
        sViewsWithIds.put(com.talvaro.R.id.recyclerView, 7);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private android.widget.Button submitButton;
    @NonNull
    private android.widget.ImageView closeImage;
    @NonNull
    private android.widget.TextView headerText;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.CardView confirmPaymentCard;
    @NonNull
    public final android.widget.TextView tvMax;
    @NonNull
    public final android.widget.TextView tvMin;
    /**
     * Three listeners with source ids 3, 1 and 2. Each forwards to _internalCallbackOnClick, which
     * tells them apart by id.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private TransferRulesCardViewModel viewModel;

    public TransferRulesCardBinding(
            @NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // Zero observable slots, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds);
        submitButton = (android.widget.Button) bindings[2];
        submitButton.setTag(null);
        confirmPaymentCard =
                (android.support.v7.widget.CardView) bindings[3];
        closeImage = (android.widget.ImageView) bindings[1];
        closeImage.setTag(null);
        rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView =
                (android.support.v7.widget.RecyclerView) bindings[7];
        headerText = (android.widget.TextView) bindings[4];
        tvMax = (android.widget.TextView) bindings[6];
        tvMin = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which attaches all three listeners and the close icon.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is tested in executeBindings, so this is the bit that causes views to be
            // set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the binding variable id of the view model
        if (58 == variableId) {
            // Bit 0x1 changes no view, because each click handler looks up this field when the
            // click arrives.
            this.viewModel = (TransferRulesCardViewModel) variable;
            synchronized (this) {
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
    public final boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId) {
        // No observables are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners and the icon are set only on a full refresh; a later call with only 0x1 set
        // does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener3);
            this.closeImage.setOnClickListener(this.clickListener2);
            this.closeImage.setImageDrawable(
                    getDrawableFromResource(this.closeImage, com.talvaro.R.drawable.ic_cancel));
            // Source id 1 belongs to the root, 2 to the close image and 3 to the submit button.
            this.rootLayout.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable android.view.View callbackArg_0) {
        // All three cases take the same action, calling the navigator's onDone. A null view model
        // makes the click do nothing, and any other source id is ignored.
        switch (sourceId) {
            case 3: {
                final TransferRulesCardViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getNavigator().onDone();
                }
                break;
            }
            case 1: {
                final TransferRulesCardViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getNavigator().onDone();
                }
                break;
            }
            case 2: {
                final TransferRulesCardViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getNavigator().onDone();
                }
                break;
            }
        }
    }
}
