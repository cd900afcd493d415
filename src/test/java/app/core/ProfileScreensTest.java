package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvaro.R;
import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /** The signed-in user's profile grid row of a type, as the server now has it (the earn tab's request). */
    private static EarnRewardGridResponse.EarnGrid row(int pType) {
        EarnRewardGridRequest request = new EarnRewardGridRequest();
        request.reqName = "PROFILE";
        request.reqType = 1;
        for (EarnRewardGridResponse.EarnGrid grid : DataManager.fetchEarnRewardGrid(request).blockingGet().profGrid) {
            if (grid.pType == pType) return grid;
        }
        return null;
    }

    /**
     * A user without a name who withdraws (wallet tab, cash balance, transfer) first gets the profile card, which
     * asks only for the name, saves it at the server and closes with OK.
     */
    @Test
    public void withdrawalAsksForTheMissingName() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9180000005");
        // The profile stores this user's profile (the data manager outlives a test and may hold an earlier user's name).
        ProfileActivity profile = ProfileActivityTest.openProfile(dashboard);
        MainLooper.runUntil(() -> !profile.getViewModel().getIsLoading().get());
        profile.finish();
        View wallet = BonusWheelActivityTest.openTab(dashboard, 3);
        ((ViewGroup) ((ViewGroup) wallet).getChildAt(0)).getChildAt(23).performClick();
        PaytmTransferActivity withdraw = MainLooper.next(dashboard, PaytmTransferActivity.class);
        assertNotNull(withdraw);
        View transfer = ((ViewGroup) ((ViewGroup) withdraw.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(23);
        MainLooper.runUntil(() -> transfer.getVisibility() == View.VISIBLE);
        transfer.performClick();
        UpdateProfileCardActivity card = MainLooper.next(withdraw, UpdateProfileCardActivity.class);
        assertNotNull(card);

        ((EditText) card.findViewById(R.id.et_enter_your_name)).setText("Asha Rao");
        ((UpdateProfileCardBinding) card.viewDataBinding).textView.performClick();
        MainLooper.runUntil(card::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        assertEquals("Asha Rao", row(2).value);
    }
}
