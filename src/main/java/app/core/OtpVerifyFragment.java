/*
 * Second login step: it shows the phone number being verified, runs a short resend countdown, and
 * reacts to OTPVerifyViewModel through the OtpNavigator callbacks. The view model is created in
 * onCreate from the "loginTime" argument and registered on EventBus there; onDestroy unregisters
 * and destroys it. The countdown is stored on the view model and cancelled in onDestroyView. A
 * verified new user goes to the referral code screen with bonus extras and a 5-minute alarm, an
 * existing user goes to the dashboard, and both paths finish the login activity.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.talvaro.receivers.InAppNotificationReceiver;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.login.otp.OTPVerifyViewModel;
import com.singular.sdk.Singular;

import java.util.Random;
import org.greenrobot.eventbus.EventBus;

public final class OtpVerifyFragment extends DataBindingFragment implements OtpNavigator {
    private OtpVerifyBinding binding;
    /**
     * Public so LoginActivity can read mobile and refCode from it when back is pressed.
     */
    public OTPVerifyViewModel viewModel;

    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 25;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_otp_verify;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Requires arguments with loginTime and a LoginActivity host. The view model exists
            // before super.onCreate so getViewModel can return it during that call.
            long loginTime = this.getArguments().getLong("loginTime");
            this.viewModel = new OTPVerifyViewModel((LoginActivity)this.getActivity(), loginTime);
            super.onCreate(savedInstanceState);
            this.viewModel.setNavigator(this);
            // The SMS receiver posts the received code as an OtpEvent; the view model verifies it.
            EventBus.getDefault().register(this.viewModel);
        } catch (Throwable ignore) {
        }

    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            this.binding = (OtpVerifyBinding)this.viewDataBinding;
            this.binding.tvPhone.setText(this.getArguments().getString("phone"));
            // The phone and email arguments are copied into the view model so showNextScreen and
            // LoginActivity's back handling can pass them on.
            this.viewModel.mobile = this.getArguments().getString("phone");
            this.viewModel.refCode = this.getArguments().getString("email");
            final OTPVerifyViewModel model = this.viewModel;

            // Resend countdown; it only updates state held by the view model.
            model.countDownTimer = new CountDownTimer(10 * 1000 + 100, 1000L) {
                @Override
                public final void onTick(long millisUntilFinished) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        builder.append("Resend in ");
                        builder.append(AppUtils.formatMinutesSeconds(millisUntilFinished));
                        String text = builder.toString();
                        model.countdownText.set(text);
                    } catch (Throwable ignore) {
                    }

                }

                @Override
                public final void onFinish() {
                        try {
                            // Clears the text and sets timerRunning false; onDestroyView does the
                            // same when the view goes away before the end.
                            model.timerRunning.set(false);
                            model.countdownText.set("");
                        } catch (Throwable ignore) {

                        }
                }
            };
            // Runs for 10,100 ms with one-second ticks; each tick writes "Resend in " plus the
            // formatted time left into countdownText.
            this.viewModel.countDownTimer.start();
            this.viewModel.timerRunning.set(true);
        } catch (Throwable ignore) {
        }

    }

    @Override
    public final void onDestroyView() {
        try {
            OTPVerifyViewModel model = this.viewModel;
            if (model.countDownTimer != null) {
                model.countDownTimer.cancel();
            }

            model.countdownText.set("");
            model.timerRunning.set(false);
        } catch (Throwable ignore) {
        }

        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        try {
            // Matches the register in onCreate; the subscriber is the view model, not the
            // fragment.
            EventBus.getDefault().unregister(this.viewModel);
            this.viewModel.destroy();
            this.binding.progressBar.release();
        } catch (Exception ignore) {
        }

        super.onDestroy();
    }

    @Override
    public final void showNextScreen() {
        try {
            // getFragmentManager returns null once the fragment is detached; then nothing happens.
            if (this.getFragmentManager() != null) {
                Fragment fragment = new SignInFragment();
                Bundle args = new Bundle();
                args.putString("phone", this.viewModel.mobile);
                args.putString("email", this.viewModel.refCode);
                fragment.setArguments(args);
                // Returns to sign-in with the same phone and email arguments, replacing this
                // fragment through DataBindingActivity.replaceFragment.
                DataBindingActivity.replaceFragment(this.getFragmentManager(), fragment);
            }
        } catch (Throwable ignore) {
        }

    }

    @Override
    public final void onOtpVerified(OtpVerifyResponse response) {
        try {
            // nextInt(2) yields 0 or 1, which is stored as a string under PrefKeys.userImg.
            int imageIndex = (new Random()).nextInt(2);
            DataManager.getInstance().putValue(PrefKeys.userImg, String.valueOf(imageIndex));
            Intent intent;
            if (response.newUser) {
                intent = new Intent(this.getActivity(), EnterReferralCodeActivity.class);
                // Hot deals are loaded only for new users.
                DataManager.getInstance().loadHotDeals();
                intent.putExtra("newUser", true);
                intent.putExtra("Bonus_text", response.bonusText);
                intent.putExtra("coinBonus", response.coinBonus);
                intent.putExtra("cashBonus", response.cashBonus);

                // isPlayNow arrives as a string; only "1", compared case-insensitively, adds the
                // boolean extra.
                if ("1".equalsIgnoreCase(response.isPlayNow)) {
                    intent.putExtra("isPlayNow", true);
                }

                AnalyticsLogger.logEventWithUserId("Reg_New_Reg", new Bundle(), true);

                // A failing Singular.event call is swallowed so it cannot stop the navigation
                // below.
                try {
                    Singular.event("New_Reg");
                } catch (Throwable ignore) {
                }

                AnalyticsLogger.logEventWithParam("Reg_", "New_Reg");
                DataManager.getInstance().saveCurrency(String.valueOf(System.currentTimeMillis()));
                AlarmManager alarmManager = (AlarmManager)AppContext.getInstance().getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                // The broadcast action is read reflectively from a generated holder class.
                String actionField = "\u02ce";
                Intent alarmIntent = new Intent(AppContext.getInstance().getApplicationContext(), InAppNotificationReceiver.class);
                alarmIntent.setAction((String) ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField(actionField).get(null));
                PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(), 0, alarmIntent, 0);
                // Type 2 is ELAPSED_REALTIME_WAKEUP, so this fires 300000 ms (5 minutes) from now
                // measured from boot, with request code 0 and no flags.
                alarmManager.set(2, SystemClock.elapsedRealtime() + 300000L, pendingIntent);
                this.startActivity(intent);
            } else {
                intent = new Intent(this.getActivity(), DashBoardActivity.class);
                intent.putExtra("existingUser", true);
                this.startActivity(intent);
            }

            // Both branches finish the login activity, so back from the next screen does not
            // return to login.
            this.getActivity().finish();
        } catch (Throwable ignore) {
        }

    }

    @Override
    public final void onBackNavigation() {
        try {
            // Acts only while attached; the cast needs a LoginActivity host.
            if (this.getActivity() != null) {
                ((LoginActivity)this.getActivity()).requestAccountCheck();
            }
        } catch (Throwable ignore) {
        }

    }

}
