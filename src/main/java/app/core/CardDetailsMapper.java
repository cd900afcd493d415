/*
 * Second step of the scratch card request: it turns the emitted device token into the scratch card
 * details call. Integer.parseInt throws on a non-numeric token such as "12a", and flatMap passes
 * that error on to CardErrorConsumer.
 */
package app.core;

import com.talvaro.data.model.responses.ScratchCardDetailsResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class CardDetailsMapper implements Function<String, Single<ScratchCardDetailsResponse>> {
    private WalletCardActivity activity;
    
    CardDetailsMapper(WalletCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public Single<ScratchCardDetailsResponse> apply(String deviceToken) throws Exception {
        return DataManager.getInstance()
                .fetchScratchCardDetails(Integer.parseInt(deviceToken));
    }
}
