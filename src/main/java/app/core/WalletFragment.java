/*
 * Shows the wallet screen. onCreate registers the view model on EventBus and starts the
 * referral-link and screen-content loads. onViewCreated starts the wallet load and sets up a
 * horizontal ticker list that scrolls itself: a runnable on a main-thread handler posts itself
 * again every 150 ms, and onPause and onResume stop and restart it. Becoming visible posts a
 * PaymentStatusEvent and loads the ticker if it is not loaded yet, and showTicker hands the data
 * to the adapter. The WalletNavigator callbacks play a sound and open other screens, and the share
 * callbacks fill a %S1 placeholder first.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.ui.dashboard.wallet.WalletViewModel;
import com.talvaro.ui.dashboard.wallet.WalletTickerObserver;
import com.talvaro.ui.dashboard.wallet.WalletScreenContentLoader;
import com.talvaro.ui.dashboard.wallet.WalletTickerLoader;
import com.talvaro.ui.dashboard.wallet.ReferralLinkObserver;
import com.talvaro.ui.dashboard.wallet.WalletTickerRequestEmitter;
import com.talvaro.ui.dashboard.wallet.WalletScreenIdEmitter;
import com.talvaro.ui.dashboard.wallet.WalletScreenContentObserver;
import com.talvaro.ui.dashboard.wallet.ReferralLinkEmitter;
import com.talvaro.ui.dashboard.wallet.WalletLoader;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class WalletFragment extends DataBindingFragment
        implements WalletNavigator, Animation.AnimationListener, Runnable, View.OnTouchListener {

    private WalletFragmentBinding fragmentBinding;
    private WalletViewModel viewModel;
    private Animation slideDownAnimation;
    private Handler handler;
    /**
     * This stays null until onViewCreated, so ticker data that arrives before then is dropped by
     * showTicker.
     */
    private TickerAdapter tickerAdapter;

    /**
     * The auto-scroll runs on this handler. onPause and onResume remove the runnable from it
     * before reposting.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * This is the fragment itself, so its run method is the scroll step.
     */
    private final Runnable scrollRunnable = this;

    @Override
    public int getBindingVariable() {
        return 60;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Runs only when the menu is made visible. It can be called before onCreate has built the
        // view model, hence the null check.
        if (menuVisible) {
            try {
                EventBus.getDefault().post(new PaymentStatusEvent());
                // The load is skipped once tickerLoaded holds true. The set(false) keeps the flag
                // false while the request is in flight.
                if (viewModel != null && !viewModel.tickerLoaded.get()) {
                    WalletViewModel model = viewModel;
                    model.tickerLoaded.set(false);
                    // WalletTickerRequestEmitter builds the request and WalletTickerLoader turns
                    // it into the ticker fetch, both on io. WalletTickerObserver receives the
                    // result on the main thread.
                    Single.create(new WalletTickerRequestEmitter(model)).flatMap(new WalletTickerLoader(model))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WalletTickerObserver(model));
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The model is created before super.onCreate so that getViewModel already returns it
        // during the base setup, if it asks for one.
        viewModel = new WalletViewModel();
        super.onCreate(savedInstanceState);
        // This handler is bound to the looper of the thread running onCreate.
        if (handler == null) {
            handler = new Handler();
        }
        try {
            viewModel.setNavigator(this);
            // Wallet updates posted by other screens reach the view model's onWalletEvent.
            EventBus.getDefault().register(viewModel);
            WalletViewModel model = viewModel;
            // The referral-link load and the screen-content load below run in parallel on io, and
            // each observer gets its result on the main thread.
            Single.create(new ReferralLinkEmitter(model)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ReferralLinkObserver(model));
            Single.create(new WalletScreenIdEmitter(model)).flatMap(new WalletScreenContentLoader(model))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WalletScreenContentObserver(model));
        } catch (Throwable ignored) {
        }
        try {
            // The application context is used so the loaded animation does not hold on to the
            // activity. The listener makes addMoneyLayout visible when the animation starts.
            slideDownAnimation = AnimationUtils.loadAnimation(AppContext.getInstance().getApplicationContext(), R.anim.slide_down);
            slideDownAnimation.setAnimationListener(WalletFragment.this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // All steps share one try, so a throw at any step skips the steps after it, including
        // viewModel.destroy. The unregister and super.onDestroy below still run.
        try {
            fragmentBinding.addMoneyLayout.clearAnimation();
            slideDownAnimation.cancel();
            slideDownAnimation = null;
            if (handler != null) {
                handler.removeCallbacksAndMessages("");
                handler = null;
            }
            viewModel.destroy();
        } catch (Throwable ignored) {
        }
        EventBus.getDefault().unregister(viewModel);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewDataBinding is read only after super.onViewCreated, and every later use of
        // fragmentBinding depends on this assignment.
        fragmentBinding = (WalletFragmentBinding) viewDataBinding;
        WalletViewModel model = viewModel;
        CompositeDisposable compositeDisposable = model.getCompositeDisposable();
        // Tracked in the view model's CompositeDisposable. Scheduling comes from the static
        // SchedulerProvider, and the getSchedulerProvider results are discarded.
        Completable completable = Completable.create(new WalletLoader(model));
        model.getSchedulerProvider();
        Completable subscribedCompletable = completable.subscribeOn(SchedulerProvider.io());
        model.getSchedulerProvider();
        compositeDisposable.add(subscribedCompletable.observeOn(SchedulerProvider.ui()).subscribe());
        try {
            LinearLayoutManager mHorizontalLayout = new LinearLayoutManager(getActivity());
            // A horizontal layout shows the ticker as a single scrolling row.
            mHorizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            fragmentBinding.transactionsRecycler.setLayoutManager(mHorizontalLayout);
            fragmentBinding.transactionsRecycler.setHorizontalScrollBarEnabled(false);
            // The touch listener consumes every touch, so only the auto-scroll moves the list.
            fragmentBinding.transactionsRecycler.setOnTouchListener(this);
            tickerAdapter = new TickerAdapter();
            fragmentBinding.transactionsRecycler.setAdapter(tickerAdapter);
            // This starts the scroll chain. onResume removes it and posts it again, so only one
            // chain ever runs.
            uiHandler.post(scrollRunnable);
        } catch (Throwable ignored) {

        }

    }

    @Override
    public void shareVideoToWhatsApp(String video) {
        // "%S1" is replaced by everything after the last slash. With no slash, lastIndexOf gives
        // -1 and the whole string is used. For example, "a/k2 %S1" becomes "a/k2 k2 %S1". A null
        // argument throws to the caller, since these share methods have no catch.
        AppUtils.shareVideoToWhatsApp(AppContext.getInstance().getApplicationContext(), video.replace("%S1", video.substring(video.lastIndexOf("/") + 1, video.length())));
    }

    @Override
    public void shareTextToFacebook(String text) {
        // This uses the same placeholder fill as shareVideoToWhatsApp, with an empty second
        // argument.
        AppUtils.shareTextToFacebook(AppContext.getInstance().getApplicationContext(), "", text.replace("%S1", text.substring(text.lastIndexOf("/") + 1, text.length())));
    }

    @Override
    public void shareTextToInstagram(String text) {
        AppUtils.shareTextToInstagram(AppContext.getInstance().getApplicationContext(), text.replace("%S1", text.substring(text.lastIndexOf("/") + 1, text.length())));
    }

    @Override
    public void shareTextChooser(String text) {
        AppUtils.shareTextChooser(AppContext.getInstance().getApplicationContext(), "", text.replace("%S1", text.substring(text.lastIndexOf("/") + 1, text.length())));
    }

    @Override
    public void openBalanceTransactions() {
        try {
            Intent i = new Intent(getActivity(), TransactionActivity.class);
            // data_type 1 opens TransactionActivity for balance history, and
            // openDepositTransactions passes 2 for deposits. The sound plays only after the
            // launch, so a sound failure cannot block it.
            i.putExtra("data_type", 1);
            startActivity(i);
            SoundManager.getInstance().soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openDepositTransactions() {
        try {
            Intent i = new Intent(getActivity(), TransactionActivity.class);
            i.putExtra("data_type", 2);
            startActivity(i);
            SoundManager.getInstance().soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openWithdrawScreen() {
        try {
            SoundManager soundManager = SoundManager.getInstance();
            // The sound has its own try, so a failed sound still lets the transfer screen open.
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable ignored) {
            }
            Intent i = new Intent(getContext(), PaytmTransferActivity.class);
            // wType chooses the mode of the shared transfer activity: 0 here, 1 in
            // openTransferScreen, 2 in openUpiTransferScreen. All three log the same analytics
            // event.
            i.putExtra("wType", 0);
            startActivity(i);
            AnalyticsLogger.logEvent("Redem_Withdraw_Attempt");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openTransferScreen() {
        try {
            SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable ignored) {
            }
            Intent i = new Intent(getContext(), PaytmTransferActivity.class);
            i.putExtra("wType", 1);
            startActivity(i);
            AnalyticsLogger.logEvent("Redem_Withdraw_Attempt");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openUpiTransferScreen() {
        try {
            SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable ignored) {
            }
            Intent i = new Intent(getContext(), PaytmTransferActivity.class);
            i.putExtra("wType", 2);
            startActivity(i);
            AnalyticsLogger.logEvent("Redem_Withdraw_Attempt");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openAddCash() {
        try {
            SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable ignored) {
            }
            Intent intent = new Intent(getContext(), AddCashActivity.class);
            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openWalletInfo() {
        try {
            SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable ignored) {
            }
            Intent intent = new Intent(getContext(), WalletInfoActivity.class);
            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openContests() {
        try {
            SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable ignored) {
            }
            // Nothing is launched here. Whoever subscribes to ContestEvent on EventBus handles the
            // switch to contests.
            EventBus.getDefault().post(new Events.ContestEvent(2));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openAddCashSilently() {
        try {
            // This works like openAddCash but without the sound.
            Intent intent = new Intent(getContext(), AddCashActivity.class);
            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showFreeCoinsCard(String userName) {
        try {
            // Nothing happens when the fragment is not attached to an activity.
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), BonusAlertActivity.class);
                // TextUtils.isEmpty is true for both null and "", and either one gives the bare
                // greeting "Hey!".
                if (!TextUtils.isEmpty(userName)) {
                    intent.putExtra("userName", "Hey " + userName);
                } else {
                    intent.putExtra("userName", "Hey!");
                }
                intent.putExtra("cardMsg", "You have collected your free coins today.\nCome again tomorrow");
                startActivity(intent);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showEnoughCoinsCard(String userName) {
        try {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), BonusAlertActivity.class);
                if (!TextUtils.isEmpty(userName)) {
                    intent.putExtra("userName", "Hey " + userName);
                } else {
                    intent.putExtra("userName", "Hey!");
                }
                intent.putExtra("cardMsg", "You already have enough coins to play.");
                startActivity(intent);
            }
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onProWalletClick() {
        try {
            startActivity(new Intent(getContext(), ProUserActivity.class));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showTicker(TickerDataList tickerDataList) {
        if (tickerAdapter != null) {
            // This throws if getTicker returns null, because there is no catch here.
            tickerAdapter.addTickers(tickerDataList.getTicker().getData(), tickerDataList.profImagePrefix, tickerDataList.getTicker().getTickerType());
        }
    }

    @Override
    public void onPause() {
        // Removing the runnable stops the scroll while the fragment is paused.
        uiHandler.removeCallbacks(scrollRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The runnable is removed first so that a resume after onViewCreated's post does not start
        // a second chain, which would double the scroll speed.
        uiHandler.removeCallbacks(scrollRunnable);
        uiHandler.post(scrollRunnable);
        super.onResume();
    }

    /////Animation /////////
    @Override
    public void onAnimationStart(Animation animation) {
        // This shows addMoneyLayout as soon as the slide-down animation begins.
        try {
            fragmentBinding.addMoneyLayout.setVisibility(View.VISIBLE);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    // Scrolls the ticker a step and schedules the next step
    @Override
    public void run() {
        // 10 px every 150 ms is about 67 px per second.
        fragmentBinding.transactionsRecycler.smoothScrollBy(10, 0);
        uiHandler.postDelayed(this, 150L);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every touch as handled, so the list's own drag and fling never
        // happen.
        return true;
    }
}
