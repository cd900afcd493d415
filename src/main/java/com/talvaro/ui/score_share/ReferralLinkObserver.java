/*
 * Turns the stored referral link into ScoreShareViewModel's share message and registers its
 * subscription with the view model's composite disposable.
 */
package com.talvaro.ui.score_share;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ReferralLinkObserver implements SingleObserver<String> {
    @Override
    public void onSubscribe(Disposable disposable) {
        this.model.getCompositeDisposable().add(disposable);
    }

    @Override
    public void onError(Throwable e) {
    }

    public ReferralLinkObserver(final ScoreShareViewModel model) {
        this.model = model;
    }

    private ScoreShareViewModel model;

    @Override
    public void onSuccess(String link) {
        try {
            // The code is the text after the last slash, so a link ending in "/AB12" gives "AB12";
            // a link with no slash gives the whole link.
            String refCode = link.substring(link.lastIndexOf("/") + 1);
            model.shareMessage.set(String.format("%s - %s\n%s - %s", "Trivia Master App", link, "My Referral Code", refCode));
        } catch (Throwable e) {
        }
    }
}
