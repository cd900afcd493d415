/*
 * Callbacks for an add-money offer request: loading start and end, the received offer response,
 * closing, and failure.
 */
package app.core;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;

public interface AddMoneyOfferCallback {
    void onLoadStart();

    void onLoadEnd();

    void onOfferReceived(AddMoneyOfferResponse response);

    void onOfferClosed();

    void onOfferFailed();
}
