/*
 * Copies each non-empty banner list delivered to the observer into the shared
 * BannersFantacyViewModel, keeping only the banners whose priority falls inside the accepted
 * window.
 */
package com.talvaro.fantasy.UI.banners;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talvaro.data.model.responses.BannersResponse;

import java.util.List;

public final class BannersChangeObserver implements Observer {

    private BannersFantacyViewModel viewModel;

    public BannersChangeObserver(BannersFantacyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(@Nullable Object data) {
        List<BannersResponse.Banner> list = (List<BannersResponse.Banner>) data;
        if (list != null) {
            try {
                // A null or empty list skips the clear, so the banners already shown stay in
                // place.
                if (list.size() > 0) {
                    // Clearing first makes each update replace the list rather than append to it.
                    // For example, priorities 10, 50 and 99 leave exactly the 50 and 99 banners.
                    viewModel.banners.clear();
                    for (int i = 0; i < list.size(); i++) {
                        BannersResponse.Banner banner = list.get(i);
                        // Only banners with a priority strictly between 20 and 100 are shown here.
                        if (banner.priority > 20 && banner.priority < 100) {
                            viewModel.banners.add(banner);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }

    }
}
