package app.core;

import static app.core.MainLooper.view;
import static app.core.WalletTransactionsTest.shows;
import static app.core.WalletTransactionsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.transactions.withdrawmoney.WithdrawCashViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaytmTransferActivityTest {

    /**
     * As a test ends, what the transfer stored is still reaching the screens: each write to the store reloads the
     * name card's avatar, which lays out its window, name field and all. Run in the next test's set-up, that fails.
     */
    @After
    public void settle() {
        MainLooper.settle();
    }

    /**
     * From the launcher, a player whose second place in an ended cup won ₹100 (seed cup 104) sees the winnings in
     * the wallet tab. The withdraw screen shows the server's rules texts, refuses more than the winnings and shows the server's withdraw grid; a
     * withdrawal to the player's own UPI id (after the name card) is confirmed with the holder's name from the
     * server, and the confirmed transfer stops at DataManager.transferAmount's hidden lookup (nothing reaches the
     * server). The VIP transfer screen's instant transfer then moves the winnings into the deposit wallet.
     */
    @Test
    public void cupWinningsWithdrawableAndInstantTransferMovesThem() {
        String mobile = "9170000001";
        DashBoardActivity dashboard = MainLooper.signInFromLauncher(mobile);
        int winnings = GameServerStub.winningsOf(mobile);
        int cash = GameServerStub.cashOf(mobile);
        assertTrue(winnings >= 100);
        WalletFragmentBinding wallet = WalletTransactionsTest.walletTab(dashboard);
        WalletTransactionsTest.await(view(wallet, "gameEarnedText"), "\u20B9" + winnings);

        tap(view(wallet, "cashBalanceText"));
        PaytmTransferActivity withdraw = MainLooper.next(dashboard, PaytmTransferActivity.class);
        WithdrawCashBinding screen = (WithdrawCashBinding) withdraw.viewDataBinding;
        // The amount fields are filled with the server's minimum once the winnings are read.
        WalletTransactionsTest.await(screen.etAmount, "\u20B910");
        assertEquals(winnings, ((WithdrawCashViewModel) withdraw.getViewModel()).earnedAmount.get());
        // The server's rules texts: the day's limit, what the player has yet to add to become pro, a pro player's limit.
        assertEquals("Your withdrawal limits|You can withdraw up to \u20B91000 a day|Add \u20B9500 in deposits to become a Pro player|Know more about Pro|Pro players withdraw up to \u20B95000 a day|",
                MainLooper.texts(screen.tvHeaderss) + MainLooper.texts(screen.tvRulesForSilver) + MainLooper.texts(screen.tvYouCan)
                        + MainLooper.texts(screen.tvStatusTwo) + MainLooper.texts(screen.tvBottomText));
        tap(screen.rlInfoOne);
        View rules = MainLooper.next(withdraw, TransferRulesActivity.class).getWindow().getDecorView();
        WalletTransactionsTest.await(rules, "\u20B910 to \u20B91000");
        assertTrue(shows(rules, "Paytm"));

        tap(screen.rbFourth);
        screen.etPhone.setText(mobile + "@upi");
        screen.etAmount.setText("\u20B9" + (winnings + 1));
        // The app is on screen. (AppContext's lifecycle monitor is a static singleton that hears only the first test's
        // application in this JVM, so the foreground flag it keeps may be an earlier test's.)
        AppContext.isForeground = true;
        giveName(withdraw, screen, "Ravi Kumar");
        tap(view(screen, "btnTransfer"));
        assertEquals("Not enough balance", screen.tvNotEnoughBalance.getText().toString());
        assertEquals(View.VISIBLE, screen.tvNotEnoughBalance.getVisibility());

        screen.etAmount.setText("\u20B9" + winnings);
        tap(view(screen, "btnTransfer"));
        PaytmTxtnStatusActivity payout = MainLooper.next(withdraw, PaytmTxtnStatusActivity.class);
        TxtnStatusBinding status = (TxtnStatusBinding) payout.viewDataBinding;
        MainLooper.runUntil(() -> android.databinding.DataBindingUtil.getBinding(status.cardView.getChildAt(0)) instanceof CardPaytmStatusSuccessBinding);
        CardPaytmStatusSuccessBinding confirm = android.databinding.DataBindingUtil.getBinding(status.cardView.getChildAt(0));
        assertEquals("Ravi Kumar|" + mobile + "@upi", confirm.mAccountNameText.getText() + "|" + confirm.mUpiIdText.getText());
        MainLooper.runUntil(() -> !confirm.hasPendingBindings());
        tap(confirm.mButtonRight);
        MainLooper.runUntil(() -> payout.getViewModel().getIsLoading().get());
        assertEquals(0, status.cardView.getChildCount());
        assertEquals(winnings, GameServerStub.winningsOf(mobile));
        payout.finish();
        withdraw.finish();

        tap(view(wallet, "addMoneyButtonLayout"));
        PaytmTransferActivity vip = MainLooper.next(dashboard, PaytmTransferActivity.class);
        WithdrawCashBinding vipScreen = (WithdrawCashBinding) vip.viewDataBinding;
        WalletTransactionsTest.await(vipScreen.etBalance, "\u20B9" + winnings);
        tap(view(vipScreen, "ivInstantLogo"));
        InstantTransferActivity instant = MainLooper.next(vip, InstantTransferActivity.class);
        ActivityInstantTransferBinding moved = (ActivityInstantTransferBinding) instant.viewDataBinding;
        WalletTransactionsTest.await(moved.successText, "\u20B9" + winnings + " from your VIP winnings has been transferred to your Deposit wallet successfully");
        assertEquals(0, GameServerStub.winningsOf(mobile));
        assertEquals(cash + winnings, GameServerStub.cashOf(mobile));
        WalletTransactionsTest.await(view(wallet, "gameEarnedText"), "\u20B90");
    }

    /**
     * A withdrawal to Paytm (the option a balance of ₹170 or less selects) stops at DataManager.transferAmount's
     * hidden lookup: the screen says so and stops loading, and nothing reaches the server.
     */
    @Test
    public void paytmWithdrawalNotSentEndsLoadingWithAnError() {
        String mobile = "9200000001";
        DashBoardActivity dashboard = MainLooper.signInFromLauncher(mobile);
        int winnings = GameServerStub.winningsOf(mobile);
        WalletFragmentBinding wallet = WalletTransactionsTest.walletTab(dashboard);
        WalletTransactionsTest.await(view(wallet, "gameEarnedText"), "\u20B9" + winnings);
        tap(view(wallet, "cashBalanceText"));
        PaytmTransferActivity withdraw = MainLooper.next(dashboard, PaytmTransferActivity.class);
        WithdrawCashBinding screen = (WithdrawCashBinding) withdraw.viewDataBinding;
        WalletTransactionsTest.await(screen.etPhones, mobile);
        screen.etAmounts.setText("\u20B9" + winnings);
        AppContext.isForeground = true;
        giveName(withdraw, screen, "Asha Rao");
        tap(view(screen, "btnTransfer"));
        MainLooper.runUntil(() -> !withdraw.getViewModel().getIsLoading().get());
        assertFalse(withdraw.getViewModel().getIsLoading().get());
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertEquals(winnings, GameServerStub.winningsOf(mobile));
    }

    /** Transfer asks first for the holder's name: the name card saves it and the screen learns it. */
    private static void giveName(PaytmTransferActivity withdraw, WithdrawCashBinding screen, String name) {
        tap(view(screen, "btnTransfer"));
        UpdateProfileCardActivity nameCard = MainLooper.next(withdraw, UpdateProfileCardActivity.class);
        ((EditText) nameCard.findViewById(R.id.et_enter_your_name)).setText(name);
        tap(((UpdateProfileCardBinding) nameCard.viewDataBinding).textView);
        MainLooper.runUntil(nameCard::isFinishing);
        WalletTransactionsTest.returnResult(withdraw, nameCard);
        MainLooper.runUntil(() -> withdraw.userNameUpdated);
    }
}
