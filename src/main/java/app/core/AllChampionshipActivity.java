/*
 * Shows the tournament list for one game taken from the launching intent, with a game header, an
 * auto-scrolling ticker, pull-to-refresh and paged loading. Lifecycle methods copy the game into
 * the view model and ask it for pages, and the view model calls back through the navigator methods
 * to update the header, ticker, footer and loading flag. Paging state is shared:
 * viewModel.pageNumber and loadingMore are changed here, by the nested refresh listener and by
 * ScrollLoadListener. Image fetches for shortcuts and sharing run on an IO thread and report on
 * the main thread, and their subscriptions sit in one composite that onDestroy disposes.
 */
package app.core;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.all_championships.AllChampionshipViewModel;
import com.talvaro.ui.dashboard.DashBoardActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class AllChampionshipActivity extends DataBindingActivity implements AllChampionshipNavigator {
    /**
     * Assigned in onCreate ahead of super.onCreate, so it is already set when the base class setup
     * runs.
     */
    AllChampionshipViewModel viewModel;
    ChampionshipBinding binding;
    private boolean isRefresh;
    /**
     * Package-visible so ScrollLoadListener and the refresh listener can read and reset it;
     * setLoadingState sets it while the view model reports a load, which blocks further page
     * requests.
     */
    boolean loadingMore;
    /**
     * Delays hiding the refresh spinner; it is created in onCreate and nulled in onDestroy.
     */
    private Handler refreshHandler;
    private int currentPage = 0;
    /**
     * Game from the launching or newest intent; onResume copies it into the view model before each
     * reload.
     */
    private GamesResponse.Game game;
    private TickerAdapter tickerAdapter;
    /**
     * Main-looper handler that drives autoScrollRunnable.
     */
    private Handler scrollHandler;
    /**
     * Holds the image-fetch subscriptions; once onDestroy disposes it, the fetch callbacks stop
     * passing on errors.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Re-posts itself every 150 ms and moves the ticker 10 px each time, about 67 px per second.
     * If the scroll throws, the catch skips the re-post and the loop ends.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                //Smooth Scroll on each runnable iteration
                binding.tickerList.smoothScrollBy(10, 0);
                //Send NewsTicker message to the Handler with Delay for smooth scrolling
                scrollHandler.postDelayed(this, 150);
            } catch (Throwable e) {
            }
        }
    };
    private ChampionshipAdapter tournamentAdapter;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return com.talvaro.R.layout.activity_all_championships;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            game = (GamesResponse.Game) intent.getSerializableExtra("slectedgameDetail");
            isRefresh = intent.getBooleanExtra("isRefresh", false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // viewDataBinding is read only after super.onCreate, so the binding cast below depends on
        // this order.
        viewModel = new AllChampionshipViewModel();
        super.onCreate(savedInstanceState);
        try {
            viewModel.setNavigator(this);
            binding = (ChampionshipBinding) viewDataBinding;
            game = (GamesResponse.Game) getIntent().getSerializableExtra("slectedgameDetail");
            isRefresh = getIntent().getBooleanExtra("isRefresh", false);
            // Each tile click opens the tournament details with the view model's game and the
            // chosen tournament, and type 5 adds an extra flag. The sound call has its own try, so
            // if it fails the analytics event (e.g. GameE_Chess_tTile) is still logged.
            tournamentAdapter = new ChampionshipAdapter(this, viewModel, new ChampionshipAdapter.OnTournamentClickListener() {
                @Override
                public void onTournamentSelected(Tournament tournament) {
                    try {
                        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
                        intent.putExtra("game", viewModel.game);
                        intent.putExtra("tournament", tournament);
                        if (tournament.type == 5) {
                            intent.putExtra("New_user_tournament", true);
                        }
                        startActivity(intent);
                        SoundManager soundManager = SoundManager.getInstance();
                        try {
                            soundManager.soundPool.play(1, 1.0f, 1.0f, 1, 0, 1.0f);
                        } catch (Throwable e) {
                        }
                        AnalyticsLogger.logEventWithUserId("GameE_" + viewModel.game.name + "_tTile", new Bundle(), true);
                    } catch (Throwable e) {
                    }
                }
            });
            if (refreshHandler == null) {
                refreshHandler = new Handler();
            }
            if (scrollHandler == null) {
                scrollHandler = new Handler(Looper.getMainLooper());
            }
            try {
                PagingLayoutManager layoutManager = new PagingLayoutManager(this, AppContext.getInstance().getApplicationContext());
                binding.championshipRecycler.setLayoutManager(layoutManager);
                binding.championshipRecycler.setItemAnimator(new DefaultItemAnimator());
                binding.championshipRecycler.setAdapter(tournamentAdapter);
                binding.championshipRecycler.setNestedScrollingEnabled(false);
                // Nested scrolling is off, so the recycler does not scroll by itself;
                // ScrollLoadListener watches the outer scroll view and requests the next page.
                binding.scrollView.setOnScrollChangeListener(new ScrollLoadListener(this, layoutManager));
            } catch (Throwable e) {
            }
            // Throws when the intent carried no game, and the outer catch then skips the ticker
            // and refresh setup.
            int gameId = game.id;
            try {
                LinearLayoutManager tickerLayoutManager = new LinearLayoutManager(this);
                tickerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.tickerList.setLayoutManager(tickerLayoutManager);
                binding.tickerList.setHorizontalScrollBarEnabled(false);
                binding.tickerList.setOnTouchListener(new TouchBlocker(this));
                tickerAdapter = new TickerAdapter();
                binding.tickerList.setAdapter(tickerAdapter);
                // Starts the auto-scroll loop; onResume removes it and posts it again so only one
                // loop runs.
                scrollHandler.post(autoScrollRunnable);
                viewModel.loadAssetsAndLeaderboard(gameId);
            } catch (Throwable e) {
            }

            // Reloads the first page on pull-to-refresh and hides the indicator after a short delay.
            final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, Runnable {
                private AllChampionshipActivity activity;

                RefreshListener(AllChampionshipActivity activity) {
                    this.activity = activity;
                }

                @Override
                public void onRefresh() {
                    // Acts only when the view model holds a game: it clears the loading flag,
                    // hides the footer, restarts at page 1 and reloads tournaments and high
                    // scores.
                    try {
                        if (activity.viewModel.game != null) {
                            activity.loadingMore = false;
                            activity.binding.loadMoreLayout.setVisibility(View.GONE);
                            activity.viewModel.pageNumber = 1;
                            activity.viewModel.loadTournaments(activity.viewModel.game.id);
                            activity.viewModel.fetchHighScores();
                        }
                    } catch (Throwable e) {
                    }
                    // Posts itself to stop the spinner 600 ms later, even when the reload threw or
                    // there was no game.
                    activity.refreshHandler.postDelayed(this, 600L);
                }

                @Override
                public void run() {
                    activity.binding.swipeRefresh.setRefreshing(false);
                }
            }
            binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        } catch (Throwable e) {
        }
    }

    /**
     * Footer button handler. When no load is running it shows the progress, moves to the next page
     * (page 2 becomes 3) and requests it; while a load runs it only hides the progress.
     */
    public void loadMoreData(View view) {
        try {
            binding.tryAgainText.setVisibility(View.GONE);
            if (!loadingMore) {
                binding.loadMoreProgress.setVisibility(View.VISIBLE);
                viewModel.pageNumber++;
                viewModel.loadTournaments(viewModel.game.id);
            } else {
                binding.loadMoreProgress.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen restarts paging at page 1 and reloads the game's tournaments,
        // high scores and header. Tournament load errors are caught on their own, so the high
        // scores still load.
        try {
            if (game != null) {
                loadingMore = false;
                viewModel.pageNumber = 1;
                viewModel.game = game;
                viewModel.gameId = game.id;
                try {
                    viewModel.loadTournaments(game.id);
                } catch (Exception e) {
                }
                viewModel.fetchHighScores();
                updateGameHeader();
            }
            // Removing before posting keeps one auto-scroll loop, since onCreate has already
            // posted it.
            scrollHandler.removeCallbacks(autoScrollRunnable);
            scrollHandler.post(autoScrollRunnable);
        } catch (Throwable e) {
        }
    }

    /**
     * Fills the banner and name from viewModel.game. The high-score date and value show only when
     * the high-score string is non-empty; otherwise all three high-score views are hidden. A
     * banner load failure is caught on its own, so the texts still update.
     */
    private void updateGameHeader() {
        try {
            ImageView banner = binding.banner;
            String image = viewModel.game.image;
            try {
                Glide.with(AppContext.getInstance().getApplicationContext()).load(image).into(banner);
            } catch (Throwable e) {
            }
            binding.gameNameText.setText(viewModel.game.name);
            if (!TextUtils.isEmpty(viewModel.highScore.get())) {
                binding.highScoreTitleText.setText(AppUtils.formatShortDate(viewModel.highScoreTime.get()));
                binding.highScoreMessageText.setText(viewModel.highScore.get() + "");
                binding.highScoreText.setVisibility(View.VISIBLE);
                binding.highScoreMessageText.setVisibility(View.VISIBLE);
                binding.highScoreTitleText.setVisibility(View.VISIBLE);
            } else {
                binding.highScoreText.setVisibility(View.GONE);
                binding.highScoreMessageText.setVisibility(View.GONE);
                binding.highScoreTitleText.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void onDataChanged() {
        updateGameHeader();
    }


    @Override
    public final void showTicker(TickerDataList result) {

        try {
            if (tickerAdapter != null) {
                BindingAdapters.loadImage(binding.gameLogo, game.image);
                tickerAdapter.addTickers(result.getTicker().getData(), result.profImagePrefix, result.getTicker().getTickerType());
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        try {
            scrollHandler.removeCallbacks(autoScrollRunnable);
        } catch (Throwable e) {
        }
        super.onPause();
    }

    @Override
    public final void createShortcut(String label, final int gameId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final AllChampionshipActivity activity = this;
                Single.create(new SingleOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(SingleEmitter<Bitmap> emitter) {
                        try {
                            RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap().load(game.image);
                            Bitmap bitmap = request.submit().get();
                            emitter.onSuccess(bitmap);
                        } catch (Throwable e) {
                            // Errors are passed on only while the activity's composite is not
                            // disposed; after onDestroy they are dropped.
                            if (!disposables.isDisposed()) {
                                emitter.onError(e);
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets onDestroy cancel a fetch that is still
                        // running.
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
                        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);
                        intent.putExtra("game_id", gameId);
                        intent.putExtra("isFromSortCut", true);
                        intent.putExtra("duplicate", false);
                        intent.setAction(Intent.ACTION_CREATE_SHORTCUT);
                        // The id is derived from the game, e.g. id_42 for game 42, so repeated
                        // requests for one game use the same shortcut id.
                        ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, "id_" + gameId)
                                .setShortLabel(label)
                                .setLongLabel(label)
                                .setIcon(Icon.createWithBitmap(bitmap))
                                .setIntent(intent)
                                .build();
                        // The toast appears only when the system service is available.
                        if (shortcutManager != null) {
                            shortcutManager.requestPinShortcut(shortcut, null);
                            AppUtils.showToast("Shortcut created.");
                        }
                    }
                });
            } else {
                Single.create(new SingleOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(SingleEmitter<Bitmap> emitter) {
                        try {
                            RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap().load(game.image);
                            Bitmap bitmap = request.submit().get();
                            emitter.onSuccess(bitmap);
                        } catch (Throwable e) {
                            if (!disposables.isDisposed()) {
                                emitter.onError(e);
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        try {
                            Intent shortcutIntent = new Intent(AppContext.getInstance().getApplicationContext(), DashBoardActivity.class);
                            shortcutIntent.putExtra("game_id", gameId);
                            shortcutIntent.putExtra("isFromSortCut", true);
                            Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                            addIntent.putExtra("duplicate", false);
                            addIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
                            // Scales the image to the square launcher icon size, e.g. 48 x 48 when
                            // the dimension resolves to 48 px.
                            int sizeICon = (int) getResources().getDimension(android.R.dimen.app_icon_size);
                            bitmap = Bitmap.createScaledBitmap(bitmap, sizeICon, sizeICon, false);
                            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
                            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                            AppContext.getInstance().getApplicationContext().sendBroadcast(addIntent);
                            // Only this pre-O path tells the view model that the shortcut was
                            // created.
                            viewModel.shortcutCreated(gameId);
                            AppUtils.showToast("Shortcut created.");
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void reportIssue(String title) {
        // The subject joins the given title with viewModel.titleText, and the body lists titleText
        // as mobile, subtitleText as email and the device info.
        try {
            sendEmail("help@appsupport.example", "Issue in - " + title + " on Quiz Arena - " + viewModel.titleText.get(), " \n\n-\n" + " Mobile:" + viewModel.titleText.get() + "\n" + " Email:" + viewModel.subtitleText.get() + "\n" + AppUtils.getDeviceInfo());
        } catch (Throwable e) {
        }

    }

    @Override
    public final void shareGamePreview(final String message) {
        try {
            if (game != null) {
                if (!TextUtils.isEmpty(game.gamePreviewImg)) {
                    Single.create(new SingleOnSubscribe<File>() {
                        @Override
                        public void subscribe(SingleEmitter<File> emitter) {
                            try {
                                RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap().load(game.gamePreviewImg);
                                Bitmap bitmap = request.submit().get();
                                File result = AppUtils.saveBitmapAsJpeg(bitmap, game.id + ".jpg");
                                emitter.onSuccess(result);
                            } catch (Throwable e) {
                                if (!disposables.isDisposed()) {
                                    emitter.onError(e);
                                }
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each failure path (no file, a missing file, a null URI, a fetch
                            // error) falls back to sharing the text alone.
                            if (!(file == null || !file.exists())) {
                                Uri uri = FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", file);
                                if (uri != null) {
                                    AppUtils.shareImageToWhatsApp(AppContext.getInstance().getApplicationContext(), message, uri);
                                } else {
                                    AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), message);
                                }
                            } else {
                                AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), message);
                        }
                    });
                    // Returns here, so the text-only share below runs only when there is no
                    // preview image.
                    return;
                }
                AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), message);
                return;
            }
            AppUtils.showToast(getString(com.talvaro.R.string.exception_message));
        } catch (Throwable th) {
        }
    }

    private void sendEmail(String emailId, String subject, String message) {
        try {
            // Builds an ACTION_SEND intent and sends it to one explicit mail activity.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html")
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{emailId})
                    .putExtra(Intent.EXTRA_SUBJECT, subject)
                    .putExtra(Intent.EXTRA_TEXT, message);
            // The log file on external storage is attached only when write-storage permission is
            // granted.
            int permissionCheck = ContextCompat.checkSelfPermission(AppContext.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                File log = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "QpLogs.txt");
                Uri uri = FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", log);
                if (uri != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
            }
            PackageManager pm = AppContext.getInstance().getPackageManager();
            List<ResolveInfo> resolves = pm.queryIntentActivities(intent, 0);
            String className = null;
            // Takes the class name from the first resolved activity of the named mail package
            // whose name is non-empty; the intent is then made explicit with that class.
            for (final ResolveInfo info : resolves) {
                if (info.activityInfo.packageName.equals("com.google.android.gm")) {
                    className = info.activityInfo.name;
                    if (className != null && !className.isEmpty()) {
                        break;
                    }
                }
            }
            intent.setClassName("com.google.android.gm", className);
            startActivity(intent);
        } catch (Throwable e) {
        }

    }

    @Override
    public final void openHowToPlay() {
        // Opens game.howToPlayUrl through AppUtils; without a game nothing happens.
        try {
            if (game != null) {
                AppUtils.openYoutubeLink(this, game.howToPlayUrl);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void setLoadingState(boolean loading) {
        // The view model reports its load state here. True marks a load as running and hides the
        // footer, so neither ScrollLoadListener nor loadMoreData starts a new page; false clears
        // the flag and resets pageNumber to 1.
        try {
            if (loading) {
                loadingMore = true;
                binding.loadMoreLayout.setVisibility(View.GONE);
            } else {
                viewModel.pageNumber = 1;
                loadingMore = false;
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void showLoader() {
        // Shows the try-again text and hides the footer progress.
        try {
            binding.tryAgainText.setVisibility(View.VISIBLE);
            binding.loadMoreProgress.setVisibility(View.GONE);
        } catch (Throwable e) {
        }
    }

    @Override
    public final void hideLoader() {
        try {
            binding.tryAgainText.setVisibility(View.GONE);
        } catch (Throwable e) {
        }
    }

    @Override
    public final void hideBottomLoader(boolean hideLoadmore) {
        // Hides the footer only when the argument is false; true leaves it unchanged.
        try {
            if (!hideLoadmore) {
                binding.loadMoreLayout.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void scrollToTop() {
        try {

            // Waits 100 ms, then fling(0) stops any running fling before the smooth scroll to the
            // top.
            binding.scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.fling(0);
                    binding.scrollView.smoothScrollTo(0, 0);
                }
            }, 100);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDestroy() {
        // Disposes pending image fetches, destroys the view model and drops every queued message
        // on both handlers before nulling them. An exception at any step skips the rest, but
        // super.onDestroy still runs.
        try {
            binding.loader.stop();
            disposables.dispose();
            viewModel.destroy();
            if (scrollHandler != null) {
                scrollHandler.removeCallbacksAndMessages(null);
                scrollHandler = null;
            }
            if (refreshHandler != null) {
                refreshHandler.removeCallbacksAndMessages(null);
                refreshHandler = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
