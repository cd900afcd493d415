/*
 * Error handler for the last-question fetch; it ignores the throwable, so a failed load leaves the
 * screen unchanged.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.prize_grid;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {

    private QPrizeGridViewModel viewModel;

    public EmptyConsumer(QPrizeGridViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) throws Exception {

    }
}
