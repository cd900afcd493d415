package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talvaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAppActivityTest {

    /** Exit answers RESULT_OK (the dashboard then closes); cancel answers RESULT_CANCELED. */
    @Test
    public void exitAndCancelAnswerTheDashboard() {
        ExitAppActivity exit = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        exit.findViewById(R.id.tv_exit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());

        ExitAppActivity stay = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        stay.findViewById(R.id.tv_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(stay).getResultCode());
    }
}
