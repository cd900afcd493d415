package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BonusWheelActivityTest {

    /** The page of a dashboard tab, once it exists. */
    static View page(DashBoardActivity dashboard, int position) {
        android.support.v4.app.Fragment page = dashboard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        return page == null ? null : page.getView();
    }

    /** Taps a tab of the dashboard's bottom navigation and returns its page once it shows. */
    static View openTab(DashBoardActivity dashboard, int position) {
        BottomNavigationView navigation = dashboard.findViewById(R.id.navigation);
        MainLooper.runUntil(() -> page(dashboard, position) != null);
        navigation.findViewById(navigation.getMenu().getItem(position).getItemId()).performClick();
        return page(dashboard, position);
    }

    /** The wallet tab's coin balance text ("%token% 50": the token icon, then the balance). */
    private static String coins(View wallet) {
        return ((TextView) MainLooper.view(android.databinding.DataBindingUtil.getBinding(wallet), "tokenBalanceText")).getText().toString();
    }

    /**
     * The wallet tab's wheel (its binding_26 image): the stand-in gives today's card, the spin lands on it and shows
     * it, the server credits its coins once and the wallet tab shows the new balance; tapped again the same day, the
     * wheel stays shut and the card says the coins are collected.
     */
    @Test
    public void walletWheelCreditsItsWinOnceADay() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9180000001");
        View wallet = openTab(dashboard, 3);
        MainLooper.runUntil(() -> coins(wallet).equals("%token% 50"));
        View wheelButton = MainLooper.view(android.databinding.DataBindingUtil.getBinding(wallet), "spinLogoImage");

        wheelButton.performClick();
        BonusWheelActivity wheel = MainLooper.next(dashboard, BonusWheelActivity.class);
        assertNotNull(wheel);
        wheel.findViewById(R.id.tv_start_spin).performClick();
        // The wheel turns for 8.4 s and shows the result a second after it stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        MainLooper.runUntil(() -> wheel.findViewById(R.id.tv_updatedDataBalance) != null);
        String won = ((TextView) wheel.findViewById(R.id.tv_updatedDataBalance)).getText().toString();
        assertTrue(won, won.startsWith("$$"));
        wheel.findViewById(R.id.tv_close_card).performClick();
        assertTrue(wheel.isFinishing());
        String balance = "%token% " + (50 + Integer.parseInt(won.substring(2)));
        MainLooper.runUntil(() -> coins(wallet).equals(balance));
        assertEquals(balance, coins(wallet));

        wheelButton.performClick();
        BonusAlertActivity alert = MainLooper.next(dashboard, BonusAlertActivity.class);
        assertNotNull(alert);
        assertEquals("You have collected your free coins today.\nCome again tomorrow",
                ((TextView) alert.findViewById(R.id.tv_info_msg)).getText().toString());
    }
}
