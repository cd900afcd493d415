package app.core;

import static app.core.MainLooper.start;
import static app.core.WalletTransactionsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.HotDeal;
import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.stub.server.GameServerStub;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddMoneyScreensTest {

    @Before
    public void server() {
        GameServerStub.start();
    }

    /** Add 50 and pick Paytm in the payment options: the server makes no order (payments unpaid here) and the error is shown. */
    @Test
    public void paytmOptionOrderRefusedShowsError() {
        AddCashActivity addCash = start(AddCashActivity.class, new Intent());
        AddCashBinding binding = (AddCashBinding) addCash.viewDataBinding;
        binding.executePendingBindings();
        binding.amountInput.setText("50");
        binding.proceedButton.performClick();
        Intent optionsIntent = shadowOf(addCash).getNextStartedActivity();
        AddMoneyOptionsActivity options = start(AddMoneyOptionsActivity.class, optionsIntent);
        assertEquals("Select a payment method\nto add \u20B950", ((TextView) options.findViewById(R.id.tv_title)).getText().toString());
        options.findViewById(R.id.ll_paytm).performClick();
        assertEquals("paytm", shadowOf(options).getResultIntent().getStringExtra("mode"));
        shadowOf(addCash).receiveResult(optionsIntent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        String error = "Sorry, there seems to be some error. Please try again after some time";
        MainLooper.runUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }

    /** UPI apps (opened by add money with the amount): with no UPI app installed, "enter UPI id" returns the amount. */
    @Test
    public void upiAppsEnterIdReturnsAmount() {
        UpiAppsActivity activity = start(UpiAppsActivity.class, new Intent().putExtra("amount", "50").putExtra("offerId", 0));
        activity.findViewById(R.id.ll_enter_upi).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("50", shadowOf(activity).getResultIntent().getStringExtra("amount"));
    }

    /** The Paytm web checkout loads the payment page and closes when the callback page is reached. */
    @Test
    public void paytmWebClosesOnCallbackPage() {
        String page = "https://securegw.paytm.in/theia/api/v1/showPaymentPage?mid=M&orderId=O1&txnToken=T";
        PaytmWebActivity activity = start(PaytmWebActivity.class, PaytmWebActivity.createIntent(page, "https://pay.example/callback"));
        WebView web = activity.findViewById(R.id.webView);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://pay.example/callback");
        assertTrue(activity.isFinishing());
    }

    /** A hot deal (as the home screen opens it) shows its offer; "add now" opens add money with the plan amount. */
    @Test
    public void hotDealAddNowOpensAddMoney() {
        HotDeal deal = new HotDeal();
        deal.hotId = 7;
        deal.title = "Hot deal";
        deal.message = "Add 100, get 20 bonus";
        deal.planAmount = 100;
        deal.expireMinuts = 30;
        HotDealActivity activity = start(HotDealActivity.class, new Intent().putExtra("deal", deal));
        assertTrue(shows(activity.getWindow().getDecorView(), "Add 100, get 20 bonus"));
        activity.binding.addNowText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, next.getIntExtra("amount", 0));
    }

    /** Daily offers list each plan; choosing one opens add money with that amount. */
    @Test
    public void dailyOfferChoiceOpensAddMoney() {
        AddMoneyOfferResponse response = new AddMoneyOfferResponse();
        AddMoneyOfferResponse.Offer offer = response.new Offer();
        AddMoneyOfferResponse.Offer.Detail detail = offer.new Detail();
        detail.planAmount = 100;
        detail.offerText = "Get 10 bonus";
        offer.data = new ArrayList<>();
        offer.data.add(detail);
        response.offers = new ArrayList<>();
        response.offers.add(offer);
        DailyOfferActivity activity = start(DailyOfferActivity.class, new Intent().putExtra("add_money_offers", response));
        assertTrue(shows(activity.getWindow().getDecorView(), "\u20B9100"));
        activity.viewDataBinding.offersList.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("DailyAddMoneyOffer", next.getStringExtra("isFrom"));
        assertEquals(100, next.getIntExtra("amounts", 0));
    }
}
