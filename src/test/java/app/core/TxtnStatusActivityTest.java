package app.core;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TxtnStatusActivityTest {

    /** A failed add-money payment (type 2, as AddCashActivity sends it) shows the fail card with reason and id. */
    @Test
    public void failedPaymentShowsReasonAndTransactionId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TxtnStatusActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("msg", "Payment failed");
        intent.putExtra("txnNo", "T77");
        TxtnStatusActivity activity = Robolectric.buildActivity(TxtnStatusActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(WalletTransactionsTest.shows(root, "Reason: Payment failed"));
        assertTrue(WalletTransactionsTest.shows(root, "Transaction id T77. Write to us quoting it if you need help."));
    }
}
