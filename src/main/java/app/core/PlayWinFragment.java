/*
 * Drives a home screen: an auto-scrolling ticker strip, a three-page pager with restyled tab
 * headers, wallet balances that count up from zero, a hot deal banner with a countdown, and a
 * popup menu of help and feedback actions. PlayWinViewModel calls back through the navigator and
 * listener methods, and EventBus delivers ticker-refresh and tab-change events on the main thread.
 * The fragment shares handler, binding, viewModel and hotDealState with CountdownRefresher.
 * onCreate must build the view model and register both objects on EventBus. onDestroy cancels
 * pending work and unregisters them.
 */
package app.core;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.util.TypedValue;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.HotDeal;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.ui.banners.HomeBannersFragment;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.dashboard.play_win.PlayWinViewModel;
import com.talvaro.ui.dashboard.play_win.all_games.AllGameFragment;
import com.talvaro.ui.dashboard.play_win.winners.GameWinnersFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All Games FRAGMENT
 */
public final class PlayWinFragment extends DataBindingFragment implements HotDealListener, PlayWinNavigator, ValueAnimator.AnimatorUpdateListener, Runnable, View.OnTouchListener, Observer, View.OnClickListener, ViewPager.OnPageChangeListener, PopupMenu.OnMenuItemClickListener {

    /**
     * The fragment's own run() is the ticker scroll step. Naming it lets onPause and onResume
     * remove exactly that callback from uiHandler.
     */
    private final Runnable scrollRunnable = this;
    /**
     * Package-private so CountdownRefresher can reload the hot deal through it.
     */
    PlayWinViewModel viewModel;
    /**
     * Cast from the base class's viewDataBinding in onViewCreated, so it is null before then.
     */
    PlayWinBinding binding;
    /**
     * Starts from the activity's "selTab" extra and then follows page selection. onViewCreated
     * applies it 200 ms after the adapter is set.
     */
    int selectedTab;
    /**
     * Created lazily wherever it is needed, and also used by CountdownRefresher. onDestroy clears
     * its queue and sets it to null.
     */
    Handler handler;
    /**
     * Counts mainWallet's balance into tvRupeeCash (see onRetry).
     */
    ValueAnimator coinAnimator;
    /**
     * Counts bonusWallet's balance into tvCoinBalance (see onRefresh).
     */
    ValueAnimator moneyAnimator;
    private TickerAdapter tickerAdapter;
    /**
     * Bound to the main looper and used only for the ticker auto-scroll loop.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the running CountdownRefresher. It is cancelled before a new one starts, in onStop,
     * and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Set by the tab header clicks and by onPageSelected.
     */
    public int currentTab = 0;
    /**
     * Last index given to onHotDealSelected, truncated to int. CountdownRefresher stores it plus
     * one when the countdown ends.
     */
    int hotDealState;

    @Override
    public int getBindingVariable() {
        return 26;
    }

    /**
     * Opens the same help video link as the menu's FAQ video item. Any failure is swallowed.
     */
    @Override
    public void onTickerEmpty() {
        try {
            AppUtils.openYoutubeLink(getActivity(), "https://youtu.be/example-faq");
        } catch (Exception ex) {
        }
    }

    /**
     * Stops the countdown while the fragment is not visible. onResume requests the hot deal again.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (null != countDownTimer)
                countDownTimer.cancel();
        } catch (Throwable e) {
        }
    }

    /**
     * Skips the request while the view model reports a ticker load in progress, so refresh events
     * do not stack overlapping loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTickerRefreshEvent(RefreshDoneEvent event) {
        try {
            if (viewModel != null && !viewModel.isTickerLoading.get()) {
                viewModel.loadTicker();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Appends to the adapter, passing the image prefix and ticker type. If the view is not yet
     * created, there is no adapter and the data is dropped.
     */
    @Override
    public void onTickerLoaded(TickerDataList list) {
        if (tickerAdapter != null) {
            tickerAdapter.addTickers(list.getTicker().getData(), list.profImagePrefix, list.getTicker().getTickerType());
        }
    }

