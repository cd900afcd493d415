package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

    /** Signs a number in at the server stand-in (it then answers for that user) and gives its user id. */
    static int signIn(String mobile) {
        GameServerStub.start();
        OTPVerifyRequest otp = new OTPVerifyRequest();
        otp.mobile = mobile;
        otp.otp = GameServerStub.OTP;
        otp.tempId = DataManager.sendInstall(new InstallRequest()).blockingGet().temp_id;
        return DataManager.verifyOtp(otp).blockingGet().userId;
    }

    /** The withdraw re-verification screen (opened with the wallet type) shows the stored number on its ready card. */
    @Test
    public void reverificationShowsStoredNumber() {
        DataManager.getInstance().putValue(PrefKeys.userMobileNo, "9876501234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpReverificationActivity.class).putExtra("wType", 1);
        OtpReverificationActivity screen = Robolectric.buildActivity(OtpReverificationActivity.class, intent).setup().get();
        MainLooper.runUntil(() -> pointsText(screen) != null);
        assertTrue(pointsText(screen).contains("Ensure your number 9876501234 is active on this phone"));
        // Back stays blocked until the number is verified.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    private static String pointsText(OtpReverificationActivity screen) {
        TextView points = screen.findViewById(R.id.tv_msg_points);
        return points == null ? null : points.getText().toString();
    }

    /** A new user's referral code goes to the server: an unknown code shows its error, another user's code opens the dashboard. */
    @Test
    public void referralCodeCheckedByServer() {
        int friend = signIn("9811100001");
        signIn("9811100002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterReferralCodeActivity.class)
                .putExtra("newUser", true).putExtra("cashBonus", "10");
        EnterReferralCodeActivity screen = Robolectric.buildActivity(EnterReferralCodeActivity.class, intent).setup().get();
        TextView code = screen.findViewById(R.id.et_enter_refrral_code);
        // The submit button (binding_6, no id) is the root's sixth child.
        View submit = ((ViewGroup) screen.viewDataBinding.getRoot()).getChildAt(5);
        code.setText("999999");
        submit.performClick();
        MainLooper.runUntil(() -> "Invalid referral code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());

        code.setText(String.valueOf(friend));
        submit.performClick();
        MainLooper.runUntil(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10", next.getStringExtra("cashBonus"));
    }
}
