/*
 * Runs one profile-update task that earns a reward, chosen by the pType of the grid item passed in
 * the launching intent. Values come from a typed name, a chosen age option, a gender choice, a
 * geocoded city, or for type 1 the email passed in the intent. Every path wraps the value in an
 * EarnRewardGridRequest and hands it to the view model's submitProfileUpdate. Results come back
 * through the CardNavigator methods, which show the email countdown or reward card, restart, or
 * finish. The city path runs a permission check, then the last known fix or live updates, then a
 * background geocode. onDestroy tears down the shared handler, location callback and disposables.
 */
package app.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.ui.base.CustomGridLayoutManager;
import com.talvaro.ui.dashboard.earn.updateprofile.UpdateProfileViewModel;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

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

import java.util.List;
import java.util.Locale;

/**
 * Implements CardNavigator so the view model, which gets this activity through setNavigator, can
 * drive the screen. Implements View.OnClickListener only for the two cancel buttons handled in
 * onClick.
 */
public class UpdateProfileActivity extends DataBindingActivity<UpdateProfileBinding, UpdateProfileViewModel> implements CardNavigator, View.OnClickListener {

    /**
     * Created only in the city branch (pType 5) of onCreate, so requestLocation and the permission
     * path must run only after that branch has set it.
     */
    FusedLocationProviderClient fusedLocationClient;
    /**
     * The live-update callback currently registered, if any; requestLocation and onDestroy use it
     * to unregister before replacing it or leaving.
     */
    private LocationCallback locationCallback;
    /**
     * Assigned only in the name branch (pType 2), so onPause and hideKeyboard do nothing for the
     * other task types.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Email string from the "getSelectedEmail" extra; it is shown in the verify layout and sent as
     * the value for pType 1. close passes it forward on restart.
     */
    private String selectedEmail;
    private Animation bounceAnimation;
    /**
     * Task descriptor from the "grid" extra; its pType picks the UI branch and is copied into
     * every request as profileUpdateType.
     */
    EarnRewardGridResponse.EarnGrid grid;
    /**
     * Reward label built in onCreate from the grid's token and cash amounts; it stays empty when
     * neither amount is positive or when the task branch is skipped.
     */
    private String rewardText="";
    /**
     * Posts the delayed focus request for the name field; onDestroy clears its queue and nulls it.
     */
    private Handler handler;
    /**
     * Returns the model created at the start of onCreate, so it is null if called before onCreate
     * runs.
     */
    @Override
    public final UpdateProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 58;
    }

    /**
     * Owned by this activity and released with viewModel.destroy in onDestroy.
     */
    UpdateProfileViewModel viewModel;
    UpdateProfileBinding binding;
    /**
     * Collects every Rx subscription made here, so one dispose in onDestroy cancels them all. The
     * geocode emitters also check its disposed flag before emitting.
     */
    CompositeDisposable disposables=new CompositeDisposable();
    @Override
    public final int getLayoutId() {
        return R.layout.activity_update_profile;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Assigned before super.onCreate so any getViewModel call made during the base setup
        // already returns a model.
        viewModel = new UpdateProfileViewModel();
        super.onCreate(savedInstanceState);
        // viewDataBinding is read only after super.onCreate, which is where it becomes available
        // for the cast.
        binding = (UpdateProfileBinding) viewDataBinding;
        // Created on the main thread here, so runnables posted to it run on the UI thread.
        if(handler==null){
            handler=new Handler();
        }
        try {
            bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            // The bounce starts on the card at once; onDestroy cancels it and clears the view's
            // animation.
            binding.earnRewardCard.startAnimation(bounceAnimation);
            // Registers this activity as the callback target before any submitProfileUpdate call
            // below can report back.
            viewModel.setNavigator(this);
            if (getIntent() != null) {
                // Defaults to 1 when the extra is absent; showMessage later passes its own
                // argument, not this field, to startCountdown.
                viewModel.placementId = getIntent().getIntExtra("placementId", 1);
                grid = (EarnRewardGridResponse.EarnGrid) getIntent().getSerializableExtra("grid");
                selectedEmail = getIntent().getStringExtra("getSelectedEmail");
                // resend is true only when close relaunches this screen. It forces the task branch
                // even when grid.claimed is 0.
                boolean resend=getIntent().getBooleanExtra("resend",false);
                // An unclaimed grid on a first launch skips the task UI and goes straight to
                // showMessage(1): the email countdown for pType 1, or the reward card for other
                // types.
                if (resend || grid.claimed!=0) {
                    int pType = grid.pType;
                    int oToken = grid.oToken, oCash = grid.oCash;
                    try {
                        // Token amounts get a "$$" prefix and cash a "₹" prefix, for example
                        // oToken 50 and oCash 10 give "$$50 + ₹10", oToken 50 alone gives "$$50",
                        // and zero for both leaves rewardText empty.
                        if (oCash > 0 && oToken > 0) {
                            rewardText = "$$" + String.valueOf(oToken) + " + ₹" + String.valueOf(oCash);
                        } else if (oToken > 0)
                            rewardText = "$$" + String.valueOf(oToken);
                        else if (oCash > 0)
                            rewardText = "₹" + String.valueOf(oCash);
                        binding.earnRewardText.setText(rewardText);
                        // Each case shows the earn card and toggles the same set of sections so
                        // only the input for that task type stays visible. An unknown pType closes
                        // the screen.
                        switch (pType) {
                            case 1:
                                binding.earnRewardCard.setVisibility(View.VISIBLE);
                                // The email task needs no input here: the email from the intent is
                                // submitted at once, and the view model's reply decides what shows
                                // next.
                                EarnRewardGridRequest req = new EarnRewardGridRequest();
                                req.profileUpdateType = grid.pType;
                                req.profileUpdateValue = selectedEmail;
                                viewModel.submitProfileUpdate(req);
                                break;
                            case 2:
                                binding.earnRewardCard.setVisibility(View.VISIBLE);
                                binding.rootLayout.setGravity(Gravity.TOP);
                                // The name layout is pinned to the top with a padding equal to the
                                // _70sdp dimension converted to pixels. The int cast drops any
                                // fraction, for example 183.75 px becomes 183.
                                final int dimenInPixel = (int) getResources().getDimension(R.dimen._70sdp);
                                binding.rootLayout.setPadding(0, dimenInPixel, 0, 0);
                                binding.verificationTypeLabel.setText("Update your name");
                                binding.earnInput.setHint("Enter you name here");
                                binding.verificationTypeLabel.setVisibility(View.VISIBLE);
                                binding.taskRewardLayout.setVisibility(View.VISIBLE);
                                binding.earnInput.setVisibility(View.VISIBLE);
                                if(handler==null){
                                    handler=new Handler();
                                }
                                // Focus is requested 300 ms later rather than at once, after the
                                // views just made visible have been laid out; onDestroy removes
                                // this runnable if the screen closes first.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.earnInput.requestFocus();
                                    }
                                },300);
                                binding.continueButton.setVisibility(View.VISIBLE);
                                binding.genderLayout.setVisibility(View.GONE);
                                binding.ageSelectLayout.setVisibility(View.GONE);
                                binding.emailVerifyLayout.setVisibility(View.GONE);
                                binding.cityLayout.setVisibility(View.GONE);
                                binding.locationIcon.setVisibility(View.GONE);
                                // Pressing the keyboard's Done action runs the same submit path as
                                // the continue button, showSuccess. Other actions return false so
                                // the default handling still applies.
                                binding.earnInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                    @Override
                                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                        boolean handled = false;
                                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                                            showSuccess();
                                            handled = true;
                                        }
                                        return handled;
                                    }
                                });
                                // The soft keyboard is forced open for the name task; onPause and
                                // onDestroy hide it again through the same manager.
                                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                try {
                                    if (inputMethodManager != null)
                                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                                } catch (Throwable t) {
                                }
                                break;
                            case 3:
                                binding.earnRewardCard.setVisibility(View.VISIBLE);
                                binding.verificationTypeLabel.setText("Update your age");
                                binding.genderLayout.setVisibility(View.GONE);
                                binding.verificationTypeLabel.setVisibility(View.VISIBLE);
                                binding.taskRewardLayout.setVisibility(View.VISIBLE);
                                binding.continueButton.setVisibility(View.GONE);
                                binding.ageSelectLayout.setVisibility(View.VISIBLE);
                                binding.emailVerifyLayout.setVisibility(View.GONE);
                                binding.cityLayout.setVisibility(View.GONE);
                                binding.locationIcon.setVisibility(View.GONE);
                                try {
                                    // The age options are a grid fed by CardAdapter with the view
                                    // model. Nested scrolling is off so the list scrolls with its
                                    // parent, and a selection reaches openItem, which submits the
                                    // position.
                                    CardAdapter adapter = new CardAdapter(viewModel);
                                    binding.ageRecyclerView.setLayoutManager(new CustomGridLayoutManager(this, 10));
                                    binding.ageRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                    binding.ageRecyclerView.setNestedScrollingEnabled(false);
                                    binding.ageRecyclerView.setAdapter(adapter);
                                } catch (Throwable t) {
                                }
                                break;
                            case 4:
                                binding.earnRewardCard.setVisibility(View.VISIBLE);
                                binding.verificationTypeLabel.setText("Update your gender");
                                binding.genderLayout.setVisibility(View.VISIBLE);
                                binding.continueButton.setVisibility(View.GONE);
                                binding.verificationTypeLabel.setVisibility(View.VISIBLE);
                                binding.taskRewardLayout.setVisibility(View.VISIBLE);
                                binding.earnInput.setVisibility(View.GONE);
                                binding.ageSelectLayout.setVisibility(View.GONE);
                                binding.emailVerifyLayout.setVisibility(View.GONE);
                                binding.cityLayout.setVisibility(View.GONE);
                                binding.locationIcon.setVisibility(View.GONE);
                                break;
                            case 5:
                                binding.earnRewardCard.setVisibility(View.VISIBLE);
                                // The location client is created only for the city task, before
                                // the click listener that uses it is set.
                                fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                                binding.verificationTypeLabel.setText("Update your city");
                                ((RelativeLayout.LayoutParams) binding.verificationTypeLabel.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.iv_location_update);
                                binding.cityLayout.setVisibility(View.VISIBLE);
                                binding.locationIcon.setVisibility(View.VISIBLE);
                                binding.genderLayout.setVisibility(View.GONE);
                                binding.continueButton.setVisibility(View.GONE);
                                binding.verificationTypeLabel.setVisibility(View.VISIBLE);
                                binding.taskRewardLayout.setVisibility(View.VISIBLE);
                                binding.earnInput.setVisibility(View.GONE);
                                binding.ageSelectLayout.setVisibility(View.GONE);
                                binding.locationOkText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Taps are ignored while a lookup or submit is loading, so
                                        // repeated taps cannot start a second location request.
                                        if(!viewModel.getIsLoading().get()) {
                                            try {
                                                PermissionHelper permissionHelper = new PermissionHelper(UpdateProfileActivity.this);
                                                String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
                                                // A single trigger value is turned by
                                                // PermissionTransformer into a permission result for
                                                // fine location, delivered to onNext below.
                                                Observable.just(PermissionHelper.TRIGGER)
                                                        .compose(new PermissionTransformer(permissionHelper, PERMISSIONS))
                                                        .subscribe(new Observer<PermissionResult>() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {
                                                                // Registered so onDestroy disposes the permission
                                                                // request if the screen closes while it is pending.
                                                                disposables.add(d);
                                                            }

                                                            @Override
                                                            public void onNext(final PermissionResult permissionResult) {
                                                                // Granted: start the lookup. Permanently denied:
                                                                // open PermissionActivity. Denied but not
                                                                // permanent: nothing happens and the button stays.
                                                                if (permissionResult.granted) {
                                                                    try {
                                                                        // The city chooser and any earlier city text are
                                                                        // hidden while loading; every failure path below
                                                                        // shows cityLayout again so the user can retry.
                                                                        binding.cityLayout.setVisibility(View.INVISIBLE);
                                                                        binding.locationText.setVisibility(View.INVISIBLE);
                                                                        viewModel.setIsLoading(true);
                                                                        // try the last known location first, fall back to live updates
                                                                        fusedLocationClient.getLastLocation().addOnSuccessListener(UpdateProfileActivity.this, new OnSuccessListener<Location>() {
                                                                            @Override
                                                                            public final void onSuccess(final Location location) {
                                                                                // getLastLocation can succeed with null when no fix
                                                                                // is cached. That case and onFailure both fall back
                                                                                // to live updates in requestLocation.
                                                                                if (location != null) {
                                                                                    // Geocoding blocks, so it runs on the io scheduler
                                                                                    // and the result is observed on the main thread
                                                                                    // where views are touched.
                                                                                    Single.create(new SingleOnSubscribe<String>() {
                                                                                        @Override
                                                                                        public void subscribe(final SingleEmitter<String> emitter) {
                                                                                            List<Address> addresses = null;
                                                                                            try {
                                                                                                Geocoder geocoder = new Geocoder(UpdateProfileActivity.this, Locale.ENGLISH);
                                                                                                // At most one address is asked for. Any geocoder
                                                                                                // exception leaves addresses null, which the next
                                                                                                // block turns into an error.
                                                                                                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                                                                            } catch (Throwable t) {
                                                                                            }
                                                                                            try {
                                                                                                if (addresses == null || addresses.size() == 0) {
                                                                                                    // Emission is skipped once the composite is disposed
                                                                                                    // in onDestroy, so no result arrives after the
                                                                                                    // screen is gone.
                                                                                                    if (!disposables.isDisposed())
                                                                                                        emitter.onError(new NullPointerException());
                                                                                                } else {
                                                                                                    Address address = addresses.get(0);
                                                                                                    // The sub-admin area is preferred and the locality
                                                                                                    // is the fallback. For example an address with an
                                                                                                    // empty sub-admin area and locality "Town" emits
                                                                                                    // "Town", and if both are empty an error is emitted
                                                                                                    // instead.
                                                                                                    String city = address.getSubAdminArea();
                                                                                                    if (TextUtils.isEmpty(city))
                                                                                                        city = address.getLocality();
                                                                                                    if (!TextUtils.isEmpty(city)) {
                                                                                                        if (!disposables.isDisposed())
                                                                                                            emitter.onSuccess(city.trim());
                                                                                                    } else {
                                                                                                        if (!disposables.isDisposed())
                                                                                                            emitter.onError(new NullPointerException());
                                                                                                    }
                                                                                                }
                                                                                            } catch (Throwable t) {
                                                                                                if (!disposables.isDisposed())
                                                                                                    emitter.onError(new NullPointerException());
                                                                                            }
                                                                                        }
                                                                                    }).subscribeOn(Schedulers.io())
                                                                                            .observeOn(AndroidSchedulers.mainThread())
                                                                                            .subscribe(new SingleObserver<String>() {
                                                                                                @Override
                                                                                                public void onSubscribe(Disposable d) {
                                                                                                    // Added to the composite so onDestroy cancels a
                                                                                                    // geocode that is still running.
                                                                                                    disposables.add(d);
                                                                                                }

                                                                                                @Override
                                                                                                public void onSuccess(String city) {
                                                                                                    try {
                                                                                                        // A non-empty city is shown and submitted with
                                                                                                        // loading left on; the view model's reply ends the
                                                                                                        // loading state. An empty city resets loading and
                                                                                                        // shows the chooser again.
                                                                                                        if (!TextUtils.isEmpty(city)) {
                                                                                                            binding.locationText.setVisibility(View.VISIBLE);
                                                                                                            binding.locationText.setText(city);
                                                                                                            EarnRewardGridRequest req = new EarnRewardGridRequest();
                                                                                                            req.profileUpdateType = grid.pType;
                                                                                                            req.profileUpdateValue = city;
                                                                                                            viewModel.submitProfileUpdate(req);
                                                                                                        } else {
                                                                                                            viewModel.setIsLoading(false);
                                                                                                            binding.cityLayout.setVisibility(View.VISIBLE);
                                                                                                            AppUtils.showToast("Unable to fetch location, please try again");
                                                                                                        }
                                                                                                    } catch (Throwable th) {
                                                                                                    }
                                                                                                }

                                                                                                @Override
                                                                                                public void onError(Throwable e) {
                                                                                                    // Every geocode failure, including no address and no
                                                                                                    // city name, ends here: loading is cleared, the
                                                                                                    // chooser returns and a retry toast is shown.
                                                                                                    try {
                                                                                                        viewModel.setIsLoading(false);
                                                                                                        binding.cityLayout.setVisibility(View.VISIBLE);
                                                                                                        AppUtils.showToast("Unable to fetch location, please try again");
                                                                                                    } catch (Throwable t) {
                                                                                                    }
                                                                                                }
                                                                                            });
                                                                                } else {
                                                                                    requestLocation();
                                                                                }
                                                                            }
                                                                        }).addOnFailureListener(UpdateProfileActivity.this, new OnFailureListener() {
                                                                            @Override
                                                                            public final void onFailure(@NonNull Exception e) {
                                                                                // A failed last-location lookup is handled the same
                                                                                // as a null one, by asking for live updates.
                                                                                requestLocation();
                                                                            }
                                                                        });
                                                                    } catch (Exception e) {
                                                                    }
                                                                } else if (permissionResult.permanentlyDenied) {
                                                                    //Go to permission activity
                                                                    startActivity(new Intent(UpdateProfileActivity.this, PermissionActivity.class));
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                            }
                                                        });
                                            }catch (Throwable t){}
                                        }
                                    }
                                });
                                break;
                            default:
                                // Any pType other than 1 to 5 closes the screen without showing a
                                // task.
                                finish();
                                break;
                        }
                    } catch (Throwable e) {
                    }
                }else
                    showMessage(1);
            }
        }catch (Exception e){}
    }


    /**
     * Closes the screen only when no request is loading, so an error during a city lookup or
     * submit does not close the screen while work is still running.
     */
    @Override
    public final void showError() {
        try {
            if (!viewModel.getIsLoading().get())
                finish();
        }catch (Exception e){}
    }

    /**
     * Hides a keyboard opened with SHOW_FORCED, which would otherwise stay up after the activity
     * leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        }catch (Exception e){}
    }

    /**
     * Reads the typed value for the text-input task types. The request is submitted only when a
     * value was set, so an empty field shows a toast and sends nothing.
     */
    @Override
    public final void showSuccess() {
        try {
            EarnRewardGridRequest req = new EarnRewardGridRequest();
            req.profileUpdateType = grid.pType;
            // Only types 1, 2 and 5 read the text field. Types 3 and 4 hit default, leave
            // profileUpdateValue null, and the isEmpty check below then skips submission.
            switch (grid.pType) {
                case 1:
                    String eamil = binding.earnInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(eamil))
                        req.profileUpdateValue = eamil;
                    else
                        AppUtils.showToast("Please select your email");
                    break;
                case 2:
                    String name = binding.earnInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        req.profileUpdateValue = name;
                        // For the name task the view model is also told the new name directly,
                        // before the generic submit below, and the keyboard is hidden.
                        viewModel.updateProfileName(req.profileUpdateValue);
                        hideKeyboard();
                    } else {
                        AppUtils.showToast("Please enter your name");
                    }
                    break;
                case 5:
                    String city = binding.earnInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(city))
                        req.profileUpdateValue = city;
                    else
                        AppUtils.showToast("Please select your city");
                    break;
                default:
                    break;
            }
            // TextUtils.isEmpty treats null and "" alike, so both the toast branches and the
            // default branch fall through here without a submit.
            if (!TextUtils.isEmpty(req.profileUpdateValue)) {
                viewModel.submitProfileUpdate(req);
            }
        }catch (Exception e){}
    }

    /**
     * Each gender handler checks its own radio, clears the other two by hand, and submits a fixed
     * value: "Male" here, "Female" and "Other" below.
     */
    public void onGenderMaleClick(View v) {
        try {
            binding.maleRadio.setChecked(true);
            binding.femaleRadio.setChecked(false);
            binding.otherRadio.setChecked(false);
            EarnRewardGridRequest req = new EarnRewardGridRequest();
            req.profileUpdateType = grid.pType;
            req.profileUpdateValue = "Male";
            viewModel.submitProfileUpdate(req);
        }catch (Exception e){}
    }


    public void onGenderFemaleClick(View v) {
        try {
            binding.maleRadio.setChecked(false);
            binding.femaleRadio.setChecked(true);
            binding.otherRadio.setChecked(false);
            EarnRewardGridRequest req = new EarnRewardGridRequest();
            req.profileUpdateType = grid.pType;
            req.profileUpdateValue = "Female";
            viewModel.submitProfileUpdate(req);
        }catch (Exception e){}
    }

    public void onGenderOtherClick(View v) {
        try {
            binding.maleRadio.setChecked(false);
            binding.femaleRadio.setChecked(false);
            binding.otherRadio.setChecked(true);
            EarnRewardGridRequest req = new EarnRewardGridRequest();
            req.profileUpdateType = grid.pType;
            req.profileUpdateValue = "Other";
            viewModel.submitProfileUpdate(req);
        }catch (Exception e){}
    }

    /**
     * Marks the "Below 20" option with the highlight background and white text, then submits that
     * fixed string. The other age option's styling is not reset here.
     */
    public void ageSelectBelow(View v) {
        try {
            binding.ageBelowText.setBackgroundResource(R.drawable.sky_blue_small_coronor_bg);
            binding.ageBelowText.setTextColor(Color.parseColor("#FFFFFF"));

            EarnRewardGridRequest req = new EarnRewardGridRequest();
            req.profileUpdateType = grid.pType;
            req.profileUpdateValue = "Below 20";
            viewModel.submitProfileUpdate(req);
        }catch (Exception e){}
    }

    /**
     * Same as ageSelectBelow, but for the "Above 40" option and value.
     */
    public void ageSelectAbove(View v) {
        try {
            binding.ageAboveText.setBackgroundResource(R.drawable.sky_blue_small_coronor_bg);
            binding.ageAboveText.setTextColor(Color.parseColor("#FFFFFF"));
            EarnRewardGridRequest req = new EarnRewardGridRequest();
            req.profileUpdateType = grid.pType;
            req.profileUpdateValue = "Above 40";
            viewModel.submitProfileUpdate(req);
        }catch (Exception e){}
    }

    /**
     * The grid position itself becomes the value, for example position 3 is sent as "3", so the
     * adapter's order fixes what each position means.
     */
    @Override
    public final void openItem(int position) {
        try {
            EarnRewardGridRequest req = new EarnRewardGridRequest();
            req.profileUpdateType = grid.pType;
            req.profileUpdateValue = String.valueOf(position);
            viewModel.submitProfileUpdate(req);
        }catch (Exception e){}
    }

    /**
     * The email task switches to the verify layout showing the chosen email and starts the view
     * model's countdown with the given id. Every other type shows the reward card instead.
     */
    @Override
    public final void showMessage(int placementId) {
        try {
            if (grid.pType == 1) {
                binding.earnRewardCard.setVisibility(View.VISIBLE);
                binding.verificationTypeLabel.setVisibility(View.GONE);
                binding.earnInput.setVisibility(View.GONE);
                binding.continueButton.setVisibility(View.GONE);
                binding.genderLayout.setVisibility(View.GONE);
                binding.ageSelectLayout.setVisibility(View.GONE);
                binding.emailVerifyLayout.setVisibility(View.VISIBLE);
                binding.selectedEmailText.setText(selectedEmail);
                binding.cityLayout.setVisibility(View.GONE);
                binding.locationIcon.setVisibility(View.GONE);
                viewModel.startCountdown(placementId);
            }else
                showRewardCard();
        }catch (Exception e){}
    }

    /**
     * Reports a failed update. The city task stays open and shows its chooser again for a retry,
     * while every other type closes the screen.
     */
    @Override
    public final void hideProgress() {
        try {
            AppUtils.showToast("Failed to update, please try again later");
            if (grid.pType == 5)
                binding.cityLayout.setVisibility(View.VISIBLE);
            else
                finish();
        }catch (Exception e){}
    }

    /**
     * Launches the installed app for package "com.google.android.gm" when present, otherwise opens
     * the web address in a browser. Any failure to launch is swallowed.
     */
    @Override
    public final void goBack() {
        try {
            if (AppUtils.isPackageInstalled("com.google.android.gm")) {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.google.android.gm"));
            } else {
                Intent mailClient = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.gmail.com"));
                startActivity(mailClient);
            }
        }catch (Exception e){}
    }

    /**
     * OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags adds an underline to the link text
     * and keeps its other flags.
     */
    @Override
    public final void showProgress() {
        try {
            binding.linkText.setPaintFlags(binding.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Throwable t) {
        }
    }

    /**
     * Relaunches this screen with the same grid and email, placementId 1 and resend true, then
     * finishes this instance. The resend flag makes the new onCreate run the task branch again, so
     * the email task submits the email once more.
     */
    @Override
    public final void close() {
        try {
            Intent intent = new Intent(this, UpdateProfileActivity.class);
            intent.putExtra("grid", grid);
            intent.putExtra("placementId", 1);
            intent.putExtra("getSelectedEmail", selectedEmail);
            intent.putExtra("resend", true);
            startActivity(intent);
            finish();
        }catch (Exception e){
        }
    }

    /**
     * Both close ids finish the screen; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_card:
            case R.id.iv_cancel:
                finish();
                break;
        }
    }

    /**
     * Replaces whatever the earn card holds with a freshly inflated reward layout, so calling it
     * again does not stack copies. The layout then shows rewardText.
     */
    private void showRewardCard() {
        try {
            binding.earnRewardCard.setVisibility(View.VISIBLE);
            ClaimBonusBinding v = DataBindingUtil.inflate(getLayoutInflater(), R.layout.earn_reward_card, null, false);
            binding.earnRewardCard.removeAllViews();
            binding.earnRewardCard.addView(v.getRoot());
            // Cancel clicks go to onClick, which finishes for R.id.iv_cancel and R.id.iv_close_card.
            v.ivCancel.setOnClickListener(this);
            v.tvClaimBonus.setText(rewardText);
        }catch (Throwable t){}
    }

    /**
     * Asks for live location updates after a settings check. The callback geocodes the newest fix
     * and then unregisters itself, so only one city is looked up per call.
     */
    @SuppressLint("MissingPermission")
    final void requestLocation() {
        try {
            // The same hidden and loading state as the permission path, because onActivityResult
            // can call this directly after clearing loading.
            binding.cityLayout.setVisibility(View.INVISIBLE);
            binding.locationText.setVisibility(View.INVISIBLE);
            viewModel.setIsLoading(true);
            LocationRequest locationRequest = new LocationRequest();
            // 102: balanced power accuracy
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Updates are accepted no faster than every 2000 ms; no normal interval is set, so the
            // request's default interval applies.
            locationRequest.setFastestInterval(2000L);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            LocationSettingsRequest settingsRequest = builder.build();
            final UpdateProfileActivity activity = this;
            // ask the user to enable location settings when they are off
            LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest).addOnFailureListener(this, new OnFailureListener() {
                @Override
                public final void onFailure(@NonNull Exception error) {
                    if (error instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) error).startResolutionForResult(activity, 12);
                        } catch (IntentSender.SendIntentException sendError) {
                        }
                    }
                }
            });
            // An earlier callback is removed before a new one is stored, so repeat calls never
            // leave two registrations active.
            if (locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            // Looper.myLooper() is the looper of the calling thread, which is the main thread when
            // this runs from the task listeners or onActivityResult, so results come back there.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {
                @Override
                public final void onLocationResult(LocationResult result) {
                    try {
                        if (result != null) {

                            // The newest fix is the last entry in the result list; an empty list
                            // gives null and the result is ignored until the next update.
                            Location location = result.getLocations().size() == 0 ? null : result.getLocations().get(result.getLocations().size() - 1);
                            if (location != null) {
                                // The same newest fix is stored again as a final local so the
                                // anonymous subscriber below can capture it.
                                final Location lastLocation = result.getLocations().size() == 0 ? null : result.getLocations().get(result.getLocations().size() - 1);
                                Single.create(new SingleOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(final SingleEmitter<String> emitter) {
                                        List<Address> addresses = null;
                                        try {
                                            Geocoder geocoder = new Geocoder(UpdateProfileActivity.this, Locale.ENGLISH);
                                            addresses = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
                                        } catch (Throwable t) {
                                        }
                                        try {
                                            if (addresses == null || addresses.size() == 0) {
                                                if (!disposables.isDisposed())
                                                    emitter.onError(new NullPointerException());
                                            } else {
                                                Address address = addresses.get(0);
                                                // The same city rule as the last-location path:
                                                // sub-admin area first, then locality, otherwise an
                                                // error.
                                                String city = address.getSubAdminArea();
                                                if (TextUtils.isEmpty(city))
                                                    city = address.getLocality();
                                                if (!TextUtils.isEmpty(city)) {
                                                    if (!disposables.isDisposed())
                                                        emitter.onSuccess(city.trim());
                                                } else {
                                                    if (!disposables.isDisposed())
                                                        emitter.onError(new NullPointerException());
                                                }
                                            }
                                        } catch (Throwable t) {
                                            if (!disposables.isDisposed())
                                                emitter.onError(new NullPointerException());
                                        }
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                // Tracked in the composite so onDestroy cancels a
                                                // geocode that started from a live update.
                                                disposables.add(d);
                                            }

                                            @Override
                                            public void onSuccess(String city) {
                                                try {
                                                    // On success the city is shown and submitted with
                                                    // loading still on; the view model's reply ends the
                                                    // loading state.
                                                    if (!TextUtils.isEmpty(city)) {
                                                        binding.locationText.setVisibility(View.VISIBLE);
                                                        binding.locationText.setText(city);
                                                        EarnRewardGridRequest req = new EarnRewardGridRequest();
                                                        req.profileUpdateType = grid.pType;
                                                        req.profileUpdateValue = city;
                                                        viewModel.submitProfileUpdate(req);
                                                    } else {
                                                        viewModel.setIsLoading(false);
                                                        binding.cityLayout.setVisibility(View.VISIBLE);
                                                        AppUtils.showToast("Unable to fetch location, please try again");
                                                    }
                                                } catch (Throwable th) {
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                try {
                                                    viewModel.setIsLoading(false);
                                                    binding.cityLayout.setVisibility(View.VISIBLE);
                                                    AppUtils.showToast("Unable to fetch location, please try again");
                                                } catch (Throwable t) {
                                                }
                                            }
                                        });
                                // one location is enough: stop further updates
                                String simpleName = LocationCallback.class.getSimpleName();
                                if (this == null) {
                                    throw new NullPointerException("Listener must not be null");
                                }
                                if (simpleName == null) {
                                    throw new NullPointerException("Listener type must not be null");
                                }
                                if (TextUtils.isEmpty(simpleName)) {
                                    throw new IllegalArgumentException("Listener type must not be empty");
                                }
                                // Inside this callback, this is the LocationCallback itself, so
                                // the registration removes itself after the first usable fix.
                                fusedLocationClient.removeLocationUpdates(this);
                            }
                        }
                    } catch (Throwable t) {
                    }
                }
            }, Looper.myLooper());

        }catch (Exception e){}
    }

    /**
     * Handles only request code 12, the settings dialog started in requestLocation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 12) {
                if (resultCode == RESULT_OK) {
                    // Loading is cleared first because requestLocation starts a new lookup that
                    // sets it again.
                    viewModel.setIsLoading(false);
                    requestLocation();
                } else if (resultCode == RESULT_CANCELED) {
                    // A refused settings dialog ends the lookup and brings back the chooser and
                    // the location text.
                    viewModel.setIsLoading(false);
                    binding.cityLayout.setVisibility(View.VISIBLE);
                    binding.locationText.setVisibility(View.VISIBLE);
                }
            }
        }catch (Throwable t){}
    }

    /**
     * Cleanup runs before super.onDestroy inside one try, so a failing step does not skip the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        try {
            // hideKeyboard relies on inputMethodManager, which was set only for the name task.
            hideKeyboard();
            if (viewModel.timer != null)
                viewModel.timer.cancel();
            if(bounceAnimation!=null){
                bounceAnimation.cancel();
                bounceAnimation=null;
                binding.earnRewardCard.clearAnimation();
            }
            if(handler!=null){
                // Passing null removes every pending runnable and message, including the delayed
                // focus request.
                handler.removeCallbacksAndMessages(null);
                handler=null;
            }
            // Stops live updates from a lookup still in flight, so the callback cannot reach a
            // destroyed screen.
            if (fusedLocationClient != null && locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            // After this the composite is disposed, so the geocode emitters see it as disposed and
            // stop emitting.
            disposables.dispose();
            // Released last, after the timer and subscriptions that could still call back into it
            // have been stopped.
            viewModel.destroy();
        }catch (Throwable t){}
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard through the same manager that forced it open; before the name task
     * sets that manager it does nothing.
     */
    @Override
    public final void hideKeyboard() {
        try {
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        }catch (Throwable t){}
    }
}
