/*
 * Binds a card layout to an UpdateAppCardViewModel, whose four observables checkingUpdate,
 * downloading, downloadProgress and cardVisible drive view visibility, the progress bar value and
 * the action button. Each observable is registered under local field index 0 to 3, and a change
 * arriving through onFieldChange sets that field's dirty bit; setVariable sets bit 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears the bits under the lock, reads just
 * the observables whose masks match, then writes just the views those masks cover. A click on the
 * action button comes back through _internalCallbackOnClick, which reports card visibility to the
 * model's navigator.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public final class UpdateAppCardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the card view is found by id, at slot 9; slots 0 to 8 are the layout's bound views,
        // matching the casts in the constructor.
        sViewsWithIds.put(com.talvaro.R.id.cv_block_card, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.talvaro.fantasy.customView.CustomTextView mboundView6;
    @NonNull
    private android.widget.ProgressBar mboundView5;
    @NonNull
    private android.support.v7.widget.CardView cvBlockCard;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final com.talvaro.ui.custom.CustomBoldTextView primaryText;
    @NonNull
    public final com.talvaro.ui.custom.catloader.CatProgressBar loadingIndicator;
    @NonNull
    public final com.talvaro.ui.custom.CustomBoldTextView descriptionText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView secondaryText;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView mboundView2;
    // variables
    @Nullable
    private com.talvaro.ui.update_card.UpdateAppCardViewModel mViewModel;

    public UpdateAppCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable fields this binding registers, indexed 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.cvBlockCard = (android.support.v7.widget.CardView) bindings[9];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.talvaro.fantasy.customView.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.loadingIndicator = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[1];
        this.loadingIndicator.setTag(null);
        this.primaryText = (com.talvaro.ui.custom.CustomBoldTextView) bindings[3];
        this.primaryText.setTag(null);
        this.secondaryText = (com.talvaro.fantasy.customView.CustomTextView) bindings[7];
        this.secondaryText.setTag(null);
        this.descriptionText = (com.talvaro.ui.custom.CustomBoldTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.actionButton = (android.widget.Button) bindings[8];
        this.actionButton.setTag(null);
        this.mboundView2 = (com.talvaro.fantasy.customView.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still makes every read mask in executeBindings match, because
                // 0x20 is part of 0x31, 0x32, 0x34 and 0x38; it is also the only bit that attaches
                // the click listener.
                mDirtyFlags = 0x20L;
        }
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
        // 55 is the id for the view model; other ids return false and leave the binding unchanged.
        if (55 == variableId) {
            this.mViewModel = (com.talvaro.ui.update_card.UpdateAppCardViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in all four read masks, so the next pass re-reads and re-registers
                // every observable of the new model.
                mDirtyFlags |= 0x10L;
            }
            // Observers of this binding are told the variable changed before the rebind is
            // requested.
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // checkingUpdate, 1 downloading, 2 downloadProgress, 3 cardVisible. Any other index
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckingUpdate(fieldId);
            case 1 :
                return onChangeViewModelDownloading(fieldId);
            case 2 :
                return onChangeViewModelDownloadProgress(fieldId);
            case 3 :
                return onChangeViewModelCardVisible(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the checkingUpdate bit 0x1 and reports true; other field ids are
     * ignored. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelCheckingUpdate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while the views
        // are being written sets a fresh bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvaro.ui.update_card.UpdateAppCardViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelCheckingUpdate = null;
        int viewModelCheckingUpdateViewVISIBLEViewGONE = 0;
        int viewModelCheckingUpdateViewGONEViewVISIBLE = 0;
        int viewModelDownloadingViewVISIBLEViewGONE = 0;
        int viewModelDownloadProgressGet = 0;
        int viewModelCardVisibleViewVISIBLEViewGONE = 0;

        // 0x3f covers all six named bits; when none is set, no observable is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is checkingUpdate, view model or invalidateAll. For example, a
                // checkingUpdate change alone gives dirtyFlags 0x1, which passes only this mask
                // and its matching write block below.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.checkingUpdate
                        viewModelCheckingUpdate = (viewModel != null) ? viewModel.checkingUpdate : null;
                        // Registering under index 0 makes later changes arrive in onFieldChange as
                        // localFieldId 0; a null model or field reads as false, hence GONE for the
                        // indicator and VISIBLE for the texts.
                        updateRegistration(0, viewModelCheckingUpdate);

                        // read viewModel.checkingUpdate.get()
                        boolean viewModelCheckingUpdateGet = (viewModelCheckingUpdate != null) ? viewModelCheckingUpdate.get() : false;

                        if ((dirtyFlags & 0x31L) != 0) {
                                if(viewModelCheckingUpdateGet) {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x1000L;
                                }
                        }


                        // read viewModel.checkingUpdate.get() ? View.VISIBLE : View.GONE
                        viewModelCheckingUpdateViewVISIBLEViewGONE = ((viewModelCheckingUpdateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.checkingUpdate.get() ? View.GONE : View.VISIBLE
                        viewModelCheckingUpdateViewGONEViewVISIBLE = ((viewModelCheckingUpdateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x32 joins the downloading bit with the view model and invalidateAll bits; a
                // null model or field reads as false, hiding both download views.
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.downloading
                        android.databinding.ObservableBoolean viewModelDownloading = (viewModel != null) ? viewModel.downloading : null;
                        updateRegistration(1, viewModelDownloading);

                        // read viewModel.downloading.get()
                        boolean viewModelDownloadingGet = (viewModelDownloading != null) ? viewModelDownloading.get() : false;

                        if ((dirtyFlags & 0x32L) != 0) {
                                if(viewModelDownloadingGet) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }


                        // read viewModel.downloading.get() ? View.VISIBLE : View.GONE
                        viewModelDownloadingViewVISIBLEViewGONE = ((viewModelDownloadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x34 joins the downloadProgress bit with the view model and invalidateAll bits;
                // a null model or field reads as progress 0.
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.downloadProgress
                        android.databinding.ObservableInt viewModelDownloadProgress = (viewModel != null) ? viewModel.downloadProgress : null;
                        updateRegistration(2, viewModelDownloadProgress);


                        // read viewModel.downloadProgress.get()
                        viewModelDownloadProgressGet = (viewModelDownloadProgress != null) ? viewModelDownloadProgress.get() : 0;
                }
                // cardVisible drives only the action button's visibility, with null read as false,
                // hence GONE.
                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.cardVisible
                        android.databinding.ObservableBoolean viewModelCardVisible = (viewModel != null) ? viewModel.cardVisible : null;
                        updateRegistration(3, viewModelCardVisible);

                        // read viewModel.cardVisible.get()
                        boolean viewModelCardVisibleGet = (viewModelCardVisible != null) ? viewModelCardVisible.get() : false;

                        if ((dirtyFlags & 0x38L) != 0) {
                                if(viewModelCardVisibleGet) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                        }


                        // read viewModel.cardVisible.get() ? View.VISIBLE : View.GONE
                        viewModelCardVisibleViewVISIBLEViewGONE = ((viewModelCardVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The download text and the progress bar share one visibility, shown only while
        // downloading is true.
        if ((dirtyFlags & 0x32L) != 0) {

                this.mboundView6.setVisibility(viewModelDownloadingViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewModelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Progress is written whether or not the bar is visible, so it holds the latest
                // value when it is shown again.
                this.mboundView5.setProgress(viewModelDownloadProgressGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Worked case: checkingUpdate true shows the loading indicator and mboundView2 and
                // hides primaryText, secondaryText and descriptionText; false swaps all five.
                this.loadingIndicator.setVisibility(viewModelCheckingUpdateViewVISIBLEViewGONE);
                this.primaryText.setVisibility(viewModelCheckingUpdateViewGONEViewVISIBLE);
                this.secondaryText.setVisibility(viewModelCheckingUpdateViewGONEViewVISIBLE);
                this.descriptionText.setVisibility(viewModelCheckingUpdateViewGONEViewVISIBLE);
                this.mboundView2.setVisibility(viewModelCheckingUpdateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                this.actionButton.setVisibility(viewModelCardVisibleViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x20, so view model and field changes alone do not attach the
        // listener again.
        if ((dirtyFlags & 0x20L) != 0) {

                this.actionButton.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.talvaro.ui.update_card.UpdateAppCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        // With no view model the click does nothing.
        if (viewModelJavaLangObjectNull) {
            try {
                // The current cardVisible value is passed to the navigator's onDownloadComplete;
                // any Throwable from the read, getNavigator or the call is caught and discarded,
                // so the click handler does not throw.
                boolean viewModelCardVisibleGet = viewModel.cardVisible.get();
                viewModel.getNavigator().onDownloadComplete(viewModelCardVisibleGet);
            } catch (Throwable e) {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkingUpdate
        flag 1 (0x2L): viewModel.downloading
        flag 2 (0x4L): viewModel.downloadProgress
        flag 3 (0x8L): viewModel.cardVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
