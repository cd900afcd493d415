package com.talvaro.ui.score_share;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

final class ScoreShareViewModel$1$4 implements SingleObserver<String> {
    ScoreShareViewModel$1$4(ScoreShareViewModel$1 this$1) {
        this.this$1 = this$1;
    }

    private ScoreShareViewModel$1 this$1;

    @Override
    public void onSubscribe(Disposable disposable) {
        this.this$1.TT_model.getCompositeDisposable().add(disposable);
    }

    /**
     * Errors leave userName unchanged.
     */
    @Override
    public void onError(Throwable e) {
    }

    /**
     * Receives the stored mobile number, shown when the profile has no name.
     */
    @Override
    public void onSuccess(String name) {
        this.this$1.TT_model.userName.set(name);
    }
}
