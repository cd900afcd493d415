/*
 * Handles errors from the wallet fetch in QuizSplitObserver, whose own onError also delegates
 * here. It ignores the throwable, calls the navigator's onTickerStart and swallows any failure
 * from that call.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import io.reactivex.functions.Consumer;

import app.core.TickerListener;

final class QuizSplitErrorConsumer implements Consumer {
    private ConfirmQuizEntryViewModel viewModel ;

    QuizSplitErrorConsumer(ConfirmQuizEntryViewModel viewModel) {
        this.viewModel =viewModel;
    }

    public final void accept(Object throwable) throws Exception {
        TickerListener navigator;
        try {
            navigator = this.viewModel.getNavigator();
            navigator.onTickerStart();
        } catch (Throwable e) {
        }
    }
}
