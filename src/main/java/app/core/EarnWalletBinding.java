/*
 * Binding class for an earn-wallet layout. The constructor finds fourteen views under the inflated
 * root. Buttons, texts and icons are kept in public fields; the container layouts are private. No
 * variables are bound. The only binding work is setting the cancel icon's drawable, which
 * executeBindings does each time invalidateAll has set the single dirty bit.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomTextView;

public final class EarnWalletBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final Button earnButton;
    @NonNull
    public final Button earnAddButton;
    @NonNull
    public final Button viewWalletButton;
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final CustomTextView lowBalanceText;
    @NonNull
    public final CustomTextView offerAvailableText;
    @NonNull
    public final CustomBoldTextView userWalletText;
    @NonNull
    public final ImageView currencyIcon;
    /**
     * Pending-rebind bits, read and written only while holding this object's monitor.
     * executeBindings tests only bit 1.
     */
    private long dirtyFlags;
    @NonNull
    private CardView statusCard;
    @NonNull
    private LinearLayout amountWalletLayout;
    @NonNull
    private LinearLayout buttonsLayout;
    @NonNull
    private LinearLayout userWalletAmountLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomTextView amountText;

    public EarnWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; the invalidateAll call at the end of the constructor narrows
        // it to 1.
        this.dirtyFlags = -1L;
        // Fills a 14-slot array whose indexes match the numbers in viewIds. Each cast below must
        // match the view type at that index in the layout, or construction throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 14, null, viewIds);
        this.earnButton = (Button) bindings[9];
        this.earnAddButton = (Button) bindings[11];
        this.viewWalletButton = (Button) bindings[10];
        this.statusCard = (CardView) bindings[2];
        this.cancelIcon = (ImageView) bindings[1];
        // The cancel icon is the one child that executeBindings writes to. Like the root, its tag
        // is cleared once it has been captured.
        this.cancelIcon.setTag(null);
        this.currencyIcon = (ImageView) bindings[4];
        this.amountWalletLayout = (LinearLayout) bindings[5];
        this.buttonsLayout = (LinearLayout) bindings[8];
        this.userWalletAmountLayout = (LinearLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (CustomTextView) bindings[6];
        this.lowBalanceText = (CustomTextView) bindings[13];
        this.offerAvailableText = (CustomTextView) bindings[12];
        this.userWalletText = (CustomBoldTextView) bindings[7];
        // Links the root view back to this binding, so the binding can be found again from the
        // view.
        this.setRootTag(root);
        // Schedules the first executeBindings pass, which applies the cancel drawable.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only bit that executeBindings checks. requestRebind is called after the
            // lock is released.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until the next executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. An invalidateAll that arrives after
        // this point sets the bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only when bit 1 was set, for example after the constructor's invalidateAll, is ic_cancel
        // loaded from resources and set on the icon.
        if ((dirtyFlags & 1L) != 0L) {
            this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, R.drawable.ic_cancel));
        }

    }

    static {
        // Each id maps to the slot the constructor casts from. For example, btn_earn goes to 9,
        // which becomes earnButton. Adding a view needs a new index here and a larger count in the
        // mapBindings call.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cv_txtn_status, 2);
        viewIds.put(R.id.ll_user_wallet_amount, 3);
        viewIds.put(R.id.iv_currency, 4);
        viewIds.put(R.id.ll_amount_wallet, 5);
        viewIds.put(R.id.tv_amount, 6);
        viewIds.put(R.id.tv_user_wallet, 7);
        viewIds.put(R.id.llButtons, 8);
        viewIds.put(R.id.btn_earn, 9);
        viewIds.put(R.id.btn_view_wallet, 10);
        viewIds.put(R.id.btn_earn_add, 11);
        viewIds.put(R.id.tv_offer_available, 12);
        viewIds.put(R.id.tv_low_bal, 13);
    }
}
