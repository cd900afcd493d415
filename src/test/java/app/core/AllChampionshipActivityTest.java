package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllChampionshipActivityTest {

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Opened for a game (as the live championships tab does), the screen lists that game's championships with their prizes. */
    @Test
    public void listsTheGamesChampionships() throws Exception {
        GameServerStub.start();
        GamesResponse.Game game = new GamesResponse.Game();
        game.id = 1;
        game.name = "Fruit Slice";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllChampionshipActivity.class)
                .putExtra("slectedgameDetail", game).putExtra("isRefresh", false);

        AllChampionshipActivity activity = Robolectric.buildActivity(AllChampionshipActivity.class, intent).setup().get();
        RecyclerView list = ((ChampionshipBinding) activity.viewDataBinding).championshipRecycler;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        assertEquals(101, ((ChampionshipAdapter) list.getAdapter()).tournaments.get(0).id);
        assertTrue(shows(list, "500"));
    }
}
