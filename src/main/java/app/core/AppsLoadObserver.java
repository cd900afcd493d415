/*
 * Receives the installed UPI app list loaded in the background and fills UpiAppsActivity's grid
 * with it on the main thread. A non-empty list gets a three-column grid and a visible title. An
 * empty, null or failed load hides the title and leaves the grid empty. The subscription is added
 * to the activity's disposables so onDestroy can cancel it.
 */
package app.core;

import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.talvaro.ui.base.CustomGridLayoutManager;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

final class AppsLoadObserver implements SingleObserver<List<TitledIcon>> {

    private UpiAppsActivity activity;

    AppsLoadObserver(UpiAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<TitledIcon> cards) {
        try {
            if (cards != null && cards.size() > 0) {
                activity.title.setVisibility(View.VISIBLE);
                ProUserCardAdapter adapter = new ProUserCardAdapter(cards, activity);
                activity.appList.setLayoutManager(new CustomGridLayoutManager(activity, 3));
                activity.appList.setItemAnimator(new DefaultItemAnimator());
                activity.appList.setNestedScrollingEnabled(false);
                activity.appList.setAdapter(adapter);
            } else {
                // INVISIBLE rather than GONE keeps the title's space in the layout.
                activity.title.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public final void onError(Throwable e) {
        try {
            activity.title.setVisibility(View.INVISIBLE);
        } catch (Throwable ignore) {
        }
    }
}
