package app.core;

import static app.core.MainLooper.start;
import static app.core.MainLooper.view;
import static app.core.WalletTransactionsTest.shows;
import static app.core.WalletTransactionsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvaro.R;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

    /**
     * From the launcher, the wallet's pro card shows a new player the server's terms; its button opens add money with
     * the amount that makes a player pro. Once that order is paid (the test pays it), the pro card shows the player as
     * pro: the name, and the renew text with the end of pro (the seed's 30 days from the order).
     */
    @Test
    public void paidProOrderShowsProPlayer() {
        String mobile = "9170000007";
        DashBoardActivity dashboard = MainLooper.signInFromLauncher(mobile);
        WalletFragmentBinding wallet = WalletTransactionsTest.walletTab(dashboard);
        tap(view(wallet, "proWalletText"));
        ProUserActivity terms = MainLooper.next(dashboard, ProUserActivity.class);
        MainLooper.runUntil(() -> shows(terms.getWindow().getDecorView(), "Add 500 to become Pro"));
        tap(terms.binding.actionButton);
        AddCashActivity addCash = MainLooper.next(terms, AddCashActivity.class);
        AddMoneyScreensTest.saveState(addCash);
        AddCashBinding screen = (AddCashBinding) addCash.viewDataBinding;
        assertEquals("500", screen.amountInput.getText().toString());
        GameServerStub.payNextOrder(mobile);
        screen.proceedButton.performClick();
        AddMoneyOptionsActivity options = MainLooper.next(addCash, AddMoneyOptionsActivity.class);
        options.findViewById(R.id.ll_cc).performClick();
        WalletTransactionsTest.returnResult(addCash, options);
        AddMoneyScreensTest.statusScreen(addCash);

        tap(view(wallet, "proWalletText"));
        ProUserActivity pro = MainLooper.next(dashboard, ProUserActivity.class);
        MainLooper.runUntil(() -> shows(pro.getWindow().getDecorView(), "You are a Pro player"));
        String end = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        assertEquals("Pro until " + end + ". Add \u20B9500 to renew", pro.binding.tvExpireDate.getText().toString());
        assertEquals(mobile, pro.binding.tvUserName.getText().toString());
        assertEquals(View.GONE, pro.binding.actionButton.getVisibility());
    }
}
