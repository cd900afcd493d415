/*
 * View model for the quiz dashboard, whose navigator is a TickerCallback. It holds the ticker
 * visibility and two URL fields, and can post a ContestEvent with value 0 on the default EventBus.
 * loadQuizUrls reads the quiz icon and how-to-play URLs from the key-value DAO on the io
 * scheduler. It then hands them to the navigator's onTickerUpdated on the main thread.
 */
package com.talvaro.ui.dashboard.quiz;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.core.BaseViewModel;
import app.core.Events;
import app.core.PrefKeys;
import app.core.TickerCallback;
import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class QuizViewModel  extends BaseViewModel<TickerCallback> {
    /**
     * Starts false, so the ticker is hidden until a non-empty ticker list arrives.
     */
    public final ObservableBoolean tickerVisible = new ObservableBoolean(false);
    public ObservableField<String> quizLogoUrl= new ObservableField<>();
    public ObservableField<String> howToPlayUrl= new ObservableField<>();

    public static void postQuizEvent() {
        EventBus.getDefault().post(new Events.ContestEvent(0));
    }

    public final void loadQuizUrls() {
    	QuizViewModel viewModel = this;
        Single.create(new SingleOnSubscribe<HashMap<String, String>>() {
        	public final void subscribe(SingleEmitter<HashMap<String, String>> emitter) {
                try {
                    HashMap<String, String> quizMap = new HashMap<>();
                    // The two values travel in a HashMap keyed "quizLogoURL" and "howtoplayURL",
                    // which onSuccess reads back by the same keys. The URLs go only to the
                    // navigator; quizLogoUrl and howToPlayUrl are not set here.
                    quizMap.put("quizLogoURL", viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.quizIconUrl));
                    quizMap.put("howtoplayURL", viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.quizHowToPlay));
                    emitter.onSuccess(quizMap);
                } catch (Throwable e) {
                    emitter.onError(e);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HashMap<String, String>>() {
            // onSubscribe keeps no reference to the subscription and onError does nothing, so a
            // failed read simply leaves the navigator uncalled.
            public void onSubscribe(Disposable disposable) {
            }

            public void onSuccess(HashMap<String, String> stringHashMap) {
                ((TickerCallback)viewModel.getNavigator()).onTickerUpdated(stringHashMap.get("quizLogoURL"), stringHashMap.get("howtoplayURL"));
            }

            public void onError(Throwable e) {
            }
        });
    }

}
