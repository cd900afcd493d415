package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.talvaro.R;
import com.talvaro.receivers.OTPSMSReceiver;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.dashboard.DashBoardActivityTest;
import com.talvaro.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @Before
    public void freshBus() {
        MainLooper.freshEventBus();
    }

    /** Number and e-mail go to the server, the OTP screen opens, and a wrong code from the SMS shows its error. */
    @Test
    public void wrongOtpFromSmsShowsError() throws Exception {
        LoginActivity login = otpStep("9876543210").get();
        Fragment otp = login.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(otp instanceof OtpVerifyFragment);

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(0));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 000000");
        new OTPSMSReceiver().onReceive(login, sms);
        MainLooper.runUntil(() -> "Failed to verify, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Failed to verify, please try again", ShadowToast.getTextOfLatestToast());
    }

    /** Turned while the OTP screen shows, sign-in is made again and keeps the OTP screen for the number. */
    @Test
    public void otpScreenStaysWhenTurned() {
        LoginActivity turned = otpStep("9876543211").recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment otp = turned.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(String.valueOf(otp), otp instanceof OtpVerifyFragment);
        assertEquals("9876543211", ((OtpVerifyFragment) otp).viewModel.mobile);
    }

    /** Sign-in built on its own: the number and e-mail go in and continue opens the OTP screen. */
    private static ActivityController<LoginActivity> otpStep(String mobile) {
        GameServerStub.start();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_email)).setText("player@mail.example");
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        login.findViewById(R.id.btn_continue).performClick();
        MainLooper.runUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OtpVerifyFragment);
        return controller;
    }

    /** The launcher opens sign-in for a signed-out user; the number and e-mail go in and continue opens the OTP screen. */
    private static LoginActivity toOtpScreen(String mobile) {
        GameServerStub.start();
        ShadowChoreographer.setPaused(true);
        DataManager.getInstance().setDeviceToken(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        LoginActivity login = MainLooper.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_email)).setText("u" + mobile + "@mail.example");
        login.findViewById(R.id.btn_continue).performClick();
        MainLooper.runUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OtpVerifyFragment);
        return login;
    }

    private static void sms(Activity to) {
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(0));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is " + GameServerStub.OTP);
        new OTPSMSReceiver().onReceive(to, sms);
    }

    /** Back from the OTP screen shows sign-in again with the number filled in. */
    private static void backToSignIn(LoginActivity login) {
        login.onBackPressed();
        MainLooper.runUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof SignInFragment);
    }

    /**
     * The OTP arrives on the sign-in screen and is verified there; the dashboard that sign-in opens (only one: each OTP
     * is verified once).
     */
    private static Intent smsOpensDashboard(LoginActivity login) {
        sms(login);
        Intent[] dashboard = new Intent[1];
        MainLooper.runUntil(() -> (dashboard[0] = DashBoardActivityTest.started(login, DashBoardActivity.class)) != null);
        assertEquals(null, DashBoardActivityTest.started(login, DashBoardActivity.class));
        assertTrue(login.isFinishing());
        return dashboard[0];
    }

    /**
     * An OTP on the OTP screen is verified there alone (a new user's next step then stops at a hidden lookup, but the
     * session is stored); signed in again on the sign-in screen, a known user lands on the dashboard's welcome back card.
     */
    @Test
    public void knownUserSignedInOnSignInScreenIsWelcomedBack() {
        LoginActivity login = toOtpScreen("9150000011");
        sms(login);
        MainLooper.runUntil(() -> !MainLooper.session().isEmpty());
        backToSignIn(login);
        Intent dashboard = smsOpensDashboard(login);
        assertTrue(dashboard.getBooleanExtra("existingUser", false));
        WelcomeBackActivity back = MainLooper.next(MainLooper.start(DashBoardActivity.class, dashboard), WelcomeBackActivity.class);
        assertEquals("Welcome back|Good to see you again. Play a game and win cash.|OK|",
                MainLooper.texts(back.findViewById(R.id.tv_header)) + MainLooper.texts(back.findViewById(R.id.tv_text_welcome_back))
                        + MainLooper.texts(back.findViewById(R.id.tvOk)));
        back.findViewById(R.id.tvOk).performClick();
        assertTrue(back.isFinishing());
    }

    /** A verification that the server fails leaves sign-in ready again: continue opens the OTP screen. */
    @Test
    public void failedVerificationLetsContinueOpenTheOtpScreenAgain() {
        LoginActivity login = toOtpScreen("9150000013");
        backToSignIn(login);
        GameServerStub.failNext("zotpVerify", 500);
        sms(login);
        MainLooper.runUntil(() -> "Failed to verify, please try again".equals(ShadowToast.getTextOfLatestToast()));
        login.findViewById(R.id.btn_continue).performClick();
        MainLooper.runUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OtpVerifyFragment);
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OtpVerifyFragment);
    }

    /**
     * Sign-in's terms and privacy links open their pages; a new user signed in on the sign-in screen lands on the
     * dashboard's welcome card with the cash bonus the server answered.
     */
    @Test
    public void newUserSignedInOnSignInScreenSeesServersBonus() {
        LoginActivity login = toOtpScreen("9150000012");
        backToSignIn(login);
        TextView terms = login.findViewById(R.id.tv_terms);
        Spanned text = (Spanned) terms.getText();
        StringBuilder links = new StringBuilder();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(terms);
            links.append(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link))).append("-> ")
                    .append(DashBoardActivityTest.started(login, InAppBrowserActivity.class).getStringExtra("url")).append('|');
        }
        assertEquals("Privacy Policy-> http://app-site.example/privacy|Terms of Use -> http://app-site.example/terms|", links.toString());

        Intent dashboard = smsOpensDashboard(login);
        assertTrue(dashboard.getBooleanExtra("newUser", false));
        WelcomeCardActivity welcome = MainLooper.next(MainLooper.start(DashBoardActivity.class, dashboard), WelcomeCardActivity.class);
        assertEquals("\u20b9100", ((TextView) welcome.findViewById(R.id.tv_reward_amt)).getText().toString());
        welcome.findViewById(R.id.btn_play_now).performClick();
        assertTrue(welcome.isFinishing());
    }
}
