/*
 * Backs the profile-update screen. It computes how much of a two-minute resend wait remains, using
 * a timestamp kept by the data manager, and hands the result to ResendTimerObserver, which drives
 * the timer and timerText fields. It also submits profile changes as a "PROFILE" earn-reward-grid
 * request and reports the outcome through the CardNavigator. Separately, it sends a new first name
 * to the fantasy service.
 */
package com.talvaro.ui.dashboard.earn.updateprofile;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;

import com.talvaro.fantasy.appApi.ServiceWrapper;
import com.talvaro.fantasy.beanInput.UpdateProfileInput;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.core.BaseViewModel;
import app.core.CardNavigator;
import app.core.ProfileUpdateEvent;
import app.core.SessionManager;
import org.greenrobot.eventbus.EventBus;

public class UpdateProfileViewModel extends BaseViewModel<CardNavigator> {

    /**
     * ResendTimerObserver replaces and cancels this timer, so the field always refers to the most
     * recently created countdown.
     */
    public CountDownTimer timer;
    private ObservableBoolean loading = new ObservableBoolean();
    /**
     * Bound label text that the timer code sets to "Resend in mm:ss" or "Resend ".
     */
    public ObservableField<String> timerText = new ObservableField<>();
    private ObservableBoolean resendEnabled = new ObservableBoolean();

    /**
     * The default of 1 is copied into every request sent by submitProfileUpdate unless it is
     * changed first.
     */
    public int placementId = 1;

    // Mode 1 resumes the two-minute wait from the stored timestamp; any other mode restarts it.
    public final void startCountdown(final int mode) {
        try {

            // The timestamp work runs on the io scheduler, and the result is observed on the main
            // thread, where ResendTimerObserver creates the CountDownTimer and updates the bound
            // text.
            io.reactivex.Single.create(new SingleOnSubscribe<Long>() {
                @Override
                public void subscribe(SingleEmitter<Long> emitter) {
                    try {
                        long time;
                        if (mode == 1) {
                            long storedTimestamp = getDataManager().getStoredTimestamp();
                            // A stored timestamp later than now, for example after the device
                            // clock was moved back, gives a full 120000 ms wait instead of a
                            // longer one.
                            if (System.currentTimeMillis() < storedTimestamp) {
                                time = 120000L;
                            } else {
                                // Remaining wait is the start time plus two minutes minus now; a
                                // start 30000 ms ago gives 90000 ms.
                                time = storedTimestamp + 120000L - System.currentTimeMillis();
                                // A wait that has already run out is reported as 0, which the
                                // observer treats as resend being available.
                                if (time <= 0L) {
                                    time = 0L;
                                } else if (time > 120000L) {
                                    time %= 120000L;
                                    getDataManager().saveStoredTimestamp(System.currentTimeMillis() - time);
                                }
                            }
                        } else {
                            // Any mode other than 1 records now as the start time, so a later
                            // mode-1 call resumes from this moment.
                            getDataManager().saveStoredTimestamp(System.currentTimeMillis());
                            time = 120000L;
                        }

                        emitter.onSuccess(time);
                    } catch (Throwable e) {
                        // Any failure is reported as -1 instead of an error, and the observer maps
                        // a negative value to the full two-minute wait.
                        emitter.onSuccess(-1L);
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResendTimerObserver(this));
        } catch (Throwable e) {
        }
    }

    public final void submitProfileUpdate(final EarnRewardGridRequest updatedRequest) {

        // These three fields are overwritten on the caller's request object, so any values the
        // caller set for them are replaced.
        updatedRequest.reqName = "PROFILE";
        updatedRequest.reqType = 2;
        updatedRequest.placementId = placementId;

        // The loading flag is cleared in both the success and the error consumers, so every
        // completed call resets it.
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().fetchEarnRewardGrid(updatedRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<EarnRewardGridResponse>() {
                    @Override
                    public void accept(EarnRewardGridResponse baseResponse) throws Exception {
                        try {
                            setIsLoading(false);
                            // Only status 1 counts as success; any other status just hides
                            // progress, without showing a message.
                            if (baseResponse.status == 1) {
                                getNavigator().showMessage(0);
                                // Subscribers receive the update type and value read back from the
                                // same request object that was sent.
                                EventBus.getDefault().post(new ProfileUpdateEvent(updatedRequest.profileUpdateType, updatedRequest.profileUpdateValue));

                                EventBus.getDefault().post(new ProfileUpdateEvent(updatedRequest.profileUpdateType, updatedRequest.profileUpdateValue));
                            } else {
                                getNavigator().hideProgress();

                            }
                        } catch (Throwable e) {
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            setIsLoading(false);
                            // Network or parsing errors end in the same UI state as a non-1
                            // status: loading is off and progress is hidden.
                            getNavigator().hideProgress();
                        } catch (Throwable e) {
                        }
                    }
                }));
    }

    /** Sends the new first name to the fantasy profile as well; the answer is not used (ProfileNameUpdateCallback). */
    public final void updateProfileName(String name) {
        try {
            UpdateProfileInput input = new UpdateProfileInput();
            input.setFirstName(name);
            // The session is loaded before it is read, because the session key comes from
            // SessionManager.getSession().
            SessionManager.load();
            input.setSessionKey(SessionManager.getSession().getData().getSessionKey());
            // The call is queued asynchronously, and its result is handled by
            // ProfileNameUpdateCallback.
            ServiceWrapper.getInstance().updateProfileName(input).enqueue(new ProfileNameUpdateCallback(this));
        } catch (Throwable ignored) {
            // Without a fantasy session only this copy of the name is skipped.
        }
    }
}
