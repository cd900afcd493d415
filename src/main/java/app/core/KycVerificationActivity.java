/*
 * Shows one KYC status card at a time inside statusCard. The first card comes from the "card"
 * intent extra, and later cards come from the view model through navigator callbacks such as
 * selectCard, showUpdateOption and the mismatch handlers. On the PAN and Aadhaar entry cards the
 * user types a number and adds a photo. requestPermissionsAndPickImage leads through
 * KycResultObserver to the picker, and onActivityResult crops the photo, then scales and
 * JPEG-compresses it into imageBytes on an io thread before showing it on the main thread. submit
 * checks the number and isImageUploaded before passing imageBytes and the number to the view
 * model. Nearly every step swallows its exceptions.
 */
package app.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.ui.transactions.kyc_verifications.KycVerificationsStatusViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class KycVerificationActivity extends DataBindingActivity<KycStatusBinding, KycVerificationsStatusViewModel> implements KycNavigator, View.OnClickListener {
    /**
     * JPEG bytes of the last cropped photo. They are written on an io thread in onActivityResult
     * and read by submit. They are not cleared when a new entry card resets isImageUploaded.
     */
    byte[] imageBytes;
    public static int maxImageSize = 200;
    private KycVerificationsStatusViewModel viewModel;

    /**
     * Returns the instance made in onCreate before super.onCreate, so it is already set from the
     * start of the base class's setup.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_kyc_verification;
    }

    /**
     * The activity's own binding. Its statusCard container holds one card, because every card case
     * calls removeAllViews before addView.
     */
    private KycStatusBinding cardContainerBinding;
    /**
     * Controls onBackPressed. Cases 1, 2, 4 and 6 of showCard set it to true, and cases 3 and 5
     * leave it unchanged, so they keep the previous card's value.
     */
    private boolean backAllowed = false;

    /**
     * Clears the bitmap cache and releases the view model before the base class tears down.
     */
    @Override
    public void onDestroy() {
        bitmapCache.evictAll();
        viewModel.destroy();
        super.onDestroy();
    }

    /**
     * Bitmap cache whose capacity is counted in bytes, because sizeOf returns each bitmap's byte
     * size.
     */
    private LruCache<String, Bitmap> bitmapCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any failure during setup finishes the activity instead of leaving a half-built screen.
        try {
            // Created before super.onCreate so that getViewModel never returns null once setup
            // starts.
            viewModel = new KycVerificationsStatusViewModel();
            super.onCreate(savedInstanceState);
            // Copied only after super.onCreate has run, because showCard below adds the cards to
            // its statusCard.
            cardContainerBinding = viewDataBinding;
            backAllowed = false;
            final KycVerificationActivity activity = this;
            // sizeOf uses getByteCount where the API level has it, and rowBytes times height on
            // older versions. For example, a 400 by 300 bitmap at 4 bytes per pixel counts as
            // 480,000 bytes against the capacity.
            bitmapCache = new LruCache<String, Bitmap>(62914560) {
                @SuppressLint("NewApi")
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ? value.getByteCount() : value.getRowBytes() * value.getHeight();
                }
            };
            // "1" to "5" open the card with the same number. Any other value, including "6", falls
            // back to card 1. A missing extra is treated the same way.
            String card = getIntent().getStringExtra("card");
            if (card == null) card = "";
            if (card.equalsIgnoreCase("1")) {
                showCard(1);
            } else if (card.equalsIgnoreCase("2")) {
                showCard(2);
            } else if (card.equalsIgnoreCase("3")) {
                showCard(3);
            } else if (card.equalsIgnoreCase("4")) {
                showCard(4);
            } else if (card.equalsIgnoreCase("5")) {
                showCard(5);
            } else {
                showCard(1);
            }
            // The navigator is attached only after the first card is on screen.
            viewModel.setNavigator(this);
        } catch (Throwable ignored) {
            finish();
        }
    }

    /**
     * @param status 1 enter pan card
     *               2 under verification
     *               3 success
     *               4 failed
     *               5 update option
     *               6 enter aadhar card
     */
    private void showCard(int status) {
        // Any exception while building a card is swallowed. statusCard and the state fields then
        // keep whatever was set before the failure.
        try {
            switch (status) {
                case 1: //KYC_ENTER_NUMBER
                    // Resetting isImageUploaded stops a photo from an earlier card from enabling
                    // submit. cardType selects the PAN branch in submit. Replacing binding points
                    // the watcher, submit and the crop callback at this new card.
                    isImageUploaded = false;
                    backAllowed = true;
                    cardType = 1;
                    CardKycRequiredBinding panVerificationBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_kyc_required, null, false);
                    binding = panVerificationBinding;
                    binding.setViewModel(viewModel);
                    // Fires on every edit. Once the trimmed text is a valid PAN, it hides the
                    // keyboard, and if a photo is already attached it turns the submit button
                    // blue. Nothing here resets the button when the text later becomes invalid.
                    binding.panNumberInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                            try {
                                if (binding.panNumberInput.getText() != null) {
                                    if (AppUtils.isValidPan(binding.panNumberInput.getText().toString().trim())) {
                                        // If no view has focus, getCurrentFocus returns null. The
                                        // resulting exception is caught below, which also skips
                                        // the button update.
                                        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        if (isImageUploaded) {
                                            binding.submitButton.setBackgroundResource(R.drawable.btn_primary_blue);
                                        }
                                    }
                                }
                            } catch (Throwable t) {

                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });


                    // Clears the previous card so the container never shows two cards.
                    cardContainerBinding.statusCard.removeAllViews();
                    cardContainerBinding.statusCard.addView(panVerificationBinding.getRoot());
                    // Cases 1 and 6 inflate the same card_kyc_required layout and differ only in
                    // these texts, the placeholder image and the validator. The field names such
                    // as panNumberInput and aadharFrontImage are shared by both.
                    panVerificationBinding.headerText.setText("PAN KYC");
                    panVerificationBinding.panNumberInput.setHint("Enter PAN Number");
                    panVerificationBinding.aadharPhotoLabel.setText("Photo of pan card (front)");
                    ImageView panDummyCard = panVerificationBinding.aadharFrontImage;
                    try {
                        // Uses the application context, so the placeholder load is not tied to
                        // this activity's lifecycle.
                        Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.dummy_pan_card).into(panDummyCard);
                    } catch (Throwable ignored) {
                    }
                    break;
                case 2: // KYC_UNDER_REVIEW
                    backAllowed = true;
                    CardKycSubmittedBinding submittedBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_kyc_submitted, null, false);
                    submittedBinding.setViewModel(viewModel);
                    cardContainerBinding.statusCard.removeAllViews();
                    cardContainerBinding.statusCard.addView(submittedBinding.getRoot());
                    break;
                case 3:
                    // Case 3 leaves backAllowed as it was. Back therefore works here only if an
                    // earlier card enabled it.
                    KycActionsBinding actionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_kyc_success, null, false);
                    actionBinding.setViewModel(viewModel);
                    cardContainerBinding.statusCard.removeAllViews();
                    cardContainerBinding.statusCard.addView(actionBinding.getRoot());
                    break;

                case 4: // KYC_FAILED

                    backAllowed = true;
                    KycVerificationsStatusBinding kycVerificationsStatusBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_kyc_fail, null, false);
                    kycVerificationsStatusBinding.setViewModel(viewModel);
                    // failureReason starts as an empty string. The layout's own message text stays
                    // unless a mismatch callback has stored a reason earlier.
                    if (!TextUtils.isEmpty(failureReason)) {

                        kycVerificationsStatusBinding.messageText.setText(failureReason);
                    }
                    cardContainerBinding.statusCard.removeAllViews();
                    cardContainerBinding.statusCard.addView(kycVerificationsStatusBinding.getRoot());
                    break;
                case 5://Update kyc
                    // Case 5 also leaves backAllowed unchanged.
                    UpdateKycOptionBinding updateOptionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.update_kyc_option, null, false);
                    updateOptionBinding.setViewModel(viewModel);
                    cardContainerBinding.statusCard.removeAllViews();
                    cardContainerBinding.statusCard.addView(updateOptionBinding.getRoot());
                    // ORing in UNDERLINE_TEXT_FLAG keeps the text view's existing paint flags.
                    updateOptionBinding.howKycText.setPaintFlags(updateOptionBinding.howKycText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    updateOptionBinding.howKycText.setText("Learn how to do your KYC");
                    break;

                case 6: //KYC_ENTER_NUMBER (aadhaar)
                    isImageUploaded = false;
                    backAllowed = true;
                    // cardType 6 makes submit take its Aadhaar branch. Any value other than 1
                    // would do the same.
                    cardType = 6;
                    CardKycRequiredBinding aadharVerificationBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_kyc_required, null, false);
                    binding = aadharVerificationBinding;
                    binding.setViewModel(viewModel);
                    // Same as the PAN watcher, but it checks the text with
                    // AppUtils.isValidAadhaar.
                    binding.panNumberInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                            try {
                                if (binding.panNumberInput.getText() != null) {
                                    if (AppUtils.isValidAadhaar(binding.panNumberInput.getText().toString().trim())) {
                                        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        if (isImageUploaded) {
                                            binding.submitButton.setBackgroundResource(R.drawable.btn_primary_blue);
                                        }
                                    }
                                }
                            } catch (Throwable t) {

                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });


                    cardContainerBinding.statusCard.removeAllViews();
                    cardContainerBinding.statusCard.addView(aadharVerificationBinding.getRoot());
                    aadharVerificationBinding.headerText.setText("Aadhar KYC");
                    aadharVerificationBinding.panNumberInput.setHint("Enter Aadhar Number");
                    aadharVerificationBinding.aadharPhotoLabel.setText("Photo of Aadhar card (front)");
                    ImageView aadharDummyCard = aadharVerificationBinding.aadharFrontImage;
                    try {
                        Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.dummy_aadhar_card).into(aadharDummyCard);
                    } catch (Throwable ignored) {
                    }
                    break;
                default:
                    // Any status outside 1 to 6, for example selectCard(7), closes the activity.
                    finish();
                    break;
            }
        } catch (Throwable t) {

        }
    }

    @Override
    public final void cancel() {
        try {

            // Returns RESULT_CANCELED with an empty intent to the caller.
            Intent i = new Intent();
            setResult(RESULT_CANCELED, i);
            finish();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void requestPermissionsAndPickImage() {
        try {
            // A single TRIGGER item goes through PermissionTransformer for the three permissions.
            // KycResultObserver then receives the result and opens the picker or the permission
            // screen. The subscription is not kept, so it is never disposed here.
            PermissionHelper permissionHelper = new PermissionHelper(this);
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            Observable.just(PermissionHelper.TRIGGER)
                    .compose(new PermissionTransformer(permissionHelper, permissions))
                    .subscribe(new KycResultObserver(this));
        } catch (Throwable ignored) {

        }
    }

    @Override
    public final void finishWithSuccess() {

        try {

            // Returns RESULT_OK with an empty intent to the caller.
            Intent i = new Intent();
            setResult(RESULT_OK, i);
            finish();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Set only by the mismatch callbacks and read only by card 4. Those callbacks show card 1 or
     * 6, so the reason appears only if card 4 is shown later.
     */
    private String failureReason = "";

    /**
     * Any view using this listener closes the screen without setting a result.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public final void selectCard(int status) {
        // Statuses follow the showCard table, and unknown values finish the activity.
        showCard(status);
    }

    @Override
    public final void showUpdateOption() {
        // Opens the card that offers updating KYC.
        showCard(5);
    }

    @Override
    public final void submit() {
        // cardType is 1 only for the PAN card. Every other value, including 0 before any entry
        // card has been shown, takes the Aadhaar branch.
        try {
            if (1 == cardType) {
                // Validation uses the trimmed text, but the untrimmed text is what gets sent.
                // Input with surrounding spaces therefore passes the check and is submitted with
                // those spaces.
                if (!AppUtils.isValidPan(binding.panNumberInput.getText().toString().trim())) {
                    // The error message is wrapped in a white span so it is drawn in white inside
                    // the error popup.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
                    binding.panNumberInput.requestFocus();
                    SpannableStringBuilder sb
                            = new SpannableStringBuilder("Enter proper pan number");
                    sb.setSpan(foregroundColorSpan, 0, "Enter proper pan number".length(), 0);
                    binding.panNumberInput.setError(sb);
                } else if (!isImageUploaded) {
                    AppUtils.showToast("Please upload Pan image");
                } else {
                    // The PAN goes in the third argument and the Aadhaar number in the fourth. The
                    // other slots are empty strings.
                    viewModel.submitKycDocuments(imageBytes, "", binding.panNumberInput.getText().toString(), "", "");
                }
            } else {
                if (!AppUtils.isValidAadhaar(binding.panNumberInput.getText().toString().trim())) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
                    binding.panNumberInput.requestFocus();
                    SpannableStringBuilder sb
                            = new SpannableStringBuilder("Enter proper Aadhar number");
                    sb.setSpan(foregroundColorSpan, 0, "Enter proper Aadhar number".length(), 0);
                    binding.panNumberInput.setError(sb);
                } else if (!isImageUploaded) {
                    AppUtils.showToast("Please upload Aadhar image");
                } else {
                    viewModel.submitKycDocuments(imageBytes, "", "", binding.panNumberInput.getText().toString(), "");
                }
            }

            // Logged after every submit attempt, including attempts rejected by validation or by a
            // missing photo.
            AnalyticsLogger.logEventWithUserId("Redem_Withdraw_KYC_submit", new Bundle(), true);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onPanMismatch() {
        try {
            // Stores the reason for a later failure card, then reopens the PAN entry card.
            // showCard(1) also resets isImageUploaded, so the user must attach a new photo.
            failureReason = "Reason: Pan number and card details do not match";
            cardType = 1;
            showCard(1);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onAadharMismatch() {
        try {
            // Same as onPanMismatch, but for the Aadhaar entry card.
            failureReason = "Reason: Aadhar number and card details do not match";
            cardType = 6;
            showCard(6);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The current PAN or Aadhaar entry card. It stays null until one is shown, so calling submit
     * before that throws, and the exception is swallowed.
     */
    private CardKycRequiredBinding binding;
    /**
     * Only saved and restored across instance state in this class.
     */
    private Uri picUri;
    /**
     * 1 for the PAN card and 6 for the Aadhaar card. It is set both in showCard and in the
     * mismatch callbacks.
     */
    private int cardType;
    private boolean isImageUploaded = false;


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // image picked: start cropping
        if (resultCode == RESULT_OK && requestCode == 9162) {
            try {
                final KycVerificationActivity kycVerificationActivity = this;
                // The crop is started on an io thread. The emitter is never signalled, so the
                // observer below receives nothing, and a failure in startRatioCrop is not
                // reported.
                Single.create(new SingleOnSubscribe<Object>() {
                    @Override
                    public void subscribe(SingleEmitter<Object> subscriber) {
                        ImagePicker.startRatioCrop(kycVerificationActivity, resultCode, data);
                    }
                }).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            } catch (Throwable ignored) {
            }
        // crop finished: scale, compress and show the image
        } else if (requestCode == 6709) {
            try {

                final KycVerificationActivity activity = this;
                Single.create(new SingleOnSubscribe<Bitmap>() {
                    // Holds the bitmap between the crop step, the scaling step and the emit.
                    private Bitmap croppedBitmap = null;

                    @Override
                    public void subscribe(SingleEmitter<Bitmap> subscriber) {
                        try {
                            // ImagePicker scales the crop with a limit of 400. createScaledBitmap
                            // then forces it to exactly 400 by 300 whatever its aspect ratio,
                            // before JPEG compression at quality 70.
                            croppedBitmap = ImagePicker.getCroppedBitmap(activity, resultCode, data, ImagePicker.ScaleMode.SCALE, 400);
                            croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, 400, 300, false);
                            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
                            // Assigned before onSuccess. On failure it keeps the previous bytes,
                            // because the assignment is never reached.
                            imageBytes = byteArrayOutputStream.toByteArray();
                            subscriber.onSuccess(croppedBitmap);
                        } catch (Throwable t) {
                            subscriber.onError(t);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                        try {
                            Bitmap croppedBitmap = (Bitmap) o;
                            // Runs on the main thread. It swaps the upload prompt for a preview of
                            // the photo on the current entry card.
                            if (croppedBitmap != null) {

                                isImageUploaded = true;
                                binding.panUploadLayout.setVisibility(View.GONE);
                                binding.aadharUploadedLayout.setVisibility(View.VISIBLE);

                                try {
                                    Glide.with(activity).load(croppedBitmap).into(binding.panCardImage);
                                } catch (Throwable t) {

                                }
                                if (isImageUploaded) {
                                    if (binding.panNumberInput != null) {
                                        // Accepts either a valid PAN or a valid Aadhaar number
                                        // without checking cardType.
                                        if (AppUtils.isValidPan(binding.panNumberInput.getText().toString().trim()) || AppUtils.isValidAadhaar(binding.panNumberInput.getText().toString().trim())) {

                                            binding.submitButton.setBackgroundResource(R.drawable.btn_primary_blue);
                                        }
                                    }
                                }
                            }

                        } catch (Throwable t) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Crop failures are ignored. isImageUploaded and the preview stay as they
                        // were.
                        e.getMessage();
                    }
                });
            } catch (Throwable t) {

            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only picUri is kept across recreation. The shown card, imageBytes and isImageUploaded
        // are not saved here.
        outState.putParcelable("pic_uri", picUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        picUri = savedInstanceState.getParcelable("pic_uri");
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while backAllowed is false.
        if (backAllowed) super.onBackPressed();
    }
}
