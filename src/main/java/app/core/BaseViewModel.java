package app.core;

import android.databinding.ObservableBoolean;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * Base of every screen's view model: the data manager, the schedulers, the disposables of the
 * screen's requests, the loading and error flags that the layouts observe, and the navigator (the
 * screen), held weakly.
 */
public abstract class BaseViewModel<N> {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public final ObservableBoolean showError = new ObservableBoolean(false);

    private final SchedulerProvider schedulerProvider = new SchedulerProvider();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private WeakReference<N> navigator;

    public DataManager getDataManager() {
        return DataManager.getInstance();
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public N getNavigator() {
        return navigator == null ? null : navigator.get();
    }

    public void setNavigator(N navigator) {
        this.navigator = new WeakReference<>(navigator);
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean loading) {
        isLoading.set(loading);
    }

    public void setShowError(boolean error) {
        showError.set(error);
    }

    /** Disposes the screen's pending requests. */
    public void destroy() {
        compositeDisposable.dispose();
    }
}
