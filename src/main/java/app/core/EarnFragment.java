/*
 * Drives the earn tab. The view model is created in onCreate, fetches the reward grid, and calls
 * back through EarnNavigator to share text, pick an account, request a battery exemption or
 * storage and camera permissions, or show one grid card. Requests that take a grid keep it in
 * pendingGrid, so onActivityResult can build the claim or profile update when request code 555, 1,
 * 9162 or 6709 comes back. currentGrid holds the card on display and outlives view recreation, so
 * onViewCreated redraws it. Many callbacks catch and discard every Throwable, so a failure leaves
 * the screen unchanged.
 */
package app.core;

import android.accounts.AccountManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.fantasy.beanInput.UploadImageInput;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.dashboard.earn.EarnViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;

/**
 * Implements EarnNavigator for the view model's callbacks, and View.OnClickListener only for the
 * share-link row registered in onViewCreated.
 */
public final class EarnFragment extends DataBindingFragment implements EarnNavigator, View.OnClickListener {
    /**
     * Created lazily by shareWithDelay. onDestroy clears its queue and nulls it, so a pending
     * delayed claim is dropped.
     */
    private Handler handler;
    EarnFragmentBinding binding;
    EarnViewModel viewModel;
    /**
     * The grid whose action is waiting on an activity or permission result. onActivityResult reads
     * its pType for request codes 1 and 6709. If it was never set, those reads throw and the
     * surrounding catch drops the result.
     */
    private EarnRewardGridResponse.EarnGrid pendingGrid;
    /**
     * Receives the permission subscription through PermissionObserver.onSubscribe. It is disposed
     * in onDestroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by showGrid before any view is touched, and mutated by onValueChanged. The click
     * listener reads this field at tap time rather than the grid it was drawn from.
     */
    EarnRewardGridResponse.EarnGrid currentGrid;

    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Reloads only when the tab becomes visible, the view model is not already loading, and
        // the grid list is empty. Showing an already filled tab again does not refetch it.
        if (this.viewModel != null && menuVisible && !this.viewModel.getIsLoading().get() && this.viewModel.rewardGrid.size() == 0) {
            this.viewModel.loadProfileImage();
            isResumed();
        }
        // The profile update status is refreshed on every show, independent of the grid check
        // above.
        if (menuVisible && this.viewModel != null) {
            this.viewModel.getProfileUpdateStatus();
        }
    }

    @Override
    public final int getBindingVariable() {
        return 16;
    }

    @Override
    public final int getLayoutId() {
        return com.talvaro.R.layout.fragment_earn;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        // The view model is built here, not in onViewCreated, so the grid request on the next
        // lines starts before any view exists.
        this.viewModel = new EarnViewModel(getActivity());
        super.onCreate(bundle);
        this.viewModel.setNavigator(this);
        this.viewModel.getRewardGrid();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // viewDataBinding is the binding inflated by the base class from getLayoutId.
        this.binding = (EarnFragmentBinding) viewDataBinding;
        EarnRewardsAdapter adapter = new EarnRewardsAdapter(getActivity(), this.viewModel);
        this.binding.rvEarnGrid.setLayoutManager(new CustomLLManager(getActivity()));
        this.binding.rvEarnGrid.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off, so the list scrolls with its parent instead of on its own.
        this.binding.rvEarnGrid.setNestedScrollingEnabled(false);
        this.binding.rvEarnGrid.setAdapter(adapter);
        this.binding.rlShareLink.setOnClickListener(this);
        // The code-copy row shares the earned-amount text. The share-link row goes through onClick
        // below and shares tvCode instead.
        this.binding.llCodeCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppUtils.shareTextChooser(getActivity(), "", EarnFragment.this.binding.tvEarned.getText().toString());
            }
        });
        // If the grid arrived before the view, showGrid already stored currentGrid at its first
        // step and then failed on the null binding inside its catch. This call draws it now.
        if (this.currentGrid != null) {
            showGrid(this.currentGrid);
        }
    }

    @Override
    public final void shareText(String text) {
        try {
            // "%S1" in the share text is replaced with the current earned-amount text. Any
            // failure, including a null text, is swallowed and nothing is logged.
            AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), text.replace("%S1", this.binding.tvEarned.getText().toString()));
            // The share is logged as an analytics event tagged with the app name before the shared
            // flag is stored.
            Bundle bundle = new Bundle();
            bundle.putString("App", "Whatsapp");
            AnalyticsLogger.logEventWithUserId("EarnS_Share", bundle, false);
            if (TextUtils.isEmpty(null)) {
                DataManager dataManager = DataManager.getInstance();
                dataManager.putValue(PrefKeys.KEY_SHARED, "1");
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void requestBatteryExemption(EarnRewardGridResponse.EarnGrid earnGrid) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.pendingGrid = earnGrid;
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            // Request code 1 is handled in onActivityResult by querying PowerManager, not by
            // checking resultCode.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void shareWithDelay(final EarnRewardGridResponse.EarnGrid earnGrid, String text) {
        this.pendingGrid = earnGrid;
        AppUtils.shareStatusToWhatsApp(AppContext.getInstance().getApplicationContext(), text.replace("%S1", this.binding.tvEarned.getText().toString()));
        // A Handler made with no looper argument runs its posts on the thread that created it.
        if (this.handler == null) {
            this.handler = new Handler();
        }
        // Claim the status reward once the user has had time to post it
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                    earnRewardGridRequest.profileUpdateType = earnGrid.pType;
                    earnRewardGridRequest.profileUpdateValue = "1";
                    EarnFragment.this.viewModel.claimReward(earnRewardGridRequest);
                    AnalyticsLogger.logEvent("EarnS_Whatsapp_Status");
                } catch (Throwable unused) {
                }
            }
        }, 30000L);
    }

    @Override
    public final void pickAccount(EarnRewardGridResponse.EarnGrid earnGrid) {
        try {
            this.pendingGrid = earnGrid;
            startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null), 555);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void requestStoragePermissions(EarnRewardGridResponse.EarnGrid earnGrid) {
        this.pendingGrid = earnGrid;
        try {
            new PermissionHelper(this).requestEach(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}).subscribe(new PermissionObserver(this));
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void openStatusScreen() {
        try {
            startActivity(new Intent(getContext(), AddCashActivity.class));
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void showGrid(EarnRewardGridResponse.EarnGrid earnGrid) {
        try {
            if (earnGrid != null) {
                // Stored before the binding is used. If the view does not exist yet, the exception
                // is caught but the grid is kept for onViewCreated.
                this.currentGrid = earnGrid;
                this.binding.rlEmailVerify.setVisibility(View.VISIBLE);
                this.binding.tvTitleEmail.setText(earnGrid.oText);
                String rewardText = "";
                if (earnGrid.oCash > 0 && earnGrid.oToken > 0) {
                    rewardText = "$$" + earnGrid.oToken + " + ₹" + earnGrid.oCash;
                } else if (earnGrid.oToken > 0) {
                    rewardText = "$$" + earnGrid.oToken;
                } else if (earnGrid.oCash > 0) {
                    rewardText = "₹" + earnGrid.oCash;
                }
                this.binding.coinReward.setText(rewardText);
                if (earnGrid.claimed == 2) {
                    this.binding.btnEarnNow.setVisibility(View.VISIBLE);
                    this.binding.btnClaimed.setVisibility(View.GONE);
                    this.binding.llPending.setVisibility(View.GONE);
                    this.binding.ivRefresh.setVisibility(View.GONE);
                } else if (earnGrid.claimed == 1) {
                    this.binding.btnEarnNow.setVisibility(View.GONE);
                    this.binding.btnClaimed.setVisibility(View.VISIBLE);
                    this.binding.llPending.setVisibility(View.GONE);
                    this.binding.ivRefresh.setVisibility(View.GONE);
                } else {
                    this.binding.ivRefresh.setVisibility(View.VISIBLE);
                    this.binding.btnEarnNow.setVisibility(View.GONE);
                    this.binding.btnClaimed.setVisibility(View.GONE);
                    this.binding.llPending.setVisibility(View.VISIBLE);
                }
                // The listener is replaced on each call, and it reads currentGrid when tapped.
                this.binding.llButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        try {
                            if (EarnFragment.this.currentGrid != null) {
                                // State 2 starts the account chooser. State 0 with an email set,
                                // as left by onValueChanged, opens the profile update screen.
                                // State 1, or 0 with an empty value, does nothing.
                                if (EarnFragment.this.currentGrid.claimed == 2) {
                                    EarnFragment.this.pickAccount(EarnFragment.this.currentGrid);
                                } else if (EarnFragment.this.currentGrid.claimed == 0 && !TextUtils.isEmpty(EarnFragment.this.currentGrid.value)) {
                                    Intent intent = new Intent(EarnFragment.this.getActivity(), UpdateProfileActivity.class);
                                    intent.putExtra("grid", EarnFragment.this.currentGrid);
                                    intent.putExtra("placementId", 1);
                                    intent.putExtra("getSelectedEmail", EarnFragment.this.currentGrid.value);
                                    EarnFragment.this.startActivity(intent);
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                });
                // Returning here means the card is hidden only when the grid is null.
                return;
            }
            this.binding.rlEmailVerify.setVisibility(View.GONE);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onValueChanged(ProfileUpdateEvent accountSelection) {
        try {
            if (this.currentGrid != null) {
                this.currentGrid.claimed = 0;
                this.currentGrid.value = accountSelection.value;
                showGrid(this.currentGrid);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void openShareScreen(String header, String subHeader, String shareText) {
        try {
            Intent intent = new Intent(getActivity(), InviteFriendsActivity.class);
            intent.putExtra("header", header);
            intent.putExtra("subHeader", subHeader);
            // A null shareText throws here, and the share screen is not opened.
            intent.putExtra("shareText", shareText.replace("%S1", this.binding.tvEarned.getText().toString()));
            startActivity(intent);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The whole dispatch sits in one try, so any exception drops the result silently.
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // resultCode is not checked. A null intent, as when no account was chosen, shows a
            // toast. Otherwise the account name from the "authAccount" extra is passed to the
            // profile screen with pendingGrid.
            if (requestCode == 555) {
                if (intent != null) {
                    String selectedEmail = intent.getStringExtra("authAccount");
                    Intent profileIntent = new Intent(getActivity(), UpdateProfileActivity.class);
                    profileIntent.putExtra("grid", this.pendingGrid);
                    profileIntent.putExtra("placementId", 1);
                    profileIntent.putExtra("getSelectedEmail", selectedEmail);
                    startActivity(profileIntent);
                } else {
                    AppUtils.showToast("Please choose an email");
                }
            } else if (requestCode == 1) {
                // The claim is sent only if the app is now actually exempt from battery
                // optimizations, whatever the settings screen returned.
                PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
                if (powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName())) {
                    EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                    earnRewardGridRequest.profileUpdateType = this.pendingGrid.pType;
                    earnRewardGridRequest.profileUpdateValue = "1";
                    this.viewModel.claimReward(earnRewardGridRequest);
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 9162) {
                ImagePicker.startSquareCropFromFragment(this, getActivity(), resultCode, intent);
            } else if (requestCode == 6709) {
                try {
                    // If the crop gave no bitmap, compress throws and neither upload below runs.
                    Bitmap croppedBitmap = ImagePicker.getCroppedBitmap(getActivity(), resultCode, intent, ImagePicker.ScaleMode.SCALE, 90);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The crop is JPEG-encoded at quality 90 and sent twice: as bytes to
                    // updateProfileImage with value "profile", then saved to a temp file and sent
                    // through uploadImage with the session key.
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                    earnRewardGridRequest.profileUpdateType = this.pendingGrid.pType;
                    earnRewardGridRequest.profileUpdateValue = "profile";
                    this.viewModel.updateProfileImage(byteArray, earnRewardGridRequest);
                    UploadImageInput uploadImageInput = new UploadImageInput();
                    uploadImageInput.setSection("ProfilePic");
                    uploadImageInput.setMediaCaption("");
                    uploadImageInput.setFilePath(ImagePicker.saveTempBitmap(getActivity(), croppedBitmap));
                    SessionManager.getInstance();
                    uploadImageInput.setSessionKey(SessionManager.getSession().getData().getSessionKey());
                    this.viewModel.uploadImage(uploadImageInput);
                } catch (Throwable ignored) {
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        // The handler is emptied first so a pending 30-second claim cannot run after teardown. An
        // exception in any step skips the rest, but super.onDestroy still runs because it is
        // outside the try.
        try {
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
                this.handler = null;
            }
            this.disposables.dispose();
            this.viewModel.destroy();
            this.binding.progressBar.release();
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    @Override
    public final void onClick(View view) {
        AppUtils.shareTextChooser(getActivity(), "", "Play games, Win Money\nDownload QuizMaster App \n" + this.binding.tvCode.getText().toString());
    }
}
