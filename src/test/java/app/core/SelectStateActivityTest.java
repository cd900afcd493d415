package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectStateActivityTest {

    /** Submitting the chosen state saves it and goes on to the withdraw screen. */
    @Test
    public void submitStateGoesOnToWithdraw() {
        GameServerStub.start();
        SelectStateActivity activity = Robolectric.buildActivity(SelectStateActivity.class).setup().get();
        WithdrawStateBinding binding = (WithdrawStateBinding) activity.viewDataBinding;
        binding.stateSpinner.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        binding.submitButton.performClick();
        assertEquals(PaytmTransferActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
