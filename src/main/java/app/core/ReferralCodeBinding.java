/*
 * Binds the referral-code screen to an EnterRefrralCodeViewModel. It shows or hides the content
 * layout and the loading indicator from two observable booleans, and routes clicks on three views
 * back through the view model's navigator. State lives in mDirtyFlags: setVariable, invalidateAll
 * and the observable callbacks set bits, and executeBindings consumes them, so a bind only touches
 * views whose inputs changed. The constructor creates the click listeners before invalidateAll,
 * because the first bind installs them.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.login.refrral_code.EnterRefrralCodeViewModel;

public final class ReferralCodeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to bindings-array slots 7 to 12; these views get no cleared tag or bound
     * values in this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_you_have, 7);
        sViewsWithIds.put(R.id.ll_ref_code, 8);
        sViewsWithIds.put(R.id.et_enter_refrral_code, 9);
        sViewsWithIds.put(R.id.tv_refrral_ask_your, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_reward_new, 12);
    }

    @NonNull
    public final EditText referralCodeInput;
    @NonNull
    public final CatProgressBar loadingIndicator;
    /**
     * Dirty bits: 0x1 means contentFlag changed, 0x2 means isLoading changed, 0x4 means the view
     * model was replaced and 0x8 means a full rebind. 0xd and 0xe are the masks that select the
     * content and loading work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private CustomTextView backButton;
    @NonNull
    private CustomTextView actionText;
    @NonNull
    private CustomTextView askYourText;
    @NonNull
    private LinearLayout refCodeLayout;
    @NonNull
    private CustomTextView rewardText;
    @NonNull
    private com.talvaro.ui.custom.CustomTextView youHaveText;
    @NonNull
    private View divider;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * When the view model is absent, both observables read as false and both views are hidden.
     */
    @Nullable
    private EnterRefrralCodeViewModel viewModel;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView emptyImage;
    @NonNull
    private final Button submitButton;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;

    public ReferralCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for contentFlag and 1 for isLoading.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
        this.backButton = (CustomTextView) bindings[1];
        this.backButton.setTag(null);
        this.referralCodeInput = (EditText) bindings[9];
        this.refCodeLayout = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.emptyImage = (ImageView) bindings[5];
        this.emptyImage.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.loadingIndicator = (CatProgressBar) bindings[3];
        this.loadingIndicator.setTag(null);
        this.actionText = (CustomTextView) bindings[2];
        this.actionText.setTag(null);
        this.askYourText = (CustomTextView) bindings[10];
        this.rewardText = (CustomTextView) bindings[12];
        this.youHaveText = (com.talvaro.ui.custom.CustomTextView) bindings[7];
        this.divider = (View) bindings[11];
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        actionClickListener = new OnClickListener(this, 2);
        submitClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside 0xd, 0xe and 0xf, so a full invalidate recomputes both visibilities.
            // It also reinstalls the listeners and the drawable, which nothing else triggers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the view model's binding id. Any other id is rejected with false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            this.viewModel = (EnterRefrralCodeViewModel) variable;
            synchronized (this) {
                // Only the view-model bit is set; executeBindings then re-reads both observables
                // from the new instance.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is contentFlag and
        // 1 is isLoading.
        switch (localFieldId) {
            case 0:
                return onContentFlagChanged(fieldId);
            case 1:
                return onLoadingFlagChanged(fieldId);
        }
        return false;
    }

    private boolean onContentFlagChanged(int fieldId) {
        // Only fieldId 0 marks the content dirty; any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingFlagChanged(int fieldId) {
        // Same rule for the loading observable, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int contentFlagViewVISIBLEViewGONE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        boolean isLoadingGet = false;
        boolean contentFlagGet = false;
        // The view model is read once before the lock, so every step of this pass uses the same
        // instance.
        EnterRefrralCodeViewModel viewModel = this.viewModel;
        ObservableBoolean isLoading = null;
        ObservableBoolean contentFlag = null;

        // Flags are copied and cleared under the lock, so a change that arrives mid-bind sets new
        // bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Content work runs for 0x1, 0x4 or 0x8; for example, a change to isLoading alone
            // (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    contentFlag = viewModel.contentFlag;
                } else {
                    contentFlag = null;
                }
                // Re-registers slot 0 on the current view model's observable, so swapping the view
                // model moves the listener to the new field.
                updateRegistration(0, contentFlag);
                if (contentFlag != null) {
                    contentFlagGet = contentFlag.get();
                } else {
                    contentFlagGet = false;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (contentFlagGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // true gives VISIBLE; false or a missing observable gives GONE.
                contentFlagViewVISIBLEViewGONE = contentFlagGet ? View.VISIBLE : View.GONE;
            }

            // Loading work runs for 0x2, 0x4 or 0x8 and reads the observable through getIsLoading
            // rather than a field.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    isLoading = viewModel.getIsLoading();
                } else {
                    isLoading = null;
                }
                updateRegistration(1, isLoading);
                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                } else {
                    isLoadingGet = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isLoadingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                isLoadingViewVISIBLEViewGONE = isLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners and the sad drawable do not depend on the view model, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.emptyImage.setImageDrawable(getDrawableFromResource(this.emptyImage, R.drawable.sad));
            this.submitButton.setOnClickListener(submitClickListener);
            this.actionText.setOnClickListener(actionClickListener);
        }
        // Each view is touched only when its own mask matched, which leaves the other view
        // unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            this.contentLayout.setVisibility(contentFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingIndicator.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {

        // Source ids come from the constructor: 1 is the back text, 2 the action text and 3 the
        // submit button.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BaseViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before a view model is set does nothing; otherwise its navigator must be
                // a CountryPickerNavigator or the cast throws.
                if (viewModelJavaLangObjectNull) {
                    ((CountryPickerNavigator) viewModel.getNavigator()).hideCountries();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BaseViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Only the action text calls onCountrySelected; back and submit both call
                // hideCountries.
                if (viewModelJavaLangObjectNull) {
                    ((CountryPickerNavigator) viewModel.getNavigator()).onCountrySelected();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                BaseViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((CountryPickerNavigator) viewModel.getNavigator()).hideCountries();
                }
                break;
            }
        }
    }
}
