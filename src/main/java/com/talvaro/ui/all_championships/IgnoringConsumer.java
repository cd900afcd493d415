/*
 * A Consumer that accepts any value and does nothing with it.
 */
package com.talvaro.ui.all_championships;

import io.reactivex.functions.Consumer;

public final class IgnoringConsumer implements Consumer {
    private AllChampionshipViewModel model;

    public IgnoringConsumer(AllChampionshipViewModel vm) {

        model = vm;
    }

    @Override
    public final void accept(Object o) throws Exception {
    }
}
