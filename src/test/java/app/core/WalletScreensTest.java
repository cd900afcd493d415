package app.core;

import static app.core.MainLooper.start;
import static app.core.WalletTransactionsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvaro.R;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @Before
    public void server() {
        GameServerStub.start();
        GameServerStub.reset();
    }

    /** The coin card (opened by the home screen with the bonus balance) shows the coins; "earn" returns position 2. */
    @Test
    public void coinCardShowsBalanceAndEarnReturnsPosition() {
        WalletCardActivity activity = start(WalletCardActivity.class, new Intent().putExtra("coinbalance", 10));
        assertTrue(shows(activity.getWindow().getDecorView(), "10 coins to play"));
        activity.findViewById(R.id.btn_earn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("position", 0));
    }

    /** Wallet info (opened from the wallet) shows the server's texts for its screen. */
    @Test
    public void walletInfoShowsServerTexts() {
        View root = start(WalletInfoActivity.class, new Intent()).getWindow().getDecorView();
        MainLooper.runUntil(() -> shows(root, "Winnings"));
        assertTrue(shows(root, "Deposit") && shows(root, "Money you win. Withdraw it to Paytm or UPI."));
    }

    /** Pro user (opened from the wallet): a non-pro player sees the server's terms; the button adds the eligible amount. */
    @Test
    public void proUserShowsTermsAndAddsEligibleAmount() {
        ProUserActivity activity = start(ProUserActivity.class, new Intent());
        MainLooper.runUntil(() -> shows(activity.getWindow().getDecorView(), "Add 500 to become Pro"));
        assertTrue(shows(activity.getWindow().getDecorView(), "Regular player"));
        activity.binding.actionButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(500, next.getIntExtra("amount", 0));
    }
}
