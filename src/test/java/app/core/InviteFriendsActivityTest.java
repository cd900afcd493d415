package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    /**
     * The earn tab shows its server texts (screen 52); its invite (binding_14) loads the invite texts (screen 53) and
     * opens the share card with them, the share text ending in the user's invite link; share on the card, on a phone
     * without WhatsApp, says so and closes the card.
     */
    @Test
    public void earnTabInviteOpensItsShare() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9180000002");
        View earn = BonusWheelActivityTest.openTab(dashboard, 2);
        WalletTransactionsTest.await(earn, "INVITE & EARN");
        assertTrue(WalletTransactionsTest.shows(earn, "INVITE & EARN"));

        ((ViewGroup) earn).getChildAt(13).performClick();
        InviteFriendsActivity invite = MainLooper.next(dashboard, InviteFriendsActivity.class);
        assertNotNull(invite);
        View card = invite.getWindow().getDecorView();
        assertTrue(WalletTransactionsTest.shows(card, "Invite your friends"));
        assertTrue(WalletTransactionsTest.shows(card, "Your friend gets $$10 to play and you get \u20b910 after their first game."));
        assertEquals("Play games and win cash with me on Talvaro: https://invite.example/" + MainLooper.session(),
                invite.getIntent().getStringExtra("shareText"));

        invite.findViewById(R.id.ll_share).performClick();
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(invite.isFinishing());
    }
}
