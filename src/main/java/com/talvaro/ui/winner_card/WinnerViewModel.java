package com.talvaro.ui.winner_card;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.databinding.ObservableField;

import com.talvaro.R;

import app.core.BaseViewModel;
import app.core.ResultListener;

public class WinnerViewModel extends BaseViewModel<ResultListener> {
    public ObservableField<String> primaryText = new ObservableField<>();
    public ObservableField<String> secondaryText = new ObservableField<>();
    private int iconResId = R.drawable.app_icon;
    long cacheTime;
    /**
     * 0 means no screen update time is known, so the cache is not invalidated.
     */
    long screenUpdatedAt = 0;

    /** Loads the texts of the winner card screen (cached for the day) into the texts. */
    @SuppressWarnings("unchecked")
    public final void getGame() {
        try {
            Single single = Single.create(new ScreenIdSource(this)).flatMap(new ScreenContentFetchFunction(this));
            single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScreenContentObserver(this));
        } catch (Throwable ignored) {
        }
    }

    /** Looks up the game with this id on the device and hands it to the screen. */
    @SuppressWarnings("unchecked")
    public final void getGame(int gameId) {
        try {
            getCompositeDisposable().add(Single.create(new GameLookupSource(this, gameId)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new OpenGameConsumer(this), new GameLookupErrorConsumer(this)));
        } catch (Throwable ignored) {
        }
    }
}
