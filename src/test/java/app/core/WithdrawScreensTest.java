package app.core;

import static app.core.MainLooper.start;
import static app.core.WalletTransactionsTest.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;

import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawScreensTest {

    @Before
    public void server() {
        GameServerStub.start();
    }

    /** UPI payout (extras as the withdraw screen sends them): pending card with the UPI id; the server knows no such id (its name part is no user's number), so after the retry the fail card shows. */
    @Test
    public void upiPayoutUnknownIdEndsOnFailCard() {
        Intent intent = new Intent().putExtra("upi_id", "player@okbank").putExtra("transferType", "Upi").putExtra("wType", 0).putExtra("amount", 50);
        PaytmTxtnStatusActivity activity = start(PaytmTxtnStatusActivity.class, intent);
        TxtnStatusBinding binding = (TxtnStatusBinding) activity.viewDataBinding;
        assertTrue(DataBindingUtil.getBinding(binding.cardView.getChildAt(0)) instanceof PaytmPendingStatusBinding);
        assertTrue(shows(binding.cardView, "player@okbank"));
        MainLooper.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return DataBindingUtil.getBinding(binding.cardView.getChildAt(0)) instanceof PaytmTxtnStatusBinding;
        });
        assertTrue(DataBindingUtil.getBinding(binding.cardView.getChildAt(0)) instanceof PaytmTxtnStatusBinding);
        assertTrue(shows(binding.cardView, "player@okbank") && shows(binding.cardView, "Withdrawal failed"));
    }

    /** From the launcher, the withdraw screen of a user the server has blocked (seed blockedUsers) opens the blocked card. */
    @Test
    public void blockedUserWithdrawOpensBlockedCard() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9170000009");
        MainLooper.view(WalletTransactionsTest.walletTab(dashboard), "cashBalanceText").performClick();
        BlockedUserActivity blocked = MainLooper.next(MainLooper.next(dashboard, PaytmTransferActivity.class), BlockedUserActivity.class);
        assertTrue(shows(blocked.getWindow().getDecorView(), "Account blocked"));
    }
}
