package com.talvaro.fantasy.UI.joinedContests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class AllJoinedContestTest {

    @Test
    public void listsTheContestTheUserJoinedWithRankAndPoints() throws InterruptedException {
        GameServerStub.start();
        SessionManager.setLoginResponse(new Gson().fromJson(
                "{\"ResponseCode\":200,\"Data\":{\"UserGUID\":\"u2002\",\"SessionKey\":\"s2002\"}}", LoginResponseOut.class));
        Application app = RuntimeEnvironment.getApplication();
        AllJoinedContest.launch(app, "m301", "Pending");
        Intent intent = shadowOf(app).getNextStartedActivity();
        AllJoinedContest activity = Robolectric.buildActivity(AllJoinedContest.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.ctv_rank)).getText().toString());
        assertEquals("288", ((TextView) list.getChildAt(0).findViewById(R.id.ctv_points)).getText().toString());
        assertEquals("T1", ((TextView) list.getChildAt(0).findViewById(R.id.ctv_team_name)).getText().toString());
    }
}
