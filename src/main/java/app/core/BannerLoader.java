package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.ResponseBanner;

/**
 * Holds the view and interactor for banner loading. The constructor leaves bannerLiveData null.
 */
public final class BannerLoader {
    public ContextHolder2 view;
    public IUserInteractor userInteractor;
    public CallHandle<ResponseBanner> bannerLiveData;

    public BannerLoader(ContextHolder2 contextHolder2, IUserInteractor IUserInteractor) {
        this.view = contextHolder2;
        this.userInteractor = IUserInteractor;
    }
}