    /**
     * Ends the scroll loop, since run() reschedules itself indefinitely.
     */
    @Override
    public void onPause() {
        uiHandler.removeCallbacks(scrollRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Removing first ensures a single loop, because onViewCreated may already have posted the
        // same runnable.
        uiHandler.removeCallbacks(scrollRunnable);
        uiHandler.post(scrollRunnable);
        super.onResume();
        try {
            viewModel.loadHotDeal();
        } catch (Exception ignored) {
        }
    }

    /**
     * Update listener for coinAnimator. It writes the current integer value as text.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onAnimationUpdate(ValueAnimator animation) {
        binding.tvRupeeCash.setText((Integer) animation.getAnimatedValue() + "");
    }

    /**
     * Each step scrolls 10 px right and reposts itself after 150 ms, which is about 67 px per
     * second.
     */
    @Override
    public void run() {
        binding.recyclerView.smoothScrollBy(10, 0);
        uiHandler.postDelayed(this, 150);
    }

    /**
     * Consumes every touch on the ticker list, so the user can neither scroll it nor disturb the
     * auto-scroll.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true; // disable touch
    }

    /**
     * Receives the stored user-image value observed in onViewCreated. It expects a String URL.
     */
    @Override
    public void onChanged(@Nullable Object object) {
        String profileImageUrl = (String) object;
        BindingAdapters.loadCircleImageAlt(binding.ivProfileUser, profileImageUrl);
    }

    /**
     * Click handler for the first tab header only. The other two headers use anonymous listeners.
     */
    @Override
    public void onClick(View v) {
        currentTab = 0;
        binding.viewPagerRecentGame.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The selected header gets the blue background and _10sdp text, and the other two get the
     * transparent background and _8sdp. Only the matching underline stays visible. getDimension
     * returns pixels, hence COMPLEX_UNIT_PX. Positions other than 0–2 change nothing.
     */
    @Override
    public void onPageSelected(int position) {
        try {
            selectedTab = position;
            currentTab = position;

            if (position == 0) {
                //All Games
                binding.tvTabItem.setBackgroundResource(R.drawable.btn_primary_blue_quiz);
                binding.tvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));

                binding.tvTabItem2.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tvTabItem2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));

                binding.tvTabItem3.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tvTabItem3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));

                binding.allGameLine.setVisibility(View.VISIBLE);
                binding.recentLine.setVisibility(View.GONE);
                binding.winnersLine.setVisibility(View.GONE);
            } else if (position == 1) {
                //Recently Played
                binding.tvTabItem2.setBackgroundResource(R.drawable.btn_primary_blue_quiz);
                binding.tvTabItem2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));

                binding.tvTabItem.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));

                binding.tvTabItem3.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tvTabItem3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));

                binding.allGameLine.setVisibility(View.GONE);
                binding.recentLine.setVisibility(View.VISIBLE);
                binding.winnersLine.setVisibility(View.GONE);
            } else if (position == 2) {
                binding.tvTabItem3.setBackgroundResource(R.drawable.btn_primary_blue_quiz);
                binding.tvTabItem3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));

                binding.tvTabItem.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));

                binding.tvTabItem2.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tvTabItem2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));

                binding.allGameLine.setVisibility(View.GONE);
                binding.recentLine.setVisibility(View.GONE);
                binding.winnersLine.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * The three feedback items prefill a mail with a subject tagged by firstPromo, and a body
     * listing firstPromo as mobile, secondPromo as email, and device info. Items that end with
     * return report the click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.action_issue_fantasy:
                    sendFeedbackEmail("issues@quizapp.example", "Fantasy Issues reported on QuizMaster app -" + viewModel.firstPromo.get(), " \n\n-\n Mobile:" + viewModel.firstPromo.get() + "\n Email:" + viewModel.secondPromo.get() + "\n" + PlayWinViewModel.getDeviceInfo());
                    return true;
                case R.id.action_issue:
                    sendFeedbackEmail("issues@quizapp.example", "Issues reported on QuizMaster app -" + viewModel.firstPromo.get(), " \n\n-\n Mobile:" + viewModel.firstPromo.get() + "\n Email:" + viewModel.secondPromo.get() + "\n" + PlayWinViewModel.getDeviceInfo());
                    return true;
                case R.id.action_sugg:
                    sendFeedbackEmail("suggestions@quizapp.example", "Suggestions for QuizMaster app -" + viewModel.firstPromo.get(), " \n\n-\n Mobile:" + viewModel.firstPromo.get() + "\n Email:" + viewModel.secondPromo.get() + "\n" + PlayWinViewModel.getDeviceInfo());
                    return true;
                case R.id.action_faq_vid:
                    //start the youtube intent
                    AppUtils.openYoutubeLink(getActivity(), "https://youtu.be/example-faq");
                    AnalyticsLogger.logEvent("HomeS_Question_mark_tab");
                    return true;
                case R.id.action_faq:
                    startActivity(InAppBrowserActivity.createIntent("FAQ's", "http://quizapp.example/faq"));
                    return true;
                case R.id.action_addm_help:
                    //add money help
                    AppUtils.openYoutubeLink(getActivity(), "https://youtu.be/example-addmoney");
                    return true;
                case R.id.action_follow_insta:
                    //Follow on insta
                    AppUtils.openUrl("https://www.instagram.com/quizapp_example/");
                    // break leaves the switch and reaches the final return false.
                    break;
                case R.id.action_subs_youtube:
                    AppUtils.openUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                    break;
                // Last case: it opens the update screen and falls through to return false.
                case R.id.update_app:
                    startActivity(new Intent(getActivity(), UpdateAppActivity.class));
            }
        } catch (Throwable ignored) {
        }
        // Reached by unmatched ids, by the break cases, by the update item, and after any caught
        // error.
        return false;
    }

    @Override
    public PlayWinViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_win;
    }

    /**
     * The view model is built before super.onCreate, so getViewModel already returns it while the
     * base class runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = new PlayWinViewModel();
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        try {
            viewModel.setNavigator(this); //Passing navigator
            // Both registrations are undone in onDestroy. Registering the view model lets EventBus
            // deliver posted events to its subscriber methods.
            EventBus.getDefault().register(this);
            // The wallets that the games list and other screens post reach the view model's onWalletPair.
            EventBus.getDefault().register(viewModel);

            viewModel.getSuggestDetails();

        } catch (Exception ignored) {
        }
    }

    /**
     * Moves the pager to event.value 200 ms later. handler is created here if this event arrives
     * before onViewCreated has made it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChangeEvent(RecentGamesPageEvent event) {
        try {
            if (handler == null) handler = new Handler();
            handler.postDelayed(() -> binding.viewPagerRecentGame.setCurrentItem(event.value), 200);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything below uses binding, so this cast must come right after super.onViewCreated.
        binding = (PlayWinBinding) viewDataBinding;
        if (handler == null) handler = new Handler();
        try {
            viewModel.getUserImage();
            try {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setHorizontalScrollBarEnabled(false);
                binding.recyclerView.setOnTouchListener(this);
                tickerAdapter = new TickerAdapter();
                binding.recyclerView.setAdapter(tickerAdapter);
                // Starts the scroll loop. onPause stops it and onResume restarts it.
                uiHandler.post(scrollRunnable);

                //Start the ticker only when tournament is selected
                if (((DashBoardActivity) getActivity()).selectedPosition != 1) {
                    viewModel.loadTicker();
                }
            } catch (Throwable ignored) {
            }

            // The observer is tied to the fragment's lifecycle, and onChanged receives each stored
            // image value.
            DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(this, this);
            selectedTab = getActivity().getIntent().getIntExtra("selTab", 0);
            try {
                //Setting up Viewpager
                binding.viewPagerRecentGame.addOnPageChangeListener(this);
                // A limit of 2 keeps all three pages alive when the user is on any one of them.
                binding.viewPagerRecentGame.setOffscreenPageLimit(2);
            } catch (Throwable ignored) {
            }

            //Setup click listeners
            binding.tvTabItem.setOnClickListener(this);
            binding.tvTabItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentTab = 1;
                    binding.viewPagerRecentGame.setCurrentItem(1);
                }
            });
            binding.tvTabItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentTab = 2;
                    binding.viewPagerRecentGame.setCurrentItem(2);
                }
            });

            // The banners stand above the tab's pages.
            getChildFragmentManager().beginTransaction().replace(R.id.frm_banner, new HomeBannersFragment()).commitAllowingStateLoss();

            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new AllGameFragment());
            fragments.add(new GamePlayedFragment());
            fragments.add(new GameWinnersFragment());
            // List order defines the page positions 0, 1 and 2 that onPageSelected styles.
            binding.viewPagerRecentGame.setAdapter(new HomePagerAdapter(getChildFragmentManager(), fragments));
            if (handler == null) handler = new Handler();
            // Posted on handler, so onDestroy's removeCallbacksAndMessages drops it if the
            // fragment dies first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.viewPagerRecentGame.setCurrentItem(selectedTab);
                }
            }, 200);
        } catch (Throwable ignored) {
        }

    }

    /**
     * Reached through onAddCoinsClicked. It opens the wallet card screen with the bonus wallet
     * balance as "coinbalance". It starts from the activity with request code 11, so the host
     * activity receives the result. Then it logs the tap.
     */
    @Override
    public void onLoadError() {
        try {
            Intent intent = new Intent(getActivity(), WalletCardActivity.class);
            intent.putExtra("coinbalance", viewModel.bonusWallet.get().balance);
            getActivity().startActivityForResult(intent, 11);

            Bundle args = new Bundle();
            args.putString("Icon", "Coins");
            AnalyticsLogger.logEventWithUserId("HomeS_TopBand", args, false);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reached through onAddCashClicked and onWalletAddClicked. It opens the add-cash screen and
     * logs the tap.
     */
    @Override
    public void onEmpty() {
        try {
            startActivity(new Intent(getActivity(), AddCashActivity.class));
            Bundle args = new Bundle();
            args.putString("Icon", "Money");
            AnalyticsLogger.logEventWithUserId("HomeS_TopBand", args, false);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reached through onTokensClicked. It opens the profile screen and logs the tap.
     */
    @Override
    public void onLoadFinished() {
        try {
            getActivity().startActivity(new Intent(getActivity(), ProfileActivity.class));
            Bundle args = new Bundle();
            args.putString("Icon", "ProfilePic");
            AnalyticsLogger.logEventWithUserId("HomeS_TopBand", args, false);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onGameTabClicked() {
        // Shows the popup menu.
        onLoadStarted();
    }

    @Override
    public void onAddCashClicked() {
        onEmpty();
    }

    @Override
    public void onAddCoinsClicked() {
        onLoadError();
    }

    @Override
    public void onTokensClicked() {
        onLoadFinished();
    }

    @Override
    public void onWalletAddClicked() {
        onEmpty();
    }

    /*
         Toggle Menu
    */
    @Override
    public void onLoadStarted() {
        // The popup is anchored to the menu toggle button, and item clicks go to onMenuItemClick.
        try {
            PopupMenu popup = new PopupMenu(getActivity(), binding.btnMenuToggle);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_home, popup.getMenu());
            popup.setOnMenuItemClickListener(this);
            popup.show();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Everything is cleaned up inside one try. If a step throws, the steps after it are skipped,
     * but super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {

            if (null != handler) {
                // A null token removes every pending post: delayed tab switches and a
                // CountdownRefresher reload.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

            if (null != countDownTimer) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            if (null != moneyAnimator) {
                moneyAnimator.cancel();
                moneyAnimator = null;
                binding.tvCoinBalance.clearAnimation();

            }

            if (null != coinAnimator) {
                coinAnimator.cancel();
                coinAnimator = null;
                binding.tvRupeeCash.clearAnimation();
            }
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().unregister(viewModel);
            // Runs last, after both objects are unregistered from EventBus.
            viewModel.destroy();

        } catch (Exception ex) {
        }
        super.onDestroy();
    }

    /**
     * Passes a status to the dashboard's view model, only when the fragment is still attached to
     * an activity.
     */
    @Override
    public void onTickerError() {
        try {
            if (null != getActivity()) {
                DashBoardActivity dashBoardActivity = (DashBoardActivity) getActivity();
                try {
                    dashBoardActivity.viewModel.updateStatus(51.0D, true);
                } catch (Exception e) {
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds an ACTION_SEND mail with recipient, subject and body. The log file is attached only
     * when storage permission is granted. The intent is then aimed at a single fixed mail
     * package's activity, and every failure is swallowed.
     */
    private void sendFeedbackEmail(String recipient, String subject, String content) {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, content);

            if (ContextCompat.checkSelfPermission(AppContext.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "QpLogs.txt");
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths. That exception lands in the outer catch, and no mail is sent.
                Uri file_uri = FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", file);
                if (file_uri != null) {

                    intent.putExtra(Intent.EXTRA_STREAM, file_uri);
                }
            }

            final PackageManager pm = AppContext.getInstance().getPackageManager();
            final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
            String className = null;
            // Stops at the first activity from that package whose class name is non-empty.
            for (final ResolveInfo info : matches) {
                if (info.activityInfo.packageName.equals("com.google.android.gm")) {
                    className = info.activityInfo.name;

                    if (className != null && !className.isEmpty()) {
                        break;
                    }
                }
            }
            intent.setClassName("com.google.android.gm", className);
            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }


    @Override
    public void onRefresh() {
        try {
            // Counts from 0 to the bonus balance over 3000 ms after a 100 ms delay. For example, a
            // balance of 300 climbs to 300 in about three seconds.
            moneyAnimator = ValueAnimator.ofInt(0, viewModel.bonusWallet.get().balance);
            moneyAnimator.setStartDelay(100);
            moneyAnimator.setDuration(3000);
            moneyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                public void onAnimationUpdate(ValueAnimator animation) {
                    binding.tvCoinBalance.setText(animation.getAnimatedValue() + "");
                }
            });

            moneyAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        super.onAnimationEnd(animation);
                        // Drops the listeners once the animation finishes, unless onDestroy has
                        // already nulled the field.
                        if (null != moneyAnimator) {
                            animation.removeAllListeners();
                            animation.cancel();
                        }
                        binding.tvCoinBalance.clearAnimation();
                    } catch (Exception ignored) {
                    }
                }
            });
            moneyAnimator.start();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onRetry() {
        try {
            // Same count-up as onRefresh, but for mainWallet. It uses the fragment's own
            // onAnimationUpdate to write into tvRupeeCash.
            coinAnimator = ValueAnimator.ofInt(0, viewModel.mainWallet.get().balance);
            coinAnimator.setStartDelay(100);
            coinAnimator.setDuration(3000);
            coinAnimator.addUpdateListener(this);

            coinAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        super.onAnimationEnd(animation);
                        if (null != coinAnimator) {
                            animation.removeAllListeners();
                            animation.cancel();
                        }
                        binding.tvRupeeCash.clearAnimation();
                    } catch (Exception ignored) {
                    }
                }
            });
            coinAnimator.start();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Index -1 shows share and add coins without shimmer. Index 0 shows the static banner with no
     * timer or check button. Any other index shows a shimmering deal, then either a countdown or
     * the check button depending on ends_in. For example, index 1 with a nonzero ends_in and a
     * duration of 90000 shows banner_hot_deal_ui and a 90-second countdown.
     */
    @Override
    public void onHotDealSelected(HotDeal hotDeal, long index, long duration, long ends_in) {
        try {
            // Kept for CountdownRefresher, which stores this value plus one when time runs out.
            hotDealState = (int) index;
            switch (((int) index)) {
                case -1: {
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.llShare.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.stopShimmer();
                    binding.llAddCoins.setVisibility(View.VISIBLE);
                }
                break;
                case 0: {
                    binding.shimmerLayout.setVisibility(View.VISIBLE);
                    binding.llAddCoins.setVisibility(View.INVISIBLE);
                    binding.shimmerLayout.stopShimmer();
                    binding.llShare.setVisibility(View.GONE);
                    binding.tvEndsIn.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.btnCheck.setVisibility(View.GONE);
                    Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.how_to_play_banner).into(binding.ivHotDeal);//setting closed image, upcoming deal.
                }
                break;
                default: {
                    binding.llAddCoins.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.setVisibility(View.VISIBLE);
                    binding.llAddCoins.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.startShimmer();
                    binding.llShare.setVisibility(View.GONE);
                    // Index 2 and above use the second offer image. Index 1, or an index below -1,
                    // uses the standard banner.
                    if (index > 1) {
                        ImageView imageView = binding.ivHotDeal;
                        try {
                            Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.new_offer_second).into(imageView);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        //changing banner
                        ImageView imageView = binding.ivHotDeal;
                        try {
                            Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.banner_hot_deal_ui).into(imageView);
                        } catch (Throwable ignored) {
                        }
                    }

                    // With ends_in zero, the timer views are hidden and the check button is shown
                    // instead.
                    if (ends_in == 0) {
                        binding.tvEndsIn.setVisibility(View.GONE);
                        binding.tvTime.setVisibility(View.GONE);
                        binding.btnCheck.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvEndsIn.setVisibility(View.VISIBLE);
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.btnCheck.setVisibility(View.GONE);
                        try {
                            // Cancels any earlier countdown so only one refresher writes to
                            // tvTime.
                            if (null != countDownTimer)
                                countDownTimer.cancel();
                        } catch (Throwable ignored) {
                        }
                        // A duration of zero or less shows the timer views but starts no
                        // countdown.
                        if (duration > 0) {
                            try {
                                countDownTimer = new CountdownRefresher(PlayWinFragment.this, duration).start();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // The dynamic background loads only for a non-null deal while the dashboard's
                    // selectedPosition is 0.
                    if (null != hotDeal && ((DashBoardActivity) Objects.requireNonNull(getActivity())).selectedPosition == 0) {
                        viewModel.loadDinamicBackground(hotDeal);
                    }

                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Serves a fixed list of page fragments by position. The count is the list size, which is
     * three here.
     */
    public final class HomePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        HomePagerAdapter(FragmentManager manager, List<Fragment> fragments) {
            super(manager);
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
