/*
 * Runs a profile editing screen that shows and updates the user's name, e-mail, city and profile
 * picture. Profile data arrives from DataManager's live profile stream and fills the form. Each
 * edit goes to the view model as an EarnRewardGridRequest, where profileUpdateType is 2 for name,
 * 1 for e-mail, 5 for city and grid.pType for the picture. The view model calls back through the
 * navigator overrides, which start the permission, account, location and image flows or show
 * result toasts. Fields grid, hasGrid and locationCallback carry state between these callbacks and
 * onActivityResult, and onDestroy releases the location callback and the Rx subscriptions.
 */
package app.core;

import android.Manifest;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvaro.R;
import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.fantasy.beanInput.UpdateProfileInput;
import com.talvaro.fantasy.beanInput.UploadImageInput;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.profile.edit.EditProfileViewModel;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

public class ProfileDetailActivity extends DataBindingActivity<EditProfileBinding, EditProfileViewModel> implements EarnRewardNavigator {

    EditProfileViewModel viewModel;
    /**
     * Created in onCreate; serves both the last-known-location lookup and the live updates in
     * requestCurrentLocation.
     */
    FusedLocationProviderClient locationProvider;
    /**
     * The single callback currently registered for location updates; it is replaced in
     * requestCurrentLocation after the old one is removed, and removed in onDestroy.
     */
    private LocationCallback locationCallback;
    /**
     * Set to true only by onRewardSelected; together with a non-null grid it decides whether a
     * cropped image is uploaded with a reward request.
     */
    private boolean hasGrid;
    /**
     * The reward chosen in onRewardSelected; the 555 result branch fills in a default with pType 1
     * when none was chosen.
     */
    EarnRewardGridResponse.EarnGrid grid;
    /**
     * Holds the permission and geocoding subscriptions so onDestroy can dispose them in one call.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    EditProfileBinding binding;


    @Override
    public final EditProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 17;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so getViewModel already returns a non-null value while
        // the base class's onCreate runs.
        viewModel = new EditProfileViewModel();
        super.onCreate(savedInstanceState);
        try {
            // Read only after super.onCreate; every later use of binding in this class depends on
            // this assignment.
            binding = viewDataBinding;
            // Makes this activity the target of the view model's navigator callbacks, such as
            // showProfile, setRefreshing and the toast methods.
            viewModel.setNavigator(this);
            locationProvider = LocationServices.getFusedLocationProviderClient(this);

            // Each emitted profile refreshes the form and the view model's observable copy;
            // observing with this activity ties the subscription to its lifecycle.
            DataManager.getInstance().observeUserProfile()
                    .observe(this, profile -> {
                        showProfile(profile);
                        viewModel.profile.set(profile);
                    });
            // Has its own try block, so a failure while setting up the list does not skip
            // loadProfile or the listeners below.
            try {
                EarnRewardAdapter adapter = new EarnRewardAdapter(this, viewModel);
                binding.earnGridList.setLayoutManager(new CustomLLManager(this));
                binding.earnGridList.setItemAnimator((new DefaultItemAnimator()));
                // The list does not scroll on its own and moves with its scrolling parent instead.
                binding.earnGridList.setNestedScrollingEnabled(false);
                binding.earnGridList.setAdapter(adapter);
            } catch (Throwable e) {
            }
            viewModel.loadProfile();

            // Only IME_ACTION_DONE is consumed by returning true; every other action returns
            // false, so the default editor handling still runs.
            binding.nameInput.setOnEditorActionListener((view, action, event) -> {
                if (action == EditorInfo.IME_ACTION_DONE) {
                    try {
                        // The trimmed text is checked, so whitespace-only input shows the toast;
                        // input such as "  Ana " is sent as "Ana".
                        if (!TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
                            hideKeyboard();
                            EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                            earnRewardGridRequest.profileUpdateType = 2;
                            earnRewardGridRequest.profileUpdateValue = binding.nameInput.getText().toString().trim();
                            // The name is sent twice: as a type 2 request with the flag false, and
                            // as an UpdateProfileInput carrying the session key through
                            // updateProfileName.
                            viewModel.submitProfileUpdate(earnRewardGridRequest, false);
                            UpdateProfileInput updateProfileInput = new UpdateProfileInput();
                            updateProfileInput.setFirstName(earnRewardGridRequest.profileUpdateValue);
                            // load is called right before getSession, the same order the image
                            // upload below uses.
                            SessionManager.load();
                            updateProfileInput.setSessionKey(SessionManager.getSession().getData().getSessionKey());
                            viewModel.updateProfileName(updateProfileInput);
                        } else {
                            AppUtils.showToast("Please enter your name");
                        }
                    } catch (Throwable e) {
                    }
                    // Returns true even when something inside threw, because the catch above
                    // swallows the error without a message.
                    return true;
                }

                return false;
            });

            // Each change to the stored user image value redraws the circular image on editAction.
            DataManager.getInstance()
                    .store.database.getKeyValueDao()
                    .getValueLive(PrefKeys.userImg)
                    .observe(this, s -> {
                        BindingAdapters.loadCircleImageAlt(binding.editAction, s);
                    });

        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void onNavigateBack() {
        finish();
    }

    // Asks for the location permission, then fills in the city from the device location.
    @Override
    public final void hideLoading() {
        final ProfileDetailActivity activity = this;
        PermissionHelper permissionHelper = new PermissionHelper(activity);
        // The single TRIGGER item passes through permissionHelper.ensure and comes out as a
        // PermissionResult for ACCESS_FINE_LOCATION.
        Observable.just(PermissionHelper.TRIGGER)
                .compose(permissionHelper.ensure(Manifest.permission.ACCESS_FINE_LOCATION))
                .subscribe(new Observer<PermissionResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(PermissionResult result) {
                        try {
                            // Only a permanent denial opens PermissionActivity; an ordinary
                            // denial does nothing.
                            if (result.granted) {
                                // A grant starts the location chain: last known location first,
                                // then a fresh request if needed, then the city lookup.
                                fetchLastLocation();
                            } else if (result.permanentlyDenied) {
                                activity.startActivity(new Intent(activity, PermissionActivity.class));
                            }
                        } catch (Throwable e) {
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Lets the user pick a Google account for the e-mail field.
    @Override
    public final void showLoading() {
        try {
            // The chooser is limited to accounts of type "com.google"; the choice comes back to
            // onActivityResult with request code 556.
            startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                    false, null, null, null, null), 556);
        } catch (Throwable e) {
        }
    }

    /**
     * When true, completeGroup is shown and incompleteGroup is hidden; when false, the reverse
     * happens.
     */
    @Override
    public final void setRefreshing(boolean refreshing) {
        try {
            if (refreshing) {
                try {
                    // Checked before hiding the group, so the profile reloads only on a switch
                    // from incomplete to complete; for example, a true call after a false one
                    // reloads, and a second true call does not.
                    if (binding.incompleteGroup.getVisibility() == View.VISIBLE) {
                        viewModel.loadProfile();
                    }
                    binding.incompleteGroup.setVisibility(View.GONE);
                    binding.completeGroup.setVisibility(View.VISIBLE);
                } catch (Throwable e) {
                }
            } else {
                binding.incompleteGroup.setVisibility(View.VISIBLE);
                binding.completeGroup.setVisibility(View.GONE);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void showProfile(UserProfile profile) {
        try {
            // A null profile throws here before any field is set, so the form stays as it was.
            binding.nameInput.setText(profile.name);
            // Moves the cursor to the end of the name that was just filled in.
            binding.nameInput.setSelection(binding.nameInput.getText().length());
            binding.emailField.setText(profile.emailId);
            binding.genderValue.setText(profile.gender);
            binding.ageValue.setText(profile.age);
            // The city is shown as the label of actionButton.
            binding.actionButton.setText(profile.city);
        } catch (Throwable e) {
        }

    }

    @Override
    public final void showEmpty() {
        AppUtils.showToast("Saved");
    }

    @Override
    public final void onOpenWallet() {
        AppUtils.showToast("Failed to update, please try again later");
    }

    @Override
    public final void onRetry() {
        // Reruns the media permission flow without touching grid or hasGrid, so a reward chosen
        // earlier still applies.
        requestMediaPermissions();
    }

    @Override
    public final void onRewardSelected(EarnRewardGridResponse.EarnGrid grid) {
        // Stored before the permission request so the later crop result in onActivityResult can
        // attach this reward to the upload.
        this.grid = grid;
        hasGrid = true;
        requestMediaPermissions();
    }

    /**
     * Asks for storage read and write and camera access, then opens the picker; the picker and
     * crop results are handled in onActivityResult.
     */
    private void requestMediaPermissions() {
        final ProfileDetailActivity activity = this;
        PermissionHelper permissionHelper = new PermissionHelper(activity);
        Observable.just(PermissionHelper.TRIGGER)
                .compose(permissionHelper.ensure(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA))
                .subscribe(new Observer<PermissionResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(PermissionResult result) {
                        try {
                            if (result.granted) {
                                try {
                                    // The second argument is passed to ImagePicker as given; a
                                    // failure to open the picker is swallowed.
                                    ImagePicker.launchImagePicker(activity, true);
                                } catch (Throwable e) {
                                }

                            } else {
                                // Only a permanent denial opens PermissionActivity, and an
                                // ordinary denial does nothing.
                                if (result.permanentlyDenied) {
                                    activity.startActivity(new Intent(activity, PermissionActivity.class));
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass is called first; the branches below match on the request code.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Takes the chosen account name as the e-mail, shows it and opens
            // UpdateProfileActivity with the grid, placementId 2 and the e-mail; a null data shows
            // a toast.
            if (requestCode == 555) {
                if (data != null) {
                    String accountEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    binding.emailField.setText(accountEmail);
                    if (grid == null) {
                        // EarnGrid is a non-static inner class, so it is created through an
                        // EarnRewardGridResponse instance.
                        grid = new EarnRewardGridResponse().new EarnGrid();
                        grid.pType = 1;
                    }
                    Intent intent = new Intent(this, UpdateProfileActivity.class);
                    intent.putExtra("grid", grid);
                    intent.putExtra("placementId", 2);
                    intent.putExtra("getSelectedEmail", accountEmail);

                    startActivity(intent);
                } else {
                    AppUtils.showToast("Please choose an email");
                }

            } else if (requestCode == 556) {

                // Unlike the 555 branch, the e-mail only goes out as a type 1 update with the flag
                // true, and no other screen opens.
                if (data != null) {
                    String accountEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);


                    EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                    earnRewardGridRequest.profileUpdateType = 1;
                    earnRewardGridRequest.profileUpdateValue = accountEmail;
                    viewModel.submitProfileUpdate(earnRewardGridRequest, true);
                } else {
                    AppUtils.showToast("Please choose an email");
                }

            } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
                // Code 12 comes from the settings resolution in requestCurrentLocation; on success
                // the loading state is cleared and then set again by the retried request.
                viewModel.setIsLoading(false);
                requestCurrentLocation();
            } else if (requestCode == 12 && resultCode == Activity.RESULT_CANCELED) {
                viewModel.setIsLoading(false);
            } else if (resultCode == Activity.RESULT_OK && requestCode == 9162) {
                // Only a successful pick moves on to the square crop; any other result code is
                // ignored.
                ImagePicker.startSquareCrop(this, resultCode, data);
            } else if (requestCode == 6709) {
                try {
                    // This branch runs for any result code; if no bitmap comes back, the compress
                    // call throws, the outer catch takes it, and nothing is uploaded.
                    Bitmap cropBitmap = ImagePicker.getCroppedBitmap(this, resultCode, data, ImagePicker.ScaleMode.SCALE, 90);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Encoded as JPEG at quality 90 into memory; the byte array is read only after
                    // the preview is drawn.
                    cropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    try {
                        // The preview is drawn at once from the local bitmap with a circle crop,
                        // before any upload finishes.
                        Glide
                                .with(this)
                                .load(cropBitmap)
                                .apply(new RequestOptions().circleCrop())
                                .into(binding.editAction);

                    } catch (Throwable e) {
                    }
                    byte[] byteArray = stream.toByteArray();
                    // Both conditions are needed; after a 555 result grid can be non-null while
                    // hasGrid is still false, and then the upload goes with a null request.
                    if (grid != null && hasGrid) {
                        EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                        earnRewardGridRequest.profileUpdateType = grid.pType;
                        earnRewardGridRequest.profileUpdateValue = "profile";
                        viewModel.uploadImage(byteArray, earnRewardGridRequest);
                    } else {
                        viewModel.uploadImage(byteArray, null);
                    }

                    // A second upload of the same image: the bitmap is saved to a temp file and
                    // its path, section "ProfilePic", an empty caption and the session key go
                    // through uploadToWebSocket.
                    UploadImageInput uploadImageInput = new UploadImageInput();
                    uploadImageInput.setSection("ProfilePic");
                    uploadImageInput.setMediaCaption("");
                    uploadImageInput.setFilePath(ImagePicker.saveTempBitmap(this, cropBitmap));
                    SessionManager.load();
                    uploadImageInput.setSessionKey(SessionManager.getSession().getData().getSessionKey());
                    viewModel.uploadToWebSocket(uploadImageInput);

                } catch (Exception ob) {
                }

            }
        } catch (Throwable ignored) {
        }

    }

    // Uses the last known location, or asks for a fresh one when there is none.
    private void fetchLastLocation() {
        try {
            // The loading state is turned on here and cleared in resolveCity or in the code 12
            // result handling.
            viewModel.setIsLoading(true);
            FusedLocationProviderClient client = locationProvider;
            client.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        try {
                            if (location != null) {
                                resolveCity(location);
                            } else {
                                requestCurrentLocation();
                            }
                        } catch (Throwable e) {
                        }
                    })
                    .addOnFailureListener(this, e -> requestCurrentLocation());
        } catch (Exception ignored) {
        }
    }

    // Looks up the city of the location in the background and saves it to the profile.
    private void resolveCity(Location location) {
        // The Geocoder lookup blocks, so it runs on the io scheduler and the result is delivered
        // on the main thread.
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) {
                List<Address> addresses = null;

                try {
                    // Asks for at most one address, with English names.
                    addresses = new Geocoder(
                            ProfileDetailActivity.this, Locale.ENGLISH).getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                } catch (Throwable e) {
                }
                try {
                    if (addresses != null && addresses.size() != 0) {
                        Address address = addresses.get(0);
                        // Prefers the sub-admin area and falls back to the locality; if both are
                        // empty the lookup counts as failed.
                        String city = address.getSubAdminArea();
                        if (TextUtils.isEmpty(city)) {
                            city = address.getLocality();
                        }
                        if (!TextUtils.isEmpty(city)) {
                            emitter.onSuccess(city.trim());
                        } else {
                            // Every failure is reported as a NullPointerException, so onError
                            // shows one toast for no address, no city name or an error from the
                            // Geocoder.
                            emitter.onError(new NullPointerException());
                        }
                    } else {
                        emitter.onError(new NullPointerException());
                    }
                } catch (Throwable ignored) {
                    emitter.onError(new NullPointerException());
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(String city) {
                        try {
                            // Loading is cleared before the city is checked, so the spinner stops
                            // on every outcome.
                            viewModel.setIsLoading(false);
                            if (!TextUtils.isEmpty(city)) {
                                binding.actionButton.setText(city);
                                EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                                // The city is saved as a type 5 update with the flag false, after
                                // it is shown on actionButton.
                                earnRewardGridRequest.profileUpdateType = 5;
                                earnRewardGridRequest.profileUpdateValue = city;
                                viewModel.submitProfileUpdate(earnRewardGridRequest, false);
                            } else {
                                AppUtils.showToast("Unable to fetch location, please try again");
                            }
                        } catch (Throwable e) {

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        viewModel.setIsLoading(false);
                        AppUtils.showToast("Unable to fetch location, please try again");
                    }
                });
    }

    @SuppressLint("MissingPermission")
    final void requestCurrentLocation() {
        try {
            viewModel.setIsLoading(true);
            // Balanced power priority with a fastest interval of 2000 ms; no regular interval is
            // set here.
            LocationRequest request = new LocationRequest();
            request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            request.setFastestInterval(2000L);

            // ask for location on device
            LocationSettingsRequest.Builder locationSettings = new LocationSettingsRequest.Builder();
            locationSettings.addLocationRequest(request);
            SettingsClient client = LocationServices.getSettingsClient(this);
            // The settings check runs alongside the update request; a resolvable failure opens the
            // system dialog with request code 12, which onActivityResult handles.
            Task<LocationSettingsResponse> result = client.checkLocationSettings(locationSettings.build());
            result.addOnFailureListener(this, e -> {
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException ex = (ResolvableApiException) e;
                        ex.startResolutionForResult(ProfileDetailActivity.this, 12);
                    }

                    catch(IntentSender.SendIntentException ignored){
                    }
                }
            });

            // Uses the first result that has a location, resolves its city and then unregisters
            // itself, so the lookup happens once per request.
            LocationCallback lc = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    if (result != null) {

                        // The newest entry is taken from the end of getLocations(). An empty list gives null,
                        // so updates stay registered until a later result carries a location.
                        Location location = result.getLocations().size() == 0 ? null
                                : result.getLocations().get(
                                result.getLocations().size() - 1);
                        if (location != null) {
                            resolveCity(location);
                            locationProvider.removeLocationUpdates(this);
                        }
                    }
                }
            };

            // The previous callback is removed before it is replaced, so repeated calls keep only
            // one registration.
            if (locationCallback != null) {
                locationProvider.removeLocationUpdates(locationCallback);
            }
            locationCallback = lc;
            // Updates are delivered on the looper of the thread that calls this method.
            locationProvider.requestLocationUpdates(request,lc, Looper.myLooper());
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onDestroy() {
        try {
            // Stops location updates, the progress bar, the Rx subscriptions and the view model,
            // in that order, before the superclass runs; an error at any step skips the steps
            // after it.
            if (locationCallback != null) {
                locationProvider.removeLocationUpdates(locationCallback);
            }
            binding.progressBar.stop();
            disposables.dispose();
            viewModel.destroy();
        } catch (Throwable e) {
        }
        super.onDestroy();
    }
}
