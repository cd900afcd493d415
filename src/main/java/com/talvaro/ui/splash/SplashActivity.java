/*
 * Splash screen that chooses where the app goes first, driven by intent extras and by callbacks
 * from its view model. On creation it sends analytics on an IO thread and schedules background
 * work. It then goes one of three ways: to the blocked-user screen, to the APK update path when an
 * apk_url extra is present, or to a logged-in data check. The view model then calls showProgress,
 * onLoaded, onRetry, showEmpty and showError, which share the isLoading flag. showEmpty reads that
 * flag to choose between the dashboard and the login screen. A rotation animator on the background
 * image acts as the busy indicator.
 */
package com.talvaro.ui.splash;

import android.Manifest;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.talvaro.R;
import com.talvaro.services.KeepAliveService;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.core.AnalyticsLogger;
import app.core.AppUtils;
import app.core.DataBindingActivity;
import app.core.BaseViewModel;
import app.core.BlockedUserActivity;
import app.core.Callbacks;
import app.core.LoginActivity;
import app.core.NotificationHelper;
import app.core.PermissionActivity;
import app.core.PermissionHelper;
import app.core.PermissionResult;
import app.core.PermissionTransformer;
import app.core.SplashBinding;
import app.core.StringHolder;
import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends DataBindingActivity implements Callbacks {
    private PermissionHelper permissionHelper;
    private SplashBinding binding;
    private SplashViewModel viewModel;
    ObjectAnimator rotationAnimator;
    /**
     * Set to false by showProgress and to true by onLoaded. It is passed on by onRetry and read by
     * showEmpty to pick the next screen.
     */
    private boolean isLoading = false;


    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }


    @Override
    public final int getBindingVariable() {
        return 50;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    // Permissions are treated as granted when no runtime check is needed
    private boolean isPermissionGranted(String permission) {
        // When no runtime check is needed, this returns true without touching permissionHelper. It
        // can therefore run safely on older platforms.
        if (!PermissionHelper.needsRuntimeCheck()) {
            return true;
        }
        FragmentActivity activity = permissionHelper.fragmentProvider.get().getActivity();
        if (activity == null) {
            // Each caller sits inside a catch-all, so this exception silently ends the caller's
            // current step.
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void showProgress() {
        try {
            isLoading = false;
            // Runs the update check in the not-loaded mode. Any failure is swallowed, leaving the
            // screen unchanged.
            viewModel.checkForUpdate(false);
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void onLoaded() {
        try {
            isLoading = true;
        } catch (Throwable ignored) {
            return;
        }
        try {
            // Both permissions are needed before the update check runs. If either is missing, the
            // permission screen opens and no check is made.
            if (isPermissionGranted(Manifest.permission.READ_PHONE_STATE) && isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                viewModel.checkForUpdate(true);
            else
                startActivity(new Intent(this, PermissionActivity.class));
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void onRetry() {
        try {
            // Repeats the update check in whichever mode showProgress or onLoaded last set.
            viewModel.checkForUpdate(isLoading);
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void showEmpty() {
        try {
            // With isLoading true the user goes to the dashboard, unless the tamper check fails.
            // In that case the whole task is closed. With isLoading false the user goes to the
            // login screen.
            if (isLoading) {
                if (!AppUtils.checkTamperedPackages()) {
                    startActivity(new Intent(this, DashBoardActivity.class));
                    finish();
                } else {
                    finishAffinity();
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void showError(String apkUrl) {
        try {
            // When storage access is already granted, the download starts at once. Otherwise a
            // single permission request runs first.
            if (isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                binding.updateTextLayout.setVisibility(View.GONE);
                binding.progressUpdateLayout.setVisibility(View.VISIBLE);
                viewModel.installOrDownloadApk(apkUrl);
            } else {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                Observable.just(PermissionHelper.TRIGGER).compose(new PermissionTransformer(permissionHelper, permissions)).subscribe(new Observer<PermissionResult>() {
                    @Override
                    public final void onSubscribe(Disposable d) {

                    }

                    @Override
                    public final void onNext(PermissionResult permissionResult) {
                        // The download starts only on a grant. A permanent denial sends the user
                        // to the permission screen, and a plain denial does nothing.
                        if (permissionResult.granted) {
                            binding.updateTextLayout.setVisibility(View.GONE);
                            binding.progressUpdateLayout.setVisibility(View.VISIBLE);
                            viewModel.installOrDownloadApk(apkUrl);
                        } else if (permissionResult.permanentlyDenied)
                            startActivity(new Intent(SplashActivity.this, PermissionActivity.class));
                    }

                    @Override
                    public final void onError(Throwable e) {

                    }

                    @Override
                    public final void onComplete() {

                    }
                });
            }
        } catch (Throwable ignored) {
        }


    }

    @Override
    public final void hideProgress() {
        try {
            // The update text and progress views may be changed off the main thread, so the change
            // is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        binding.updateTextLayout.setVisibility(View.VISIBLE);
                        binding.progressUpdateLayout.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Throwable ignored) {
        }


    }

    @Override
    public final void setRefreshing(boolean start) {
        if (start) {
            try {
                // The animator is built only once and reused. Each run turns the image a full
                // turn, 0 to 360 degrees, in 1300 ms.
                if (rotationAnimator == null) {
                    rotationAnimator = ObjectAnimator.ofFloat(binding.backgroundImage, "rotationY", 0, 360);
                    rotationAnimator.setEvaluator(new FloatEvaluator());
                    rotationAnimator.setDuration(1300);
                }
                // getListeners returns null once every listener has been removed. The listener is
                // therefore added again after a stop, but never twice while it is still attached.
                if (rotationAnimator.getListeners() == null)
                    rotationAnimator.addListener(new RotationListener(this));
                rotationAnimator.start();
            } catch (Throwable ignored) {
            }
        } else {
            try {
                // Listeners are removed before cancel so that RotationListener does not restart
                // the animation.
                rotationAnimator.removeAllListeners();
                rotationAnimator.cancel();
                binding.backgroundImage.clearAnimation();
            } catch (Throwable ignored) {
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // getViewModel returns this field, so it is set before super.onCreate in case the base
            // class asks for it there.
            viewModel = new SplashViewModel();
            super.onCreate(savedInstanceState);
            try {
                final SplashActivity context = this;
                // The analytics setup and the app_open event run on an IO thread. Each call has
                // its own catch, so a failing SDK does not stop the other.
                Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public final void subscribe(CompletableEmitter e) throws Exception {
                        try {
                            SingularConfig config = new SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET");
                            Singular.init(context, config);
                        } catch (Throwable ignored) {
                        }
                        try {
                            try {
                                Singular.event("app_open");
                            } catch (Throwable ignored) {
                            }
                            AnalyticsLogger.logEvent("app_open");
                        } catch (Throwable ignored) {
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                    @Override
                    public final void onSubscribe(Disposable d) {

                    }

                    @Override
                    public final void onComplete() {

                    }

                    @Override
                    public final void onError(Throwable e) {

                    }
                });
            } catch (Throwable ignored) {
            }

            viewModel.setNavigator(this);
            // The view model's init is called only below API 26.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                viewModel.init();
            // viewDataBinding is read only after super.onCreate. The layout comes from
            // getLayoutId.
            binding = (SplashBinding) viewDataBinding;
            binding.retryButton.setText(Html.fromHtml("<u>Later</u>"));
            permissionHelper = new PermissionHelper(this);

            final boolean isBlockedUser = getIntent().getBooleanExtra("user_blocked", false);
            final String apkUrl = getIntent().getStringExtra("apk_url");

            if (isBlockedUser) {
                startActivity(new Intent(this, BlockedUserActivity.class));
            } else if (!TextUtils.isEmpty(apkUrl)) {
                viewModel.apkUrl.set(apkUrl);
                viewModel.bottomVisible.set(true);

                if (isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    binding.updateTextLayout.setVisibility(View.GONE);
                    binding.progressUpdateLayout.setVisibility(View.VISIBLE);

                    // The file name is the text after the last slash, so "a/b/app.apk" gives
                    // "app.apk". With no slash, lastIndexOf returns -1, the start becomes 0, and
                    // the whole URL is used.
                    String fileName = apkUrl.substring(apkUrl.lastIndexOf('/') + 1, apkUrl.length());
                    viewModel.setIsLoading(true);
                    AppUtils.downloadApk(apkUrl, fileName);
                } else
                    showError(apkUrl);

            } else
                viewModel.getDataIfLoggedIn();
        } catch (Throwable ignore) {
        }
        // Kept in its own try so that the scheduling still runs even if the setup above throws.
        // The keep-alive job is scheduled only on API 21 and up.
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                KeepAliveService.scheduleJob();
            NotificationHelper.scheduleDailyReminder();
        }catch (Throwable ignore){
        }

    }

    @Override
    public void onDestroy() {

        try {
            if (rotationAnimator != null) {
                // Listeners are cleared before cancel so that the end callback does not restart
                // the animator. The field is then nulled so that a later setRefreshing builds a
                // fresh one.
                this.rotationAnimator.removeAllListeners();
                this.rotationAnimator.cancel();
                this.rotationAnimator = null;
            }
            if (this.binding.backgroundImage != null)
                this.binding.backgroundImage.clearAnimation();
            viewModel.destroy();
        } catch (Throwable ignored) {
        }
        // This sits outside the try, so the base class is always torn down even if the cleanup
        // above fails.
        super.onDestroy();

    }

    @Override
    @Subscribe
    public void onEvent(StringHolder event) {

    }
}
