package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class TournamentDetailActivityTest {

    /** The binding keeps these id-less views in private fields. */
    private static View view(Object binding, String field) {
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
}
