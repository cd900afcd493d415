/*
 * Updates parts of the user profile through two server calls and tracks progress in bindable
 * counters. updateProfileField sends a profile request through the earn-reward grid call; on
 * success it changes the cached UserProfile, saves it and posts a ProfileUpdateEvent.
 * uploadProfileImage fetches the device token, uploads the image with it and stores the returned
 * URL. Both report to the navigator with onSaveComplete or onUpdateFailed, raise updateCount by
 * one on success, and set updateStep to 1 or 2 to show which kind of update finished last.
 */
package com.talvaro.ui.transactions.updateProfile;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.data.model.responses.ImageUploadResponse;
import com.talvaro.data.model.responses.UserProfile;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.core.ProfileUpdateEvent;
import app.core.BaseViewModel;
import okhttp3.MultipartBody;
import okhttp3.MediaType;
import app.core.PrefKeys;
import okhttp3.RequestBody;
import app.core.UpdateProfileNavigator;
import org.greenrobot.eventbus.EventBus;

public class UpdateProfileCardViewModel extends BaseViewModel<UpdateProfileNavigator> {

    public UpdateProfileCardViewModel(){}

    /**
     * Must hold the current profile before a successful name update arrives, since the name change
     * writes into it.
     */
    public ObservableField<UserProfile> userProfile = new ObservableField<>();
    public ObservableField<Integer> updateStep = new ObservableField<>(0);
    /**
     * Counts successful updates of either kind; a name update followed by an image upload takes it
     * from 0 to 2.
     */
    public ObservableField<Integer> updateCount = new ObservableField<>(0);

    public final void updateProfileField(final EarnRewardGridRequest request){

        try {
            // The caller's request object is changed in place, so these three values replace
            // whatever it held.
            request.reqName = "PROFILE";
            request.reqType = 2;
            request.placementId = 2;

            setIsLoading(true);

            getCompositeDisposable().add(getDataManager()
                    .fetchEarnRewardGrid(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<EarnRewardGridResponse>() {
                        private boolean handled = false;
                        @Override
                        public void accept(EarnRewardGridResponse response) throws Exception {
                            // An exception here, such as the name write on a null userProfile, is
                            // swallowed after loading has been cleared, and no navigator callback
                            // follows.
                            try{
                                setIsLoading(false);
                                if(response.status == 1){
                                    UserProfile profile = userProfile.get();
                                    // Only type 2, the name, changes the profile; other types
                                    // still save it, count the update and post the event.
                                    switch (request.profileUpdateType) {
                                        case 2:
                                            //Set name
                                            profile.name = request.profileUpdateValue;
                                            break;
                                    }
                                    // Order: save the profile, count it, set the step, tell the
                                    // navigator, then post the event with the type and value that
                                    // were sent.
                                    getDataManager().saveUserProfile(profile);
                                    updateCount.set(updateCount.get().intValue() + 1);
                                    updateStep.set(1);

                                    getNavigator().onSaveComplete();
                                    EventBus.getDefault().post(new ProfileUpdateEvent(request.profileUpdateType, request.profileUpdateValue));
                                }else{
                                    getNavigator().onUpdateFailed();
                                }

                            } catch (Throwable throwable) {
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            try{
                                setIsLoading(false);
                                getNavigator().onUpdateFailed();
                            } catch (Throwable ignored){
                            }

                        }
                    }));

        } catch (Throwable throwable){
        }

    }


    public final void uploadProfileImage(final byte[] bytes){
        final UpdateProfileCardViewModel viewModel = this;
        try{
            // Single.just starts the chain so that getDeviceToken runs inside it on the io
            // scheduler chosen below, not on the caller's thread.
            Single.just(1)
                    .map(a -> viewModel.getDataManager().getDeviceToken())
                    .flatMap(new Function<String, SingleSource<ImageUploadResponse>>() {
                        @Override
                        public SingleSource<ImageUploadResponse> apply(String token) throws Exception {
                            return createUploadSingle(token);
                        }

                        // Returns null when building the parts or the call throws; flatMap rejects
                        // a null source, so that case reaches onError and onUpdateFailed.
                        private SingleSource<ImageUploadResponse> createUploadSingle(String token) {
                            Single<ImageUploadResponse> single = null;
                            try{
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), bytes);
                                // The token travels as a plain-text part beside the image, which
                                // is named "imagename" in the form data.
                                RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), token);

                                // Image part sent under the form field "file"
                                MultipartBody.Part body = MultipartBody.Part.createFormData("file", "imagename", requestFile);

                                single = getDataManager().uploadProfilePic(deviceToken, body);
                            }catch (Throwable throwable){
                            }

                            return single;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ImageUploadResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Subscribing with a SingleObserver returns nothing, so the disposable
                            // is added here to be cleared with the view model's others.
                            getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onSuccess(ImageUploadResponse imageUploadResponse) {
                            try{
                                // Success needs status 1 and a non-empty imgUrl; the URL is stored
                                // under PrefKeys.userImg before the count and step change.
                                if(imageUploadResponse.status == 1 && !TextUtils.isEmpty(imageUploadResponse.imgUrl)) {
                                    getDataManager().putValue(PrefKeys.userImg, imageUploadResponse.imgUrl);
                                    updateCount.set(updateCount.get().intValue() + 1);
                                    updateStep.set(2);
                                    getNavigator().onSaveComplete();

                                }else{
                                    getNavigator().onUpdateFailed();
                                }
                            } catch (Throwable throwable){
                                // The inner try keeps an exception from the navigator itself from
                                // escaping onSuccess.
                                try{
                                    getNavigator().onUpdateFailed();
                                }catch (Throwable ignored){
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                // Covers failures in the token lookup, in request building and on
                                // the network alike.
                                getNavigator().onUpdateFailed();
                            }catch (Throwable throwable){
                            }

                        }
                    });
        }catch (Throwable throwable){
        }

    }

}
