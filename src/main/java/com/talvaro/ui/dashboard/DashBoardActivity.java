package com.talvaro.ui.dashboard;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.JobIntentService;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.talvaro.R;
import com.talvaro.ui.dashboard.help.HelpFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.core.DataBindingActivity;
import app.core.BaseViewModel;
import app.core.DashBoardBinding;
import app.core.DataManager;
import app.core.EarnFragment;
import app.core.Events;
import app.core.ExitAppActivity;
import app.core.GameDownloadService;
import app.core.GameEntry;
import app.core.LiveScoreService;
import app.core.PlayWinFragment;
import app.core.QuizDashboardFragment;
import app.core.SharingActivity;
import app.core.WalletFragment;
import app.core.WelcomeBackActivity;
import app.core.WelcomeCardActivity;

import android.text.TextUtils;
import com.talvaro.data.model.requests.TournamentDetailsRequest;
import com.talvaro.data.model.responses.GamesResponse;
import io.reactivex.Single;
import app.core.ChangeScreenEvent;
import app.core.RecentGamesPageEvent;
import app.core.RecentWinnersActivity;
import app.core.SchedulerProvider;

/**
 * The home screen: a pager of five tabs (play and win, quiz, earn, wallet, help) driven by the
 * bottom navigation. The "position" extra picks the tab; a new user first sees the welcome bonus
 * card, a returning user the welcome back card. Back on the first tab asks before leaving.
 */
public class DashBoardActivity extends DataBindingActivity implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {

    private static final int REQUEST_WALLET_CARD = 11;

    public DashBoardViewModel viewModel;
    private DashBoardBinding binding;
    /** The tab shown now; the tabs read it to start or skip their own refreshes. */
    public int selectedPosition;
    /** Set by the live quiz tab when a refresh is waiting for the tab to be shown again. */
    public boolean pendingRefresh;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 14;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_dash_board;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = new DashBoardViewModel();
        super.onCreate(savedInstanceState);
        binding = (DashBoardBinding) viewDataBinding;
        viewModel.setNavigator(this);

