/*
 * Runs a quiz dashboard screen: a three-page ViewPager of quiz lists behind a tab strip, an
 * endlessly auto-scrolling ticker row, wallet amount labels and a delayed practice tooltip.
 * onCreate builds the QuizViewModel and sets the fragment as its navigator. onViewCreated then
 * wires the binding, the two lazily created handlers, EventBus registration, the pager adapter and
 * the ticker, and finally asks the view model to load. TickerCallback methods and main-thread
 * EventBus subscribers update views or launch activities. setMenuVisibility reloads data when the
 * screen becomes visible and drops the tooltip when hidden, and onDestroy clears handlers and
 * subscriptions; almost every step swallows its own exceptions.
 */
package app.core;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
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
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.ui.dashboard.quiz.QuizViewModel;
import com.talvaro.ui.dashboard.quiz.QuizNoOpObserver;
import com.talvaro.ui.dashboard.quiz.QuizPrefsSubscriber;
import com.talvaro.ui.dashboard.quiz.QuizStreakSource;
import com.talvaro.ui.dashboard.quiz.QuizTickerFunction;
import com.talvaro.ui.dashboard.quiz.QuizTickerObserver;
import com.talvaro.ui.dashboard.quiz.QuizTickerRequestSource;
import com.talvaro.ui.dashboard.quiz.QuizToolTipObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class QuizDashboardFragment extends DataBindingFragment implements TickerCallback, ResourceTypes.OnShowListener, ViewPager.OnPageChangeListener, Runnable, View.OnTouchListener, View.OnClickListener {
    /**
     * The fragment's own run() is the ticker scroll step, so posting or removing this reference on
     * mainHandler starts or stops the auto-scroll loop.
     */
    private final Runnable scrollTask = this;
    /**
     * Created in onCreate before super.onCreate, so it already exists when the base class runs; it
     * is the only view model getViewModel returns.
     */
    QuizViewModel viewModel;
    /**
     * Built by showTooltip; set back to null once setMenuVisibility(false) or onDestroy has
     * dismissed it, so a later showTooltip starts from a fresh builder.
     */
    ResourceTypes tooltipDialog;
    private TickerAdapter tickerAdapter;
    /**
     * Delays the first display of the tooltip; created in onViewCreated and nulled in onDestroy,
     * after which showTooltip builds the tooltip but never shows it.
     */
    private Handler scrollHandler;
    /**
     * Carries the delayed tab selection, the delayed reloads and the 7-second tooltip dismiss;
     * removeCallbacksAndMessages(null) in onDestroy cancels all of them at once.
     */
    private Handler pageHandler;
    /**
     * Bound to the main looper, so the scroll loop always runs on the UI thread; unlike the other
     * two handlers it is never nulled.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last footer text from onTickerUpdated; it decides whether the info button shows and is what
     * onYoutubeClick opens, and it stays null until the first update.
     */
    private String footerText;
    public QuizDashboardBinding binding;

    /**
     * Seeded from the "cat_name" and "cat_id" intent extras in onViewCreated and overwritten by
     * each ChangeScreenEvent.
     */
    public String categoryName = "";
    public int categoryId = 0;
    /**
     * Page index for QuizTabSelector to apply after the adapter is set; onPageSelected keeps it in
     * step with the pager.
     */
    int selectedTab;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void showTooltip(){
        try {
            // The tooltip anchors to the third tab item, which opens the practice activity rather
            // than a pager page.
            final ResourceTypes.TooltipBuilder builder = new ResourceTypes.TooltipBuilder(getActivity());
            builder.anchor = this.binding.tabItem3Layout;
            builder.text = "Practice Demo Quiz\nडेमो Quiz खेले";
            builder.offsetDp = 80;
            builder.arrowPosition = 1;
            builder.outsideTouchable = true;
            builder.showArrow = true;
            builder.fullWidth = false;
            builder.highlight = false;
            builder.dismissOnTouch = false;
            final ResourceTypes.TooltipBuilder layoutBuilder = builder.customView(R.layout.tooltip_all_championship);
            // With this fragment as the show listener, onTooltipShown schedules the 7-second auto-dismiss.
            layoutBuilder.listener = this;
            tooltipDialog = layoutBuilder.build();
            // A tap on the tooltip body goes to onClick, which opens the practice screen and
            // dismisses the tooltip.
            tooltipDialog.contentView.findViewById(R.id.rl_main).setOnClickListener(this);
            // When scrollHandler is null (before onViewCreated or after onDestroy), the tooltip is
            // built and stored but never shown.
            if(scrollHandler!=null){
                final QuizDashboardFragment fragment = this;
                // The 500 ms wait lets the anchor view lay out; the null check inside covers the
                // tooltip having been cleared by setMenuVisibility(false) in the meantime.
                scrollHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (fragment.tooltipDialog != null) {
                                fragment.tooltipDialog.show();
                            }
                        } catch (Throwable ignored) {

                        }
                    }
                },500);
            }

        }catch (Throwable ignored){}
    }

    @Override
    public void onYoutubeClick() {
        try {
            // footerText is null until onTickerUpdated has run; any failure to open the link is
            // ignored.
            AppUtils.openYoutubeLink(getActivity(),footerText);
        }catch (Exception ignored){

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(ChangeScreenEvent event) {
        try {
            // binding is null before onViewCreated; in that case only the category fields change
            // and the refresh is still posted.
            if (binding != null) {
                binding.recentGamePager.setCurrentItem(event.tabIndex);
            }
            categoryId = event.categoryId;
            categoryName = event.categoryName;
            final RefreshEvent refreshEvent = new RefreshEvent(false);
            EventBus.getDefault().post(refreshEvent);
        }catch (Throwable ignored){}
    }

    /** A joined quiz is about to start: the timer popup counts down the time left (its "timerLerft"). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuizTimeWarning(QuizTimeWarningEvent event) {
        try {
            startActivity(new Intent(getActivity(), QuizTimerActivity.class).putExtra("timerLerft", event.timeLeft));
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarningsEvent(WalletPair walletPair) {
        try {
            final String proEarned = String.valueOf(walletPair.firstWallet.proEarned);
            final String deposit = String.valueOf(walletPair.firstWallet.paytmDeposit);
            try {
                binding.rupeeCashText.setText(proEarned);
                binding.rupeeDepositText.setText(deposit);
            } catch (Throwable ignore) {
            }
        }catch (Exception ignored){}
    }

    @Override
    public int getBindingVariable() {
        return 40;
    }

    @Override
    public void onTickerListLoaded(TickerDataList tickerDataList) {
        try {
            if (tickerAdapter != null) {
                tickerAdapter.addTickers(tickerDataList.getTicker().getData(), tickerDataList.profImagePrefix
                        , tickerDataList.getTicker().getTickerType());
            }
        }catch (Throwable ignored){}
    }

    @Override
    public void onTickerUpdated(String gameIcon, String footerText) {
        try {
            // The same icon URL fills both logo views.
            BindingAdapters.loadImage(binding.quizLogoImage, gameIcon);
            BindingAdapters.loadImage(binding.gameLogoImage, gameIcon);
            this.footerText = footerText;
            // TextUtils.isEmpty treats null and "" alike, so the info button shows only for a
            // non-empty footer.
            if (TextUtils.isEmpty(this.footerText)) {
                binding.infoButton.setVisibility(View.GONE);
            } else {
                binding.infoButton.setVisibility(View.VISIBLE);
            }
        }catch (Throwable ignored){}
    }

    @Override
    public void onFetchEnd() {
        try {
            final SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable ignored) {
            }
            startActivity(new Intent(getActivity(), AddCashActivity.class));
        }catch (Throwable ignored){}
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quiz_dashboard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model has to exist before super.onCreate runs; the navigator is set afterwards
        // so callbacks can reach this fragment.
        viewModel = new QuizViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
    }

    @Override
    public void onTickerRefresh() {
        try {
            final SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable ignored) {
            }
            final Intent intent = new Intent(getActivity(), PaytmTransferActivity.class);
            intent.putExtra("wType", 1);
            startActivity(intent);
            AnalyticsLogger.logEvent("Redem_Withdraw_Attempt");
        }catch (Throwable ignored){

        }
    }
    /**
     * Serves a fixed list of pages by position; FragmentPagerAdapter reuses pages it has already
     * added to the manager, so getItem matters mainly the first time a position is shown.
     */
    public final class QuizPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        QuizPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Every later use of binding depends on this cast; callbacks that arrive before it
            // either null-check binding or fail silently in their catch.
            binding = (QuizDashboardBinding) this.viewDataBinding;
            // A no-argument Handler binds to the calling thread's looper, which here is the main
            // thread running onViewCreated.
            if (pageHandler == null) {
                pageHandler = new Handler();
            }
            if (scrollHandler == null) {
                scrollHandler = new Handler();
            }
            final QuizDashboardFragment fragment = this;
            // onViewCreated runs again whenever the view is recreated while the fragment survives,
            // and EventBus throws when an already registered subscriber registers again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Defaults are page 0 and category id 0; the category name keeps its empty default
            // unless the extra is present.
            selectedTab = getActivity().getIntent().getIntExtra("selTab", 0);
            if(getActivity().getIntent().hasExtra("cat_name")){
                this.categoryName = getActivity().getIntent().getStringExtra("cat_name");
            }
            this.categoryId = getActivity().getIntent().getIntExtra("cat_id",0);
            final QuizViewModel model = viewModel;
            // Work from QuizStreakSource runs on the io scheduler, and its result reaches
            // QuizToolTipObserver on the ui scheduler.
            final Single single = Single.create(new QuizStreakSource(model));
            model.getSchedulerProvider();
            final Single scheduledSingle = single.subscribeOn(SchedulerProvider.io());
            model.getSchedulerProvider();
            // QuizStreakSource runs on the io scheduler and QuizToolTipObserver receives its
            // result on the ui scheduler.
            scheduledSingle.observeOn(SchedulerProvider.ui()).subscribe(new QuizToolTipObserver(model));

            try {
                binding.recentGamePager.addOnPageChangeListener(this);
                // A limit of 2 keeps all three pages alive whichever page is shown, so switching
                // tabs never recreates a page.
                binding.recentGamePager.setOffscreenPageLimit(2);
            } catch (Throwable ignored) {

            }
            // Taps map tabItemText to page 0, tabItem2Text to 1 and tabItem4Text to 2;
            // tabItem3Layout opens an activity, so page indices skip it.
            binding.tabItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.binding.recentGamePager.setCurrentItem(0);
                }
            });
            binding.tabItem2Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.binding.recentGamePager.setCurrentItem(1);
                }
            });
            binding.tabItem3Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.startActivity(new Intent(fragment.getActivity(), CategoryPracticeActivity.class));
                }
            });
            binding.tabItem4Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.binding.recentGamePager.setCurrentItem(2);
                }
            });
            try {
                // The order here fixes the page indices: 0 QuizLiveFragment, 1
                // QuizCompletedFragment, 2 QuizWinnerDbFragment, matching the tab click handlers
                // and onPageSelected.
                final List<Fragment> fragmentList = new ArrayList<>();
                fragmentList.add(new QuizLiveFragment());
                fragmentList.add(new QuizCompletedFragment());
                fragmentList.add(new QuizWinnerDbFragment());
                // The child fragment manager keeps the pages owned by this fragment, so they are
                // destroyed with it.
                binding.recentGamePager.setAdapter(new QuizPagerAdapter(getChildFragmentManager(), fragmentList));
                if(pageHandler ==null){
                    pageHandler = new Handler();
                }
                // The 200 ms delay lets setAdapter settle before QuizTabSelector moves to
                // selectedTab; setting the item immediately would run against a pager that has not
                // yet laid out.
                pageHandler.postDelayed(new QuizTabSelector(fragment),200);
            } catch (Throwable ignored) {

            }


            try {
                final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.tickerRecyclerView.setLayoutManager(layoutManager);
                binding.tickerRecyclerView.setHorizontalScrollBarEnabled(false);
                // The touch listener consumes every event, so the user cannot drag the ticker and
                // it moves only through run().
                binding.tickerRecyclerView.setOnTouchListener(this);
                tickerAdapter = new TickerAdapter();
                binding.tickerRecyclerView.setAdapter(tickerAdapter);
                // Starts the scroll loop; onDestroyView and onDestroy stop it by removing
                // scrollTask.
                mainHandler.post(scrollTask);
            } catch (Throwable ignored) {

            }
            // Runs last, after the adapters and listeners that receive the loaded data are in
            // place; HowToPlayEvent repeats it.
            viewModel.loadQuizUrls();
        }catch (Throwable ignored){}
    }

    @Override
    public void onDestroyView() {
        // The loop has to stop before the view goes, because run() dereferences binding without a
        // null check.
        mainHandler.removeCallbacks(scrollTask);
        super.onDestroyView();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true claims the touch, which blocks user scrolling of the ticker.
        return true;
    }

    @Override
    public void run() {
        // Moves 10 px every 150 ms, about 10 × 1000 / 150 ≈ 67 px per second, and reposts itself
        // until removed.
        binding.tickerRecyclerView.smoothScrollBy(10, 0);
        mainHandler.postDelayed(this, 150);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(Events.HowToPlayEvent reloadEvent) {
        try {
            if (pageHandler == null) {
                pageHandler = new Handler();
            }
            final QuizDashboardFragment fragment = this;
            pageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragment.viewModel != null && fragment.binding != null) {
                        viewModel.loadQuizUrls();
                    }
                }
            }, 200);
        }catch (Throwable ignored){}
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        try {
            if (menuVisible) {
                if (binding != null && viewModel!=null) {
                    final QuizViewModel model = viewModel;
                    // QuizPrefsSubscriber runs on the io scheduler and its result reaches
                    // QuizNoOpObserver on the main thread.
                    Single.create(new QuizPrefsSubscriber(model)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new QuizNoOpObserver(model));
                    binding.recentGamePager.setCurrentItem(0);
                    // The refresh is posted only once setAdapter has run in onViewCreated, so the
                    // pages exist to receive it.
                    if (binding.recentGamePager.getAdapter() != null) {
                        final RefreshEvent refreshEvent = new RefreshEvent(true);
                        EventBus.getDefault().post(refreshEvent);
                    }
                    if (!viewModel.tickerVisible.get()) {
                        final QuizViewModel tickerModel = viewModel;
                        // The ticker request feeds QuizTickerFunction through flatMap on io, and
                        // QuizTickerObserver gets the outcome on the main thread.
                        Single.create(new QuizTickerRequestSource(tickerModel)).flatMap(new QuizTickerFunction(tickerModel))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new QuizTickerObserver(tickerModel));
                    }
                }
            } else {
                if (binding != null && tooltipDialog!=null) {
                    final ResourceTypes tooltip = tooltipDialog;
                    // The dismissed flag keeps the popup from being dismissed twice; the same
                    // guard appears in onDestroy and onClick.
                    if (tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                        if (!tooltip.dismissed) {
                            tooltip.dismissed = true;
                            if (tooltip.popupWindow != null) {
                                tooltip.popupWindow.dismiss();
                            }
                        }
                    }
                    // Dropped even when it was not showing, so the next showTooltip builds a fresh
                    // one.
                    tooltipDialog = null;
                }
            }
        }catch (Exception ignored){}
    }

    private void sendFeedbackEmail(String emailId, String subject, String body) {
        try {
            // An ACTION_SEND intent of type text/html carrying recipient, subject and body.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/html")
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{emailId})
                    .putExtra(Intent.EXTRA_SUBJECT, subject)
                    .putExtra(Intent.EXTRA_TEXT, body);

            // The log file is attached only while write-storage permission is granted; without it
            // the mail goes out without an attachment.
            if (ContextCompat.checkSelfPermission(AppContext.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "QpLogs.txt");
                Uri uri = FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", file);

                if (uri != null) {
                    emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                }
            }

            // Lists the activities that can handle the send intent; the loop stops at the first
            // entry from the "com.google.android.gm" package whose activity name is non-empty.
            List<ResolveInfo> matches = AppContext.getInstance().getPackageManager().queryIntentActivities(emailIntent, 0);

            String className = null;
            for (ResolveInfo info : matches) {
                if (info.activityInfo.packageName.equals("com.google.android.gm")) {
                    className = info.activityInfo.name;
                    if (className != null && !className.isEmpty()) {
                        break;
                    }
                }
            }

            emailIntent.setClassName("com.google.android.gm", className);
            startActivity(emailIntent);
        }catch (Throwable ignored){}
    }

    @Override
    public void reportIssue() {
        try {
            // Subject and body are built from view model fields plus AppUtils.getDeviceInfo and
            // are sent to a fixed address through sendFeedbackEmail.
            String subject = "Issues reported on Quiz -"+viewModel.quizLogoUrl.get();

            String body = " \n\n-" + "\n"
                    + " Mobile:"+ viewModel.quizLogoUrl.get() + "\n"
                    + " Email:" + viewModel.howToPlayUrl.get() + "\n"
                    + AppUtils.getDeviceInfo();

            sendFeedbackEmail("issues@mail.example", subject, body);
        }catch (Throwable ignored){}
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering first stops event callbacks from touching views during teardown.
            EventBus.getDefault().unregister(this);
            viewModel.destroy();
            // removeCallbacksAndMessages(null) drops every pending post on the handler: tab
            // selection, reloads, the 7-second dismiss and the delayed tooltip show.
            if (pageHandler != null) {
                pageHandler.removeCallbacksAndMessages(null);
                pageHandler = null;
            }
            if (scrollHandler != null) {
                scrollHandler.removeCallbacksAndMessages(null);
                scrollHandler = null;
            }
            mainHandler.removeCallbacks(scrollTask);
            if(tooltipDialog!=null){
                final ResourceTypes tooltip = tooltipDialog;
                if (tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                    if (!tooltip.dismissed) {
                        tooltip.dismissed = true;
                        if (tooltip.popupWindow != null) {
                            tooltip.popupWindow.dismiss();
                        }
                    }
                }
                tooltipDialog = null;
            }
        }catch (Exception ignored){

        }
        // The catch sits inside the method, so super.onDestroy still runs when any cleanup step
        // throws.
        super.onDestroy();
    }

    @Override
    public void onTooltipShown(ResourceTypes dialog) {
        // Schedules DismissDialogRunnable 7000 ms after the tooltip appears; with no pageHandler
        // the tooltip stays until another path dismisses it.
        if (pageHandler != null) {
            pageHandler.postDelayed(new DismissDialogRunnable(this, dialog), 7000);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        try {
            this.selectedTab = i;
            // getDimension returns pixels as a float and the cast truncates it, e.g. 10.5 becomes
            // 10.
            final int _7sdp = (int) getResources().getDimension(R.dimen._7sdp);
            final int _5sdp = (int) getResources().getDimension(R.dimen._5sdp);
            if (i == 1) {
                binding.tabItem2Text.setBackgroundResource(R.drawable.btn_primary_blue_quiz);
                binding.tabItem2Text.setPadding(_7sdp, _7sdp, _7sdp, _7sdp);
                binding.tabItemText.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tabItemText.setPadding(_5sdp, _5sdp, _5sdp, _5sdp);
                binding.tabItem4Text.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tabItem4Text.setPadding(_5sdp, _5sdp, _5sdp, _5sdp);
            } else if (i == 2) {
                binding.tabItem4Text.setBackgroundResource(R.drawable.btn_primary_blue_quiz);
                binding.tabItem4Text.setPadding(_7sdp, _7sdp, _7sdp, _7sdp);
                binding.tabItem2Text.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tabItem2Text.setPadding(_5sdp, _5sdp, _5sdp, _5sdp);
                binding.tabItemText.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tabItemText.setPadding(_5sdp, _5sdp, _5sdp, _5sdp);
            } else {
                binding.tabItemText.setBackgroundResource(R.drawable.btn_primary_blue_quiz);
                binding.tabItemText.setPadding(_7sdp, _7sdp, _7sdp, _7sdp);
                binding.tabItem2Text.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tabItem2Text.setPadding(_5sdp, _5sdp, _5sdp, _5sdp);
                binding.tabItem4Text.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tabItem4Text.setPadding(_5sdp, _5sdp, _5sdp, _5sdp);
            }
        }catch (Throwable ignored){

        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        try {
            startActivity(new Intent(getActivity(), CategoryPracticeActivity.class));
            final ResourceTypes tooltip = tooltipDialog;
            if (tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                if (!tooltip.dismissed) {
                    tooltip.dismissed = true;
                    if (tooltip.popupWindow != null) {
                        tooltip.popupWindow.dismiss();
                    }
                }
            }
        }catch (Throwable ignored){

        }
    }
}
