package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaytmTransferActivityTest {

    /** Withdraw (wType 0, as the wallet opens it) to UPI: more than the winnings balance is refused. */
    @Test
    public void upiWithdrawalAboveBalanceIsRefused() {
        GameServerStub.start();
        // A profile without a name would send the submit to the profile screen first.
        UserProfile profile = new UserProfile();
        profile.name = "Player";
        DataManager.getInstance().saveUserProfile(profile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaytmTransferActivity.class);
        intent.putExtra("wType", 0);
        PaytmTransferActivity activity = Robolectric.buildActivity(PaytmTransferActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WithdrawCashBinding binding = (WithdrawCashBinding) activity.viewDataBinding;
        binding.executePendingBindings();
        binding.rbFourth.performClick();
        binding.etPhone.setText("player@okbank");
        binding.etAmount.setText("500");
        activity.submitTransfer();
        assertEquals(View.VISIBLE, binding.tvNotEnoughBalance.getVisibility());
        assertEquals("Not enough balance", binding.tvNotEnoughBalance.getText().toString());
    }
}
