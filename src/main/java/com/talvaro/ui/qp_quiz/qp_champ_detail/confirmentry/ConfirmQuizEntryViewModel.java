/*
 * Holds the entry fee that QuizSplitSource and QuizSplitWalletConsumer split across wallet
 * balances. It also holds the confirmed flag, which QuizEntryTickerObserver sets once usable
 * ticker data arrives.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import android.databinding.ObservableBoolean;

import app.core.BaseViewModel;
import app.core.TickerListener;

public class ConfirmQuizEntryViewModel extends BaseViewModel<TickerListener> {

    public int entryFee;
    public final ObservableBoolean confirmed = new ObservableBoolean(false);

    public ConfirmQuizEntryViewModel(int entryFee) {
        this.entryFee = entryFee;
    }

}