        Menu menu = binding.navigationView.getMenu();
        menu.add(Menu.NONE, 0, 0, "Home").setIcon(R.drawable.play_icon_home);
        menu.add(Menu.NONE, 1, 1, "Quiz").setIcon(R.drawable.quiz_gift);
        menu.add(Menu.NONE, 2, 2, "Earn").setIcon(R.drawable.home_spin_logo);
        menu.add(Menu.NONE, 3, 3, "Wallet").setIcon(R.drawable.am_wallet);
        menu.add(Menu.NONE, 4, 4, "Help").setIcon(R.drawable.ic_help);
        binding.navigationView.setOnNavigationItemSelectedListener(this);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PlayWinFragment());
        fragments.add(new QuizDashboardFragment());
        fragments.add(new EarnFragment());
        fragments.add(new WalletFragment());
        fragments.add(new HelpFragment());
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(this);

        openFromIntent(getIntent());
        EventBus.getDefault().register(this);
        startGameServices();
    }

    /**
     * Starts the live score notification of the signed-in user's cups, and once the game list is
     * stored, has the installed games checked against the server's checksums (GameDownloadService
     * reads the stored list and downloads a game again whose files fail).
     */
    private void startGameServices() {
        startService(new Intent(this, LiveScoreService.class));
        final LiveData<List<GameEntry>> games = DataManager.getInstance().store.database.getGameDao().observeAllGames();
        games.observe(this, new Observer<List<GameEntry>>() {
            @Override
            public void onChanged(@Nullable List<GameEntry> list) {
                if (list != null && !list.isEmpty()) {
                    games.removeObserver(this);
                    // Job id 1002, beside KeepAliveService's 1001.
                    JobIntentService.enqueueWork(DashBoardActivity.this, GameDownloadService.class, 1002, new Intent());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContestEvent(Events.ContestEvent event) {
        selectTab(event.position);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openFromIntent(intent);
    }

    private void openFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        selectTab(intent.getIntExtra("position", selectedPosition));
        if (intent.getBooleanExtra("newUser", false)) {
            Intent welcome = new Intent(this, WelcomeCardActivity.class);
            welcome.putExtra("Bonus_text", intent.getStringExtra("Bonus_text"));
            welcome.putExtra("coinBonus", intent.getStringExtra("coinBonus"));
            welcome.putExtra("cashBonus", intent.getStringExtra("cashBonus"));
            welcome.putExtra("isPlayNow", intent.getBooleanExtra("isPlayNow", false));
            startActivity(welcome);
            // Shown once: a recreated dashboard does not show the card again.
            intent.removeExtra("newUser");
        } else if (intent.getBooleanExtra("existingUser", false)) {
            startActivity(new Intent(this, WelcomeBackActivity.class));
            intent.removeExtra("existingUser");
        }
        if (intent.getBooleanExtra("is_launch_sharing", false)) {
            startActivity(new Intent(this, SharingActivity.class));
            intent.removeExtra("is_launch_sharing");
        }
        openNamedPage(intent);
    }

    /**
     * Opens the page that a push or notification names: on the play and win tab the recent games
     * (isForRecent) or the winners (isForWinner, winner_announced), on the quiz tab the sub-tab
     * quizTabPosition (openLiveQuiz, with the category cat_id); isForRecent with a game (game_id,
     * else the game of cup tid) also opens that game's recent winners. Pages not made yet read the
     * sub-tab as their "selTab" extra; pages already shown get their tab events.
     */
    private void openNamedPage(Intent intent) {
        boolean shown = !getSupportFragmentManager().getFragments().isEmpty();
        int subTab = intent.getBooleanExtra("isForWinner", false) || intent.getBooleanExtra("winner_announced", false) ? 2
                : intent.getBooleanExtra("isForRecent", false) ? 1 : -1;
        if (subTab > 0) {
            intent.putExtra("selTab", subTab);
            if (shown) {
                EventBus.getDefault().post(new RecentGamesPageEvent(subTab));
            }
        }
        if (intent.getBooleanExtra("openLiveQuiz", false)) {
            int quizTab = intent.getIntExtra("quizTabPosition", 0);
            intent.putExtra("selTab", quizTab);
            if (shown) {
                EventBus.getDefault().post(new ChangeScreenEvent(quizTab, intent.getIntExtra("cat_id", 0), ""));
            }
        }
        if (subTab == 1) {
            openRecentWinners(intent.getIntExtra("game_id", 0), intent.getStringExtra("tid"));
        }
        // Opened once: a recreated dashboard does not open the recent winners again.
        intent.removeExtra("isForRecent");
    }

    /** Opens RecentWinnersActivity for the stored game gameId, or for the game of cup tid as the server names it. */
    private void openRecentWinners(int gameId, String tid) {
        if (gameId == 0 && TextUtils.isEmpty(tid)) {
            return;
        }
        Single<Integer> game = gameId != 0 ? Single.just(gameId) : Single.fromCallable(() -> {
            TournamentDetailsRequest request = new TournamentDetailsRequest();
            request.tid = Integer.valueOf(tid);
            return request;
        }).flatMap(request -> DataManager.fetchTournamentDetails(request).map(response -> response.tourData.gameId));
        viewModel.getCompositeDisposable().add(game
                .map(id -> DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(id)))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe(entry -> {
                    GamesResponse.Game selected = new GamesResponse.Game();
                    selected.id = entry.id;
                    selected.name = entry.name;
                    selected.image = entry.image;
                    selected.url = entry.url;
                    selected.orientation = entry.orientation;
                    startActivity(new Intent(this, RecentWinnersActivity.class).putExtra("game", selected));
                }, error -> {
                }));
    }

    /** Shows tab position (0 to 4); any other value is ignored. */
    public void selectTab(int position) {
        if (position < 0 || position >= binding.navigationView.getMenu().size()) {
            return;
        }
        selectedPosition = position;
        binding.viewPager.setCurrentItem(position, false);
        binding.navigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        selectTab(item.getItemId());
        return true;
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        binding.navigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Shows the text the view model loaded for a tab that has nothing to show. */
    public void showStatus(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        if (selectedPosition != 0) {
            selectTab(0);
        } else {
            startActivityForResult(new Intent(this, ExitAppActivity.class), ExitAppActivity.EXIT_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ExitAppActivity.EXIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == REQUEST_WALLET_CARD && resultCode == Activity.RESULT_OK && data != null) {
            // The balance card answers with the tab to open: 2 (earn) or 3 (wallet).
            selectTab(data.getIntExtra("position", selectedPosition));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        viewModel.destroy();
        super.onDestroy();
    }

    static final class TabsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        TabsAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
