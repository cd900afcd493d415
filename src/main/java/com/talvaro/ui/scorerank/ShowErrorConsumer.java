/*
 * On any error, ends loading through setIsLoading(false) and shows the error state through
 * setShowError(true); the throwable itself is not read.
 */
package com.talvaro.ui.scorerank;

import io.reactivex.functions.Consumer;

public final class ShowErrorConsumer implements Consumer<Throwable> {
    private GSRViewModel viewModel;

    public ShowErrorConsumer(GSRViewModel v) {
        viewModel = v;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.setIsLoading(false);
        viewModel.setShowError(true);
    }
}
