/*
 * Binds the OTP verification screen's views to an OTPVerifyViewModel and sends its two click
 * listeners back into that model. Changes arrive through setVariable (a new model) or
 * onFieldChange (one of three observable fields the model exposes); each sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views those bits affect: 0x1 loading, 0x2 message text, 0x4 timer, 0x8 model
 * replaced, 0x10 full refresh. Clicks on tvBack and tvResend reach _internalCallbackOnClick with
 * source ids 1 and 2, and id 2 also starts the OTP resend request.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.login.otp.OTPVerifyViewModel;
import com.talvaro.ui.login.otp.ResendOtpResultObserver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.singular.sdk.Singular;

import io.reactivex.Single;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class OtpVerifyBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the bindings array for views that are found by id rather
     * than by binding tag; slots 9 to 12 are filled this way, and slots 0 to 8 come from tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    @NonNull
    public final com.talvaro.ui.custom.catloader.CatProgressBar progressBar;
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.RelativeLayout rlProgress;
    @NonNull
    private CustomTextView tvBack;
    @NonNull
    private CustomTextView tvNotReceived;
    @NonNull
    private CustomTextView tvMessage;
    @NonNull
    private CustomTextView tvResend;
    @NonNull
    private android.support.constraint.Group groupNotReceived;
    @NonNull
    private android.widget.ImageView ivLogo;
    @NonNull
    private CustomTextView tvVerifying;
    @NonNull
    private CustomTextView tvTimeRemain;
    @NonNull
    private android.support.constraint.Group groupTimer;
    @NonNull
    public final com.talvaro.ui.custom.CustomBoldTextView tvPhone;
    /**
     * Bit set of pending updates. It starts with every bit set (-1), but the constructor's
     * invalidateAll replaces that with 0x10, and after that it is changed only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private com.talvaro.ui.login.otp.OTPVerifyViewModel mViewModel;

    /**
     * Created once in the constructor; ids 1 and 2 pick the branch in _internalCallbackOnClick,
     * and mCallback2 below uses id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        // Slots 9, 10, 11 and 12 match the indexes the constructor reads for tvVerifying, tvPhone,
        // tvTimeRemain and tvNotReceived.
        VIEWS_WITH_IDS.put(R.id.textVerifying, 9);
        VIEWS_WITH_IDS.put(R.id.tv_phone, 10);
        VIEWS_WITH_IDS.put(R.id.textTimeRemain, 11);
        VIEWS_WITH_IDS.put(R.id.textNotReceived, 12);
    }

    public OtpVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observable registration slots, matching localFieldId 0, 1 and 2 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3);
        // Walks the root's view tree into 13 slots: tagged views go to the index in their tag, and
        // views listed in VIEWS_WITH_IDS go to their mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS);
        this.tvResend = (CustomTextView) bindings[4];
        // Clears the binding tag now that the view is held in a field; views found by id (slots 9
        // to 12) carry no such tag, so they are not cleared.
        this.tvResend.setTag(null);
        this.groupTimer = (android.support.constraint.Group) bindings[5];
        this.groupTimer.setTag(null);
        this.groupNotReceived = (android.support.constraint.Group) bindings[6];
        this.groupNotReceived.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[1];
        this.ivLogo.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlProgress = (android.widget.RelativeLayout) bindings[7];
        this.rlProgress.setTag(null);
        this.progressBar = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.tvNotReceived = (CustomTextView) bindings[12];
        this.tvTimeRemain = (CustomTextView) bindings[11];
        this.tvMessage = (CustomTextView) bindings[3];
        this.tvMessage.setTag(null);
        this.tvVerifying = (CustomTextView) bindings[9];
        this.tvBack = (CustomTextView) bindings[2];
        this.tvBack.setTag(null);
        this.tvPhone = (com.talvaro.ui.custom.CustomBoldTextView) bindings[10];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last so that the first executeBindings finds both callbacks assigned before the
        // full-refresh branch attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x10 alone forces every view update, because
                // each mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted. A new model sets 0x8, which lies in all three masks, so all
        // three observable fields are read and registered again on the next pass. Any other id
        // returns false and changes nothing.
        if (25 == variableId) {
            this.mViewModel = (OTPVerifyViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 the loading flag, 1 the message
        // field, 2 the timer flag. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(fieldId);
            case 1 :
                return onChangeViewModelObserveMessage(fieldId);
            case 2 :
                return onChangeViewModelObserveTimer(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, marks the view dirty. Returning
        // true tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveTimer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means that changes arriving while the
        // views update set fresh bits and cause another pass, so none of them is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        int viewModelIsLoadingGroupInvisibleViewVISIBLEViewGONE = 0;
        com.talvaro.ui.login.otp.OTPVerifyViewModel viewModel = mViewModel;
        boolean viewModelObserveTimer = false;
        java.lang.String viewModelObserveMessage = null;
        android.databinding.ObservableField<java.lang.String> viewModelObserveMessage1 = null;
        int viewModelObserveTimerGroupTimerViewGONEViewVISIBLE = 0;
        int viewModelObserveTimerGroupNotReceivedViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean viewModelObserveTimer1 = null;
        android.databinding.ObservableBoolean viewModelIsLoading1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined: a full refresh, a new model or a loading change.
            // If only the message changed (0x2), then 0x2 & 0x19 is 0 and the loading flag is not
            // read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading1 = viewModel.getIsLoading();
                    }
                    // Ties slot 0 to the current observable, or drops the slot when it is null, so
                    // later changes come back through onFieldChange. It runs even when the model
                    // is null, so the old model's field stops being watched.
                    updateRegistration(0, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.getIsLoading().get()
                        viewModelIsLoading = viewModelIsLoading1.get();
                    }


                    if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsLoading) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // true gives VISIBLE; false, or a missing model or field, gives GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.getIsLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGroupInvisibleViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2; the text comes from the model's countdownText field.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observeMessage
                        viewModelObserveMessage1 = viewModel.countdownText;
                    }
                    updateRegistration(1, viewModelObserveMessage1);


                    if (viewModelObserveMessage1 != null) {
                        // read viewModel.observeMessage.get()
                        viewModelObserveMessage = viewModelObserveMessage1.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4; the flag comes from the model's timerRunning field.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observeTimer
                        viewModelObserveTimer1 = viewModel.timerRunning;
                    }
                    updateRegistration(2, viewModelObserveTimer1);


                    if (viewModelObserveTimer1 != null) {
                        // read viewModel.observeTimer.get()
                        viewModelObserveTimer = viewModelObserveTimer1.get();
                    }


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelObserveTimer) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                // With the timer running, groupTimer gets GONE and groupNotReceived gets VISIBLE.
                // When it has stopped, groupTimer gets VISIBLE and groupNotReceived gets GONE.
                if((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.observeTimer.get() ? View.GONE : View.VISIBLE
                    viewModelObserveTimerGroupTimerViewGONEViewVISIBLE = ((viewModelObserveTimer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.observeTimer.get() ? View.VISIBLE : View.GONE
                    viewModelObserveTimerGroupNotReceivedViewGONEViewVISIBLE = ((viewModelObserveTimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // The listeners and the logo drawable don't depend on the model, so they are set only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvResend.setOnClickListener(mCallback2);
            this.ivLogo.setImageDrawable(getDrawableFromResource(this.ivLogo, R.drawable.login_top));
            this.tvBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.groupTimer.setVisibility(viewModelObserveTimerGroupTimerViewGONEViewVISIBLE);
            this.groupNotReceived.setVisibility(viewModelObserveTimerGroupNotReceivedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // rlProgress and progressBar always take the same visibility, computed from the
            // loading flag.
            this.rlProgress.setVisibility(viewModelIsLoadingGroupInvisibleViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewModelIsLoadingGroupInvisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the countdownText value, or null when the model or field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelObserveMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once, so the null check and the calls use the same reference. A null
        // model, or an unknown sourceId, makes the click do nothing.
        com.talvaro.ui.login.otp.OTPVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 is mCallback1, attached to tvBack; it asks the navigator for
            // showNextScreen, and any exception is swallowed.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        viewModel.getNavigator().showNextScreen();
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            // Source 2 is mCallback2, attached to tvResend. It calls onBackNavigation first and
            // then runs the resend steps. Each analytics call has its own catch, so their failures
            // don't stop the request, but a failure while building the request skips the rest.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        viewModel.getNavigator().onBackNavigation();
                    } catch (Throwable e) {
                    }
                    // resend the OTP: log the event, show loading and request a new code
                    try {
                        try {
                            AnalyticsLogger.logEvent("Reg_Resend_OTP");
                        } catch (Throwable e) {
                        }
                        try {
                            Singular.event("Resend_OTP");
                        } catch (Throwable e) {
                        }
                        // Loading is switched on before the request is built, and the model is
                        // handed to ResendOtpResultObserver so it can act on the outcome.
                        viewModel.setIsLoading(true);
                        DataManager dataManager = viewModel.getDataManager();
                        ArrayList<BlockPackage> packages = viewModel.dataManager.blockPackages;
                        String phoneNumber = viewModel.mobile;
                        String requestToken = viewModel.refCode;
                        // Single.create runs ResendOtpSingle for each subscription, and flatMap
                        // passes its result to ResendOtpMapper, which supplies the next Single.
                        // Nothing runs until subscribe is called below.
                        Single single = Single.create(new ResendOtpSingle(dataManager, phoneNumber, requestToken, packages))
                                .flatMap(new ResendOtpMapper(dataManager));
                        viewModel.getSchedulerProvider();
                        // The request runs on the io scheduler, and ResendOtpResultObserver handles
                        // its result on the UI thread.
                        Single single1 = single.subscribeOn(SchedulerProvider.io());
                        viewModel.getSchedulerProvider();
                        // subscribe starts the chain; the result is delivered on the ui scheduler.
                        single1.observeOn(SchedulerProvider.ui()).subscribe(new ResendOtpResultObserver(viewModel));
                    } catch (Throwable e) {
                    }
                }
                break;
            }
        }
    }
}
