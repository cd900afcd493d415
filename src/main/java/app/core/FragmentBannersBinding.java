/*
 * Binds a banners view model to a layout holding a frame and a ViewPager, pushing the model's
 * observable banner list into the pager. Changes are recorded as bits in dirtyFlags under the
 * object's lock: setVariable sets one bit for a new view model, onFieldChange sets another when
 * the observed list reports a change, and invalidateAll sets a third. executeBindings takes and
 * clears the flags in one locked step, re-registers the list as observed field 0 and passes it,
 * possibly null, to BindingAdapters.bindBanners.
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
import com.talvaro.ui.banners.BannersViewModel;

public final class FragmentBannersBinding extends ViewDataBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4, which the 7
     * mask in executeBindings still matches.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ViewPager bannerPager;
    @NonNull
    private final FrameLayout frameLayout;
    @Nullable
    private BannersViewModel viewModel;

    public FragmentBannersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 1 reserves a single observable-field slot, index 0, which updateRegistration later
        // fills with the banner list.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);

        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        bannerPager = (ViewPager) bindings[1];
        bannerPager.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        boolean result = true;

        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // binding ignored it.
        if(7 == variableId) {
            viewModel = (BannersViewModel) value;

            synchronized(this) {
                dirtyFlags |= 2L;
            }

            notifyPropertyChanged(7);
            super.requestRebind();
        }else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;

        // Only slot 0, the banner list, is observed, so a change reported for any other slot
        // returns false as unhandled.
        result = (localFieldId != 0) ? false : onBannersChanged(fieldId);

        return result;
    }

    private boolean onBannersChanged(int fieldId) {
        boolean result = true;

        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }

            result = true;
        }else {
            result = false;
        }

        return result;
    }

    @Override
    public void executeBindings() {

        long flags;
        ObservableList<BannersResponse.Banner> banners;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        BannersViewModel viewModel = this.viewModel;
        banners = null;

        // Any of the three flags matches, for example 2 after setVariable gives 2 & 7 = 2, so the
        // list is re-read; a null view model leaves banners null, and that null is passed to both
        // updateRegistration and the adapter.
        if((flags & 7L) != 0L) {
            if(viewModel != null) {
                banners = viewModel.banners;
            }

            updateRegistration(0, banners);
        }

        if((flags & 7L) != 0L) {
            BindingAdapters.bindBanners(bannerPager, banners);
        }
    }
}
