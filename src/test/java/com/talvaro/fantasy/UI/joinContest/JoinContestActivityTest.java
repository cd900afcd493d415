package com.talvaro.fantasy.UI.joinContest;

import static com.talvaro.fantasy.FantasyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.fantasy.FantasyTestSupport;
import com.talvaro.fantasy.UI.joinedContests.AllJoinedContest;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.beanInput.CreateTeamInput;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.stub.server.GameServerStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.ApiClients;

@RunWith(RobolectricTestRunner.class)
public class JoinContestActivityTest {

    /** The entry would otherwise stay in the seed contest that other tests read. */
    @After
    public void forgetTheEntry() {
        GameServerStub.reset();
    }

    @Test
    public void joiningWithASavedTeamTakesTheEntryFeeFromTheWallet() throws InterruptedException {
        GameServerStub.start();
        GameServerStub.reset();
        OTPVerifyRequest otp = new OTPVerifyRequest();
        otp.mobile = "9812345670";
        otp.otp = GameServerStub.OTP;
        int id = ApiClients.getAppApisRetrofit().verifyOtp(otp).blockingGet().userId;
        FantasyTestSupport.signIn("" + id);
        // A team of the match (every seed player but the second keeper), saved the way the captain screen saves it.
        List<CreateTeamInput.UserTeamPlayersBean> players = new ArrayList<>();
        for (String guid : "p501 p502 p503 p504 p505 p506 p512 p513 p514 p515 p516".split(" ")) {
            CreateTeamInput.UserTeamPlayersBean player = new CreateTeamInput.UserTeamPlayersBean();
            player.setPlayerGUID(guid);
            player.setPlayerPosition(guid.equals("p504") ? "Captain" : guid.equals("p505") ? "ViceCaptain" : "Player");
            players.add(player);
        }
        CreateTeamInput team = new CreateTeamInput();
        team.setMatchGUID("m301");
        team.setSessionKey("s" + id);
        team.setUserTeamType("Normal");
        team.setUserTeamPlayers(players);
        List<String> saved = new ArrayList<>();
        new UserInteractor().addUserTeam(team, new IUserInteractor.OnResponseListener() {
            public void onSuccess(LoginResponseOut output) {
                saved.add(output.getData().getUserTeamGUID());
            }

            public void onError(String message) {
                saved.add(message);
            }
        });
        await(() -> !saved.isEmpty());

        // The extras MyTeamActivity sends with the chosen team.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinContestActivity.class)
                .putExtra("contestId", "c401").putExtra("teamId", saved.get(0)).putExtra("matchId", "m301")
                .putExtra("joiningAmount", "25").putExtra("cashBonusContribution", "0");
        // Paused at once: its own onPause stops the ticker's endless auto-scroll.
        JoinContestActivity activity = Robolectric.buildActivity(JoinContestActivity.class, intent).create().start().resume().pause().get();
        TextView join = activity.findViewById(R.id.tv_add_play);
        await(() -> join.getText().toString().equals("Join Now"));
        assertEquals("₹25", ((TextView) activity.findViewById(R.id.tv_game_fee)).getText().toString());

        join.performClick();
        await(() -> GameServerStub.cashOf("9812345670") != 100);
        assertEquals(75, GameServerStub.cashOf("9812345670"));

        // The entry is now among the user's contests of the match.
        AllJoinedContest.launch(activity, "m301", "Pending");
        AllJoinedContest joined = Robolectric.buildActivity(AllJoinedContest.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = joined.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
