/*
 * Binding class for a welcome bonus layout. It maps nine child views plus a ConstraintLayout root.
 * The play button, cash wallet layout, bonus layout and reward amount text are public; the rest
 * stay private. There are no bound variables or expressions, so a rebind pass does nothing beyond
 * resetting the dirty flag.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomBoldTextView;

public final class WelcomeBonusBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    public final Button playNowButton;
    @NonNull
    public final LinearLayout cashWalletLayout;
    @NonNull
    public final RelativeLayout welcomeBonusLayout;
    @NonNull
    public final TextView rewardAmountText;
    /**
     * Pending-rebind bits, set by invalidateAll and cleared by executeBindings, always under this
     * object's lock.
     */
    private long dirtyFlags;
    @NonNull
    private ImageView closeCardIcon;
    @NonNull
    private ImageView topBannerImage;
    @NonNull
    private LinearLayout welcomeRewardLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomBoldTextView welcomeText;
    @NonNull
    private TextView welcomeBonusText;

    public WelcomeBonusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        // Ten slots, indexed by viewIds. For example, btn_play_now maps to 9, which becomes
        // playNowButton. Each cast must match the layout's view type.
        Object[] bindings = mapBindings(bindingComponent, root, 10, null, viewIds);
        this.playNowButton = (Button) bindings[9];
        this.closeCardIcon = (ImageView) bindings[3];
        this.topBannerImage = (ImageView) bindings[2];
        this.cashWalletLayout = (LinearLayout) bindings[6];
        this.welcomeRewardLayout = (LinearLayout) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been captured.
        this.rootLayout.setTag(null);
        this.welcomeBonusLayout = (RelativeLayout) bindings[1];
        this.rewardAmountText = (TextView) bindings[7];
        this.welcomeText = (CustomBoldTextView) bindings[4];
        this.welcomeBonusText = (TextView) bindings[8];
        // Links the root view back to this binding, so the binding can be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until executeBindings clears the flags.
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
        // The super constructor was given zero observed fields, so no change notification triggers
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass writes nothing to the views; clearing the flag lets hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // The slots follow the order listed here. A new view needs an unused index and a larger
        // count in the constructor's mapBindings call.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_welcome_bonus, 1);
        viewIds.put(R.id.iv_top_banner, 2);
        viewIds.put(R.id.iv_close_card, 3);
        viewIds.put(R.id.tv_welcome, 4);
        viewIds.put(R.id.ll_welcome_reward_value, 5);
        viewIds.put(R.id.ll_cash_wallet, 6);
        viewIds.put(R.id.tv_reward_amt, 7);
        viewIds.put(R.id.tv_welcome_bonus, 8);
        viewIds.put(R.id.btn_play_now, 9);
    }
}
