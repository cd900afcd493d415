/*
 * Sign-in screen that takes a phone number and an email, where the email can be filled from the
 * Google account picker. The fragment is the view model's navigator, so its OtpVerificationView
 * methods are where the sign-in flow moves on: hideResendButton checks the fields and starts the
 * login, updateCountdown hands over to the OTP screen, and onOtpVerified opens the dashboard. The
 * picker timestamps decide whether a typed email is required. The view model is registered on
 * EventBus in onCreate and unregistered either on the hand-over or in onDestroy. The disposables
 * field holds the saved-session load so onDestroy can cancel it.
 */
package app.core;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.talvaro.R;
import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.login.signin.SignInViewModel;
import com.singular.sdk.Singular;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

/**
 * The fragment also acts as a Runnable, posted by showLoading to show the keyboard, and as the
 * touch listener of the email field.
 */
public final class SignInFragment extends DataBindingFragment implements OtpVerificationView, Runnable, View.OnTouchListener {
    ForegroundColorSpan errorSpan;
    InputMethodManager inputMethodManager;
    /**
     * Set while the account chooser is on screen, so a second touch cannot launch it twice;
     * onActivityResult clears it.
     */
    private boolean accountPickerOpen = false;
    /**
     * Picker open and close times in milliseconds. An open time of 0 means the picker was never
     * used.
     */
    private long pickerOpenedAt = 0;
    private long pickerClosedAt = 0;

    /**
     * Names and amounts pair by index. Both arrays hold 20 entries, which matches the nextInt(20)
     * picks in onViewCreated.
     */
    private String[] winnerNames = {"Tarun\nWon", "Varun\nWon", "Nikhil\nWon", "Pranav\nWon", "Yash\nWon", "Kabir\nWon", "Dev\nWon", "Ishaan\nWon", "Manav\nWon", "Kavya\nWon", "Ritika\nWon", "Sneha\nWon", "Aditya\nWon", "Pooja\nWon", "Meera\nWon", "Rohit\nWon", "Kunal\nWon", "Sameer\nWon", "Gurpreet\nWon", "Mahesh\nWon"};
    private String[] winnerAmounts = {"₹7797", "₹8776", "₹9750", "₹6843", "₹7987", "₹8997", "₹9723", "₹7910", "₹8899", "₹9743", "₹7797", "₹8866", "₹9984", "₹8970", "₹7735", "₹8747", "₹7893", "₹8921", "₹8992", "₹7954"};


