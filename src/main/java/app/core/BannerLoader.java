/*
 * Starts a banner-list request through the user interactor and keeps the returned Call. The
 * outcome goes to a BannerResponseListener that holds this loader and reaches its view through it.
 */
package app.core;

import retrofit2.Call;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanInput.LoginInput;
import com.talvaro.fantasy.beanOutput.ResponseBanner;

public final class BannerLoader {
    public BannerLoaderView view;
    public IUserInteractor userInteractor;
    /**
     * Each getBannersList call replaces this, so it refers only to the latest request.
     */
    public Call<ResponseBanner> bannerLiveData;

    public BannerLoader(BannerLoaderView view, IUserInteractor userInteractor) {
        this.view = view;
        this.userInteractor = userInteractor;
    }

    /** Requests the fantasy banners; the answer goes to a BannerResponseListener. */
    public void getBannersList(LoginInput input) {
        this.bannerLiveData = this.userInteractor.bannersList(input, new BannerResponseListener(this));
    }
}
