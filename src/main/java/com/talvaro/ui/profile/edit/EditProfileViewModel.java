/*
 * Backs the profile edit screen: it reads the stored mobile number, fetches the profile reward
 * grid, submits single-field profile changes and uploads a profile picture. Grid fetches are
 * handled by GridLoadConsumer, which fills earnGrids. A successful non-complete update patches the
 * held profile, saves it and posts a ProfileUpdateEvent that onProfileUpdated applies to matching
 * grid rows when this instance is registered on the default EventBus. Rx subscriptions go into the
 * composite disposable, while the two ServiceWrapper calls are enqueued untracked and their
 * answers are not read.
 */
package com.talvaro.ui.profile.edit;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.data.model.responses.ImageUploadResponse;
import com.talvaro.data.model.responses.UserProfile;

import com.talvaro.fantasy.appApi.ServiceWrapper;
import com.talvaro.fantasy.beanOutput.DefaultRespose;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanInput.UpdateProfileInput;
import com.talvaro.fantasy.beanInput.UploadImageInput;

import java.io.File;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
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
import app.core.EarnRewardNavigator;
import okhttp3.MultipartBody;
import okhttp3.MediaType;
import app.core.PrefKeys;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import app.core.UserSession;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileViewModel extends BaseViewModel<EarnRewardNavigator> {

    /**
     * Grid rows shown on screen; GridLoadConsumer clears and refills this list on each successful
     * load, and onProfileUpdated replaces matching entries in place.
     */
    public ObservableList<EarnRewardGridResponse.EarnGrid> earnGrids = new ObservableArrayList<>();
    /**
     * Starts as an empty string; loadProfile sets it to the stored mobile number.
     */
    public ObservableField<String> headerText = new ObservableField<>("");
    /**
     * Edited by submitProfileUpdate without a null check, so it must hold a value before an update
     * succeeds.
     */
    public ObservableField<UserProfile> profile = new ObservableField<>();

    /**
     * Starts two jobs that do not wait for each other: reading the mobile number for headerText,
     * and fetching the PROFILE grid with request type 1 on placement 2.
     */
    public final void loadProfile() {
        final EditProfileViewModel viewModel = EditProfileViewModel.this;
        // The emitter is never completed, so this subscription stays in the composite until it is
        // cleared; the work runs in subscribe on the io thread, and any exception leaves
        // headerText unchanged.
        getCompositeDisposable().add(Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                try {
                    UserSession session = viewModel.getDataManager().store;
                    viewModel.headerText.set(session.database.getKeyValueDao().getValue(PrefKeys.userMobileNo));
                } catch (Exception e) {
                }
            }
        }).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe());
        // Type 1 is the plain load; submitProfileUpdate sends the same name and placement with
        // type 2 or 3.
        EarnRewardGridRequest request = new EarnRewardGridRequest();
        request.reqName = "PROFILE";
        request.reqType = 1;
        request.placementId = 2;
        getCompositeDisposable().add(getDataManager().fetchEarnRewardGrid(request).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new GridLoadConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.setIsLoading(false);
                        viewModel.setShowError(true);
                    }
                }));
    }

    /**
     * The caller fills profileUpdateType and profileUpdateValue; this method sets the name, the
     * placement and request type 3 when isComplete or 2 otherwise, mutating the passed request
     * that the success handler reads later.
     */
    public final void submitProfileUpdate(final EarnRewardGridRequest request, final boolean isComplete) {

        request.reqName = "PROFILE";
        if (isComplete) {
            request.reqType = 3;
        } else {
            request.reqType = 2;
        }
        request.placementId = 2;
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().fetchEarnRewardGrid(request).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<EarnRewardGridResponse>() {
                    @Override
                    public void accept(EarnRewardGridResponse response) throws Exception {
                        setIsLoading(false);
                        // Status 1 copies the value into the field picked by the type code, so
                        // type 5 with value x sets city to x; a code outside 1 to 5 changes no
                        // field, yet the profile is still saved and the rest still runs.
                        if (response.status == 1) {
                            UserProfile profile = EditProfileViewModel.this.profile.get();
                            // 1 = email, 2 = name, 3 = age, 4 = gender, 5 = city
                            switch (request.profileUpdateType) {
                                case 1:
                                    profile.emailId = request.profileUpdateValue;
                                    break;
                                case 2:
                                    profile.name = request.profileUpdateValue;
                                    break;
                                case 3:
                                    profile.age = request.profileUpdateValue;
                                    break;
                                case 4:
                                    profile.gender = request.profileUpdateValue;
                                    break;
                                case 5:
                                    profile.city = request.profileUpdateValue;
                                    break;
                            }
                            getDataManager().saveUserProfile(profile);
                            // The region is saved from emailId after the switch, so a type 1
                            // update stores the new email here.
                            getDataManager().saveRegion(profile.emailId);
                            getNavigator().showEmpty();
                            // Only non-complete submissions post the event, so a type 3 submission
                            // leaves the grid rows as they are.
                            if (!isComplete) {
                                EventBus.getDefault().post(new ProfileUpdateEvent(request.profileUpdateType, request.profileUpdateValue));
                            }
                        } else {
                            // Any status other than 1, like an error below, ends in onOpenWallet
                            // after the loading flag is cleared.
                            getNavigator().onOpenWallet();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setIsLoading(false);
                        getNavigator().onOpenWallet();
                    }
                }));
    }

    /**
     * Runs on the main thread for each posted event: every row whose pType equals the event type
     * takes the new value, and when the event is marked claimed its claimed becomes 0 for type 1
     * and 1 for other types. Exceptions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileUpdated(ProfileUpdateEvent updated) {
        try {
            boolean allDefault = true;
            EarnRewardGridResponse.EarnGrid grid;
            for (int i = 0; i < earnGrids.size(); i++) {
                grid = earnGrids.get(i);
                if (grid.pType == updated.type) {
                    if (updated.claimed) {
                        if (updated.type == 1) {
                            grid.claimed = 0;
                        } else {
                            grid.claimed = 1;
                        }
                    }
                    grid.value = updated.value;
                    // Setting the same object back at its index makes the observable list notify
                    // its listeners.
                    earnGrids.set(i, grid);
                }
                // Checked for every row, including ones just updated: claimed values 1 and 1 leave
                // allDefault true, 1 and 2 make it false.
                if (grid.claimed == 2 || grid.claimed == 0) {
                    allDefault = false;
                }
            }
            getNavigator().setRefreshing(allDefault);
        } catch (Throwable e) {
        }
    }

    /**
     * Fetches the device token inside the chain so it runs on the io thread, then uploads the
     * bytes as a part named file with a fixed file name plus the token as text; it uses Schedulers
     * and AndroidSchedulers directly instead of the scheduler provider.
     */
    public final void uploadImage(final byte[] bytes, final EarnRewardGridRequest request) {
        final EditProfileViewModel viewModel = EditProfileViewModel.this;
        Single.just(1).map(new Function<Integer, String>() {
            @Override
            public String apply(Integer integer) throws Exception {
                return viewModel.getDataManager().getDeviceToken();
            }
        }).flatMap(new Function<String, SingleSource<ImageUploadResponse>>() {
            @Override
            public SingleSource<ImageUploadResponse> apply(String token) throws Exception {
                Single<ImageUploadResponse> single = null;
                try {
                    RequestBody attachPhoto = RequestBody.create(MediaType.parse("image/*"), bytes);
                    RequestBody devicetoken = RequestBody.create(MediaType.parse("text/plain"), token);
                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", "imagename", attachPhoto);
                    single = viewModel.getDataManager().uploadProfilePic(devicetoken, imagePart);
                } catch (Throwable e) {
                    // A failure while building the parts or the call is returned as an error
                    // Single, which reaches onError below.
                    single = Single.error(e);
                }
                return single;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ImageUploadResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable here lets clearing the composite cancel the
                        // upload.
                        viewModel.getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(ImageUploadResponse baseResponse) {
                        try {
                            // The URL is stored only for status 1 with a non-empty URL, but the
                            // request below is submitted whatever the status.
                            if (baseResponse.status == 1 && !TextUtils.isEmpty(baseResponse.imgUrl)) {
                                viewModel.getDataManager().putValue(PrefKeys.userImg, baseResponse.imgUrl);
                            }
                            if (request != null) {
                                // Submitted as non-complete, so a successful update also posts a
                                // ProfileUpdateEvent.
                                submitProfileUpdate(request, false);
                            }
                        } catch (Throwable e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error state is set; the loading flag is left as it was.
                        viewModel.setShowError(true);
                    }
                });
    }

    /** Sends the new first name to the fantasy profile as well; the answer is not used. */
    public final void updateProfileName(UpdateProfileInput input) {
        ServiceWrapper.getInstance().updateProfileName(input).enqueue(new Callback<DefaultRespose>() {
            @Override
            public void onResponse(Call<DefaultRespose> call, Response<DefaultRespose> response) {
            }

            @Override
            public void onFailure(Call<DefaultRespose> call, Throwable t) {
            }
        });
    }

    /** Sends the picture to the fantasy profile with the session key; the answer is not used. */
    public final void uploadToWebSocket(UploadImageInput input) {
        // When the file does not exist, filePart stays null and the call is still made with the
        // three text parts.
        File file = new File(input.getFilePath());
        MultipartBody.Part filePart = null;
        if (file.exists()) {
            // The part is named File here, unlike file in uploadImage.
            filePart = MultipartBody.Part.createFormData("File", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        ServiceWrapper.getInstance().uploadImage(
                RequestBody.create(MediaType.parse("text/plain"), input.getSessionKey()),
                RequestBody.create(MediaType.parse("text/plain"), input.getSection()),
                RequestBody.create(MediaType.parse("text/plain"), input.getMediaCaption()),
                filePart).enqueue(new Callback<LoginResponseOut>() {
            @Override
            public void onResponse(Call<LoginResponseOut> call, Response<LoginResponseOut> response) {
            }

            @Override
            public void onFailure(Call<LoginResponseOut> call, Throwable t) {
            }
        });
    }
}
