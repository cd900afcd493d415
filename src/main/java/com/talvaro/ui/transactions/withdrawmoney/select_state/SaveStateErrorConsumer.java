/*
 * RxJava Consumer of any Object that keeps a SelectedStateCardViewModel reference from its
 * constructor; accept returns without acting on the value.
 */
package com.talvaro.ui.transactions.withdrawmoney.select_state;

import io.reactivex.functions.Consumer;

public final class SaveStateErrorConsumer implements Consumer<Object> {
	private SelectedStateCardViewModel model;

    public SaveStateErrorConsumer(SelectedStateCardViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object throwable) throws Exception {

    }
}
