/*
 * Handles the outcome of a banner request for a BannerLoader. Success, error and not-found all end
 * in the same call to isActive on the loader's view, which is read through the loader each time.
 */
package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.ResponseBanner;

public final class BannerResponseListener implements IUserInteractor.OnResponseBannerListener {
    private BannerLoader holder;

    public BannerResponseListener(BannerLoader bannerLoader) {
        this.holder = bannerLoader;
    }

    @Override
    public final void onSuccess(ResponseBanner responseBanner) {
        this.holder.view.isActive();
    }

    @Override
    public final void onError(String message) {
        this.holder.view.isActive();
    }

    @Override
    public final void onNotFound(String message) {
        this.holder.view.isActive();
    }
}
