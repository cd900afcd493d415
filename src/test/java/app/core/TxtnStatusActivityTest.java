package app.core;

import static app.core.WalletTransactionsTest.returnResult;
import static app.core.WalletTransactionsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.talvaro.R;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TxtnStatusActivityTest {

    /**
     * From the launcher, add money with Paytm (no Paytm app installed): the Paytm checkout page opens with the
     * server's order and closes at the order's callback page; the status check ends on the failed card with the
     * server's reason and the order's id, and its close button ends the screen. The wallet keeps its ₹100.
     */
    @Test
    public void paytmWebCheckoutEndsOnFailedCard() {
        AddCashActivity addCash = AddMoneyScreensTest.addMoney("9170000003");
        AddMoneyScreensTest.pay(addCash, "\u20B950", R.id.ll_paytm);
        PaytmWebActivity checkout = MainLooper.next(addCash, PaytmWebActivity.class);
        WebView web = checkout.findViewById(R.id.webView);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String order = page.getQueryParameter("orderId");
        assertEquals("securegw.paytm.in|STANDIN|txn-" + order, page.getHost() + "|" + page.getQueryParameter("mid") + "|" + page.getQueryParameter("txnToken"));
        // The gateway's pages end at the order's callback page.
        shadowOf(web).getWebViewClient().onPageFinished(web, checkout.callbackUrl);
        assertTrue(checkout.isFinishing());
        returnResult(addCash, checkout);

        TxtnStatusActivity status = AddMoneyScreensTest.statusScreen(addCash);
        View card = status.getWindow().getDecorView();
        assertTrue(shows(card, "Reason: The payment did not go through; no money was taken"));
        assertTrue(shows(card, "Transaction id " + order + ". Write to us quoting it if you need help."));
        assertEquals(100, GameServerStub.cashOf("9170000003"));
        status.findViewById(R.id.btn_close).performClick();
        assertTrue(status.isFinishing());
    }
}
