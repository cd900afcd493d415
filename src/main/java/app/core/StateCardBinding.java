/*
 * Binds the state-card layout, exposing its views as fields, wiring three buttons to navigator
 * actions, and showing the progress bar while the view model's loading flag is true. Dirty bits
 * drive the work: 0x4 comes from invalidateAll, 0x2 from setting the view model, and 0x1 from a
 * change in the observed loading flag. executeBindings snapshots these bits to decide what to
 * redo. The view model must be set through setVariable before clicks do anything, and the loading
 * flag is registered again on each pass so later changes call back into onFieldChange.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.transactions.state_card.StateCardViewModel;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built with a source id route its
 * click back into _internalCallbackOnClick.
 */
public final class StateCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_txtn_status, 5);
        viewIdMap.put(R.id.sp_slect_city, 6);
        viewIdMap.put(R.id.tv_not_allow, 7);
        viewIdMap.put(R.id.tv_valid_text, 8);
        viewIdMap.put(R.id.cv_confirmation, 9);
        viewIdMap.put(R.id.tv_state_confirmation, 10);
        viewIdMap.put(R.id.r_u_sure_sub_text, 11);
        viewIdMap.put(R.id.tv_valid_text_two, 12);
    }

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CardView cardConfirm;
    @NonNull
    public final CardView cardStatus;
    @NonNull
    public final CatProgressBar progressBar;
    @NonNull
    public final CustomMediumTextView subTextView;
    @NonNull
    public final Spinner citySpinner;
    @NonNull
    public final CustomTextView tvNotAllow;
    @NonNull
    public final CustomMediumTextView tvStateConfirmation;
    @NonNull
    public final CustomTextView tvValidText;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The initial all-ones value keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private Button btnSubmit;
    @NonNull
    private CustomTextView tvValidTextTwo;
    @Nullable
    private final android.view.View.OnClickListener listenerOne;
    @Nullable
    private final android.view.View.OnClickListener listenerTwo;
    @Nullable
    private final android.view.View.OnClickListener listenerThree;
    @Nullable
    private StateCardViewModel viewModel;

    public StateCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which holds the loading
        // ObservableBoolean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, null, viewIdMap);
        this.btnSubmit = (Button) bindings[3];
        this.btnSubmit.setTag(null);
        this.btnCancel = (Button) bindings[1];
        this.btnCancel.setTag(null);
        this.btnConfirm = (Button) bindings[2];
        this.btnConfirm.setTag(null);
        this.cardConfirm = (CardView) bindings[9];
        this.cardStatus = (CardView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (CatProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.subTextView = (CustomMediumTextView) bindings[11];
        this.citySpinner = (Spinner) bindings[6];
        this.tvNotAllow = (CustomTextView) bindings[7];
        this.tvStateConfirmation = (CustomMediumTextView) bindings[10];
        this.tvValidText = (CustomTextView) bindings[8];
        this.tvValidTextTwo = (CustomTextView) bindings[12];
        setRootTag(root);
        // listeners
        listenerOne = new OnClickListener(this, 1);
        listenerTwo = new OnClickListener(this, 2);
        listenerThree = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with 0x4, which still passes the 0x7 tests, so a full
            // pass rereads the loading flag and also reattaches the button listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the generated id of the view model variable
        if (58 == variableId) {
            this.viewModel = (StateCardViewModel) variable;
            synchronized (this) {
                // 0x2 falls inside the 0x7 mask but is not 0x4, so the next pass refreshes the
                // loading registration and the progress bar without reattaching click listeners.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return updateLoadingFlag(fieldId);
        }
        return false;
    }

    private boolean updateLoadingFlag(int fieldId) {
        // Field id 0 is the whole-object change id an observable such as ObservableBoolean reports
        // when its value is set; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingFlag = null;
        int loadingFlagProgressBarVISIBLEProgressBarGONE = 0;
        // A null view model leaves loadingFlag null, which unregisters field 0 and makes the
        // progress bar GONE.
        BaseViewModel vm = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                loadingFlag = vm.getIsLoading();
            }
            // Registering null drops the previous observation; registering a flag starts
            // listening, so a later set on it marks 0x1 through onFieldChange and schedules a new
            // pass.
            updateRegistration(0, loadingFlag);

            boolean vmLoadingFlagGet = false;
            if (loadingFlag != null) {
                vmLoadingFlagGet = loadingFlag.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmLoadingFlagGet) {
                    // These bits are set only on the local copy and are not read later in this
                    // method.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // progress bar is shown only while loading
            loadingFlagProgressBarVISIBLEProgressBarGONE = (vmLoadingFlagGet) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidation (bit 0x4), which the constructor
            // triggers, so the buttons are wired on the first pass and keep their listeners
            // afterwards.
            this.btnSubmit.setOnClickListener(listenerThree);
            this.btnCancel.setOnClickListener(listenerOne);
            this.btnConfirm.setOnClickListener(listenerTwo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a loading flag of true gives VISIBLE; false, a missing flag or no view
            // model gives GONE.
            this.progressBar.setVisibility(loadingFlagProgressBarVISIBLEProgressBarGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        BaseViewModel vm = viewModel;
        boolean vmJavaLangObjectNull = false;
        // Without a view model every click is dropped with no effect.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Following the constructor and the listener wiring: 1 is btnCancel calling
            // validateSelection, 2 is btnConfirm calling proceedWithState, 3 is btnSubmit calling
            // resetSelection; any other id does nothing.
            switch (sourceId) {
                case 1: {
                    // The cast sits inside the try, so a navigator of another type is swallowed in
                    // the same way as a failing call.
                    try {
                        ((StateCardNavigator) vm.getNavigator()).validateSelection();
                    } catch (Throwable e) {
                        // navigator failures are ignored
                    }
                    break;
                }
                case 2: {
                    try {
                        ((StateCardNavigator) vm.getNavigator()).proceedWithState();
                    } catch (Throwable e) {
                        // navigator failures are ignored
                    }
                    break;
                }
                case 3: {
                    try {
                        ((StateCardNavigator) vm.getNavigator()).resetSelection();
                    } catch (Throwable e) {
                        // navigator failures are ignored
                    }
                    break;
                }
            }
        }
    }

}
