/*
 * View model for a lost-quiz card that asks for a refund. requestRefund builds a request from the
 * device token and quizId and sends it through DataManager.refundQuiz on the io scheduler. It then
 * handles the response on the ui scheduler. The loading flag is set at the start and cleared by
 * each handler, including the outer catch. The error flag is cleared at the start and set on a
 * null response or any failure. Any non-null response shows the result, but only status 1 passes
 * giftAmount to the navigator.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.lose_card;

import android.databinding.ObservableBoolean;

import com.talvaro.data.model.requests.QuizRefundRequest;
import com.talvaro.data.model.responses.QuizRefundResponse;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.LoseCardNavigator;
import app.core.SchedulerProvider;

public class LoseCardModel extends BaseViewModel<LoseCardNavigator> {
    /**
     * Must be set before requestRefund, because the request is built from it inside the subscribe
     * callback.
     */
    public int quizId;
    public final ObservableBoolean showResult = new ObservableBoolean(false);

    public final void requestRefund() {
        LoseCardModel model ;
        try {
            this.setIsLoading(true);
            this.setShowError(false);
            CompositeDisposable compositeDisposable = this.getCompositeDisposable();
            model = this;

            Single single = Single.create((SingleOnSubscribe) (new SingleOnSubscribe<QuizRefundRequest>() {
                public final void subscribe(SingleEmitter<QuizRefundRequest> emitter) {
                    try {
                        QuizRefundRequest request = new QuizRefundRequest();
                        // The device token is parsed as the numeric user id. A non-numeric token
                        // throws NumberFormatException, which goes to onError and then to the
                        // error consumer below.
                        request.userId = Integer.parseInt(model.getDataManager().getDeviceToken());
                        request.quizId = model.quizId;
                        emitter.onSuccess(request);
                    } catch (Throwable e) {
                        emitter.onError(e);
                    }

                }
            })).flatMap((Function) (new Function() {
                public final Object apply(Object value) {
                    QuizRefundRequest request = (QuizRefundRequest) value;
                    model.getDataManager();
                    return DataManager.refundQuiz(request);
                }
            }));
            this.getSchedulerProvider();
            Single subscribed = single.subscribeOn(SchedulerProvider.io());
            this.getSchedulerProvider();

            compositeDisposable.add(subscribed.observeOn(SchedulerProvider.ui()).subscribe((Consumer) (new Consumer() {
                public final void accept(Object value) {
                    QuizRefundResponse response = (QuizRefundResponse) value;
                    try {
                        model.setIsLoading(false);
                        // A non-null response shows the result whatever its status, and only a
                        // null response counts as an error here.
                        if (response != null) {
                            model.showResult.set(true);
                            if (response.status == 1) {
                                model.getNavigator().onWonAmountChanged(response.giftAmount);
                            }
                        } else {
                            model.setShowError(true);
                        }

                    } catch (Throwable e) {
                        model.setIsLoading(false);
                        model.setShowError(true);
                    }
                }
            }), (Consumer) (new Consumer() {
                // Reached on network failures and on the token parse failure, so the loading flag
                // is cleared there too.
                public final void accept(Object value) {
                    model.setShowError(true);
                    model.setIsLoading(false);
                }
            })));
        } catch (Throwable e) {
            this.setShowError(true);
            this.setIsLoading(false);
        }
    }
}
