package com.talvaro.fantasy.appApi.interactors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talvaro.fantasy.beanInput.MatchListInput;
import com.talvaro.fantasy.beanOutput.MatchResponseOut;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInteractorTest {

    @Test
    public void fantasyMatchListReachesTheListenerFromTheConfiguredServer() throws InterruptedException {
        GameServerStub.start();
        List<Object> results = new ArrayList<>();
        new UserInteractor().matchesListing(new MatchListInput(), new IUserInteractor.OnResponseMatchesListener() {
            @Override
            public void onSuccess(MatchResponseOut output) {
                results.add(output);
            }

            @Override
            public void onError(String message) {
                results.add("error: " + message);
            }

            @Override
            public void onNotFound(String message) {
                results.add("not found: " + message);
            }
        });
        // Retrofit hands the answer to the main looper.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MatchResponseOut matches = (MatchResponseOut) results.get(0);
        assertEquals("T20 Series", matches.getData().getRecords().get(0).getSeriesName());
    }
}
