/*
 * Keeps a ViewPager's pages in step with the banners list of a BannersFantacyViewModel. Setting
 * the view model, a change to its observed list, or invalidateAll each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock,
 * registers the observer on the current list and copies that list into the pager's existing
 * BannersPagerAdapter.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.talvaro.data.model.responses.BannersResponse;
import com.talvaro.fantasy.UI.banners.BannersFantacyViewModel;

public final class BannersBinding extends ViewDataBinding {
    /**
     * Bits: 0x1 means the banners list changed, 0x2 a view model was set, and 0x4 a full
     * invalidate. The -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    public final ViewPager bannersPager;
    @Nullable
    private BannersFantacyViewModel mViewModel;

    public BannersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two tagged slots: slot 0 is the root FrameLayout and slot 1 the pager, and their tags
        // are cleared once they are found.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.bannersPager = (ViewPager) bindings[1];
        this.bannersPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only variable id 6 holds the view model; any other id returns false.
        if (6 == variableId) {
            this.mViewModel = (BannersFantacyViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnVal = false;
        switch (localFieldId) {
            case 0: {
                returnVal = onBannersChanged(fieldId);
                break;
            }
        }
        return returnVal;
    }
    private boolean onBannersChanged(int fieldId) {
        boolean returnVal = false;
        // Only field id 0 marks the banners bit; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannersFantacyViewModel viewModel = mViewModel;
        ObservableList<BannersResponse.Banner> viewModelBanners = null;
        // Any of the three bits (mask 0x7) refreshes both the observation and the pager.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelBanners = viewModel.banners;
                }
                // Registering slot 0 on the current list sends its changes to onFieldChange. With
                // no view model the list is null, so no list is observed.
                updateRegistration(0, viewModelBanners);


        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.support.v4.view.ViewPager viewModelBannersPager = this.bannersPager;
            BannersPagerAdapter adapter = (BannersPagerAdapter) viewModelBannersPager.getAdapter();

            // Without an adapter on the pager, nothing changes. Otherwise the adapter list is
            // cleared and refilled, then set on the pager again so it rebuilds its pages, and a
            // list of two or more banners opens at index 1; a null list leaves the adapter empty.
            if (adapter != null) {
                adapter.banners.clear();
                if (viewModelBanners != null) {
                    adapter.banners.addAll(viewModelBanners);
                }
                viewModelBannersPager.setAdapter(adapter);
                if (viewModelBanners != null && viewModelBanners.size() > 1) {
                    viewModelBannersPager.setCurrentItem(1);
                }
            }
        }
    }

}
