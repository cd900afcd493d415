package com.talvaro.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.talvaro.R;

import com.talvaro.stub.server.GameServerStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.core.Events;
import app.core.ExitAppActivity;
import app.core.WelcomeCardActivity;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /** A new user lands on the tab the intent names, sees the welcome card, and tabs switch by event and by back. */
    @Test
    public void opensRequestedTabAndSwitchesTabs() throws Exception {
        GameServerStub.start();
        // Frames only when the clock moves: the tickers' endless smooth scroll would otherwise never let the looper idle.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)
                .putExtra("position", 3).putExtra("newUser", true).putExtra("cashBonus", "10");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(WelcomeCardActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        EventBus.getDefault().post(new Events.ContestEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        dashboard.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        dashboard.onBackPressed();
        assertEquals(ExitAppActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
