package app.core;

import static app.core.MainLooper.view;
import static app.core.WalletTransactionsTest.returnResult;
import static app.core.WalletTransactionsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddMoneyScreensTest {

    /** Taps the nearest clickable view around the text (a list row or a button). */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text colour of the quick amount's row; 0 while the rebinding list holds no rows. */
    private static int colour(AddCashBinding screen, String amount) {
        View row = find(screen.topRecyclerView, amount);
        return row == null ? 0 : ((TextView) row).getCurrentTextColor();
    }

    /** From the launcher: the wallet tab's add-money card opens add money (see saveState). */
    static AddCashActivity addMoney(String mobile) {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher(mobile);
        view(WalletTransactionsTest.walletTab(dashboard), "coinCardLayout").performClick();
        AddCashActivity addCash = MainLooper.next(dashboard, AddCashActivity.class);
        saveState(addCash);
        return addCash;
    }

    /** The server first asks a new player for the state (the state card saves Delhi), then add money shows the server's offers. */
    static void saveState(AddCashActivity addCash) {
        StateCardActivity stateCard = MainLooper.next(addCash, StateCardActivity.class);
        StateCardBinding state = (StateCardBinding) stateCard.viewDataBinding;
        state.citySpinner.setSelection(java.util.Arrays.asList(stateCard.getResources().getStringArray(R.array.array_cities)).indexOf("Delhi"));
        WalletTransactionsTest.tap(state.btnCancel);
        MainLooper.runUntil(stateCard::isFinishing);
        returnResult(addCash, stateCard);
        // The offers are loaded again (the list of the first load is replaced).
        MainLooper.runUntil(() -> !addCash.getViewModel().getIsLoading().get());
        WalletTransactionsTest.await(((AddCashBinding) addCash.viewDataBinding).topRecyclerView, "\u20B950");
    }

    /** The quick amount is tapped (it shows selected) and the payment option picked: the options screen answers add money. */
    static void pay(AddCashActivity addCash, String amount, int option) {
        tap(((AddCashBinding) addCash.viewDataBinding).topRecyclerView, amount);
        AddMoneyOptionsActivity options = MainLooper.next(addCash, AddMoneyOptionsActivity.class);
        MainLooper.runUntil(() -> colour((AddCashBinding) addCash.viewDataBinding, amount) == Color.WHITE);
        assertEquals(Color.WHITE, colour((AddCashBinding) addCash.viewDataBinding, amount));
        assertEquals("Select a payment method\nto add " + amount, ((TextView) options.findViewById(R.id.tv_title)).getText().toString());
        options.findViewById(option).performClick();
        returnResult(addCash, options);
    }

    /** The order's status is checked 10 s after the gateway answers (the checking dialog shows meanwhile); returns the result screen. */
    static TxtnStatusActivity statusScreen(AddCashActivity addCash) {
        MainLooper.runUntil(() -> addCash.statusDialog != null && addCash.statusDialog.isShowing());
        MainLooper.runUntil(() -> !addCash.statusDialog.isShowing());
        return MainLooper.next(addCash, TxtnStatusActivity.class);
    }

    /**
     * From the launcher, a new player adds money from the wallet: the screen shows the server's quick amounts and
     * cashback offers, refuses an empty or zero amount, and a card payment (the Cashfree checkout with the order's e-mail)
     * ends on the failed screen with the server's reason; the wallet keeps its ₹100.
     */
    @Test
    public void offersShownEmptyAmountRefusedFailedPaymentLeavesWallet() {
        AddCashActivity addCash = addMoney("9170000002");
        AddCashBinding screen = (AddCashBinding) addCash.viewDataBinding;
        View root = addCash.getWindow().getDecorView();
        WalletTransactionsTest.await(root, "Get \u20B910 cashback");
        assertTrue(shows(screen.offersRecyclerView, "Cashback offers"));
        assertEquals(4, screen.topRecyclerView.getAdapter().getItemCount());
        assertEquals("\u20B9100", screen.amountInput.getText().toString());

        // Neither no amount nor 0 (shown as "₹0") opens the payment options.
        for (String amount : new String[]{"", "0"}) {
            ShadowToast.reset();
            screen.amountInput.setText(amount);
            screen.proceedButton.performClick();
            assertEquals("Please enter an amount to add", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, screen.pleaseEnterText.getVisibility());
        }
        assertEquals(null, org.robolectric.Shadows.shadowOf(addCash).peekNextStartedActivity());

        // The prefilled second amount shows selected until another amount is tapped (see pay).
        assertEquals(Color.WHITE, colour(screen, "\u20B9100"));
        assertEquals(Color.BLACK, colour(screen, "\u20B950"));
        pay(addCash, "\u20B950", R.id.ll_cc);

        View card = statusScreen(addCash).getWindow().getDecorView();
        assertTrue(shows(card, "Reason: The payment did not go through; no money was taken"));
        assertTrue(MainLooper.texts(card).matches("(?s).*\\|Transaction id ORD\\d+\\. Write to us quoting it if you need help\\.\\|.*"));
        assertEquals(100, GameServerStub.cashOf("9170000002"));
    }

    /** The payment options' back arrow closes them without a choice (a cancel), and add money stays open. */
    @Test
    public void optionsBackArrowCancels() {
        AddCashActivity addCash = addMoney("9170000018");
        tap(((AddCashBinding) addCash.viewDataBinding).topRecyclerView, "\u20B950");
        AddMoneyOptionsActivity options = MainLooper.next(addCash, AddMoneyOptionsActivity.class);
        PaymentOptionsBinding screen = DataBindingUtil.getBinding(((ViewGroup) options.findViewById(android.R.id.content)).getChildAt(0));
        screen.ivArrowLeft.performClick();
        assertTrue(options.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(options).getResultCode());
        assertFalse(addCash.isFinishing());
    }

    /** A payment the gateway reports as failed but the server has as paid (the test pays it) ends on the added card; the deposit grows. */
    @Test
    public void paidOrderShowsAddedCard() {
        AddCashActivity addCash = addMoney("9170000005");
        GameServerStub.payNextOrder("9170000005");
        pay(addCash, "\u20B950", R.id.ll_cc);
        View card = statusScreen(addCash).getWindow().getDecorView();
        assertTrue(shows(card, "\u20B950 Added") && shows(card, "\u20B950 is in your deposit wallet\n"));
        assertEquals(150, GameServerStub.cashOf("9170000005"));
    }

    /**
     * The server's hot deal on home: after a first game (Brick Run's practice round from the home tab; the test plays
     * the page's onGameStart) the home tab, shown again, has the deal running; tapping it asks the server for the
     * deal's state (active) and opens the deal with its message, whose "add now" opens add money with its amount.
     */
    @Test
    public void hotDealFromHomeOpensAddMoneyWithItsAmount() throws Exception {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9170000006");
        AllChampionshipActivity champs = ChampionshipJobsTest.championships(dashboard, 1);
        ((ChampionshipAdapter.PracticeHolder) ChampionshipJobsTest.shown(champs.binding.championshipRecycler, 0)).binding.rlTournamentItem.performClick();
        WebGameActivity game = MainLooper.next(champs, WebGameActivity.class);
        PracticeGameJsBridge page = (PracticeGameJsBridge) shadowOf(((WebGameBinding) game.viewDataBinding).webView).getJavascriptInterface("Plaza");
        // The page's script calls the bridge on the web view's own thread.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(page::onGameStart).get();
        game.finish();
        champs.finish();
        // The game covered the dashboard; back on home, the home tab resumes and reloads its deal.
        android.app.Instrumentation instrumentation = org.robolectric.util.ReflectionHelpers.getField(dashboard, "mInstrumentation");
        instrumentation.callActivityOnPause(dashboard);
        instrumentation.callActivityOnResume(dashboard);
        PlayWinBinding home = android.databinding.DataBindingUtil.getBinding(WalletTransactionsTest.page(dashboard, 0));
        MainLooper.runUntil(() -> home.tvEndsIn.getVisibility() == View.VISIBLE || home.btnCheck.getVisibility() == View.VISIBLE);

        WalletTransactionsTest.tap(home.shimmerLayout);
        HotDealActivity deal = MainLooper.next(dashboard, HotDealActivity.class);
        WalletTransactionsTest.await(deal.binding.messageText, "Add \u20B9100, get \u20B920 bonus");
        WalletTransactionsTest.tap(deal.binding.addNowText);
        AddCashActivity addCash = MainLooper.next(deal, AddCashActivity.class);
        assertEquals(100, addCash.getIntent().getIntExtra("amount", 0));
    }
}
