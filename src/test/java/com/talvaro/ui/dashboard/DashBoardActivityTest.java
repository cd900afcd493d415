package com.talvaro.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.core.MainLooper.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.notifications.MyFireBaseMessageServiceTest;
import com.talvaro.ui.banners.HomeBannersFragment;
import com.talvaro.ui.dashboard.play_win.all_games.AllGameFragment;
import com.talvaro.ui.dashboard.play_win.winners.GameWinnersFragment;
import com.talvaro.ui.dashboard.play_win.winners.yesterday.YesterdayWinnerViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;


import app.core.AddCashActivity;
import app.core.AllGamesBinding;
import app.core.FragmentBannersBinding;
import app.core.DataManager;
import app.core.Events;
import app.core.ExitAppActivity;
import app.core.FragmentWinnersBinding;
import app.core.InAppBrowserActivity;
import app.core.MainLooper;
import app.core.PlayWinBinding;
import app.core.ProfileActivity;
import app.core.PlayWinFragment;
import app.core.QuizDashboardFragment;
import app.core.RecentWinnersActivity;
import app.core.RecentWinnersBinding;
import app.core.TournamentDetailActivity;
import app.core.UpdateAppActivity;
import app.core.WalletCardActivity;
import app.core.YesterdayWinnerBinding;
import app.core.YesterdayWinnersFragment;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /** The next screen that from starts of type (screens of other types it started before are passed over), or null. */
    public static Intent started(Activity from, Class<?> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** The list a popup window shows. */
    static ListView menuList(View v) {
        for (int i = 0; !(v instanceof ListView) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = menuList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return v instanceof ListView ? (ListView) v : null;
    }

    /** The home tab's menu toggle, tapped: the popup's list, laid out. */
    static ListView homeMenu(Activity dashboard, Fragment home) {
        MainLooper.view(((PlayWinFragment) home).viewDataBinding, "llGameTab").performClick();
        java.util.List<View> windows = Shadow.<ShadowWindowManagerImpl>extract(dashboard.getWindowManager()).getViews();
        ListView menu = menuList(windows.get(windows.size() - 1));
        MainLooper.runUntil(() -> menu.getChildCount() == menu.getCount());
        return menu;
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Signed in from the launcher, the home tab shows the server's games, balances, banner and ticker of cash won; the
     * top band's taps, the menu's FAQ and Instagram items and the banner open their screens; the winners page shows a
     * chosen game's winners; tabs switch by event and by back, and back on home asks before leaving.
     */
    @Test
    public void homeTabFromLauncher() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9150000001");
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        MainLooper.runUntil(() -> pager.getChildCount() == 5);
        Fragment home = dashboard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        ViewGroup band = (ViewGroup) home.getView();

        // The three seed games (the third the fantasy tile) and the "more games" footer; the first row laid out.
        RecyclerView grid = ((AllGamesBinding) child(home, AllGameFragment.class).viewDataBinding).gamesList;
        MainLooper.runUntil(() -> grid.getChildCount() == 3);
        assertEquals(4, grid.getAdapter().getItemCount());
        // The balances that the games list brings count up to the server's.
        TextView cash = band.findViewById(R.id.tv_rupee_cash);
        TextView coins = band.findViewById(R.id.tv_coin_balance);
        MainLooper.runUntil(() -> "100".equals(cash.getText().toString()) && "50".equals(coins.getText().toString()));
        assertEquals("100|50|", cash.getText() + "|" + coins.getText() + "|");
        // The ticker (the band's 15th view) tells who won cash in the ended cup.
        RecyclerView ticker = (RecyclerView) band.getChildAt(14);
        MainLooper.runUntil(() -> ticker.getVisibility() == View.VISIBLE && ticker.getChildCount() > 0);
        assertTrue(texts(ticker), texts(ticker.getChildAt(0)).contains("won ₹150|In game: Brick Run|"));

        // Top band: add cash, coins (with the server's coin balance), profile, wallet add.
        band.getChildAt(2).performClick();
        assertTrue(started(dashboard, AddCashActivity.class) != null);
        band.getChildAt(10).performClick();
        assertEquals(50, started(dashboard, WalletCardActivity.class).getIntExtra("coinbalance", 0));
        band.getChildAt(4).performClick();
        assertTrue(started(dashboard, ProfileActivity.class) != null);
        band.getChildAt(7).performClick();
        assertTrue(started(dashboard, AddCashActivity.class) != null);

        // The menu toggle's popup lists what the home tab handles; FAQ opens the in-app browser on the FAQ page, and
        // "Follow us on Instagram" the app's page in the phone's viewer.
        ListView menu = homeMenu(dashboard, home);
        assertEquals("Report a fantasy issue|Report an issue|Send a suggestion|FAQ videos|FAQs|How to add money|Follow us on Instagram|"
                + "Subscribe on YouTube|Update app|", texts(menu).replaceAll("\\|+", "|"));
        menu.performItemClick(menu.getChildAt(4), 4, menu.getItemIdAtPosition(4));
        InAppBrowserActivity faq = MainLooper.next(dashboard, InAppBrowserActivity.class);
        assertEquals("FAQ's|http://quizapp.example/faq", faq.getSupportActionBar().getTitle() + "|"
                + shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());
        ListView again = homeMenu(dashboard, home);
        again.performItemClick(again.getChildAt(6), 6, again.getItemIdAtPosition(6));
        Intent insta = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + "|https://www.instagram.com/quizapp_example/", insta.getAction() + "|" + insta.getDataString());
        // "Update app": the device check behind the update request is hidden, so the check ends as up to date.
        ListView third = homeMenu(dashboard, home);
        third.performItemClick(third.getChildAt(8), 8, third.getItemIdAtPosition(8));
        UpdateAppActivity update = MainLooper.next(dashboard, UpdateAppActivity.class);
        MainLooper.runUntil(() -> texts(update.findViewById(android.R.id.content)).contains("Your app is up to date"));
        assertTrue(texts(update.findViewById(android.R.id.content)).contains("Woohoo !!!|Your app is up to date|"));

        // The server's banner opens the cup it names.
        ViewPager banners = ((FragmentBannersBinding) child(home, HomeBannersFragment.class).viewDataBinding).bannerPager;
        MainLooper.runUntil(() -> banners.getChildCount() == 1);
        banners.getChildAt(0).performClick();
        Intent cup = started(dashboard, TournamentDetailActivity.class);
        assertEquals("1|101", cup.getIntExtra("game_id", 0) + "|" + cup.getIntExtra("tournament_id", 0));

        // Winners page: the stored games in a strip; the second one's winners today.
        band.findViewById(R.id.tv_tabItem3).performClick();
        FragmentWinnersBinding winners = (FragmentWinnersBinding) child(home, GameWinnersFragment.class).viewDataBinding;
        MainLooper.runUntil(() -> winners.gamesList.getChildCount() == 2);
        winners.gamesList.getChildAt(1).performClick();
        MainLooper.runUntil(() -> texts(winners.winnerViewPager).contains("91******01"));
        assertTrue(texts(winners.winnerViewPager), texts(winners.winnerViewPager).contains("91******01"));
        // Yesterday's page: Brick Run's ended cup paid its winners; Fruit Slice, chosen next, had none, and its page
        // keeps no row of the game before.
        YesterdayWinnersFragment page = child(child(home, GameWinnersFragment.class), YesterdayWinnersFragment.class);
        RecyclerView yesterday = ((YesterdayWinnerBinding) page.viewDataBinding).winnersList;
        MainLooper.runUntil(() -> yesterday.getAdapter().getItemCount() > 0);
        winners.gamesList.getChildAt(0).performClick();
        YesterdayWinnerViewModel none = (YesterdayWinnerViewModel) page.getViewModel();
        MainLooper.runUntil(() -> none.noWinners.get() && yesterday.getAdapter().getItemCount() == 0);
        assertEquals(0, yesterday.getAdapter().getItemCount());

        EventBus.getDefault().post(new Events.ContestEvent(1));
        assertEquals(1, pager.getCurrentItem());
        dashboard.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        dashboard.onBackPressed();
        ExitAppActivity exit = MainLooper.next(dashboard, ExitAppActivity.class);
        assertEquals("Exit|Do you want to leave the app?|Exit|Cancel|", texts(exit.findViewById(R.id.tv_title).getRootView().findViewById(android.R.id.content)));
    }

    /** A push with this landing, delivered as Firebase does; tapped, the screen it opens (the last of its task stack). */
    private static Intent tapPush(String landing, String tid) throws Exception {
        return MyFireBaseMessageServiceTest.tap(MyFireBaseMessageServiceTest.deliver(MyFireBaseMessageServiceTest.push("News", landing).putExtra("tid", tid)));
    }

    /**
     * Pushes open the pages they name: a cup's top ranks the home tab's recent games and the recent winners of the cup's
     * game (the running cups' leaders with their prizes: the user, number hidden); a winners push, on the dashboard shown, the winners page; a
     * completed-quizzes push the quiz tab's completed list.
     */
    @Test
    public void pushesOpenTheirPages() throws Exception {
        MainLooper.signInFromLauncher("9150000002");
        // The user's score in the running coin cup 103, as the web game's bridge sends it.
        GamingApiRequest score = new GamingApiRequest();
        score.gameId = 2;
        score.tournamentId = 103;
        score.score = "2000000000";
        score.userId = MainLooper.session();
        DataManager.fetchScoreRank(score).blockingGet();
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class, tapPush("top_ranks", "103")).setup();
        DashBoardActivity dashboard = controller.get();
        RecentWinnersActivity recent = MainLooper.next(dashboard, RecentWinnersActivity.class);
        assertEquals("Brick Run", ((GamesResponse.Game) recent.getIntent().getSerializableExtra("game")).name);
        RecyclerView list = ((RecentWinnersBinding) recent.viewDataBinding).recyclerView;
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            rows.append(texts(row.itemView).replaceAll("\\|+", "|").replaceAll("^\\|", "")).append(' ');
        }
        assertTrue(rows.toString(), rows.toString().contains("91******02|₹100|"));
        Fragment home = dashboard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        ViewPager homePages = ((PlayWinBinding) ((PlayWinFragment) home).viewDataBinding).viewPagerRecentGame;
        MainLooper.runUntil(() -> homePages.getCurrentItem() == 1);
        assertEquals(1, homePages.getCurrentItem());
        // A top ranks push that names only the game opens that game's recent winners too.
        controller.newIntent(MyFireBaseMessageServiceTest.tap(MyFireBaseMessageServiceTest.deliver(
                MyFireBaseMessageServiceTest.push("News", "top_ranks").putExtra("game_id", "2"))));
        RecentWinnersActivity byGame = MainLooper.next(dashboard, RecentWinnersActivity.class);
        assertEquals("Brick Run", ((GamesResponse.Game) byGame.getIntent().getSerializableExtra("game")).name);

        controller.newIntent(tapPush("winner", null));
        MainLooper.runUntil(() -> homePages.getCurrentItem() == 2);
        assertEquals(2, homePages.getCurrentItem());

        controller.newIntent(tapPush("quiz_completed", null));
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        Fragment quiz = dashboard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        ViewPager quizPages = ((QuizDashboardFragment) quiz).binding.recentGamePager;
        MainLooper.runUntil(() -> quizPages.getCurrentItem() == 1);
        assertEquals("1|1", pager.getCurrentItem() + "|" + quizPages.getCurrentItem());
    }
}
