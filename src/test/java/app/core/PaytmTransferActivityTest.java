package app.core;

import static app.core.WalletTransactionsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.transactions.withdrawmoney.WithdrawCashViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaytmTransferActivityTest {

    /** The withdraw screen as the wallet opens it (wType 0), for a named player. */
    private static PaytmTransferActivity open() {
        GameServerStub.start();
        // A profile without a name would send the submit to the profile screen first.
        UserProfile profile = new UserProfile();
        profile.name = "Player";
        DataManager.getInstance().saveUserProfile(profile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaytmTransferActivity.class);
        intent.putExtra("wType", 0);
        PaytmTransferActivity activity = Robolectric.buildActivity(PaytmTransferActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((WithdrawCashBinding) activity.viewDataBinding).executePendingBindings();
        return activity;
    }

    /** To UPI, more than the winnings balance is refused (the amount field keeps its leading rupee sign). */
    @Test
    public void upiWithdrawalAboveBalanceIsRefused() {
        PaytmTransferActivity activity = open();
        WithdrawCashBinding binding = (WithdrawCashBinding) activity.viewDataBinding;
        binding.rbFourth.performClick();
        binding.etPhone.setText("player@okbank");
        binding.etAmount.setText("\u20B9500");
        activity.submitTransfer();
        assertEquals(View.VISIBLE, binding.tvNotEnoughBalance.getVisibility());
        assertEquals("Not enough balance", binding.tvNotEnoughBalance.getText().toString());
    }

    /** The info icon opens the rules card with the server's grid: each withdraw limit as a line. */
    @Test
    public void rulesCardListsServerLimits() {
        PaytmTransferActivity activity = open();
        MainLooper.runUntil(() -> ((WithdrawCashViewModel) activity.getViewModel()).limitsLoaded.get());
        ((WithdrawCashBinding) activity.viewDataBinding).rlInfoOne.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        TransferRulesActivity rules = Robolectric.buildActivity(TransferRulesActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = rules.getWindow().getDecorView();
        assertTrue(shows(root, "Paytm") && shows(root, "\u20B910 to \u20B91000"));
    }
}
