/*
 * Consumes the ticker list emitted by the ticker Single. A list with status 1 and at least one
 * ticker entry is shown on the controller's view. Only a list whose timestamp is still 0 is then
 * stamped with the current time and saved under PrefKeys.ttaamm. A list replayed from that saved
 * copy already carries a timestamp, so it is not saved again.
 */
package app.core;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class TickerCacheObserver implements SingleObserver {
    private ContestJoinController controller;

    public TickerCacheObserver(ContestJoinController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object responcse) {
        TickerDataList list = (TickerDataList) responcse;
        if (list.status == 1) {
            if (list.getTicker() != null && list.getTicker().getData() != null && !list.getTicker().getData().isEmpty()) {
                this.controller.contestHelper.showTickers(list);
                if (list.getTimestamp() == 0) {
                    list.setTimestamp(System.currentTimeMillis());
                    DataManager.getInstance().saveTickerList(list, PrefKeys.ttaamm);
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
