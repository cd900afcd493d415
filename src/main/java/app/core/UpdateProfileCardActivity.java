/*
 * Collects a missing profile name and/or profile picture and returns RESULT_OK once saving
 * completes. Skip, back, cancel or failure return RESULT_CANCELED instead. Two intent flags,
 * isUserNameUpdated and isUserImgUpdated, pick a mode that decides which inputs are shown, what
 * onSubmit sends and when onSaveComplete closes. pickImage asks for storage and camera permission
 * through ProfileUpdateObserver. The picked image comes back in onActivityResult, is
 * square-cropped, compressed to JPEG and kept in imageBytes for onSubmit. onSaveComplete reads the
 * view model's updateCount and updateStep to decide when to close, and a shared Handler carries
 * the delayed close until onDestroy clears it.
 */
package app.core;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvaro.R;
import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.ui.transactions.updateProfile.UpdateProfileCardViewModel;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class UpdateProfileCardActivity extends DataBindingActivity implements UpdateProfileNavigator {

    private UpdateProfileCardViewModel viewModel;
    /**
     * Set only after a cropped image has been compressed into imageBytes. onSubmit uploads
     * imageBytes only when this is true.
     */
    private boolean imageSelected = false;
    private byte[] imageBytes = null;
    UpdateProfileCardBinding binding;
    private Handler handler;
    /**
     * Read from the intent; when true, the name input is hidden and no name is sent.
     */
    private boolean isNameUpdated;
    /**
     * Read from the intent; when true, the image container is hidden and no image is sent.
     */
    private boolean isImageUpdated;
    public static int PROFILE_REQUEST_CODE = 105;


    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 57;

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_update_profile_card;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Created before super.onCreate, so getViewModel returns it during the base setup. The
            // whole method, super call included, sits in one try.
            viewModel = new UpdateProfileCardViewModel();
            super.onCreate(savedInstanceState);
            if (handler == null) handler = new Handler();
            viewModel.setNavigator(this);
            binding = (UpdateProfileCardBinding) this.viewDataBinding;
            // Copies each profile value from DataManager into the view model's userProfile while
            // this activity is alive.
            DataManager.getInstance().observeUserProfile().observe(this, new Observer<UserProfile>() {
                @Override
                public void onChanged(@Nullable UserProfile userProfile) {
                    viewModel.userProfile.set(userProfile);
                }
            });

            Intent intent = getIntent();
            isNameUpdated = intent.getBooleanExtra("isUserNameUpdated", false);
            isImageUpdated = intent.getBooleanExtra("isUserImgUpdated", false);


            binding.skipText.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            // updateStep starts at 0. In the name-only and image-only modes, onSaveComplete closes
            // only when it reads 1 or 2.
            viewModel.updateStep.set(0);

            // Only the parts of the profile that are still missing are shown
            if (!isNameUpdated && !isImageUpdated) {

                binding.addProfileText.setVisibility(View.VISIBLE);
                binding.nameInput.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.VISIBLE);

            } else if (!isNameUpdated && isImageUpdated) {

                // Name-only mode: the image container is hidden.
                binding.nameInput.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
            } else if (isNameUpdated && !isImageUpdated) {
                // Image-only mode: the name input is hidden.
                binding.addProfileText.setVisibility(View.VISIBLE);
                binding.nameInput.setVisibility(View.GONE);
                binding.container.setVisibility(View.VISIBLE);

            }

            binding.nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (!isNameUpdated) {
                            // At 3 or more characters, textView replaces skipText. For example,
                            // "Al" keeps skip and "Ali" shows textView. This is skipped when the
                            // name is already set.
                            if (binding.nameInput.getText().length() >= 3) {
                                binding.skipText.setVisibility(View.GONE);
                                binding.textView.setVisibility(View.VISIBLE);
                            } else {
                                binding.skipText.setVisibility(View.VISIBLE);
                                binding.textView.setVisibility(View.GONE);
                            }
                        }
                    } catch (Throwable th) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Loads the stored user image into the preview and reloads it whenever the value under
            // PrefKeys.userImg changes.
            DataManager.getInstance().store.database.getKeyValueDao()
                    .getValueLive(PrefKeys.userImg).observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    BindingAdapters.loadCircleImageAlt(binding.profileUpdateImage, s);
                }
            });
            binding.skipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Skip clears AppContext.isInBackground before closing with
                        // RESULT_CANCELED.
                        AppContext.isInBackground = false;
                        final Intent data = new Intent();
                        setResult(RESULT_CANCELED, data);
                        finish();
                    } catch (Throwable th) {

                    }
                }
            });
        } catch (Throwable th) {

        }
    }

    @Override
    public final void onCancel() {
        try {
            final Intent data = new Intent();
            setResult(RESULT_CANCELED, data);
            finish();
        } catch (Throwable th) {

        }

    }

    @Override
    public final void onSubmit() {
        // The bar is shown first and hidden again when the name is blank, or, in image-only mode,
        // when no image was cropped.
        binding.progressBar.setVisibility(View.VISIBLE);
        if (!isNameUpdated && !isImageUpdated) {
            // Reset to 0 before sending. When an image was also sent, onSaveComplete closes at
            // once only if this reads 2.
            viewModel.updateCount.set(0);
            try {
                if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
                    binding.progressBar.setVisibility(View.GONE);
                    AppUtils.showToast("Please enter your name");
                } else {
                    hideKeyboard();
                    EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                    // The name goes out with profileUpdateType 2 and surrounding spaces trimmed.
                    // For example, "  Ali " is sent as "Ali".
                    earnRewardGridRequest.profileUpdateType = 2;
                    earnRewardGridRequest.profileUpdateValue = binding.nameInput.getText().toString().trim();
                    viewModel.updateProfileField(earnRewardGridRequest);
                    // The cropped image is uploaded right after the name request, without waiting
                    // for its result.
                    if (imageSelected) {
                        if (imageBytes != null)
                            viewModel.uploadProfileImage(imageBytes);
                    }
                }
            } catch (Throwable th) {

            }
        } else if (!isNameUpdated && isImageUpdated) {
            try {
                if (!TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
                    hideKeyboard();
                    EarnRewardGridRequest earnRewardGridRequest = new EarnRewardGridRequest();
                    earnRewardGridRequest.profileUpdateType = 2;
                    earnRewardGridRequest.profileUpdateValue = binding.nameInput.getText().toString().trim();
                    viewModel.updateProfileField(earnRewardGridRequest);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    AppUtils.showToast("Please enter your name");
                }
            } catch (Throwable th) {

            }
        } else if (isNameUpdated && !isImageUpdated) {
            // Only the image is sent here. Without a cropped image, nothing is sent and the
            // progress bar is hidden again.
            if (imageSelected) {
                if (imageBytes != null)
                    viewModel.uploadProfileImage(imageBytes);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // 9162: image picked, start cropping; 6709: crop finished
            if (resultCode == Activity.RESULT_OK && requestCode == 9162) {

                // Opens the square crop for the picked image.
                ImagePicker.startSquareCrop(this, resultCode, data);


            } else if (requestCode == 6709) {
                try {
                    // Runs whatever the crop's result code is. If getting or compressing the
                    // bitmap throws, the inner catch leaves imageBytes and imageSelected
                    // unchanged.
                    Bitmap croppedBitmap = ImagePicker.getCroppedBitmap(UpdateProfileCardActivity.this, resultCode, data, ImagePicker.ScaleMode.SCALE, 90);
                    final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // JPEG at quality 90. These bytes, not the bitmap, are what onSubmit uploads.
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    try {
                        // Shows a circular preview. A Glide failure is swallowed, so the bytes
                        // below are still kept.
                        Glide.with(this).load(croppedBitmap).apply(new RequestOptions().circleCrop())
                                .into(binding.profileUpdateImage);
                    } catch (Throwable th) {

                    }
                    binding.addProfileText.setVisibility(View.GONE);
                    imageBytes = stream.toByteArray();
                    imageSelected = true;
                    // Image-only mode: a cropped image alone is enough to show textView instead of
                    // skip.
                    if (isNameUpdated && !isImageUpdated) {
                        binding.skipText.setVisibility(View.GONE);
                        binding.textView.setVisibility(View.VISIBLE);
                    }
                    // When both are missing, the text watcher's 3-character rule is applied again,
                    // so an image alone does not hide skip.
                    if (!isNameUpdated && !isImageUpdated) {
                        if (binding.nameInput.getText().length() >= 3) {
                            binding.skipText.setVisibility(View.GONE);
                            binding.textView.setVisibility(View.VISIBLE);
                        } else {
                            binding.skipText.setVisibility(View.VISIBLE);
                            binding.textView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }

            }

        } catch (Throwable th) {

        }

    }


    @Override
    public final void onUpdateFailed() {
        try {
            AppUtils.showToast("Failed to update, please try again later");
            final Intent data = new Intent();
            setResult(RESULT_CANCELED, data);
            finish();
        } catch (Throwable th) {

        }
    }

    @Override
    public final void pickImage() {
        try {
            PermissionHelper permissionHelper = new PermissionHelper(this);

            String[] permissions = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA};

            Observable.just(PermissionHelper.TRIGGER)
                    .compose(new PermissionTransformer(permissionHelper, permissions))
                    .subscribe(new ProfileUpdateObserver(this));
        } catch (Throwable th) {

        }
    }

    @Override
    public final void onSaveComplete() {
        final UpdateProfileCardActivity profileActivity = this;
        if (!isNameUpdated && !isImageUpdated) {
            // Closes at once if an image was sent and updateCount is 2. Every other case in this
            // mode, including an image with any other count, closes after 1500 ms.
            if (imageSelected && viewModel.updateCount.get() == 2) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    AppUtils.showToast("Saved");
                    final Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                } catch (Throwable th) {

                }
            } else {

                // The delayed close goes through the shared handler, and onDestroy removes it if
                // the activity is destroyed first.
                if (handler == null) handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        profileActivity.binding.progressBar.setVisibility(View.GONE);
                        Activity activity = profileActivity;
                        try {
                            AppUtils.showToast("Saved");
                            final Intent data = new Intent();
                            activity.setResult(RESULT_OK, data);
                            activity.finish();
                        } catch (Throwable th) {

                        }
                    }
                }, 1500);
            }

        } else if (!isNameUpdated && isImageUpdated) {
            // Name-only mode closes only when updateStep is 1. Any other value leaves the screen
            // and the progress bar as they are.
            if (viewModel.updateStep.get() == 1) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    AppUtils.showToast("Saved");
                    final Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                } catch (Throwable th) {

                }
            }
        } else if (isNameUpdated && !isImageUpdated) {
            // Image-only mode closes only when updateStep is 2.
            if (viewModel.updateStep.get() == 2) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    AppUtils.showToast("Saved");
                    final Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                } catch (Throwable th) {

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            final Intent data = new Intent();
            setResult(RESULT_CANCELED, data);
            finish();
        } catch (Throwable th) {

        }
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            viewModel.destroy();

        } catch (Throwable th) {

        }
        super.onDestroy();

    }
}
