/*
 * Binds an edit-profile layout to an EditProfileViewModel. The constructor looks up the views,
 * creates five click listeners and calls invalidateAll, which schedules a full first bind.
 * setVariable reports a new view model, and onFieldChange reports changes to the three observed
 * view-model values (earnGrids, headerText and getIsLoading()). Each sets a bit in dirtyFlags
 * under the object lock, and a rebind is requested. executeBindings then takes and clears those
 * bits and updates only the affected views: the title text, the loading overlay and progress bar,
 * and the earn-grid adapter. Clicks come back through _internalCallbackOnClick, which calls the
 * view model's navigator.
 */
package app.core;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomEditText;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.profile.edit.EditProfileViewModel;

public final class EditProfileBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to their slot in the bindings array for the views in slots 10 to 23; slots 0
     * to 9 are found by mapBindings without this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();

    static {
        sViewIdMap.put(R.id.cv_edit_profile, 10);
        sViewIdMap.put(R.id.grp_profile_incomplete, 11);
        sViewIdMap.put(R.id.tv_user_name, 12);
        sViewIdMap.put(R.id.et_user_name, 13);
        sViewIdMap.put(R.id.tv_mobile_number, 14);
        sViewIdMap.put(R.id.div_mobile_number, 15);
        sViewIdMap.put(R.id.tv_user_email, 16);
        sViewIdMap.put(R.id.et_user_email, 17);
        sViewIdMap.put(R.id.grp_profile_complete, 18);
        sViewIdMap.put(R.id.tv_gender, 19);
        sViewIdMap.put(R.id.tv_gender_val, 20);
        sViewIdMap.put(R.id.tv_age, 21);
        sViewIdMap.put(R.id.tv_age_val, 22);
        sViewIdMap.put(R.id.tv_city, 23);
    }

    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: back arrow 1,
     * edit action 2, edit icon 3, settings row 4, action button 5.
     */
    @Nullable
    private final android.view.View.OnClickListener settingsClickListener;
    @Nullable
    private final android.view.View.OnClickListener editClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener doneClickListener;
    @Nullable
    private final android.view.View.OnClickListener editIconClickListener;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @NonNull
    private final android.widget.RelativeLayout loadingOverlay;

    /**
     * Set only through setVariable and may be null; then the bindings read null or false values,
     * and the clicks do nothing.
     */
    @Nullable
    private EditProfileViewModel viewModel;
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 earnGrids, 0x2 headerText, 0x4 loading
     * flag, 0x8 view model, 0x10 full rebind. The -1 start value is overwritten by invalidateAll
     * before the constructor returns.
     */
    private long dirtyFlags = -1;
    @NonNull
    private CustomTextView titleText;
    // views
    @NonNull
    public final CustomTextView emailField;
    @NonNull
    private android.widget.ImageView editIcon;
    @NonNull
    private final android.widget.ImageView backArrow;
    @NonNull
    public final CatProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView earnGridList;
    @NonNull
    public final CustomTextView genderValue;
    @NonNull
    public final CustomTextView actionButton;
    @NonNull
    public final CustomTextView ageValue;
    @NonNull
    private android.widget.LinearLayout settingsRow;
    @NonNull
    public final CustomEditText nameInput;
    @NonNull
    public final ImageView editAction;
    @NonNull
    public final Group completeGroup;
    @NonNull
    public final Group incompleteGroup;
    @NonNull
    private CustomTextView ageLabel;
    @NonNull
    private CustomTextView cityValue;
    @NonNull
    private CustomTextView emailLabel;
    @NonNull
    private CustomTextView genderLabel;
    @NonNull
    private CustomTextView mobileLabel;
    @NonNull
    private CustomTextView nameLabel;
    @NonNull
    private View mobileDivider;
    @NonNull
    private CardView editProfileCard;

    /**
     * The 3 passed to super is the number of observed fields, matching local ids 0 to 2 in
     * onFieldChange. mapBindings walks the tree under root into 24 slots.
     */
    public EditProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, null, sViewIdMap);
        this.editProfileCard = (android.support.v7.widget.CardView) bindings[10];
        this.mobileDivider = (android.view.View) bindings[15];
        this.titleText = (CustomTextView) bindings[4];
        // Views in slots 0 to 9 have their tag cleared right after lookup, while views found
        // through sViewIdMap are only stored.
        this.titleText.setTag(null);
        this.emailField = (CustomTextView) bindings[17];
        this.nameInput = (CustomEditText) bindings[13];
        this.completeGroup = (android.support.constraint.Group) bindings[18];
        this.incompleteGroup = (android.support.constraint.Group) bindings[11];
        this.editIcon = (android.widget.ImageView) bindings[3];
        this.editIcon.setTag(null);
        this.editAction = (ImageView) bindings[2];
        this.editAction.setTag(null);
        this.settingsRow = (android.widget.LinearLayout) bindings[5];
        this.settingsRow.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backArrow = (android.widget.ImageView) bindings[1];
        this.backArrow.setTag(null);
        this.loadingOverlay = (android.widget.RelativeLayout) bindings[8];
        this.loadingOverlay.setTag(null);
        this.progressBar = (CatProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.earnGridList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.earnGridList.setTag(null);
        this.ageLabel = (CustomTextView) bindings[21];
        this.ageValue = (CustomTextView) bindings[22];
        this.cityValue = (CustomTextView) bindings[23];
        this.genderLabel = (CustomTextView) bindings[19];
        this.genderValue = (CustomTextView) bindings[20];
        this.mobileLabel = (CustomTextView) bindings[14];
        this.actionButton = (CustomTextView) bindings[7];
        this.actionButton.setTag(null);
        this.emailLabel = (CustomTextView) bindings[16];
        this.nameLabel = (CustomTextView) bindings[12];
        setRootTag(root);
        // listeners
        settingsClickListener = new OnClickListener(this, 4);
        editClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        doneClickListener = new OnClickListener(this, 5);
        editIconClickListener = new OnClickListener(this, 3);
        // Must run last: it sets the full-rebind bit and requests a rebind, and that pass needs
        // every view and listener above already assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.viewModel = (EditProfileViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEarnGridList(object, fieldId);
            case 1:
                return onChangeTitleField(object, fieldId);
            case 2:
                return onChangeLoadingState(object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the list's bit 0x1 and returns true; other field ids are ignored. The
     * next two handlers follow the same pattern with bits 0x2 and 0x4.
     */
    private boolean onChangeEarnGridList(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0-2 mark the observed fields, bit 3 the view model and bit 4 the first bind;
        // higher bits record which way the loading condition went.
        ObservableList<EarnRewardGridResponse.EarnGrid> viewModelEarnGridList = null;
        EditProfileViewModel viewModel = this.viewModel;
        String viewModelTitleFieldGet;
        int viewModelLoadingStateVisibility;

        // 0x1f covers bits 0 to 4. With none set there is nothing to read, and the locals take
        // empty defaults.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means full rebind, view model or earnGrids. For example, after setVariable only
            // 0x8 is set, and 0x8 & 0x19 is nonzero, so the list is reread and re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.earnGrids
                if (viewModel != null) {
                    viewModelEarnGridList = viewModel.earnGrids;
                }
                // Registering under local id 0 makes later changes to this list come back as
                // onFieldChange(0, ...), which sets bit 0x1.
                updateRegistration(0, viewModelEarnGridList);
            } else {
                viewModelEarnGridList = null;
            }
            // 0x1a means full rebind, view model or headerText.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.headerText
                ObservableField<String> viewModelTitleField = viewModel != null ? viewModel.headerText : null;
                updateRegistration(1, viewModelTitleField);
                // read viewModel.headerText.get()
                viewModelTitleFieldGet = viewModelTitleField != null ? viewModelTitleField.get() : null;
            } else {
                viewModelTitleFieldGet = null;
            }
            // 0x1c means full rebind, view model or the loading flag. With only 0x4 set, both 0x19
            // and 0x1a fail, so the grid and title are untouched and only the visibility is
            // recomputed.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.getIsLoading()
                ObservableBoolean viewModelLoadingState = viewModel != null ? viewModel.getIsLoading() : null;
                updateRegistration(2, viewModelLoadingState);
                // read viewModel.getIsLoading().get()
                boolean viewModelLoadingStateGet = viewModelLoadingState != null ? viewModelLoadingState.get() : false;
                // Records the branch taken (0x40 for loading, 0x20 for not loading) in the local
                // copy only; the stored field is unaffected.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.getIsLoading().get() ? View.VISIBLE : View.GONE
                viewModelLoadingStateVisibility = viewModelLoadingStateGet ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but this default is never applied, because the visibility
                // setters below test the same 0x1c mask.
                viewModelLoadingStateVisibility = 0;
            }
        } else {
            viewModelTitleFieldGet = null;
            viewModelEarnGridList = null;
            viewModelLoadingStateVisibility = 0;
        }
        // Uses the same 0x1a mask as the read, so the title value applied here always comes from
        // that read.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleFieldGet);
        }
        // Listeners and drawables do not depend on the view model. They are set only on a full
        // rebind, which happens on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.editIcon.setOnClickListener(editIconClickListener);
            this.editIcon.setImageDrawable(getDrawableFromResource(this.editIcon, R.drawable.edit_profile));
            this.editAction.setOnClickListener(editClickListener);
            this.settingsRow.setOnClickListener(settingsClickListener);
            this.backArrow.setOnClickListener(backClickListener);
            this.backArrow.setImageDrawable(getDrawableFromResource(this.backArrow, R.drawable.left_arrow_back));
            this.actionButton.setOnClickListener(doneClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The overlay and the progress bar share one value. Both are VISIBLE while loading is
            // true and GONE otherwise, including when there is no view model or no loading flag.
            this.loadingOverlay.setVisibility(viewModelLoadingStateVisibility);
            this.progressBar.setVisibility(viewModelLoadingStateVisibility);
        }
        // The adapter's list is replaced, not appended to: it is cleared, refilled from earnGrids
        // and redrawn with notifyDataSetChanged. Nothing happens if the RecyclerView has no
        // adapter. Any exception, such as a ClassCastException from an adapter of another type,
        // ends the update silently.
        if ((dirtyFlags & 0x19L) != 0) {
        try {
            EarnRewardAdapter androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter = (EarnRewardAdapter) this.earnGridList.getAdapter();
            if (androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter != null) {
                    androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter.grids.clear();
                    androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter.grids.addAll(viewModelEarnGridList);
                    androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter.notifyDataSetChanged();
            }
        }
        catch (java.lang.Exception e) {
            //deliberately ignore the exception
        }
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Back arrow, listener 1.
            case 1: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().onNavigateBack();
                    } catch (java.lang.Throwable e) {
                        //deliberately ignore the throwable
                    }
                }
                break;
            }
            case 2: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().onRetry();
                    } catch (java.lang.Throwable e) {
                        //deliberately ignore the throwable
                    }
                }
                break;
            }
            // The edit icon and the edit action (the picture) both lead to onRetry, which picks a new one.
            case 3: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().onRetry();
                    } catch (java.lang.Throwable e) {
                        //deliberately ignore the throwable
                    }
                }
                break;
            }
            // The settings row (listener 4) calls setRefreshing(false), and the action button
            // (listener 5, below) calls setRefreshing(true).
            case 4: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().setRefreshing(false);
                    } catch (java.lang.Throwable e) {
                        //deliberately ignore the throwable
                    }
                }
                break;
            }
            case 5: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().setRefreshing(true);
                    } catch (java.lang.Throwable e) {
                        //deliberately ignore the throwable
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
