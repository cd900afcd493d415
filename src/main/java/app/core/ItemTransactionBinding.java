/*
 * Binds one transaction record onto a list-item layout. The constructor locates the views.
 * setTransaction stores the record, marks it dirty and asks for a rebind, and executeBindings then
 * copies the title and subtitle into their text views. A dirty-flag word, read and written under a
 * lock on the binding, records what has changed: bit 0x1 for a new transaction and bit 0x2 for a
 * full refresh, which also sets the token icon.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talvaro.data.model.responses.TransactionsResponse;

/**
 * Data binding for a single transaction list item.
 */

@SuppressWarnings("unchecked")
public final class ItemTransactionBinding extends android.databinding.ViewDataBinding {



    /**
     * Views with no binding expression are looked up by id into slots 4 to 6 of the array that
     * mapBindings returns. The views in slots 0 to 3 carry binding tags, which the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.talvaro.R.id.tv_event_date, 4);
        sViewsWithIds.put(com.talvaro.R.id.tv_txtn_time, 5);
        sViewsWithIds.put(com.talvaro.R.id.tv_txtn_amount, 6);
    }

    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView titleText;
    @NonNull
    public final android.widget.ImageView tokenIcon;
    @NonNull
    public final com.talvaro.ui.custom.CustomMediumTextView dateText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView timeText;
    @NonNull
    public final com.talvaro.ui.custom.CustomMediumTextView amountText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView subTitleText;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the
     * first bind runs.
     */
    private long dirtyFlags = -1;
    @Nullable
    private TransactionsResponse.Transactions transaction;

    public ItemTransactionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indices 0 to 6, matching the bindings[] reads below. There are no included
        // layouts, so null is passed.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        tokenIcon = (android.widget.ImageView) bindings[3];
        tokenIcon.setTag(null);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        dateText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[4];
        subTitleText = (com.talvaro.fantasy.customView.CustomTextView) bindings[2];
        subTitleText.setTag(null);
        titleText = (com.talvaro.fantasy.customView.CustomTextView) bindings[1];
        titleText.setTag(null);
        amountText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[6];
        timeText = (com.talvaro.fantasy.customView.CustomTextView) bindings[5];
        setRootTag(root);
        // Schedules the first bind so the icon and both texts are filled even if no transaction is
        // ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than OR-ing. This is safe because 0x2 satisfies
            // both the 0x3 text mask and the 0x2 icon mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still outstanding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the binding variable id of the transaction
        if (54 == variableId) {
            setTransaction((TransactionsResponse.Transactions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next bind then sets both title and subtitle text to null.
     */
    public final void setTransaction(@Nullable final TransactionsResponse.Transactions transaction) {
        this.transaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId) {
        // The superclass was given zero observable slots, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        java.lang.String transactionTitleJavaLangStringToUpperCase = null;
        com.talvaro.data.model.responses.TransactionsResponse.Transactions transaction;
        java.lang.String transactionSubTitleJavaLangStringToUpperCase = null;

        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made while binding
            // stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        transaction = this.transaction;

        // Mask 0x3 is true for a new transaction (0x1) or a full refresh (0x2); for example, flags
        // 0x2 still refresh both texts.
        if ((dirtyFlags & 0x3L) != 0) {




            if (transaction != null) {
                // read transaction.subTitle
                transactionSubTitleJavaLangStringToUpperCase = transaction.subTitle;
                // read transaction.title
                transactionTitleJavaLangStringToUpperCase = transaction.title;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The icon does not depend on the transaction, so it is set only on a full refresh.
            this.tokenIcon.setImageDrawable(getDrawableFromResource(this.tokenIcon, com.talvaro.R.drawable.token));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both locals start as null, so a null transaction clears the subtitle and title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, transactionSubTitleJavaLangStringToUpperCase);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, transactionTitleJavaLangStringToUpperCase);
        }
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
        // Passes false for attaching, so root only supplies layout parameters and the caller adds
        // the view itself.
        return android.databinding.DataBindingUtil.<ItemTransactionBinding>inflate(inflater, com.talvaro.R.layout.item_transaction, root, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}
