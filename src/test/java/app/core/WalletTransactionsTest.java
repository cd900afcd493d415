package app.core;

import static app.core.MainLooper.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletTransactionsTest {

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void await(View root, String text) {
        MainLooper.runUntil(() -> shows(root, text));
    }

    /** Taps the view once its binding has given it its click listener (bindings run on the next frame). */
    static void tap(View view) {
        MainLooper.runUntil(view::hasOnClickListeners);
        view.performClick();
    }

    /** The view of the dashboard's page at this tab position, once the page exists. */
    static View page(DashBoardActivity dashboard, int position) {
        Fragment page = dashboard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        return page == null ? null : page.getView();
    }

    /** Shows the wallet tab as its bottom-navigation item does; returns the wallet page's binding. */
    static WalletFragmentBinding walletTab(DashBoardActivity dashboard) {
        MainLooper.runUntil(() -> page(dashboard, 3) != null);
        dashboard.onNavigationItemSelected(dashboard.<android.support.design.widget.BottomNavigationView>findViewById(R.id.navigation).getMenu().getItem(3));
        return android.databinding.DataBindingUtil.getBinding(page(dashboard, 3));
    }

    /** The started screen ends: its result goes back to the screen that asked for it. */
    static void returnResult(Activity from, Activity started) {
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** Joins a cup as a player does: the first game on home, its championship list, the cup, play, confirm the entry. */
    static void joinFromHome(DashBoardActivity dashboard, String cup) {
        MainLooper.runUntil(() -> page(dashboard, 0) != null && page(dashboard, 0).findViewById(R.id.cv_game_view) != null);
        page(dashboard, 0).findViewById(R.id.cv_game_view).performClick();
        AllChampionshipActivity champs = MainLooper.next(dashboard, AllChampionshipActivity.class);
        RecyclerView list = ((ChampionshipBinding) champs.viewDataBinding).championshipRecycler;
        int[] at = {-1};
        MainLooper.runUntil(() -> {
            for (int i = 0; i < champs.viewModel.tournaments.size(); i++) {
                at[0] = cup.equals(((Tournament) champs.viewModel.tournaments.get(i)).name) ? i : at[0];
            }
            return at[0] >= 0;
        });
        list.scrollToPosition(at[0]);
        MainLooper.runUntil(() -> list.findViewHolderForAdapterPosition(at[0]) != null);
        list.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.llPlay).performClick();

        TournamentDetailActivity detail = MainLooper.next(champs, TournamentDetailActivity.class);
        MainLooper.runUntil(() -> !detail.viewModel.getIsLoading().get());
        view(detail.views, "playLayout").performClick();
        ConfirmEntryActivity confirm = MainLooper.next(detail, ConfirmEntryActivity.class);
        ConfirmEntryBinding entry = (ConfirmEntryBinding) confirm.viewDataBinding;
        MainLooper.runUntil(() -> entry.gameFeeText.getText().length() > 0);
        entry.confirmButton.performClick();
        returnResult(detail, confirm);
        MainLooper.runUntil(() -> detail.viewModel.tournament.get().opted);
        detail.finish();
        champs.finish();
    }

    /**
     * From the launcher: the player joins a cash cup and a coin cup; the wallet tab shows the server's labels, and its
     * winnings card opens the cash transactions and the bonus card the coin transactions, each with its entry fee
     * booked by the server.
     */
    @Test
    public void joinedCupsShowInCashAndCoinTransactions() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9170000001");
        joinFromHome(dashboard, "Fruit Slice Cash Cup");
        joinFromHome(dashboard, "Fruit Slice Coin Clash");
        WalletFragmentBinding wallet = walletTab(dashboard);
        // The wallet's labels are the server's texts of its screen (55).
        MainLooper.runUntil(() -> ((TextView) view(wallet, "rewardBalanceText")).getText().length() > 0);
        assertEquals("Coins you won in rewards and offers|Winnings of fantasy contests|Winnings of VIP games and quizzes|",
                MainLooper.texts(view(wallet, "rewardBalanceText")) + MainLooper.texts(view(wallet, "fantasyStatusText")) + MainLooper.texts(view(wallet, "proBalanceText")));

        view(wallet, "winningCardLayout").performClick();
        TransactionActivity cash = MainLooper.next(dashboard, TransactionActivity.class);
        View cashList = ((TransactionListBinding) cash.viewDataBinding).recyclerView;
        await(cashList, "Entry fee: Fruit Slice Cash Cup");
        assertEquals("Cash Transactions", cash.getSupportActionBar().getTitle());
        assertTrue(shows(cashList, "-\u20B910") && !shows(cashList, "Entry fee: Fruit Slice Coin Clash"));

        view(wallet, "rewardCardLayout").performClick();
        TransactionActivity coins = MainLooper.next(dashboard, TransactionActivity.class);
        View coinList = ((TransactionListBinding) coins.viewDataBinding).recyclerView;
        await(coinList, "Entry fee: Fruit Slice Coin Clash");
        assertTrue(shows(coinList, "-5") && !shows(coinList, "Entry fee: Fruit Slice Cash Cup"));
    }
}
