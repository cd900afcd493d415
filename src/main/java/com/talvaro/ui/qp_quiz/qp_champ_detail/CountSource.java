/*
 * Reads the integer preference stored under one key, on whatever thread subscribes, and emits it
 * as the Single's value. Any thrown exception becomes an error signal instead.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class CountSource implements SingleOnSubscribe<Integer> {
    private String key;
    private QpQuizChampDetailViewModel viewModel;

    public CountSource(QpQuizChampDetailViewModel qpQuizQuizDetailViewModel, String key) {
        viewModel = qpQuizQuizDetailViewModel;
        this.key = key;
    }

    @Override
    public void subscribe(SingleEmitter<Integer> emitter) {
        try {
            Integer count = viewModel.getDataManager().getIntPref(key);
            emitter.onSuccess(count);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
