/*
 * Binds the transaction list screen to a TransactionViewModel. The view model's observable empty,
 * error, loading, message and transaction-list fields drive the status text, content layout,
 * progress bar and RecyclerView items, and the retry button reloads the transactions. Each
 * observable is registered under a local field id from 0 to 4, and a change to one sets its dirty
 * bit, 0x1 to 0x10. Setting the view model sets 0x20, and invalidateAll sets 0x40. executeBindings
 * copies and clears these bits under the binding's lock, re-reads and re-registers only the fields
 * whose masks match, and pushes only those values into the views.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.animation.AnimationUtils;

import com.talvaro.ui.dashboard.wallet.transaction.TransactionViewModel;

/**
 * Data binding for the transaction list screen.
 */

@SuppressWarnings("unchecked")
public final class TransactionListBinding extends
        android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {


    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar has no binding expression, so it is found by id and placed in slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.talvaro.R.id.toolbar, 7);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final com.talvaro.ui.custom.CustomTextView statusText;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView emptyImage;
    @NonNull
    private final android.widget.Button retryButton;
    /**
     * Bits 0x1 to 0x10 stand for the five observables, 0x20 for the view model and 0x40 for a full
     * refresh. Bits from 0x80 upward are set only in the local copy inside executeBindings, to
     * record which visibility branch was taken.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final com.talvaro.ui.custom.catloader.CatProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * One listener with source id 1, which forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private TransactionViewModel viewModel;

    public TransactionListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five observable slots, matching the local ids 0 to 4 that executeBindings passes to
        // updateRegistration.
        super(bindingComponent, root, 5);
        // Eight slots, indices 0 to 7, as read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        statusText = (com.talvaro.ui.custom.CustomTextView) bindings[3];
        statusText.setTag(null);
        contentLayout = (android.widget.LinearLayout) bindings[4];
        contentLayout.setTag(null);
        emptyImage = (android.widget.ImageView) bindings[5];
        emptyImage.setTag(null);
        retryButton = (android.widget.Button) bindings[6];
        retryButton.setTag(null);
        progressBar = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[2];
        progressBar.setTag(null);
        recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        recyclerView.setTag(null);
        toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x40, so this single bit makes the
            // next bind recompute and re-register everything.
            dirtyFlags = 0x40L;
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
            // Assigned outside the lock. The new model's observables are registered on the next
            // bind, which replaces the registrations held for the previous model.
            this.viewModel = (TransactionViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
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
        // Maps each local slot to its observable: 0 empty, 1 error, 2 loading, 3 empty message, 4
        // transactions. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onNoDataChanged(fieldId);
            case 1:
                return onErrorChanged(fieldId);
            case 2:
                return onLoadingChanged(fieldId);
            case 3:
                return onStatusTextChanged(fieldId);
            case 4:
                return onTransactionsChanged(fieldId);
        }
        return false;
    }

    private boolean onNoDataChanged(int fieldId) {
        // Only a change reported with field id 0 dirties the view. Any other id returns false and
        // nothing is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTransactionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        java.lang.String viewModelEmptyMessageJavaLangStringGet = null;
        int viewModelEmptyAndroidDatabindingViewVISIBLEViewModelEmptyAndroidDatabindingViewGONE = 0;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingAndroidDatabindingViewVISIBLEViewModelLoadingAndroidDatabindingViewGONE = 0;
        int viewModelErrorAndroidDatabindingViewVISIBLEViewModelErrorAndroidDatabindingViewGONE = 0;
        boolean viewModelEmptyGet = false;
        boolean viewModelErrorGet = false;
        android.databinding.ObservableBoolean viewModelEmpty = null;
        final android.databinding.ObservableBoolean viewModelLoading;
        final android.databinding.ObservableField<java.lang.String> viewModelEmptyMessage;
        android.databinding.ObservableBoolean viewModelError = null;
        android.databinding.ObservableList<com.talvaro.data.model.responses.TransactionsResponse.Transactions> viewModelTransactions = null;

        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // mid-bind is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talvaro.ui.dashboard.wallet.transaction.TransactionViewModel viewModel = this.viewModel;

        // 0x7f covers all seven input bits. If none is set, no observable is read or
        // re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is empty (0x1), view model (0x20) and full refresh (0x40). For example, a new
            // view model gives 0x20, and 0x20 & 0x61 is nonzero, so the empty state is re-read.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.empty;
                }
                // Points slot 0 at the current observable so its later changes set bit 0x1. With
                // no view model it is given null.
                updateRegistration(0, viewModelEmpty);


                // A missing observable leaves the value false, which the ternary below turns into
                // GONE.
                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelEmptyGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                viewModelEmptyAndroidDatabindingViewVISIBLEViewModelEmptyAndroidDatabindingViewGONE = (viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x62 is error (0x2), view model and full refresh.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.showError;
                }
                updateRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelErrorGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.error.get() ? View.VISIBLE : View.GONE
                viewModelErrorAndroidDatabindingViewVISIBLEViewModelErrorAndroidDatabindingViewGONE = (viewModelErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x64 is loading (0x4), view model and full refresh. The observable is read through
            // getIsLoading rather than a field.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.getIsLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingAndroidDatabindingViewVISIBLEViewModelLoadingAndroidDatabindingViewGONE = (viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x68 is empty message (0x8), view model and full refresh. The text stays null when
            // either the model or the field is null.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyMessage
                    viewModelEmptyMessage = viewModel.emptyMessage;
                } else {
                    viewModelEmptyMessage = null;
                }
                updateRegistration(3, viewModelEmptyMessage);


                if (viewModelEmptyMessage != null) {
                    // read viewModel.emptyMessage.get()
                    viewModelEmptyMessageJavaLangStringGet = viewModelEmptyMessage.get();
                }
            }
            // 0x70 is transactions (0x10), view model and full refresh. Registering the list means
            // changes to it set bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transactions
                    viewModelTransactions = viewModel.transactions;
                }
                updateRegistration(4, viewModelTransactions);
            }
        }
        // Status text visibility follows the empty state, while its text follows the message under
        // a separate mask.
        if ((dirtyFlags & 0x61L) != 0) {

            this.statusText.setVisibility(viewModelEmptyAndroidDatabindingViewVISIBLEViewModelEmptyAndroidDatabindingViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelEmptyMessageJavaLangStringGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The content layout is shown only while the error flag is true and hidden otherwise.
            this.contentLayout.setVisibility(viewModelErrorAndroidDatabindingViewVISIBLEViewModelErrorAndroidDatabindingViewGONE);
        }
        // The image and the retry listener do not depend on the view model, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.emptyImage.setImageDrawable(getDrawableFromResource(this.emptyImage, com.talvaro.R.drawable.sad));
            this.retryButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The progress bar is visible only while loading is true.
            this.progressBar.setVisibility(viewModelLoadingAndroidDatabindingViewVISIBLEViewModelLoadingAndroidDatabindingViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // replace the adapter's items and replay the list animation
            android.support.v7.widget.RecyclerView view = this.recyclerView;
            try {
                // With no adapter set, nothing changes. Any exception in this block, including a
                // failed cast, is caught and this list update is dropped.
                TransactionsAdapter adapter = (TransactionsAdapter) view.getAdapter();
                if (adapter != null) {
                    // The layout animation is set before the items change, so the refreshed items
                    // are shown with it.
                    view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(),
                            com.talvaro.R.anim.layout_animation_from_bottom));
                    // Clears and refills the adapter's own list object rather than replacing it,
                    // then redraws the whole list.
                    adapter.transactions.clear();
                    adapter.transactions.addAll(viewModelTransactions);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable android.view.View callbackArg_0) {

        // The source id is not checked because only one listener exists. The view model is read
        // once, and the click does nothing when it is null.
        final TransactionViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadTransactions();
        }
    }
}
