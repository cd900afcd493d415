/*
 * Shows a re-verification screen for a withdrawal, swapping one status card at a time into a
 * single container. The view model is created first, given the wallet type from the "wType" extra,
 * set as navigator, and asked for details. Half a second later the ready card appears. After that,
 * the view model drives the screen through the LoginNavigator callbacks, and showError feeds its
 * status code straight into showCardForState. Back press is blocked until the success card has
 * been shown, and onDestroy clears the pending delayed post before stopping the view model's OTP
 * work.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.login.otp.otp_reverification.OTPReVerificationStatusViewModel;

public class OtpReverificationActivity
        extends DataBindingActivity<OtpStatusBinding, OTPReVerificationStatusViewModel>
        implements LoginNavigator, View.OnClickListener {

    public static int timeoutSeconds = 300;

    // States accepted by showCardForState
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_FAILED  = 2;
    private static final int STATE_SENDING = 3;
    private static final int STATE_READY   = 4;

    private OTPReVerificationStatusViewModel  viewModel;
    private OtpStatusBinding                  activityBinding;
    /**
     * Kept only for the ready card, so that hideProgress can later disable its action button.
     */
    private OtpReVerificationPointsBinding    statusCardBinding;

    private final Handler cardHandler = new Handler();

    /**
     * Set only by the success state and read by onBackPressed; until it is set, back does nothing.
     */
    private boolean canExit   = false;
    private int     walletType = 0;

    // ─── lifecycle ────────────────────────────────────────

    @Override
    public final BaseViewModel getViewModel() { return viewModel; }

    @Override
    public final int getBindingVariable() { return 58; }

    @Override
    public final int getLayoutId() { return R.layout.activity_otp_reverification; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            viewModel = new OTPReVerificationStatusViewModel(this);
            super.onCreate(savedInstanceState);

            walletType = getIntent().getIntExtra("wType", 0);
            viewModel.walletType = walletType;

            activityBinding = viewDataBinding;
            viewModel.setNavigator(this);
            viewModel.getDetails();

            // Delayed by 500 ms; onDestroy removes this post if the screen closes first.
            cardHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCardForState(STATE_READY);
                }
            }, 500);
        } catch (Throwable e) {
        }
    }

    // ─── UI state ─────────────────────────────────────────

    public final void showCardForState(int state) {
        // Each case empties cvTxtnStatus before adding its card, so only one card is shown at a
        // time. The same binding id, 58, attaches the view model to every card. A state outside 1
        // to 4 closes the screen.
        try {
            ViewDataBinding b;
            switch (state) {

                case STATE_READY:
                    statusCardBinding = DataBindingUtil.inflate(
                            getLayoutInflater(), R.layout.card_re_verification_status, null, false);
                    statusCardBinding.setVariable(58, viewModel);

                    // The bullet text inserts the view model's current otpCode value in bold.
                    String code = viewModel.otpCode.get();
                    statusCardBinding.pointsText.setText(Html.fromHtml(
                            "&#8226; Ensure your number <b>" + code + "</b> is active on this phone<br>" +
                            "&#8226; SMS permission is enabled<br>" +
                            "&#8226; Verification will happen automatically"));

                    // Re-enabled each time the ready card is rebuilt, because hideProgress may
                    // have disabled it.
                    statusCardBinding.actionButton.setClickable(true);
                    statusCardBinding.actionButton.setEnabled(true);

                    activityBinding.cvTxtnStatus.removeAllViews();
                    activityBinding.cvTxtnStatus.addView(statusCardBinding.getRoot());
                    break;

                case STATE_SENDING:
                    OtpReVerificationStatusBinding sendingBinding =
                            DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_re_otp_sending, null, false);
                    sendingBinding.setVariable(58, viewModel);
                    sendingBinding.actionButton.setText(Html.fromHtml("<u>Try again?</u>"));

                    activityBinding.cvTxtnStatus.removeAllViews();
                    activityBinding.cvTxtnStatus.addView(sendingBinding.getRoot());

                    // The card is shown first, and then the view model starts the OTP flow.
                    viewModel.startWithdrawOtpFlow();
                    break;

                case STATE_SUCCESS:
                    canExit = true;
                    b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_re_verification_success, null, false);
                    b.setVariable(58, viewModel);
                    activityBinding.cvTxtnStatus.removeAllViews();
                    activityBinding.cvTxtnStatus.addView(b.getRoot());
                    AnalyticsLogger.logEventWithUserId("Redem_Withdraw_Reverify_Success", new Bundle(), true);
                    break;

                case STATE_FAILED:
                    b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_re_verification_fail, null, false);
                    b.setVariable(58, viewModel);
                    activityBinding.cvTxtnStatus.removeAllViews();
                    activityBinding.cvTxtnStatus.addView(b.getRoot());
                    AnalyticsLogger.logEventWithUserId("Redem_Withdraw_Reverify_Fail", new Bundle(), true);
                    break;

                default:
                    finish();
                    break;
            }
        } catch (Throwable e) {
        }
    }

    // ─── LoginNavigator ───────────────────────────────────

    @Override
    public final void showForgotPassword() {
        try {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        } catch (Throwable e) {
        }
    }

    @Override
    public final void showError(int statusCode) {
        // The status code is used as the state, so 2 shows the fail card and 0 finishes the
        // screen.
        showCardForState(statusCode);
    }

    @Override
    public final void showSignUp() {
        // Transfer data is requested before the screen closes.
        viewModel.fetchTransferData();
        finish();
    }

    @Override
    public final void showProgress() {
        try {
            // "Try again?" on the sending card asks the server for a new OTP and logs a timeout event.
            viewModel.requestSmsPermissions();
            AnalyticsLogger.logEventWithUserId("Redem_WithRedem_Withdraw_Reverify_Timeout", new Bundle(), true);
        } catch (Throwable e) {
        }
    }

    @Override
    public final void hideProgress() {
        try {
            // Null until the ready card has been built, so a call that comes earlier is ignored.
            if (statusCardBinding != null) {
                statusCardBinding.actionButton.setClickable(false);
                statusCardBinding.actionButton.setEnabled(false);
            }
        } catch (Throwable e) {
        }
    }

    // ─── click ────────────────────────────────────────────

    @Override
    public void onClick(View v) {
        // Any click closes the screen, whatever the clicked view is.
        finish();
    }

    // ─── cleanup ──────────────────────────────────────────

    @Override
    public void onDestroy() {
        try {
            // A null token removes every pending post, including the delayed ready card.
            cardHandler.removeCallbacksAndMessages(null);

            viewModel.stopOtpApi();

            viewModel.destroy();
            super.onDestroy();
        } catch (Throwable e) {
        }
    }

    // ─── back press ───────────────────────────────────────

    @Override
    public void onBackPressed() {
        if (canExit) super.onBackPressed();
    }
}
