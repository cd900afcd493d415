package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class DashboardTabsTest {

    /**
     * Opens the dashboard (choreographer paused for the endless tickers, see DashBoardActivityTest), taps the bottom
     * navigation item of a tab once the pages exist (a page loads when it is shown), runs frames until the page shows
     * text, then ends the screen.
     */
    private static boolean tabShows(int position, String text) {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class);
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class, intent).setup();
        DashBoardActivity dashboard = controller.get();
        String tag = "android:switcher:" + R.id.viewPager + ":" + position;
        MainLooper.runUntil(() -> page(dashboard, tag) != null);
        BottomNavigationView navigation = dashboard.findViewById(R.id.navigation);
        dashboard.onNavigationItemSelected(navigation.getMenu().getItem(position));
        MainLooper.runUntil(() -> WalletTransactionsTest.shows(page(dashboard, tag), text));
        boolean shown = WalletTransactionsTest.shows(page(dashboard, tag), text);
        controller.pause().stop().destroy();
        return shown;
    }

    private static View page(DashBoardActivity dashboard, String tag) {
        android.support.v4.app.Fragment page = dashboard.getSupportFragmentManager().findFragmentByTag(tag);
        return page == null ? null : page.getView();
    }

    /** The earn tab shows the server's profile reward grid: the email card on top with its reward. */
    @Test
    public void earnTabShowsRewardGrid() {
        SignInScreensTest.signIn("9822200001");
        assertTrue(tabShows(2, "Verify your email"));
    }

    /** The wallet tab shows the cash balance the home tab's games list brings from the server. */
    @Test
    public void walletTabShowsBalance() {
        SignInScreensTest.signIn("9822200002");
        assertTrue(tabShows(3, "₹100"));
    }

    /** The help tab loads its languages and then the first language's help videos. */
    @Test
    public void helpTabShowsVideos() {
        SignInScreensTest.signIn("9822200003");
        assertTrue(tabShows(4, "How to play a tournament"));
    }

    /** The help tab's back arrow goes back to the home tab. */
    @Test
    public void helpTabBackArrowGoesHome() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9822200004");
        String tag = "android:switcher:" + R.id.viewPager + ":4";
        MainLooper.runUntil(() -> page(dashboard, tag) != null);
        dashboard.findViewById(R.id.navigation).findViewById(4).performClick();
        android.support.v4.app.Fragment help = dashboard.getSupportFragmentManager().findFragmentByTag(tag);
        MainLooper.view(((DataBindingFragment) help).viewDataBinding, "ivBack").performClick();
        assertEquals(0, dashboard.selectedPosition);
        assertEquals(0, ((android.support.v4.view.ViewPager) dashboard.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