    private FragmentSignInBinding binding;
    private SignInViewModel viewModel;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id
        return 49;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_in;
    }

    @Override
    public void updateCountdown(long loginTime) {
        // A detached fragment has no fragment manager, so the hand-over is skipped.
        if (getFragmentManager() == null) {
            return;
        }
        // The hand-over happens only while no verification is in progress, so a second call during
        // verification does not push another OTP screen.
        if (!viewModel.otpVerifying.get()) {
            viewModel.mobile = binding.etPhone.getText().toString();


            final Fragment otpFrag = new OtpVerifyFragment();
            Bundle fragArgs = new Bundle();
            // The OTP screen receives the phone, the email and the login time under these keys,
            // and reads them back from its arguments.
            fragArgs.putString("phone", binding.etPhone.getText().toString());
            fragArgs.putString("email", binding.etEmail.getText().toString());
            fragArgs.putLong("loginTime", loginTime);
            otpFrag.setArguments(fragArgs);

            // The OTP screen verifies the OTP from now on, so an OTP is verified once.
            EventBus.getDefault().unregister(viewModel);
            DataBindingActivity.addFragment(getFragmentManager(), otpFrag);
        }
    }


    /**
     * 0 until the first failed OTP send, then 1, so registerInstall(true) runs at most once per
     * fragment instance.
     */
    int loginStep = 0;

    @Override
    public void onOtpSendFailed() {
        try {
            if (loginStep == 0) {
                viewModel.registerInstall(true);
                loginStep = 1;
            }
        } catch (final Throwable e) {
        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showSmsPermissionError() {
        // Opens the privacy policy page in the in-app browser.
        Intent browserIntent = InAppBrowserActivity.createIntent("Privacy policy", "http://app-site.example/privacy");
        startActivity(browserIntent);
    }

    @Override
    public void showResendButton() {
        // Opens the terms and conditions page in the in-app browser.
        Intent browserIntent = InAppBrowserActivity.createIntent("Terms & condition", "http://app-site.example/terms");
        startActivity(browserIntent);
    }

    @Override
    public void hideResendButton() {
        try {
            // Both fields are trimmed, so surrounding spaces do not fail the checks below.
            String phone = binding.etPhone.getText().toString().trim();
            String email = binding.etEmail.getText().toString().trim();

            boolean valid = AppUtils.isValidMobile(phone);
            if (valid) {
                // an e-mail is required unless the account picker was open for at least 5 seconds
                if ((pickerOpenedAt == 0 || (pickerClosedAt - pickerOpenedAt) < 5 * 1000) && !AppUtils.isValidEmail(email)) {
                    try {
                        SpannableStringBuilder errorView = new SpannableStringBuilder("Please enter email id");
                        errorView.setSpan(errorSpan, 0, errorView.length(), 0);
                        binding.etEmail.requestFocus();
                        binding.etEmail.setError(errorView);
                    } catch (final Exception ignore) {
                    }
                } else {
                    // Both branches load the saved session, request the account check and start
                    // the login; only this one also stores the phone in the view model.
                    if (pickerOpenedAt > 0 && AppUtils.isValidEmail(email)) {
                        loadSavedSession();

                        try {
                            if (getActivity() != null) {
                                ((LoginActivity) getActivity()).requestAccountCheck();
                            }
                        } catch (final Throwable e) {
                        }

                        binding.etEmail.setError(null);
                        viewModel.mobile = phone;
                        viewModel.login(phone, email);
                    } else {
                        loadSavedSession();


                        try {
                            if (getActivity() != null) {
                                ((LoginActivity) getActivity()).requestAccountCheck();
                            }
                        } catch (final Throwable e) {
                        }

                        binding.etEmail.setError(null);
                        viewModel.login(phone, email);
                    }

                }


            } else {
                try {
                    // Invalid phone: the error goes on the phone field, which takes focus.
                    SpannableStringBuilder errorView = new SpannableStringBuilder("Incorrect mobile number");
                    errorView.setSpan(errorSpan, 0, errorView.length(), 0);
                    binding.etPhone.requestFocus();
                    binding.etPhone.setError(errorView);
                } catch (final Exception ignore) {
                }

            }
        } catch (final Throwable e) {
        }


    }


    @Override
    public void onOtpSent() {
        // Shows a connection-failure toast to the user.
        AppUtils.showToast("Failed to connect, please try again");
    }

    @Override
    public void showBlockedPackages(ArrayList<BlockPackage> blockPackages) {
        try {
            ((LoginActivity) getActivity()).blockPackages = blockPackages;

        } catch (final Throwable ignore) {
        }
    }

    /**
     * Reads the stored default game id and url on the io scheduler. On the main thread it then
     * cancels every registered upload job, deletes the files for that id and starts a fresh
     * download of that id from the stored url.
     */
    private void loadSavedSession() {

        try {
            final SignInFragment self = this;
            final Single<String[]> loadPackage = Single.create(new SingleOnSubscribe<String[]>() {
                @Override
                public void subscribe(SingleEmitter<String[]> emitter) {
                    try {

                        String packageId = DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.defaultGameId);
                        String gameUrl = DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.defaultGameUrl);
                        emitter.onSuccess(new String[]{packageId, gameUrl});
                    } catch (final Throwable e) {
                        if (!disposables.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }
            });

            loadPackage.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String[]>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            self.disposables.add(d);
                        }

                        @Override
                        public void onSuccess(String[] values) {
                            try {
                                // The array is built with two entries, id first and url second,
                                // which the indexes below depend on.
                                if (values.length > 0) {
                                    RequestRegistry registry = RequestRegistry.getInstance();
                                    // Each non-null job is cancelled and then removed from the
                                    // registry under its own jobId.
                                    for (Map.Entry<Integer, UploadJob> entry : registry.requests.entrySet()) {
                                        UploadJob request = entry.getValue();
                                        if (request != null) {
                                            request.cancel();
                                            registry.requests.remove(Integer.valueOf(request.jobId));
                                        }
                                    }
                                    // If the stored id is missing or not numeric, parseInt throws
                                    // after the jobs are already cancelled, and the catch ends
                                    // this step without a download.
                                    AppUtils.deleteFilesById(Integer.parseInt(values[0]));
                                    AppContext.getInstance().startDownload(Integer.parseInt(values[0]), values[1], "");
                                }
                            } catch (final Exception ignore) {
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } catch (final Throwable e) {
        }
    }

    @Override
    public void onOtpVerified(OtpVerifyResponse response) {
        try {
            // nextInt(2) gives 0 or 1, which is stored as text under the user image key.
            int userImage = new Random().nextInt(2);
            DataManager.getInstance().putValue(PrefKeys.userImg, String.valueOf(userImage));

            Intent loginIntent = new Intent(getActivity(), DashBoardActivity.class);
            // New users get bonus extras and registration events; existing users only get the
            // existingUser flag.
            if (response.newUser) {
                DataManager.getInstance().loadHotDeals();
                loginIntent.putExtra("newUser", true);
                loginIntent.putExtra("Bonus_text", response.bonusText);
                loginIntent.putExtra("coinBonus", response.coinBonus);
                loginIntent.putExtra("cashBonus", response.cashBonus);
                // The play-now flag is added only when the response value equals "1", ignoring
                // case; any other value or null leaves it out.
                if ("1".equalsIgnoreCase(response.isPlayNow)) {
                    loginIntent.putExtra("isPlayNow", true);
                }
                AnalyticsLogger.logEventWithUserId("Reg_New_Reg", new Bundle(), true);
                try {
                    Singular.event("New_Reg");
                } catch (final Throwable ignore) {

                }
                AnalyticsLogger.logEventWithParam("Reg_", "New_Reg");
                // Stores the current time in milliseconds, as text, through saveCurrency.
                DataManager.getInstance().saveCurrency(String.valueOf(System.currentTimeMillis()));
            } else {
                loginIntent.putExtra("existingUser", true);
            }


            startActivity(loginIntent);
            getActivity().finish();
        } catch (final Throwable e) {

        }
    }

    @Override
    public void showLoading() {
        try {
            // Posting this fragment with a 500 ms delay runs run() later, giving the layout time
            // to settle before the keyboard is shown.
            binding.etPhone.postDelayed(this, 500);
        } catch (final Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Hides the keyboard when the screen pauses, so it does not stay open over the next
            // screen.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
            }
        } catch (final Throwable e) {
        }
    }

    @Override
    public void hideBlockedPackages() {
        try {
            if (!accountPickerOpen) {
                accountPickerOpen = true;
                pickerOpenedAt = System.currentTimeMillis();
                // Opens the chooser for Google-type accounts. Request code 555 is the one
                // onActivityResult matches to read the chosen email.
                startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, true, null, null, null, null), 555);
            }
        } catch (final Throwable e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The host must be a LoginActivity. All setup sits in one try, so a failure at any
            // step skips the steps after it.
            viewModel = new SignInViewModel(((LoginActivity) getActivity()));
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
            // An OTP that arrives while this screen shows (the SMS, before or after the OTP screen) is verified by the view model.
            EventBus.getDefault().register(viewModel);
            DataManager.getInstance().putValue(PrefKeys.aawesstempKey, "1");
        } catch (final Throwable e) {

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            binding = (FragmentSignInBinding) viewDataBinding;

            // When arguments are present, the fields and the view model's mobile are filled from
            // them.
            if (getArguments() != null) {
                binding.etPhone.setText(getArguments().getString("phone"));
                binding.etEmail.setText(getArguments().getString("email"));
                viewModel.mobile = getArguments().getString("phone");
            }

            binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

            getResources();
            // Error texts are drawn in white through this span, which hideResendButton and the
            // phone watcher both use.
            errorSpan = new ForegroundColorSpan(Color.WHITE);
            binding.etPhone.addTextChangedListener(new PhoneTextWatcher(binding.etPhone));
            binding.etEmail.setOnTouchListener(this);
            // Continue asks for the permissions and registers the install; hideResendButton then checks the fields and signs in.
            binding.btnContinue.setOnClickListener(v -> viewModel.checkPermissions(true));
            binding.etPhone.requestFocus();
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            Random random = new Random();
            // The two picks are independent, so both slots can show the same entry, for example
            // index 7 twice.
            int winnerOneIndex = random.nextInt(20);
            int winnerTwoIndex = random.nextInt(20);

            binding.winnerNameOne.setText(winnerNames[winnerOneIndex]);
            binding.winnerAmountOne.setText(winnerAmounts[winnerOneIndex]);

            binding.winnerNameTwo.setText(winnerNames[winnerTwoIndex]);
            binding.winnerAmountTwo.setText(winnerAmounts[winnerTwoIndex]);
        } catch (final Throwable e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 555) {
            try {
                accountPickerOpen = false;
                // The flag is reset and the close time recorded even when the picker is cancelled
                // and data is null, so the five-second rule in hideResendButton still sees a close
                // time.
                pickerClosedAt = System.currentTimeMillis();
                if (data != null) {
                    data.getStringExtra("authAccount");
                    // "authAccount" is the AccountManager key for the chosen account's name, here
                    // the email address.
                    String email = data.getStringExtra("authAccount");
                    binding.etEmail.setError(null);
                    binding.etEmail.setText(email);
                }
            } catch (final Throwable e) {

            }

        }
    }

    @Override
    public void onDestroy() {
        try {

            // The pending load is disposed and the view model is unregistered from EventBus before
            // it is destroyed, so no event reaches a destroyed view model.
            disposables.dispose();
            EventBus.getDefault().unregister(viewModel);
            viewModel.destroy();
            binding.winnerTicker.stop();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void run() {
        try {
            if (inputMethodManager != null) {
                // SHOW_FORCED toggles the keyboard open even when the phone field was not tapped.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } catch (final Throwable e) {
        }
    }

    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on the initial press. With no tempId yet, the permission check runs first;
        // otherwise the navigator, which is this fragment, opens the account picker directly.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            try {
                if (TextUtils.isEmpty(viewModel.tempId)) {
                    viewModel.checkPermissions(false);
                } else {
                    viewModel.getNavigator().hideBlockedPackages();
                }
            } catch (final Throwable e) {
            }

        }
        // Returning false lets the email field still handle the touch for focus and the cursor.
        return false;
    }

    /**
     * Checks the phone field as the user types: at 10 characters it hides the keyboard, and it
     * flags a number whose first digit is 0 to 5.
     */
    final class PhoneTextWatcher implements TextWatcher {
        private final EditText phoneField;
        private SignInFragment owner = SignInFragment.this;

        private PhoneTextWatcher(final EditText PhoneField) {
            phoneField = PhoneField;
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

        }


        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            try {
                if (s.length() != 0) {
                    try {
                        if (s.length() == 10) {
                            try {
                                owner.inputMethodManager.hideSoftInputFromWindow(owner.getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                            } catch (final Throwable ignore) {
                            }

                        }

                        // Example: "5123" shows the error, while "9123" does not. A first
                        // character that is not a digit makes parseInt throw, which is caught, so
                        // no error is shown.
                        if (Integer.parseInt(String.valueOf(s.charAt(0))) <= 5) {
                            try {
                                SpannableStringBuilder errorView = new SpannableStringBuilder("Incorrect mobile number");
                                errorView.setSpan(owner.errorSpan, 0, errorView.length(), 0);
                                phoneField.setError(errorView);
                            } catch (final Exception ignore) {
                            }


                        }
                    } catch (final Exception e) {
                    }
                }
            } catch (final Throwable e) {

            }
        }
    }
}
