/*
 * Receives a referral link from a Single and stores a fixed invitation text ending in that link as
 * SessionManager's shareMessage. Subscription and errors are ignored, so after a failure the
 * previous shareMessage stays in place.
 */
package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ShareMessageObserver implements SingleObserver<String> {

    private ContestPresenter presenter;

    public ShareMessageObserver(ContestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(String referralLink) {
        SessionManager sessionManager = SessionManager.getInstance();
        StringBuilder builder = new StringBuilder();
        AppContext.getInstance();
        // The link is appended as given, so a null link ends the message with the text null.
        sessionManager.shareMessage = builder.append("Hey! Ye App dekha?\n\nOn this app you can WIN Upto Rs10,000 by playing Fantasy Cricket.\nAlso, there are really FUN games on this app, jisko khel kar tum jeet sakte ho BIG CASH PRIZES\n\nJoin the App Now -").append(referralLink).toString();
    }

    @Override
    public void onError(Throwable th) {
    }
}
