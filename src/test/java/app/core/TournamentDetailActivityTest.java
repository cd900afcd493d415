package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.stub.server.GameServerStub;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class TournamentDetailActivityTest {

    /** The binding keeps these id-less views in private fields. */
    static View view(Object binding, String field) {
        try {
            Field f = binding.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (View) f.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opened with the game and tournament extras (as the dashboard does), the screen shows them; play on an unjoined cash cup asks to confirm the entry. */
    @Test
    public void showsTournamentAndPlayOpensConfirmEntry() {
        GameServerStub.start();
        GamesResponse.Game game = new GamesResponse.Game();
        game.id = 1;
        game.name = "Fruit Slice";
        Tournament tournament = new Tournament();
        tournament.id = 101;
        tournament.gameId = 1;
        tournament.name = "Fruit Slice Cash Cup";
        tournament.users = "50";
        tournament.prizeMoney = "500";
        tournament.entryFee = "10";
        tournament.entryFeeType = 1;
        tournament.minUser = "2";
        tournament.championshipType = 1;
        tournament.leftTime = 3600000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TournamentDetailActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("tournament", tournament);

        TournamentDetailActivity activity = Robolectric.buildActivity(TournamentDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("500", activity.views.prizeMoneyCoinText.getText().toString());
        assertEquals("Fruit Slice", ((TextView) view(activity.views, "gameNameText")).getText().toString());

        view(activity.views, "playLayout").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, ((Tournament) next.getSerializableExtra("tournament")).id);
    }

    /** With deposit cash stored (as the dashboard stores it), the confirm screen pays the fee from deposits; confirming joins the cup on the server. */
    @Test
    public void confirmedEntryIsPaidFromDepositsAndJoins() {
        WebGameActivityTest.signIn("9876505678");
        DataManager.getInstance().saveWallet(DataManager.fetchWallet().blockingGet().cashWallet);
        GamesResponse.Game game = new GamesResponse.Game();
        game.id = 1;
        game.name = "Fruit Slice";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TournamentDetailActivity.class)
                .putExtra("game", game).putExtra("tournament", WebGameActivityTest.cashCup());
        // Both screens run an endless ticker: frames come only when the test asks.
        ShadowChoreographer.setPaused(true);
        TournamentDetailActivity detail = Robolectric.buildActivity(TournamentDetailActivity.class, intent).setup().get();
        MainLooper.runUntil(() -> !detail.viewModel.getIsLoading().get());
        view(detail.views, "playLayout").performClick();
        Intent entry = shadowOf(detail).getNextStartedActivityForResult().intent;

        ConfirmEntryActivity confirm = Robolectric.buildActivity(ConfirmEntryActivity.class, entry).setup().get();
        ConfirmEntryBinding shown = (ConfirmEntryBinding) confirm.viewDataBinding;
        MainLooper.runUntil(() -> shown.gameFeeText.getText().length() > 0);
        assertEquals("₹10", shown.gameFeeText.getText().toString());
        assertEquals("₹10", shown.otherBalanceText.getText().toString());
        shown.confirmButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        shadowOf(detail).receiveResult(entry, Activity.RESULT_OK, new Intent());
        MainLooper.runUntil(() -> detail.viewModel.tournament.get().opted);
        assertEquals(90, GameServerStub.cashOf("9876505678"));
    }
}
