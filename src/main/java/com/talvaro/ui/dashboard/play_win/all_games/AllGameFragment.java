/*
 * Shows the games in a three-column grid, loads them through the view model, and routes taps, bus
 * events and one-time tips from there. Games load when the view is created, on pull-to-refresh,
 * when the pro status turns true, and when a retry event finds the list empty. The view model
 * calls back through the GamesListener methods. These open a game's championship screen, start the
 * fantasy screen, compose a mail, or show one of two tap-target tips over the first or second
 * game. EventBus registration, the pro-status observer and the Handler are set up in onCreate and
 * onViewCreated, and all three are released in onDestroy. Nearly every step runs inside a try
 * block whose failures are dropped.
 */
package com.talvaro.ui.dashboard.play_win.all_games;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.fantasy.UI.home.HomeFantasyActivity;
import com.talvaro.ui.custom.taptargetview.TapTargetView;
import com.talvaro.ui.dashboard.DashBoardActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.core.AllChampionshipActivity;
import app.core.AlertConfig;
import app.core.AllGamesBinding;
import app.core.AnalyticsLogger;
import app.core.DataBindingFragment;
import app.core.BaseViewModel;
import app.core.ChangeScreenEvent;
import app.core.DateUtils;
import app.core.EmptyHolder;
import app.core.EmptyMarker;
import app.core.Events;
import app.core.GameIdEvent;
import app.core.GamesAdapter;
import app.core.GamesListener;
import app.core.AppContext;
import app.core.RefreshDoneEvent;
import app.core.GamesRetryEvent;
import app.core.SessionManager;
import org.greenrobot.eventbus.Subscribe;
import app.core.ViewTarget;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements GamesListener because the view model gets this fragment as its navigator in onCreate,
 * so load, selection, empty and retry signals come back here.
 */
public class AllGameFragment extends DataBindingFragment implements GamesListener
{

