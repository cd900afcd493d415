package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.login.signin.SignInViewModel;

/**
 * Binding for fragment_sign_in: the phone and email fields, the terms text (its links built by the
 * view model), the two winner rows of the ticker and the continue button.
 */
public final class FragmentSignInBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.et_phone, 1);
        sViewsWithIds.put(com.talvaro.R.id.et_email, 2);
        sViewsWithIds.put(com.talvaro.R.id.tv_terms, 3);
        sViewsWithIds.put(com.talvaro.R.id.winner_ticker, 4);
        sViewsWithIds.put(com.talvaro.R.id.winner_name_one, 5);
        sViewsWithIds.put(com.talvaro.R.id.winner_amount_one, 6);
        sViewsWithIds.put(com.talvaro.R.id.winner_name_two, 7);
        sViewsWithIds.put(com.talvaro.R.id.winner_amount_two, 8);
        sViewsWithIds.put(com.talvaro.R.id.btn_continue, 9);
    }

    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final CatProgressBar winnerTicker;
    @NonNull
    public final TextView winnerNameOne;
    @NonNull
    public final TextView winnerAmountOne;
    @NonNull
    public final TextView winnerNameTwo;
    @NonNull
    public final TextView winnerAmountTwo;
    @NonNull
    public final Button btnContinue;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private SignInViewModel mSignInViewModel;

    private long mDirtyFlags = -1;

    public FragmentSignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.etPhone = (EditText) bindings[1];
        this.etEmail = (EditText) bindings[2];
        this.tvTerms = (TextView) bindings[3];
        this.winnerTicker = (CatProgressBar) bindings[4];
        this.winnerNameOne = (TextView) bindings[5];
        this.winnerAmountOne = (TextView) bindings[6];
        this.winnerNameTwo = (TextView) bindings[7];
        this.winnerAmountTwo = (TextView) bindings[8];
        this.btnContinue = (Button) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        if (49 == variableId) {
            setSignInViewModel((SignInViewModel) variable);
            return true;
        }
        return false;
    }

    public void setSignInViewModel(@Nullable SignInViewModel signInViewModel) {
        this.mSignInViewModel = signInViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public SignInViewModel getSignInViewModel() {
        return mSignInViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInViewModel viewModel = mSignInViewModel;
        // The terms text with its two links: 0x1 a new view model, 0x2 a full rebind.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.tvTerms.setText(viewModel.buildTermsSpan());
        }
    }
}
