package app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvaro.R;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BonusWheelActivityTest {

    /** The daily wheel spins on tap and then shows the won value's result card. */
    @Test
    public void spinShowsResult() throws Exception {
        GameServerStub.start();
        ArrayList<String> others = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            others.add(String.valueOf(i * 5));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BonusWheelActivity.class)
                .putExtra("win_value", "25").putExtra("card_id", 3).putStringArrayListExtra("other_cards", others);
        BonusWheelActivity wheel = Robolectric.buildActivity(BonusWheelActivity.class, intent).setup().get();
        assertTrue(wheel.getSupportFragmentManager().findFragmentById(R.id.frml_spin_win_container) instanceof SpinWheelFragment);

        wheel.findViewById(R.id.tv_start_spin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(wheel.getSupportFragmentManager().findFragmentById(R.id.frml_spin_win_container) instanceof SpinWinResultFragment);
    }

    /** The wallet tab's "free coins" card (opened with the user's name and message) shows both; OK closes it. */
    @Test
    public void bonusAlertShowsMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BonusAlertActivity.class)
                .putExtra("userName", "Hey Asha").putExtra("cardMsg", "You already have enough coins to play.");
        BonusAlertActivity alert = Robolectric.buildActivity(BonusAlertActivity.class, intent).setup().get();
        assertTrue(WalletTransactionsTest.shows(alert.getWindow().getDecorView(), "Hey Asha"));
        assertTrue(WalletTransactionsTest.shows(alert.getWindow().getDecorView(), "You already have enough coins to play."));
        alert.findViewById(R.id.tv_ok_finish).performClick();
        assertTrue(alert.isFinishing());
    }
}
