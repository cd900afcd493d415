package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddCashActivityTest {

    private static AddCashActivity proceedWith(String amount) {
        GameServerStub.start();
        AddCashActivity activity = Robolectric.buildActivity(AddCashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AddCashBinding binding = (AddCashBinding) activity.viewDataBinding;
        binding.executePendingBindings();
        binding.amountInput.setText(amount);
        binding.proceedButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, binding.pleaseEnterText.getVisibility());
        return activity;
    }

    /** Proceed with no amount opens no payment options and asks for an amount. */
    @Test
    public void emptyAmountShowsError() {
        proceedWith("");
        assertEquals("Please enter an amount to add", ShadowToast.getTextOfLatestToast());
    }

    /** An amount of 0 (shown as "₹0") is too small: same error, no payment options. */
    @Test
    public void zeroAmountShowsError() {
        AddCashActivity activity = proceedWith("0");
        assertEquals("\u20B90", ((AddCashBinding) activity.viewDataBinding).amountInput.getText().toString());
        assertEquals("Please enter an amount to add", ShadowToast.getTextOfLatestToast());
    }
}
