/*
 * Holds the earn tab's bound state and starts its reactive loads: the reward grid through
 * RewardGridConsumer, the screen texts through the screen 52 loader chain, and the invite share
 * texts through the screen 53 chain. The cache and update time fields are written by the screen
 * loaders and read by their observers, and the flatMap order makes each loader finish before its
 * observer runs. Successful reward claims post a ProfileUpdateEvent that onClaimEvent applies back
 * to the grid rows.
 */
package com.talvaro.ui.dashboard.earn;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;

import com.talvaro.fantasy.appApi.ServiceWrapper;
import com.talvaro.fantasy.beanInput.UploadImageInput;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.core.ProfileUpdateEvent;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.EarnNavigator;
import app.core.PrefKeys;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class EarnViewModel extends BaseViewModel<EarnNavigator> {

    /**
     * Filled by RewardGridConsumer with rows already filtered and sorted; addAll appends, so
     * callers clear it before each fetch.
     */
    public ObservableList<EarnRewardGridResponse.EarnGrid> rewardGrid = new ObservableArrayList<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();
    public ObservableField<String> footerText = new ObservableField<>();
    public ObservableField<String> tipText = new ObservableField<>();
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableField<String> noticeText = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    private ObservableField<String> hiddenText = new ObservableField<>();
    public ObservableField<String> shareText = new ObservableField<>();
    public ObservableField<String> imageName = new ObservableField<>();
    /**
     * Sent as placementId in claim and status requests; loadProfileImage sends the literal 1
     * instead.
     */
    private int placementId = 1;
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> referralCode = new ObservableField<>();
    /**
     * RewardGridConsumer uses it to reach the PowerManager and the package name.
     */
    Context context;
    /**
     * Shared with the screen loaders and observers: cacheTime holds the cached copy's write time
     * and updateTime the server's last change for that screen, with 52 for the earn texts and 53
     * for the invite texts.
     */
    long cacheTime52, cacheTime53, updateTime53, updateTime52;

    public EarnViewModel(Context context) {
        // Zero means no server update is known, which turns off the newer-on-server check in the
        // loaders and observers.
        this.updateTime53 = 0L;
        this.updateTime52 = 0L;
        this.context = context;
    }

    public final void loadProfileImage() {
        try {
            Single.create(new SingleOnSubscribe<String>() {
                @Override
                public void subscribe(SingleEmitter<String> emitter) {
                    try {
                        String url = DataManager.getInstance().getValue(PrefKeys.refLink);

                        emitter.onSuccess(url);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String val) {
                    try {
                        imageUrl.set(val);
                        // imageName is the text after the last slash, so "a/b/pic.png" gives
                        // "pic.png". With no slash, lastIndexOf gives -1 and the whole string is
                        // kept; a null URL throws and is swallowed.
                        imageName.set(imageUrl.get().substring(imageUrl.get().lastIndexOf("/") + 1));
                    } catch (Throwable t) {
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });


            setIsLoading(true);
            setShowError(false);
            rewardGrid.clear();
            // The navigator gets null first, and RewardGridConsumer later passes it the pType 1
            // row if the response has one.
            getNavigator().showGrid(null);
            EarnRewardGridRequest req = new EarnRewardGridRequest();
            req.reqName = "PROFILE";
            // reqType 1 asks for the grid, while claimReward sends reqType 2 on the same endpoint.
            req.reqType = 1;
            req.placementId = 1;
            getCompositeDisposable().add(getDataManager()
                    .fetchEarnRewardGrid(req)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new RewardGridConsumer(this), throwable -> {
                        // A failed fetch leaves the grid empty, since it was cleared above, and
                        // shows the error state.
                        setIsLoading(false);
                        setShowError(true);
                    }));
        } catch (Throwable t) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClaimEvent(ProfileUpdateEvent event) {
        try {
            // Type 1 events go to the navigator; any other type updates the first grid row whose
            // pType equals it.
            if (event.type != 1)
                for (int i = 0; i < rewardGrid.size(); i++) {
                    EarnRewardGridResponse.EarnGrid grid = rewardGrid.get(i);
                    if (grid.pType == event.type) {
                        // An event with claimed false leaves the row's claimed value as it was but
                        // still re-sets the row.
                        if (event.claimed)
                            grid.claimed = 1;
                        // Setting the same object at its index fires the list's change
                        // notification, so bound views redraw that row.
                        rewardGrid.set(i, grid);
                        break;
                    }
                }
            else
                getNavigator().onValueChanged(event);
        } catch (Throwable t) {
        }
    }

    /**
     * The caller's request object is modified in place, and its profileUpdateType and
     * profileUpdateValue are passed to the event on success.
     */
    public final void claimReward(EarnRewardGridRequest request) {
        request.reqName = "PROFILE";
        request.reqType = 2;
        request.placementId = this.placementId;
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .fetchEarnRewardGrid(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    if (response.status == 1) {
                        getNavigator();
                        // Posted on the default EventBus; when registered, onClaimEvent receives
                        // it on the main thread and updates the matching row.
                        EventBus.getDefault().post(new ProfileUpdateEvent(request.profileUpdateType, request.profileUpdateValue));
                    } else {
                        getNavigator();
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator();
                }));
    }

    /** Loads the earn tab's texts (screen 52) from today's cache or the server. */
    public final void getRewardGrid() {
        // The emitter supplies 52.0 and the loader turns it into a cached or fetched Single. The
        // observer then stores and applies the result on the ui scheduler.
        Single.create(new EarnScreenIdEmitter(this))
                .flatMap(new EarnScreenContentLoader(this))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new EarnScreenContentObserver(this));
    }

    /** Asks the server again for the grid rows and their claimed state (reqType 1). */
    public final void getProfileUpdateStatus() {
        EarnRewardGridRequest req = new EarnRewardGridRequest();
        req.reqName = "PROFILE";
        req.reqType = 1;
        req.placementId = this.placementId;
        getCompositeDisposable().add(getDataManager()
                .fetchEarnRewardGrid(req)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Clearing right before the consumer appends keeps rows from doubling; on
                    // failure the old rows stay.
                    rewardGrid.clear();
                    new RewardGridConsumer(this).accept(response);
                }, throwable -> setIsLoading(false)));
    }

    /** Uploads the picture with the user id (DeviceTokenMapper, ProfilePicUploader), then claims request (ProfilePicUploadObserver). */
    public final void updateProfileImage(byte[] bytes, EarnRewardGridRequest request) {
        // The 1 only starts the chain; the mapper replaces it with the device token that is sent
        // as the upload's text part.
        Single.just(1)
                .map(new DeviceTokenMapper(this))
                .flatMap(new ProfilePicUploader(this, bytes))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new ProfilePicUploadObserver(this, request));
    }

    /** Sends the picture to the fantasy profile with the session key; the answer is not used (ImageUploadCallback). */
    public final void uploadImage(UploadImageInput input) {
        File file = new File(input.getFilePath());
        MultipartBody.Part filePart = null;
        // A missing file leaves filePart null for the call.
        if (file.exists()) {
            filePart = MultipartBody.Part.createFormData("File", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        ServiceWrapper.getInstance().uploadImage(
                RequestBody.create(MediaType.parse("text/plain"), input.getSessionKey()),
                RequestBody.create(MediaType.parse("text/plain"), input.getSection()),
                RequestBody.create(MediaType.parse("text/plain"), input.getMediaCaption()),
                filePart).enqueue(new ImageUploadCallback(this));
    }

    /** Loads the referral link (InviteLinkEmitter) and then the invite texts, which open the share screen (InviteLinkObserver). */
    public final void loadInvite() {
        // The link is read on the io scheduler, and InviteLinkObserver then starts the screen 53
        // chain.
        Single.create(new InviteLinkEmitter(this))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new InviteLinkObserver(this));
    }
}
