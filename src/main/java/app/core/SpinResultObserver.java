/*
 * Receives the integer that BonusWheelActivity.onResult parsed from the device token. It sends a
 * redeem scratch card request with that value and the activity's cardId. Success and failure go to
 * consumers built on the wheel view model. It then posts a delayed HideResultRunnable on the
 * activity's handler. Any failure ends in a generic toast.
 */
package app.core;

import android.os.Handler;

import com.talvaro.R;
import com.talvaro.data.model.responses.RedeemScratchResponse;
import com.talvaro.ui.daily_reward.BonusWheelViewModel;
import com.talvaro.ui.daily_reward.RedeemScratchErrorConsumer;
import com.talvaro.ui.daily_reward.RedeemScratchConsumer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

final class SpinResultObserver implements SingleObserver {
    private BonusWheelActivity activity;

    SpinResultObserver(BonusWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable d) { }

    @Override
    public final void onSuccess(Object result) {
        // Value parsed from the device token.
        Integer t = (Integer) result;
        try {
            BonusWheelViewModel model = this.activity.viewModel;
            int tokenValue = t.intValue();
            int cardId = this.activity.cardId;
            CompositeDisposable compositeDisposable = model.getCompositeDisposable();
            // The values returned by these getters are unused; the request and both schedulers
            // come from static calls.
            model.getDataManager();
            Single<RedeemScratchResponse> request = DataManager.redeemScratchCard(tokenValue, cardId);
            model.getSchedulerProvider();
            Single<RedeemScratchResponse> scheduled = request.subscribeOn(SchedulerProvider.io());
            model.getSchedulerProvider();
            // The subscription is kept in the view model's CompositeDisposable.
            compositeDisposable.add(scheduled.observeOn(SchedulerProvider.ui())
                    .subscribe(new RedeemScratchConsumer(model), new RedeemScratchErrorConsumer(model)));
            // Stored on the activity so its onDestroy can remove the pending post.
            if (activity.handler == null) activity.handler = new Handler();
            activity.handler.postDelayed(new HideResultRunnable(this), 3500L);
        } catch (Throwable e) {
            // Any failure here gives the same toast as a token that failed to parse.
            onError(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Only a toast is shown; the result fragment stays on screen.
        AppUtils.showToast(activity.getString(R.string.exception_message));
    }
}
