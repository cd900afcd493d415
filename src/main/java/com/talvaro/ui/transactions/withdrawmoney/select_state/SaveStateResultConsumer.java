/*
 * RxJava Consumer of any Object that stores the SelectedStateCardViewModel it is given; accept
 * takes each value and returns without acting on it.
 */
package com.talvaro.ui.transactions.withdrawmoney.select_state;

import io.reactivex.functions.Consumer;

public final class SaveStateResultConsumer implements Consumer<Object> {
	private SelectedStateCardViewModel model;

    public SaveStateResultConsumer(SelectedStateCardViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object baseResponse) throws Exception {
    }
}
