package com.talvaro.fantasy.UI.joinContest;

import static com.talvaro.fantasy.FantasyTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvaro.R;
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
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.MainLooper;
import app.core.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class JoinContestActivityTest {

    /** The entry would otherwise stay in the seed contest that other tests read. */
    @After
    public void forgetTheEntry() {
        GameServerStub.reset();
    }

    @Test
    public void joiningWithASavedTeamTakesTheEntryFeeFromTheWallet() {
        FantasyTestSupport.signIn("9210000004");
        // A team of the match (every seed player but the second keeper), saved with the session the app's check
        // stored, as the captain screen saves it (the team screens stop at hidden lookups).
        List<CreateTeamInput.UserTeamPlayersBean> players = new ArrayList<>();
        for (String guid : "p501 p502 p503 p504 p505 p506 p512 p513 p514 p515 p516".split(" ")) {
            CreateTeamInput.UserTeamPlayersBean player = new CreateTeamInput.UserTeamPlayersBean();
            player.setPlayerGUID(guid);
            player.setPlayerPosition(guid.equals("p504") ? "Captain" : guid.equals("p505") ? "ViceCaptain" : "Player");
            players.add(player);
        }
        CreateTeamInput team = new CreateTeamInput();
        team.setMatchGUID("m301");
        team.setSessionKey(SessionManager.getSession().getData().getSessionKey());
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

        // The extras MyTeamActivity sends with the chosen team (its team list stops at hidden lookups).
        JoinContestActivity activity = MainLooper.start(JoinContestActivity.class, new Intent().putExtra("contestId", "c401")
                .putExtra("teamId", saved.get(0)).putExtra("matchId", "m301").putExtra("joiningAmount", "25").putExtra("cashBonusContribution", "0"));
        TextView join = activity.findViewById(R.id.tv_add_play);
        await(() -> join.getText().toString().equals("Join Now"));
        assertEquals("₹25", ((TextView) activity.findViewById(R.id.tv_game_fee)).getText().toString());

        join.performClick();
        await(() -> GameServerStub.cashOf("9210000004") != 100);
        assertEquals(75, GameServerStub.cashOf("9210000004"));

        // The entry is now among the user's contests of the match (opened as a match card of the lost home list would).
        AllJoinedContest joined = MainLooper.start(AllJoinedContest.class, new Intent().putExtra("matchGUID", "m301").putExtra("statusID", "Pending"));
        RecyclerView list = joined.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
