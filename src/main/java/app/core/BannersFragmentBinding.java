/*
 * Connects a BannersViewModel's observable banner list to a ViewPager. setVariable stores the view
 * model, onFieldChange records list changes, and executeBindings re-reads the list, re-registers
 * on it and hands it to BindingAdapters.bindBanners. Both checks in executeBindings use the mask
 * 0x7, which covers all three bits, so any pending bit leads to the same full pass.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talvaro.data.model.responses.BannersResponse;
import com.talvaro.ui.banners.BannersViewModel;

/**
 * Passes BannersViewModel.banners to the pager through BindingAdapters.bindBanners. Bit 0x1 means the
 * list changed, 0x2 a new view model, 0x4 a full invalidate.
 */
public final class BannersFragmentBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private android.support.v4.view.ViewPager bannersPager;
    // variables
    @Nullable
    private BannersViewModel viewModel;
    // Dirty flag.
    private   long mDirtyFlags = -1;

    public BannersFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot: the banner list, registered as local field id 0.
        super(bindingComponent, root, 1);
        // Two slots with no id map: index 0 is the root FrameLayout and index 1 is the ViewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannersPager = (android.support.v4.view.ViewPager) bindings[1];
        this.bannersPager.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 set, so the first pass hands the pager whatever list the view model
        // holds, or null if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops other bits, which is harmless because 0x7 matches any of
                // them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false and change nothing.
        if (7 == variableId) {
            this.viewModel = (BannersViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerList(fieldId);
        }
        return false;
    }
    private boolean onChangeBannerList(int fieldId) {
        // Only fieldId 0 sets 0x1; any other id returns false with no rebind pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a list change during binding sets a new
        // bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<BannersResponse.Banner> bannerList = null;
        com.talvaro.ui.banners.BannersViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, bannerList stays null, the registration on any old list is
                // dropped, and bindBanners receives null.
                if (viewModel != null) {
                    // read viewModel.banners
                    bannerList = viewModel.banners;
                }
                updateRegistration(0, bannerList);
        }
        // This is the same mask as above, so whenever the list was re-read it is also passed to
        // the pager.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindBanners(this.bannersPager, bannerList);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.banners
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
