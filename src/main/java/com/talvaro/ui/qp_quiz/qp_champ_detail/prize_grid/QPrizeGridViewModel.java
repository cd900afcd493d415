/*
 * Drives the prize-grid screen's network calls: it fetches the category's last quiz questions,
 * registers the user for a quiz, and reloads wallet balances. Each call runs on the io scheduler,
 * delivers on the Android main thread and is added to the view model's CompositeDisposable.
 * Results go to the separate consumer classes, which write back into the public fields here and
 * call the PlaybackListener navigator. refreshWallet is static so RegisterConsumer can invoke it
 * with the view model it holds.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.prize_grid;

import com.talvaro.data.model.requests.QuizRegisterRequest;
import com.talvaro.data.model.requests.QuizLastQuestionRequest;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.talvaro.data.model.responses.QuizDetailResponse;
import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.talvaro.data.model.responses.RanksDetail;
import com.talvaro.data.model.responses.WalletResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.PlaybackListener;
import app.core.WalletPair;
import org.greenrobot.eventbus.EventBus;

public class QPrizeGridViewModel extends BaseViewModel<PlaybackListener> {

    public String quizCode;
    /**
     * Must be set before a successful registration arrives, because RegisterConsumer marks its
     * quiz info as opted.
     */
    public QuizDetailResponse quizDetail;
    /**
     * Sent as the quizId of the register request; it stays 0 when never assigned.
     */
    public int quizId;
    /**
     * Filled in by LastQuestionConsumer only after a usable reply, so it stays null or keeps the
     * previous value until then.
     */
    public QuizLastQuestionResponse lastQuestionResponse;

    public ObservableList<RanksDetail> ranks = new ObservableArrayList<>();

    /** Loads the questions of the category's last quiz; the consumer offers its scoreboard. */
    public final void fetchLastQuizQuestion(long catId) {
        QuizLastQuestionRequest request = new QuizLastQuestionRequest();
        request.catId = catId;
        // A success goes to LastQuestionConsumer; a failure goes to EmptyConsumer and is dropped.
        getCompositeDisposable().add(DataManager.fetchLastQuestion(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LastQuestionConsumer(this), new EmptyConsumer(this)));
    }

    /** Registers the user for this quiz. */
    public final void registerForQuiz() {
        QuizRegisterRequest request = new QuizRegisterRequest();
        request.quizId = quizId;
        // On failure ResetNavigatorConsumer calls onMuteChanged(false) and onPlay on the
        // navigator.
        getCompositeDisposable().add(DataManager.registerQuiz(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RegisterConsumer(this), new ResetNavigatorConsumer(this)));
    }

    // Reloads the wallet balances, stores them and broadcasts them on success
    static void refreshWallet(final QPrizeGridViewModel model) {
        // The loading flag is cleared again in both the success and the error handler.
        model.setIsLoading(true);
        CompositeDisposable compositeDisposable = model.getCompositeDisposable();
        DataManager.getInstance();
        compositeDisposable.add(DataManager.fetchWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object walletResponse) throws Exception {
                        WalletResponse response = (WalletResponse) walletResponse;
                        model.setIsLoading(false);
                        if (response != null) {
                            try {
                                // Wallets are saved and broadcast only when status is 1 and both
                                // wallets are present; otherwise loading simply ends with no
                                // message.
                                if (response.status == 1 && response.cashWallet != null && response.tokenWallet != null) {
                                    DataManager.getInstance().saveWallet(response.cashWallet);
                                    DataManager.getInstance().saveSecondaryWallet(response.tokenWallet);
                                    EventBus.getDefault().post(new WalletPair(response.cashWallet, response.tokenWallet));
                                }
                            } catch (Throwable t) {
                                model.getNavigator();
                                // An exception while saving or posting shows the generic toast
                                // instead.
                                AppUtils.showToast("Something went wrong, please try again later.");
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public final void accept(Object throwable) throws Exception {
                        model.setIsLoading(false);
                        model.getNavigator();
                        AppUtils.showToast("Something went wrong, please try again later.");
                    }
                }));
    }

}
