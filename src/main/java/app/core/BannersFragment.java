/*
 * Shows the banner carousel on the fantasy home screen. onCreate builds the view model and pager
 * adapter. onViewCreated sets up the pager from the data binding and subscribes to the data
 * manager's banners. onDestroyView removes that subscription again.
 */
package app.core;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.R;
import com.talvaro.fantasy.UI.banners.BannersChangeObserver;
import com.talvaro.fantasy.UI.banners.BannersFantacyViewModel;
import com.talvaro.fantasy.UI.home.HomeFantasyActivity;

public final class BannersFragment extends DataBindingFragment {

    private BannersFantacyViewModel viewModel;
    private BannersBinding binding;
    private BannersPagerAdapter adapter;
    private BannersChangeObserver bannersObserver;


    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        // id of the view-model binding variable
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_banners_fantasy;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel returns a non-null value from that call
        // onward.
        viewModel = new BannersFantacyViewModel();
        super.onCreate(savedInstanceState);
        this.viewModel.setNavigator(this);
        // getActivity is cast to HomeFantasyActivity, so this fragment can only be hosted by that
        // activity; any other host throws ClassCastException here.
        adapter = new BannersPagerAdapter((HomeFantasyActivity) getActivity());
    }



    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any failure during setup is swallowed and leaves bannersObserver null, so onDestroyView
        // skips removal.
        try {
            binding = (BannersBinding) viewDataBinding;
            binding.bannersPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._11sdp));
            // Keeps up to three pages on each side of the current one attached, so nearby banners
            // are not re-inflated and reloaded while swiping.
            binding.bannersPager.setOffscreenPageLimit(3);
            binding.bannersPager.setPageTransformer(false, new CardScalePageTransformer(getActivity()));
            binding.bannersPager.setAdapter(adapter);
            bannersObserver = new BannersChangeObserver(viewModel);
            // observeForever is not tied to a lifecycle, so the observer is kept in a field and
            // removed by hand in onDestroyView.
            viewModel.getDataManager().banners.observeForever(bannersObserver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        if (bannersObserver != null) {
            viewModel.getDataManager().banners.removeObserver(bannersObserver);
            bannersObserver = null;
        }
        super.onDestroyView();
    }
}
