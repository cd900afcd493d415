package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.talvaro.R;
import com.talvaro.receivers.OTPSMSReceiver;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    /** Number and e-mail go to the server, the OTP screen opens, and a wrong code from the SMS shows its error. */
    @Test
    public void wrongOtpFromSmsShowsError() throws Exception {
        GameServerStub.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("9876543210");
        ((EditText) login.findViewById(R.id.et_email)).setText("player@mail.example");
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        login.findViewById(R.id.btn_continue).performClick();
        MainLooper.runUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OtpVerifyFragment);
        Fragment otp = login.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(otp instanceof OtpVerifyFragment);

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(0));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 000000");
        new OTPSMSReceiver().onReceive(login, sms);
        MainLooper.runUntil(() -> "Failed to verify, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Failed to verify, please try again", ShadowToast.getTextOfLatestToast());
    }
}
