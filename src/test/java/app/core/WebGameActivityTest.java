package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.data.model.responses.Tournament;

/**
 * Helpers that other tests share. The web game's own test goes the app's path in ChampionshipJobsTest: a cup played
 * from the dashboard's live tab, its page served by the stand-in, its score through the page's bridge.
 */
public class WebGameActivityTest {

    static void signIn(String mobile) {
        // As the OTP screen does with the answer.
        DataManager.getInstance().setDeviceToken("" + SignInScreensTest.signIn(mobile));
    }

    static Tournament cashCup() {
        Tournament t = new Tournament();
        t.id = 101;
        t.gameId = 1;
        t.name = "Fruit Slice Cash Cup";
        t.users = "50";
        t.prizeMoney = "500";
        t.entryFee = "10";
        t.entryFeeType = 1;
        t.minUser = "2";
        t.championshipType = 1;
        t.leftTime = 3600000;
        return t;
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
