package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talvaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    /** Opened as the earn tab opens it: the sub-header shows the referral code; share closes the card. */
    @Test
    public void showsReferralCodeAndSharesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteFriendsActivity.class)
                .putExtra("header", "Invite friends").putExtra("subHeader", "Use my code <b>ASHA50</b>")
                .putExtra("shareText", "Join with code ASHA50");
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        invite.getWindow().getDecorView().findViewsWithText(found, "Use my code ASHA50", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        invite.findViewById(R.id.ll_share).performClick();
        assertTrue(invite.isFinishing());
    }
}
