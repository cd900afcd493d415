/*
 * Binds the update-profile screen: it holds the views of its layout, shows the view model's timer
 * text and loading state, and routes five click listeners back to the view model's navigator.
 * setVariable stores the view model and marks it dirty. Changes to observables reach
 * onFieldChange, which sets their own dirty bits. executeBindings then snapshots the bits and
 * writes only the views those bits affect. The constructor builds each click listener with a
 * source id from 1 to 5, and every click lands in _internalCallbackOnClick, which looks up the
 * current view model each time.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomEditText;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.dashboard.earn.updateprofile.UpdateProfileViewModel;
import com.talvaro.utils.CoinTextView;

public final class UpdateProfileBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @NonNull
    public final Button continueButton;
    @Nullable
    private final View.OnClickListener closeClickListener;
    @NonNull
    public final CardView earnRewardCard;
    @NonNull
    public final CoinTextView earnRewardText;
    @NonNull
    public final CustomEditText earnInput;
    @NonNull
    public final CustomTextView selectedEmailText;
    @NonNull
    public final LinearLayout emailVerifyLayout;
    @NonNull
    public final CustomTextView locationText;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final CustomBoldTextView locationOkText;
    @NonNull
    public final RecyclerView ageRecyclerView;
    @NonNull
    public final CustomTextView ageAboveText;
    @NonNull
    public final CustomTextView ageBelowText;
    @NonNull
    public final RelativeLayout genderLayout;
    @NonNull
    public final RadioButton maleRadio;
    @NonNull
    public final RadioButton femaleRadio;
    @NonNull
    public final RadioButton otherRadio;
    @NonNull
    public final LinearLayout ageSelectLayout;
    @NonNull
    public final CustomMediumTextView linkText;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener genderClickListener;
    @Nullable
    private final View.OnClickListener resendClickListener;
    @NonNull
    public final LinearLayout cityLayout;
    @Nullable
    private final View.OnClickListener submitClickListener;
    /**
     * Dirty bits: 1 means the timer text changed, 2 the loading flag changed, 4 the view model was
     * replaced, and 8 a full rebind of listeners and drawables. The value starts at -1 so every
     * bit reads as pending until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout submitLayout;
    /**
     * Read on each binding pass and on each click, and may be null: then the text is cleared,
     * loading reads as false, and clicks do nothing.
     */
    @Nullable
    private UpdateProfileViewModel mViewModel;

    @NonNull
    private final ImageView smileLogoImage;
    @NonNull
    private Button resendButton;
    @NonNull
    private ContentLoadingProgressBar loadingProgress;
    @NonNull
    private RelativeLayout topCardLayout;
    @NonNull
    private RelativeLayout loadingContainer;
    @NonNull
    public final CustomMediumTextView verificationTypeText;
    @NonNull
    private TextView getValueText;
    @NonNull
    public final CustomBoldTextView verificationTypeLabel;
    @NonNull
    private LinearLayout femaleLayout;
    @NonNull
    private LinearLayout maleLayout;
    @NonNull
    private LinearLayout otherLayout;
    @NonNull
    private ImageView femaleIcon;
    @NonNull
    private ImageView maleIcon;
    @NonNull
    private ImageView otherIcon;
    @NonNull
    private View femaleLine;
    @NonNull
    private View maleLine;
    @NonNull
    public final LinearLayout taskRewardLayout;
    @NonNull
    private ImageView cancelImage;

    public UpdateProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: slot 0 tracks the timer text and slot 1 the loading
        // flag, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 39 slots: indices 0 to 12 are the views that bindings write to, and each has its tag
        // cleared below; indices 13 to 38 are looked up through the id table in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 39, null, sViewsWithIds);
        continueButton = (Button) bindings[4];
        continueButton.setTag(null);
        earnRewardCard = (CardView) bindings[13];
        earnInput = (CustomEditText) bindings[19];
        cancelImage = (ImageView) bindings[1];
        cancelImage.setTag(null);
        femaleIcon = (ImageView) bindings[6];
        femaleIcon.setTag(null);
        locationIcon = (ImageView) bindings[2];
        locationIcon.setTag(null);
        maleIcon = (ImageView) bindings[5];
        maleIcon.setTag(null);
        otherIcon = (ImageView) bindings[7];
        otherIcon.setTag(null);
        femaleLine = (View) bindings[26];
        maleLine = (View) bindings[23];
        femaleLayout = (LinearLayout) bindings[24];
        maleLayout = (LinearLayout) bindings[21];
        otherLayout = (LinearLayout) bindings[27];
        emailVerifyLayout = (LinearLayout) bindings[33];
        ageSelectLayout = (LinearLayout) bindings[29];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        cityLayout = (LinearLayout) bindings[37];
        taskRewardLayout = (LinearLayout) bindings[16];
        locationOkText = (CustomBoldTextView) bindings[38];
        submitLayout = (LinearLayout) bindings[10];
        submitLayout.setTag(null);
        smileLogoImage = (ImageView) bindings[8];
        smileLogoImage.setTag(null);
        resendButton = (Button) bindings[9];
        resendButton.setTag(null);
        loadingProgress = (ContentLoadingProgressBar) bindings[12];
        loadingProgress.setTag(null);
        femaleRadio = (RadioButton) bindings[25];
        maleRadio = (RadioButton) bindings[22];
        otherRadio = (RadioButton) bindings[28];
        topCardLayout = (RelativeLayout) bindings[14];
        genderLayout = (RelativeLayout) bindings[20];
        loadingContainer = (RelativeLayout) bindings[3];
        loadingContainer.setTag(null);
        ageRecyclerView = (RecyclerView) bindings[31];
        ageAboveText = (CustomTextView) bindings[32];
        ageBelowText = (CustomTextView) bindings[30];
        linkText = (CustomMediumTextView) bindings[35];
        earnRewardText = (CoinTextView) bindings[18];
        getValueText = (TextView) bindings[17];
        locationText = (CustomTextView) bindings[36];
        selectedEmailText = (CustomTextView) bindings[34];
        verificationTypeText = (CustomMediumTextView) bindings[11];
        verificationTypeText.setTag(null);
        verificationTypeLabel = (CustomBoldTextView) bindings[15];
        setRootTag(root);
        // The source id decides which case in _internalCallbackOnClick a listener runs.
        cancelClickListener = new OnClickListener(this, 3);
        submitClickListener = new OnClickListener(this, 5);
        resendClickListener = new OnClickListener(this, 4);
        genderClickListener = new OnClickListener(this, 1);
        closeClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    static {
        // Maps view ids to binding slots 13 to 38; these views are only exposed as fields, and
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_earn_reward, 13);
        sViewsWithIds.put(R.id.rl_top_card, 14);
        sViewsWithIds.put(R.id.tv_verification_type, 15);
        sViewsWithIds.put(R.id.ll_update_task_reward, 16);
        sViewsWithIds.put(R.id.tv_get_value, 17);
        sViewsWithIds.put(R.id.tv_earn_reward, 18);
        sViewsWithIds.put(R.id.et_earn_input, 19);
        sViewsWithIds.put(R.id.rl_update_gender, 20);
        sViewsWithIds.put(R.id.ll_earn_male, 21);
        sViewsWithIds.put(R.id.rbtn_male, 22);
        sViewsWithIds.put(R.id.line_male, 23);
        sViewsWithIds.put(R.id.ll_earn_female, 24);
        sViewsWithIds.put(R.id.rbtn_female, 25);
        sViewsWithIds.put(R.id.line_female, 26);
        sViewsWithIds.put(R.id.ll_earn_other, 27);
        sViewsWithIds.put(R.id.rbtn_other, 28);
        sViewsWithIds.put(R.id.ll_select_age, 29);
        sViewsWithIds.put(R.id.tv_age_below, 30);
        sViewsWithIds.put(R.id.rv_select_age, 31);
        sViewsWithIds.put(R.id.tv_age_above, 32);
        sViewsWithIds.put(R.id.ll_email_verify_info, 33);
        sViewsWithIds.put(R.id.tv_selected_email, 34);
        sViewsWithIds.put(R.id.tv_did_not_receive, 35);
        sViewsWithIds.put(R.id.tvLocation, 36);
        sViewsWithIds.put(R.id.ll_update_city, 37);
        sViewsWithIds.put(R.id.locationOk, 38);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced. Bit 8 alone still triggers
            // every branch, because it lies inside both the 0xd and 0xe masks.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 58 is the data-binding id of the view model variable
        if (58 == variableId) {
            // Bit 4 lies in both the 0xd and 0xe masks, so the next pass rereads the text and the
            // loading flag from the new model and re-registers their observables.
            mViewModel = (UpdateProfileViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            // Tells observers of this binding that the view-model variable changed.
            notifyPropertyChanged(58);
            // requestRebind schedules executeBindings rather than running it here.
            super.requestRebind();
            return true;
        }
        // Any other id changes nothing and reports false, so the caller learns that this binding
        // has no such variable.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the timer
        // text and 1 for the loading flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResendText(fieldId);
            case 1:
                return onChangeViewModelIsLoading(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelResendText(int fieldId) {
        // Only fieldId 0, the observable's own value change, sets bit 1 and returns true. Other
        // ids are ignored and return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(int fieldId) {
        // Same rule as for the text: only fieldId 0 sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> resendText = null;
        String resendTextValue = null;
        // Read once into a local, so the whole pass works with one model even if setVariable runs
        // meanwhile.
        UpdateProfileViewModel viewModel = mViewModel;
        int loadingContainerVisibility;
        int loadingProgressVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 1, 4 and 8, so the text is recomputed when it changed, when the
            // model changed, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    resendText = viewModel.timerText;
                }
                // Registers slot 0 on the current text observable, or on none when the model is
                // null, so later changes come back through onFieldChange.
                updateRegistration(0, resendText);
                if (resendText != null) {
                    resendTextValue = resendText.get();
                }
            }
            // 0xe covers bits 2, 4 and 8; a null model or a null flag counts as not loading.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.getIsLoading();
                } else {
                    isLoading = null;
                }
                // Slot 1 follows the current loading observable, and passing null drops the
                // listener on the previous one.
                updateRegistration(1, isLoading);
                boolean loading;
                if (isLoading != null) {
                    loading = isLoading.get();
                } else {
                    loading = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (loading) {
                        // These higher bits only record the chosen branch in the local copy, since
                        // mDirtyFlags was already cleared above.
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }
                // For example, loading true gives the container INVISIBLE and the progress bar
                // VISIBLE; false gives the container VISIBLE and the progress bar GONE.
                loadingContainerVisibility = loading ? View.INVISIBLE : View.VISIBLE;
                loadingProgressVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied: the visibility setters below run only when a 0xe
                // bit is set, and this branch excludes that.
                loadingContainerVisibility = 0;
                loadingProgressVisibility = 0;
            }
        } else {
            loadingContainerVisibility = 0;
            resendTextValue = null;
            loadingProgressVisibility = 0;
        }
        // Listeners and drawables do not depend on the model, so they are set only on a full
        // rebind such as the constructor's invalidateAll.
        if ((dirtyFlags & 8L) != 0) {
            // Source ids by view: continueButton 3, cancelImage 2, rootLayout 1, submitLayout 5,
            // resendButton 4. These pairings, not the listener field names, decide what a click
            // does.
            continueButton.setOnClickListener(cancelClickListener);
            cancelImage.setOnClickListener(closeClickListener);
            cancelImage.setImageDrawable(getDrawableFromResource(cancelImage, R.drawable.ic_cancel));
            femaleIcon.setImageDrawable(getDrawableFromResource(femaleIcon, R.drawable.gender_female));
            locationIcon.setImageDrawable(getDrawableFromResource(locationIcon, R.drawable.location_update));
            maleIcon.setImageDrawable(getDrawableFromResource(maleIcon, R.drawable.gender_male));
            otherIcon.setImageDrawable(getDrawableFromResource(otherIcon, R.drawable.gender_other));
            rootLayout.setOnClickListener(genderClickListener);
            submitLayout.setOnClickListener(submitClickListener);
            smileLogoImage.setImageDrawable(getDrawableFromResource(smileLogoImage, R.drawable.ic_smile_logo));
            resendButton.setOnClickListener(resendClickListener);
        }
        // For example, with only bit 2 set after the flag turned true, the text and listener
        // blocks are skipped, since 2 lies outside 0xd and 8. Only the progress bar is shown and
        // the container hidden.
        if ((dirtyFlags & 0xeL) != 0) {
            loadingProgress.setVisibility(loadingProgressVisibility);
            loadingContainer.setVisibility(loadingContainerVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // verificationTypeText shows the timer text, and a null model or null value sets it to
            // null.
            TextViewBindingAdapter.setText(verificationTypeText, resendTextValue);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids: 1 (rootLayout) and 2 (cancelImage) both close (showError), 3 (continueButton)
        // submits (showSuccess), 4 (resendButton) opens the mail app (goBack), 5 (submitLayout) may
        // ask for the mail again (close).
        switch (sourceId) {
            // Every case rereads mViewModel at click time, so a click before setVariable, or after
            // the model is set to null, does nothing.
            case 1: {
                UpdateProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Any Throwable from the navigator, including a failed cast, is caught and
                    // logged.
                    try {
                        viewModel.getNavigator().showError();
                    } catch (Throwable e) {
                        Log.e("UpdateProfileBinding", "showError click failed", e);
                    }
                }
                break;
            }
            case 2: {
                UpdateProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().showError();
                    } catch (Throwable e) {
                        Log.e("UpdateProfileBinding", "showError click failed", e);
                    }
                }
                break;
            }
            case 3: {
                UpdateProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().showSuccess();
                    } catch (Throwable e) {
                        Log.e("UpdateProfileBinding", "showSuccess click failed", e);
                    }
                }
                break;
            }
            case 4: {
                UpdateProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().goBack();
                    } catch (Throwable e) {
                        Log.e("UpdateProfileBinding", "goBack click failed", e);
                    }
                }
                break;
            }
            case 5: {
                UpdateProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    try {
                        // only react while the text is empty or offers a resend
                        if (TextUtils.isEmpty(viewModel.timerText.get())
                                || viewModel.timerText.get().equalsIgnoreCase("Resend ")) {
                            // Reached when the text is null, empty or "resend " in any letter
                            // case. "Resend" without the trailing space, or any other text such as
                            // "0:30", skips it.
                            viewModel.getNavigator().close();
                        }
                    } catch (Exception e) {
                        // Only Exception is caught here, unlike the Throwable caught in the other
                        // cases, so an Error from close or the text lookup reaches the click
                        // handler.
                        Log.e("UpdateProfileBinding", "close click failed", e);
                    }
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
