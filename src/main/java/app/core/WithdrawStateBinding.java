/*
 * Data binding for the withdraw state card. The constructor takes the card, spinner, error text,
 * submit button and selected-state text out of the inflated view by slot index. Four of these are
 * public fields so callers can drive them directly. setVariable only stores a
 * SelectedStateCardViewModel, and no observable fields are registered. executeBindings writes to
 * no view and only clears the dirty flags.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.ui.transactions.withdrawmoney.select_state.SelectedStateCardViewModel;

/**
 * <p> Binding class for the withdraw state selection card.
 */
public final class WithdrawStateBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5 of the array of 6 read by the constructor; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.cv_txtn_status, 1);
        sViewsWithIds.put(R.id.sp_slect_city, 2);
        sViewsWithIds.put(R.id.tv_not_allow, 3);
        sViewsWithIds.put(R.id.btn_submit_your_state, 4);
        sViewsWithIds.put(R.id.tv_valid_text, 5);
    }

    @NonNull
    public final Button submitButton;
    @Nullable
    private SelectedStateCardViewModel viewModel;
    @NonNull
    private CardView cvTxtnStatus;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Spinner stateSpinner;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView stateSelectedView;
    /**
     * Stays nonzero until executeBindings runs. invalidateAll sets 0x2, and any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public WithdrawStateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        // The third argument 0 means no observable local fields, so onFieldChange has nothing to
        // route and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.submitButton = (Button) bindings[4];
        this.cvTxtnStatus = (CardView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateSpinner = (Spinner) bindings[2];
        this.errorText = (TextView) bindings[3];
        this.stateSelectedView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {

        boolean variableSet = true;
        switch (variableId) {

            // Unlike invalidateAll, storing the model sets no dirty bit and requests no rebind.
            // Any other id stores nothing and returns false.
            case 58: {

                this.viewModel = (SelectedStateCardViewModel) variable;
                break;
            }
            default: {

                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
