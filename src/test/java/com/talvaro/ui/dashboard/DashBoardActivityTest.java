package com.talvaro.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.talvaro.R;
import com.talvaro.stub.server.GameServerStub;
import com.talvaro.ui.dashboard.play_win.all_games.AllGameFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.AllGamesBinding;
import app.core.Events;
import app.core.ExitAppActivity;
import app.core.WelcomeCardActivity;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /**
     * Runs 20 ms frames until done holds (at most 100): the choreographer is paused, so the tickers' endless
     * smooth scroll only moves as far as the test moves the clock; poll waits for what the io threads post.
     */
    private static void frames(BooleanSupplier done) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            looper.poll(100);
            looper.idleFor(Duration.ofMillis(20));
        }
    }

    /** A new user lands on the tab the intent names and sees the welcome card; tabs switch by event and by back, and the home tab shows the server's games. */
    @Test
    public void opensRequestedTabAndSwitchesTabs() {
        GameServerStub.start();
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)
                .putExtra("position", 3).putExtra("newUser", true).putExtra("cashBonus", "10");
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class, intent).setup();
        DashBoardActivity dashboard = controller.get();
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        frames(() -> pager.getChildCount() == 5);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(WelcomeCardActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        EventBus.getDefault().post(new Events.ContestEvent(1));
        assertEquals(1, pager.getCurrentItem());

        dashboard.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        Fragment home = dashboard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        AllGameFragment games = (AllGameFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = ((AllGamesBinding) games.viewDataBinding).gamesList;
        frames(() -> grid.getChildCount() == 3);
        // The three seed games (the third the fantasy tile) and the "more games" footer; the first row laid out.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(3, grid.getChildCount());

        dashboard.onBackPressed();
        assertEquals(ExitAppActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Destroying the dashboard ends the tickers (onPause / onDestroy remove their runnables).
        controller.pause().stop().destroy();
    }
}
