/*
 * Error handler that ends loading through setIsLoading(false) and raises the error state through
 * setShowError(true) on the view model.
 */
package com.talvaro.ui.scorerank;

import io.reactivex.functions.Consumer;

public final class LoadingErrorConsumer implements Consumer<Throwable> {
    private GSRViewModel viewModel;

    public LoadingErrorConsumer(GSRViewModel v) {
        viewModel = v;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.setIsLoading(false);
        viewModel.setShowError(true);
    }
}
