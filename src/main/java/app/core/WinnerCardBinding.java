/*
 * Binds the winner card layout: two center background views, a you-won image, a rupee symbol and
 * value, a game row with an image and a name, and a KonfettiView. Most of these are exposed as
 * public fields. It can hold a WinnerViewModel passed through setVariable. executeBindings only
 * clears dirtyFlags. The constructor maps all ten slots, then calls invalidateAll, which sets bit
 * 2 and schedules a pass.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.winner_card.WinnerViewModel;
import com.talvaro.utils.TextViewWithMultipleImage;

import nl.dionsegijn.konfetti.KonfettiView;

public final class WinnerCardBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    private WinnerViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final KonfettiView konfettiView;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private ImageView ivCenterBg;
    @NonNull
    public final ImageView ivGame;
    @NonNull
    public final ImageView ivRupeeSymbol;
    @NonNull
    public final TextViewWithMultipleImage tvRupeeValue;
    @NonNull
    public final ImageView ivYouWon;
    @NonNull
    public final LinearLayout llGame;

    @NonNull
    public final CustomMediumTextView tvGame;
    @NonNull
    private View viewCenterBg;

    static {
        viewIdMap.put(R.id.iv_center_bg, 1);
        viewIdMap.put(R.id.view_center_bg, 2);
        viewIdMap.put(R.id.iv_you_won, 3);
        viewIdMap.put(R.id.iv_rupee_symbol, 4);
        viewIdMap.put(R.id.iv_rupee_value, 5);
        viewIdMap.put(R.id.llGame, 6);
        viewIdMap.put(R.id.ivGame, 7);
        viewIdMap.put(R.id.tvGame, 8);
        viewIdMap.put(R.id.viewKonfetti, 9);
    }

    public WinnerCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine children mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCenterBg = (ImageView) bindings[1];
        this.ivGame = (ImageView) bindings[7];
        this.ivRupeeSymbol = (ImageView) bindings[4];
        this.tvRupeeValue = (TextViewWithMultipleImage) bindings[5];
        this.ivYouWon = (ImageView) bindings[3];
        this.llGame = (LinearLayout) bindings[6];
        this.tvGame = (CustomMediumTextView) bindings[8];
        this.viewCenterBg = (View) bindings[2];
        this.konfettiView = (KonfettiView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until executeBindings resets the flags to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63 is the binding variable id of the WinnerViewModel
        if (63 != variableId) {
            // Any other id returns false, telling the caller this binding does not take that
            // variable.
            variableSet = false;
        } else {
            // The model is stored without changing dirtyFlags.
            this.viewModel = (WinnerViewModel) variable;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
