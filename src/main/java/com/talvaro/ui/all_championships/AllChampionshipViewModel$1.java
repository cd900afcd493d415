package com.talvaro.ui.all_championships;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every value it receives.
 */
public final class AllChampionshipViewModel$1 implements Consumer {
    private AllChampionshipViewModel model;

    public AllChampionshipViewModel$1(AllChampionshipViewModel vm) {

        model = vm;
    }

    @Override
    public final void accept(Object o) throws Exception {
    }
}
