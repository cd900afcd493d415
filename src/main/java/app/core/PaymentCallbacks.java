/*
 * Callbacks for a payment screen: loading and error states, messages, a payment order, tracked
 * status, ticker data, completion and selected ids.
 */
package app.core;

import com.talvaro.data.model.responses.PaymentOrderResponse;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.data.model.responses.TrackPaymentResponse;

import java.util.List;

public interface PaymentCallbacks {

    void showLoading();

    void hideLoading();

    void showError();

    void showMessage(String message);

    void showPaymentOrder(PaymentOrderResponse.PaymentOrder paymentOrder);

    void showPaymentStatus(TrackPaymentResponse paymentStatus);

    void showTicker(TickerDataList tickerDataList);

    void onPaymentDone();

    void showSelectedIds(List<Integer> selectedIds);

}
