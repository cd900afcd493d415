package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KycVerificationActivityTest {

    /** Card "1" (as the withdraw screen opens it) asks for the PAN; a bad PAN is refused with an error. */
    @Test
    public void panCardRefusesInvalidPan() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KycVerificationActivity.class);
        intent.putExtra("card", "1");
        KycVerificationActivity activity = Robolectric.buildActivity(KycVerificationActivity.class, intent).setup().get();
        View card = ((KycStatusBinding) activity.viewDataBinding).statusCard.getChildAt(0);
        KycVerificationsStatusBinding2 pan = DataBindingUtil.getBinding(card);
        assertEquals("PAN KYC", pan.headerText.getText().toString());
        pan.executePendingBindings();
        pan.panNumberInput.setText("12345");
        pan.submitButton.performClick();
        assertEquals("Enter proper pan number", String.valueOf(pan.panNumberInput.getError()));
        assertTrue(!activity.isFinishing());
    }
}
