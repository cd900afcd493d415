/*
 * Loads the user's transactions for one request type and exposes them to data binding, along with
 * loading, error and empty flags. loadTransactions resets the flags and sends a request carrying
 * the type given to the constructor. On the UI scheduler it then fills the observable list, marks
 * the list empty, or raises the error flag. The subscription is held in the base class's composite
 * disposable. The constructor picks the empty-state text from the same request type.
 */
package com.talvaro.ui.dashboard.wallet.transaction;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.talvaro.data.model.requests.UserTransactionsRequest;
import com.talvaro.data.model.responses.TransactionsResponse;

import app.core.BaseViewModel;
import app.core.SchedulerProvider;

public class TransactionViewModel extends BaseViewModel<Object> {

    /**
     * Sent as reqType on every request. A value of 2 selects the coin wording for emptyMessage;
     * any other value selects the cash wording.
     */
    private final int requestType;
    public final ObservableList<TransactionsResponse.Transactions> transactions = new ObservableArrayList<>();
    public final ObservableField<String> emptyMessage;
    public final ObservableBoolean empty = new ObservableBoolean(false);

    public TransactionViewModel(int requestType) {
        this.requestType = requestType;
        if (requestType == 2)
            emptyMessage = new ObservableField<>("Your coin transactions will be shown here");
        else
            emptyMessage = new ObservableField<>("Your cash transactions will be shown here");
    }

    public final void loadTransactions() {
        setIsLoading(true);
        setShowError(false);
        // Clearing the flag here keeps an earlier empty result from staying visible while the new
        // request runs.
        empty.set(false);
        UserTransactionsRequest request = new UserTransactionsRequest();
        request.reqType = requestType;
        getCompositeDisposable().add(getDataManager().getUserTransactions(request)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe(response -> {
                    try {
                        setIsLoading(false);
                        setShowError(false);
                        // The list is replaced rather than appended to, so calling
                        // loadTransactions again does not duplicate rows.
                        transactions.clear();
                        // A null response or a status other than 1 counts as an error, and the
                        // list stays cleared.
                        if (response != null && response.status == 1) {
                            if (response.offers != null && response.offers.size() > 0)
                                transactions.addAll(response.offers);
                            else
                                empty.set(true);
                        } else {
                            setShowError(true);
                        }
                    } catch (Throwable e) {
                    }
                }, throwable -> {
                    // On this path the list is not cleared, so it keeps whatever the last
                    // successful load put in it.
                    setIsLoading(false);
                    setShowError(true);
                }));
    }
}
