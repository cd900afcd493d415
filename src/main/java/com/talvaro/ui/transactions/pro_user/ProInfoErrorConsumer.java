/*
 * Error half of the transfer-info subscription: it only clears the loading flag and leaves all
 * bound fields and the navigator untouched.
 */
package com.talvaro.ui.transactions.pro_user;

import io.reactivex.functions.Consumer;

public final class ProInfoErrorConsumer implements Consumer {
    private ProUserViewModel model;

    public ProInfoErrorConsumer(ProUserViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        model.setIsLoading(false);
    }
}
