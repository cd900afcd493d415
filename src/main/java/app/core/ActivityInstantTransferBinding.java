package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.transactions.withdrawmoney.instant_transfer.InstantTranferModel;

/**
 * Binding for activity_instant_transfer: the transfer result, its error text and retry button, and the
 * loader; the view model is only held.
 */
public final class ActivityInstantTransferBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.content_layout, 1);
        sViewsWithIds.put(com.talvaro.R.id.amount_text, 2);
        sViewsWithIds.put(com.talvaro.R.id.success_text, 3);
        sViewsWithIds.put(com.talvaro.R.id.error_text, 4);
        sViewsWithIds.put(com.talvaro.R.id.action_button, 5);
        sViewsWithIds.put(com.talvaro.R.id.loader, 6);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView successText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CatProgressBar loader;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private InstantTranferModel mViewModel;

    private long mDirtyFlags = -1;

    public ActivityInstantTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[1];
        this.amountText = (TextView) bindings[2];
        this.successText = (TextView) bindings[3];
        this.errorText = (TextView) bindings[4];
        this.actionButton = (Button) bindings[5];
        this.loader = (CatProgressBar) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((InstantTranferModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable InstantTranferModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public InstantTranferModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
