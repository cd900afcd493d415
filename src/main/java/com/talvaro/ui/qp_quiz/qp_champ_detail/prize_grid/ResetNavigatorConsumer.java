/*
 * Error handler for the register call: it discards the throwable and calls onMuteChanged(false)
 * then onPlay on the view model's navigator.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.prize_grid;

import io.reactivex.functions.Consumer;

public final class ResetNavigatorConsumer implements Consumer {

    private QPrizeGridViewModel viewModel;

    public ResetNavigatorConsumer(QPrizeGridViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) throws Exception {
        viewModel.getNavigator().onMuteChanged(false);
        viewModel.getNavigator().onPlay();
    }
}
