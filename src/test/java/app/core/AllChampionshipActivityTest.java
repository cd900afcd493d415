package app.core;

import static app.core.WalletTransactionsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvaro.data.model.requests.RegisterTournamentRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AllChampionshipActivityTest {

    private static View row(ChampionshipAdapter adapter, RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Opened for a game (as the live championships tab does), the screen lists that game's championships from the server with their prizes. */
    @Test
    public void listsTheGamesChampionships() {
        GameServerStub.start();
        GamesResponse.Game game = new GamesResponse.Game();
        game.id = 1;
        game.name = "Fruit Slice";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllChampionshipActivity.class)
                .putExtra("slectedgameDetail", game).putExtra("isRefresh", false);

        // The ticker scrolls itself for as long as the screen shows: frames come only when the test asks.
        ShadowChoreographer.setPaused(true);
        AllChampionshipActivity activity = Robolectric.buildActivity(AllChampionshipActivity.class, intent).setup().get();
        RecyclerView list = ((ChampionshipBinding) activity.viewDataBinding).championshipRecycler;
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        // The lead row (no practice round: a placeholder), then the coin cups, then the cash cups.
        ChampionshipAdapter adapter = (ChampionshipAdapter) list.getAdapter();
        StringBuilder ids = new StringBuilder();
        adapter.tournaments.forEach(t -> ids.append(t.id).append(' '));
        assertEquals("0 102 101 ", ids.toString());
        assertTrue(shows(row(adapter, list, 1), "200"));
        assertTrue(shows(row(adapter, list, 2), "500"));
    }

    /** The live tab (a page of the dashboard's games-played pager) lists the cups the player joined on the server. */
    @Test
    public void liveTabListsJoinedCups() {
        WebGameActivityTest.signIn("9876512345");
        RegisterTournamentRequest join = new RegisterTournamentRequest();
        join.reqType = 2;
        join.tournamentId = 103;
        join.currencyType = 2;
        DataManager.registerTournament(join).blockingGet();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveChampionshipsFragment live = new LiveChampionshipsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        RecyclerView list = live.binding.tournamentsList;
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertTrue(shows(row.itemView, "Brick Run - Brick Run Daily"));
    }
}