    /**
     * The tip now on screen, or null. Both tips check that it is null before showing, so only one
     * is up at a time, and the listener callbacks set it back to null.
     */
    TapTargetView tapTargetView;
    /**
     * In-memory guards for the first and second tip. Each is set once its tip is built, or once
     * the stored flag read through the data manager is true, so later triggers skip the background
     * read.
     */
    boolean firstTipShown,secondTipShown;
    /**
     * Created in onViewCreated and nulled in onDestroy after its pending callbacks are removed.
     * The refresh and tip runnables are all posted through it.
     */
    private Handler handler;
    AllGamesBinding binding;
    AllGameModel viewModel;
    @Override
    public final int getBindingVariable() {
        return 4;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_game;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel does not return null if the base class
        // asks for it during that call.
        viewModel = new AllGameModel();
        super.onCreate(savedInstanceState);
        try {
            // Setting the navigator, registering on the bus and the connectivity check share one
            // try block. If an early step throws, the later ones are skipped silently.
            viewModel.setNavigator(this);
            // Unregistered only in onDestroy, so the @Subscribe handlers below can run while no
            // view exists; their try blocks catch anything thrown then.
            EventBus.getDefault().register(this);
            viewModel.checkInternet();
        }catch (Exception e){}
    }
    private GamesAdapter adapter;
    private Observer<Boolean> proObserver;
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewDataBinding comes from the base class. The cast assumes the layout from getLayoutId
        // produces an AllGamesBinding.
        binding = (AllGamesBinding) viewDataBinding;
        // Bound to the main thread's Looper, since onViewCreated runs there.
        handler=new Handler();
        try {
            adapter=new GamesAdapter(getActivity(),viewModel);
            try {
                // Three columns, with every item spanning one. For example, 7 games fill rows of
                // 3, 3 and 1.
                CustomGridLayoutManager manager=new CustomGridLayoutManager(getActivity(),3);
                binding.gamesList.setLayoutManager(manager);
                binding.gamesList.setItemAnimator(new DefaultItemAnimator());
                // With nested scrolling off, the grid does not pass its scroll deltas to a
                // nested-scrolling parent.
                binding.gamesList.setNestedScrollingEnabled(false);
                binding.gamesList.setAdapter(adapter);
                binding.gamesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // the message is only shown while the list is scrolled to the top
                        if(manager.findFirstCompletelyVisibleItemPosition()==0)
                        {
                            binding.messageText.setVisibility(View.VISIBLE);
                        }else binding.messageText.setVisibility(View.GONE);
                    }
                });
            }catch (Throwable e){}

            // observeForever is not tied to the view lifecycle, so an observer left by an earlier
            // view is removed first. Otherwise each recreated view would add another observer, and
            // loadGames would run once per copy.
            if (proObserver!=null) viewModel.getDataManager().getProStatus().removeObserver(proObserver);
            proObserver=new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean pro) {
                    if (pro!= null)
                    {
                        if (pro)
                        {
                            viewModel.loadGames();
                        }
                    }
                }
            };
            viewModel.getDataManager().getProStatus().observeForever(proObserver);

            // When the dashboard's selectedPosition is 1, the first load is skipped here and left
            // to the pro-status observer or to later events. If the host is not a
            // DashBoardActivity, the cast throws and the refresh listener below is never set.
            if (((DashBoardActivity)getActivity()).selectedPosition!=1){
                viewModel.loadGames();
            }

            binding.swipeRefresh.setOnRefreshListener(new RefreshHandler(this));

        }catch (Throwable e){}


    }
    /**
     * Acts as both the swipe listener and the delayed runnable that ends the spinner. onRefresh
     * starts a load and posts itself 600 ms later; run then hides the indicator and posts
     * RefreshDoneEvent. The spinner stops after this fixed delay whether or not the load has
     * finished.
     */
    final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener,Runnable
    {
        private AllGameFragment fragment;
        RefreshHandler(AllGameFragment fragment)
        {
            this.fragment=fragment;
        }
        @Override
        public void onRefresh() {
            fragment.viewModel.loadGames();
            // The pending run is dropped if onDestroy clears the handler's messages first.
            fragment.handler.postDelayed(this,600);
        }

        @Override
        public void run() {
            fragment.binding.swipeRefresh.setRefreshing(false);
            EventBus.getDefault().post(new RefreshDoneEvent());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameIdEvent(final GameIdEvent event){
        try {
            if (viewModel!=null)viewModel.getGameById(event.value);
        }catch (Throwable e){}
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenGameDetailEvent(final EmptyHolder event){
        try {
            if (viewModel.games.size()>0) {
                Intent intent = new Intent(getActivity(), AllChampionshipActivity.class);
                intent.putExtra("slectedgameDetail", viewModel.games.get(0));
                intent.putExtra("isRefresh", false);
                startActivity(intent);
            }
        }catch (Throwable e){}
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastGameChangedEvent(final DateUtils event){
        try {
            if (adapter!=null&&viewModel.games.size()>0)
            adapter.notifyItemChanged(viewModel.games.size()-1);
        }catch (Throwable e){}
    }
    @Override
    public void onDestroy() {
        try {
            if (handler!=null){
                handler.removeCallbacksAndMessages(null);
                handler=null;
            }
            EventBus.getDefault().unregister(this);
            if (proObserver!=null) viewModel.getDataManager().getProStatus().removeObserver(proObserver);
            viewModel.destroy();
        }catch (Exception e){}
        super.onDestroy();
    }

    @Override
    public final void onLoadStarted() {
        try {
            sendFeedbackEmail("requests@studio.example", "New Game Request for Trivix Arena-" + viewModel.fullName.get(), "\n\n\n");
        } catch (Throwable e){}
    }

    // opens the Gmail composer directly with the given recipient, subject and body
    private void sendFeedbackEmail(String to, String subject, String body) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html").putExtra(Intent.EXTRA_EMAIL, new String[]{to})
                    .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body);
            // Lists the activities that accept an ACTION_SEND intent with type text/html, using
            // the package manager of the app-wide context.
            List<ResolveInfo> matches = AppContext.getInstance().getPackageManager().queryIntentActivities(intent, 0);
            String className = null;
            // Only matches from the com.google.android.gm package count. The loop stops at the
            // first one whose activity class name is non-empty.
            for (ResolveInfo info : matches) {
                if (info.activityInfo.packageName.equals("com.google.android.gm")) {
                    className = info.activityInfo.name;
                    if (className != null && !className.isEmpty()) {
                        break;
                    }
                }
            }
            // If no match was found, className is still null here; building the component throws,
            // the catch swallows it, and no composer opens.
            intent.setClassName("com.google.android.gm", className);
            startActivity(intent);
        } catch (Throwable e){}
    }

    @Override
    public final void onLoadError() {
        try {
            if (binding.gamesList!=null&&binding.gamesList.getAdapter()!=null)binding.gamesList.smoothScrollToPosition(binding.gamesList.getAdapter().getItemCount()-1);
        }catch (Throwable e){}
    }

    @Override
    public final void onLoadFinished() {
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isResumed()&&!secondTipShown){
                        // The stored second-tip flag is read on Schedulers.io and delivered on the
                        // main thread. A read error is emitted only while the view model's
                        // composite disposable is not disposed, and onError ignores it either way.
                        Single.create(new SingleOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(SingleEmitter<Boolean> e) throws Exception {
                                try {
                                    e.onSuccess(viewModel.getDataManager().isSecondGameTipShown());
                                }catch (Exception exception){
                                    if (!viewModel.getCompositeDisposable().isDisposed())e.onError(exception);
                                }
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Adding the subscription to the view model's composite disposable
                                // ties its disposal to that composite.
                                viewModel.getCompositeDisposable().add(d);
                            }

                            @Override
                            public void onSuccess(Boolean tip) {
                                // Shows the tip only when the stored flag is false and no other
                                // tip is up. A true flag just sets secondTipShown, so later load
                                // finishes skip the read.
                                if (!tip&&tapTargetView==null){
                                    try {
                                        // Needs at least two games. getChildAt(1) is the second
                                        // attached child, which is the second game only while the
                                        // grid sits at the top.
                                        if (viewModel.games.size()>1){
                                            View v = binding.gamesList.getChildAt(1).findViewById(R.id.cv_game_view);
                                            int[] coordinates = new int[2];
                                            v.getLocationOnScreen(coordinates);
                                            // Set before the tip is built, so even if building
                                            // throws, the second tip is not tried again by this
                                            // fragment instance.
                                            secondTipShown=true;
                                            AlertConfig pa = new ViewTarget(v,"Play your 2nd Game", "Win Cash, 100% Guaranteed");
                                            pa.id = 5;
                                            // The tip covers the full screen in compact mode and
                                            // can be cancelled or dismissed by a touch.
                                            pa.fullScreen = true;
                                            pa.displayMode = AlertConfig.DisplayMode.MODE_COMPACT;
                                            pa.showTitle = true;
                                            pa.showMessage = true;
                                            pa.cancelable = true;
                                            pa.dismissOnTouch = true;
                                            pa.titleSizeRes = R.dimen._16sdp;
                                            pa.buttonColorRes = R.color.black;
                                            pa.buttonTextColorRes = R.color.black;
                                            pa.messageSizeRes = R.dimen._12sdp;
                                            pa.backgroundColorRes = R.color.sky_blue;
                                            pa.messageColorRes = R.color.black;
                                            pa.showButton = true;
                                            tapTargetView = TapTargetView.showFor(getActivity(), pa, new TapTargetView.Listener() {
                                                @Override
                                                public void onTargetClick(TapTargetView view) {
                                                    super.onTargetClick(view);

                                                    try {
                                                        tapTargetView=null;
                                                        viewModel.getDataManager().setSecondGameTipShown();
                                                        viewModel.game = viewModel.games.get(1);
                                                        try {
                                                            viewModel.getNavigator().onGameSelected(viewModel.games.get(1),false);
                                                        }catch (Exception e){}
                                                    }catch (Throwable e){}
                                                }

                                                @Override
                                                public void onTargetCancel(TapTargetView view) {
                                                    super.onTargetCancel(view);
                                                    tapTargetView=null;
                                                    viewModel.getDataManager().setSecondGameTipShown();
                                                }

                                                @Override
                                                public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                                                    super.onTargetDismissed(view, userInitiated);
                                                    tapTargetView=null;
                                                    viewModel.getDataManager().setSecondGameTipShown();
                                                }
                                            });
                                        }
                                    }catch (Exception e){}
                                }else secondTipShown=true;
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                }
            },1200);
        }catch (Throwable e){}
    }

    @Override
    public final void onGameSelected(final GamesResponse.Game g,final boolean isRefresh) {
        try {
            // fantasy game: opened only with a valid session, otherwise the session is checked again
            if (g.id==15){
                SessionManager.getInstance();
                // The fantasy screen opens only when a session exists and its response code is
                // 200. With no session, or any other code, checkSession(true) runs and nothing
                // opens here.
                if (SessionManager.getSession() != null)
                {
                    SessionManager.getInstance();
                    if (SessionManager.getSession().getResponseCode() == 200)
                    {
                        AnalyticsLogger.logEvent("Home_FantasyBanner");
                        HomeFantasyActivity.start(getActivity());
                        return;
                    }
                }
                viewModel.checkSession(true);
                return;
            }
            if (g.id==14)
            {
                // Id 14 is handed to onEmpty on the navigator, which is this fragment.
                viewModel.getNavigator().onEmpty();
                return;
            }
            if (g.id==18) {
                // Id 18 posts these two bus events in this order and opens no activity.
                EventBus.getDefault().post(new Events.ContestEvent(1));
                EventBus.getDefault().post(new ChangeScreenEvent(0, 0, ""));
                return;
            }
            Intent intent=new Intent(getActivity(),AllChampionshipActivity.class);
            intent.putExtra("slectedgameDetail",g);
            intent.putExtra("isRefresh",isRefresh);
            startActivity(intent);
        }catch (Throwable e){}
    }

    @Override
    public final void onRefresh2() {
        try {
            AnalyticsLogger.logEvent("Home_FantasyBanner");
            HomeFantasyActivity.start(getActivity());
        }catch (Throwable e){}
    }

    @Override
    public final void onEmpty() {
        try {
            if (getActivity()!=null){
                DashBoardActivity dashBoardActivity=(DashBoardActivity)getActivity();
                try {
                    dashBoardActivity.viewModel.updateStatus(51.0, true);
                }catch (Exception e){}
            }
        }catch (Throwable e){}
    }

    @Override
    public final void onRetry() {
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTapTarget("Play your 1st Game", "Win Cash, 100% Guaranteed");
                }
            },1200);
        }catch (Throwable e){}
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamesEmptyEvent(final GamesRetryEvent event){
        try {
            if (viewModel.games.size()==0) {
                viewModel.loadGames();
            }
        }catch (Throwable e){}
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowFirstTipEvent(final  EmptyMarker event){
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTapTarget("Play your 1st Game", "Win Cash, 100% Guaranteed");
                }
            },500);
        }catch (Throwable e){}

    }
    /**
     * Grid manager that gives every item one span and wraps layout and vertical scrolling in try
     * blocks. An exception during layout is dropped. One during scrolling makes the method report
     * 0 pixels scrolled, so the RecyclerView treats the scroll as unconsumed.
     */
    public class CustomGridLayoutManager extends GridLayoutManager {
        public CustomGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
            setSpanSizeLookup(new SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }


        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Returning false stops RecyclerView from running the pre-layout pass that predictive
            // item animations rely on.
            return false;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception ignore) {
            }
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Stays 0 when the superclass throws, which the RecyclerView reads as no scroll
            // consumed.
            int number = 0;
            try {
                number = super.scrollVerticallyBy(dy, recycler, state);
            } catch (Exception ignore) {
            }
            return number;
        }
    }

    /**
     * Shows the first-game tip at most once per fragment instance, and only while the fragment is
     * resumed. The stored flag is read on an io thread, and the tip is built on the main thread
     * against the grid's first attached child. title and des become the tip's title and message;
     * both callers pass the same pair.
     */
    public final void showTapTarget(String title,String des){
        if (isResumed()&&!firstTipShown){
            Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(SingleEmitter<Boolean> e) throws Exception {
                    try {
                        e.onSuccess(viewModel.getDataManager().isFirstGameTipShown());
                    }catch (Exception exception){
                        // As with the second tip, an error is emitted only while the composite
                        // disposable is not disposed, and onError ignores it.
                        if (!viewModel.getCompositeDisposable().isDisposed())e.onError(exception);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    viewModel.getCompositeDisposable().add(d);
                }

                @Override
                public void onSuccess(Boolean tip) {
                    // When the stored flag is false and no tip is up, the tip is shown. Otherwise
                    // only firstTipShown is set, so later triggers skip the background read.
                    if (!tip&&tapTargetView==null){
                        try {
                            if (viewModel.games.size()>0){
                                // Needs at least one game. Child 0 is the first game only while
                                // the grid is scrolled to the top.
                                View v = binding.gamesList.getChildAt(0).findViewById(R.id.cv_game_view);
                                int[] coordinates = new int[2];
                                v.getLocationOnScreen(coordinates);
                                // Set before the tip is built, so a failure while building still
                                // blocks later attempts in this instance.
                                firstTipShown=true;
                                AlertConfig pa = new ViewTarget(v,title, des);
                                pa.id = 5;
                                pa.fullScreen = true;
                                pa.displayMode = AlertConfig.DisplayMode.MODE_COMPACT;
                                pa.showTitle = true;
                                pa.showMessage = true;
                                pa.cancelable = true;
                                pa.dismissOnTouch = true;
                                pa.titleSizeRes = R.dimen._16sdp;
                                pa.buttonColorRes = R.color.black;
                                pa.buttonTextColorRes = R.color.black;
                                pa.messageSizeRes = R.dimen._12sdp;
                                pa.backgroundColorRes = R.color.sky_blue;
                                pa.messageColorRes = R.color.black;
                                pa.showButton = true;
                                tapTargetView = TapTargetView.showFor(getActivity(), pa, new TapTargetView.Listener() {
                                    @Override
                                    public void onTargetClick(TapTargetView view) {
                                        super.onTargetClick(view);

                                        try {
                                            if (viewModel!=null){
                                                tapTargetView=null;
                                                viewModel.getDataManager().setFirstGameTipShown();
                                                // Makes the first game current before opening it
                                                // through onGameSelected with isRefresh false.
                                                viewModel.game = viewModel.games.get(0);
                                                try {
                                                    viewModel.getNavigator().onGameSelected(viewModel.games.get(0),false);
                                                }catch (Exception e){}
                                            }
                                        }catch (Throwable e){

                                        }

                                    }

                                    @Override
                                    public void onTargetCancel(TapTargetView view) {
                                        super.onTargetCancel(view);
                                        if (viewModel!=null){
                                            tapTargetView=null;
                                            // Cancelling stores the seen flag and clears the tip
                                            // without opening a game.
                                            viewModel.getDataManager().setFirstGameTipShown();
                                        }
                                    }

                                    @Override
                                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                                        super.onTargetDismissed(view, userInitiated);
                                        tapTargetView=null;
                                        // Records the seen flag through the data manager, which
                                        // the next showTapTarget reads before deciding to show.
                                        viewModel.getDataManager().setFirstGameTipShown();
                                    }
                                });
                            }
                        }catch (Exception e){}
                    }else firstTipShown=true;
                }

                @Override
                public void onError(Throwable e) {

                }
            });

        }

    }
}
