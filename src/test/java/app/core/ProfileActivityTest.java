package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** A signed-in user whose server profile has no name sees the name stored at sign-in. */
    @Test
    public void showsSignedInUsersName() throws Exception {
        GameServerStub.start();
        OTPVerifyRequest otp = new OTPVerifyRequest();
        otp.mobile = "9988776655";
        otp.otp = GameServerStub.OTP;
        otp.tempId = DataManager.sendInstall(new InstallRequest()).blockingGet().temp_id;
        DataManager.verifyOtp(otp).blockingGet();
        DataManager.getInstance().putValue(PrefKeys.userName, "Asha Rao");
        // PlayWinFragment opens the profile with a plain intent.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            profile.getWindow().getDecorView().findViewsWithText(found, "Asha Rao", View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(1, found.size());
    }
}
