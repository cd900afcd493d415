package com.talvaro.ui.banners;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.BannersResponse;
import com.talvaro.ui.dashboard.DashBoardActivity;

import java.util.List;

import app.core.FragmentBannersBinding;
import app.core.BannersPagerAdapter;
import app.core.DataBindingFragment;
import app.core.BaseViewModel;
import app.core.CardScalePageTransformer;

/**
 * The play and win tab's banners: scaled cards in a pager, filled from the data manager's banner
 * stream, which this fragment asks the server for. A tap opens what the banner's landing names.
 */
public final class HomeBannersFragment extends DataBindingFragment implements Observer<List<BannersResponse.Banner>> {

    private BannersViewModel viewModel;
    private BannersPagerAdapter adapter;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        // id of the view-model binding variable
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_banners;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = new BannersViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        adapter = new BannersPagerAdapter((DashBoardActivity) getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            FragmentBannersBinding binding = (FragmentBannersBinding) viewDataBinding;
            binding.bannerPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._11sdp));
            binding.bannerPager.setOffscreenPageLimit(3);
            binding.bannerPager.setPageTransformer(false, new CardScalePageTransformer(getActivity()));
            binding.bannerPager.setAdapter(adapter);
            viewModel.getDataManager().banners.observe(this, this);
            viewModel.loadBanners();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onChanged(@Nullable List<BannersResponse.Banner> list) {
        // An empty or missing list keeps the banners already shown.
        if (list != null && !list.isEmpty()) {
            viewModel.banners.clear();
            viewModel.banners.addAll(list);
        }
    }

    @Override
    public void onDestroy() {
        viewModel.destroy();
        super.onDestroy();
    }
}
