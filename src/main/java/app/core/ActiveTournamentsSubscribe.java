/*
 * Builds the active-tournaments request keyed by the device token and emits it to the Single's
 * subscriber; a null or empty token instead fails the Single with a bare Throwable.
 */
package app.core;

import android.text.TextUtils;

import com.talvaro.data.model.requests.GamingApiRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ActiveTournamentsSubscribe implements SingleOnSubscribe<GamingApiRequest> {

    @Override
    public void subscribe(SingleEmitter<GamingApiRequest> emitter) {
        GamingApiRequest req = new GamingApiRequest();
        req.reqName = "MY_ACTIVE_TOURNMS";
        req.userId = DataManager.getInstance().getDeviceToken();
        if (!TextUtils.isEmpty(req.userId)) {
            emitter.onSuccess(req);
        } else {
            emitter.onError(new Throwable());
        }
    }
}
