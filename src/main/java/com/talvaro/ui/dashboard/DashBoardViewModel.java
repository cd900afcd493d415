package com.talvaro.ui.dashboard;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.talvaro.data.model.responses.ScreenContentResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.SchedulerProvider;

/**
 * Dashboard view model. The tabs call updateStatus when they have nothing to show (the games
 * list came back empty or the ticker failed): it loads the server's text for that screen id and,
 * when asked to, has the dashboard show it.
 */
public class DashBoardViewModel extends BaseViewModel<DashBoardActivity> {

    public final ObservableField<String> statusText = new ObservableField<>();

    /** Tells the user that the fantasy section needs a signed-in session. */
    public final void showLoginRequired(boolean show) {
        DashBoardActivity activity = getNavigator();
        if (show && activity != null) {
            activity.showStatus("Please login to continue");
        }
    }

    public final void updateStatus(double screenId, final boolean show) {
        DataManager.fetchScreenContent(screenId)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe(new SingleObserver<List<ScreenContentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(List<ScreenContentResponse> list) {
                        // An empty list or an entry without text leaves the status as it was.
                        if (list == null || list.isEmpty() || TextUtils.isEmpty(list.get(0).screenText)) {
                            return;
                        }
                        statusText.set(list.get(0).screenText);
                        DashBoardActivity activity = getNavigator();
                        if (show && activity != null) {
                            activity.showStatus(list.get(0).screenText);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
