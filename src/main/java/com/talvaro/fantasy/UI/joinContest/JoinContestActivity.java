/*
 * Confirmation screen that compares a contest's entry fee with the user's cash wallet, then either
 * sends the user to add the shortfall or submits the join request. init reads the contest, team,
 * match and fee extras from the launching Intent, builds the controller with this activity as its
 * view, loads the wallet, and starts an auto-scrolling ticker strip fed by an Rx chain. loadWallet
 * stores the shortfall in amount, and joinContest branches on it. The activity implements the
 * ChampionshipView callbacks (showJoinResult, showError, showMessage, showLoading, hideLoading,
 * showTickers) handed to the controller. A CloseEvent on the EventBus reloads the wallet, so the
 * register in onCreate is paired with the unregister in onDestroy.
 */
package com.talvaro.fantasy.UI.joinContest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.fantasy.UI.matchContest.MatchContestActivity;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.base.Loader;
import com.talvaro.fantasy.beanInput.JoinContestInput;
import com.talvaro.fantasy.beanOutput.JoinContestOutput;
import com.talvaro.fantasy.customView.CustomTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.core.AddCashActivity;
import app.core.AnalyticsLogger;
import app.core.AppUtils;
import app.core.ChampionshipView;
import app.core.CashfreeAlertDialog;
import app.core.CloseEvent;
import app.core.ContestJoinController;
import app.core.DataManager;
import org.greenrobot.eventbus.EventBus;
import app.core.JoinResponseListener;
import app.core.LoadingDialog;
import app.core.PaymentStatusEvent;
import app.core.AppContext;
import app.core.ClassLoaderHelper;
import app.core.SessionManager;
import org.greenrobot.eventbus.Subscribe;
import app.core.TickerAdapter;
import app.core.TickerCacheObserver;
import app.core.TickerLoader;
import app.core.TickerRequestEmitter;

import org.greenrobot.eventbus.ThreadMode;

/*
 * JoinContest Screen for confirmation
 * */
public class JoinContestActivity extends BaseActivity implements ChampionshipView {
    @BindView(R.id.tv_game_fee)
    CustomTextView tvGameFee;
    @BindView(R.id.cv_confirm_payment)
    View mainView;
    @BindView(R.id.tv_more_needed)
    CustomTextView tvMoreNeeded;
    @BindView(R.id.tv_add_play)
    Button tvAddPlay;
    @BindView(R.id.tv_oth_bal_val)
    CustomTextView tvOthBalVal;
    @BindView(R.id.recyclerViewTicker)
    RecyclerView recyclerViewTicker;
    @BindView(R.id.tv_you_can)
    CustomTextView tvYouCan;
    @BindView(R.id.tv_you_can_val)
    CustomTextView tvYouCanVal;
    /**
     * Entry fee as text from the Intent; loadWallet parses it with Integer.valueOf, so anything
     * that is not a whole number, including a missing extra, sends it into its catch, which shows
     * a toast and closes the screen.
     */
    String joiningAmount="";
    private LoadingDialog progressView;
    private Context context;
    private ContestJoinController presenter;
    private CashfreeAlertDialog confirmDialog;
    Loader loader;
    /**
     * These start as empty strings, but init overwrites each one with getStringExtra, which yields
     * null for an absent extra.
     */
    private String contestId = "", teamId = "", matchId = "", userInviteCode = "", seriesId="", cashBonusContribution="";
    /**
     * Whole-rupee shortfall written by loadWallet: the missing part of the fee when the wallet is
     * short, otherwise 0. It starts at 0 before any wallet response.
     */
    int amount;
    private TickerAdapter tickerAdapter;

    @OnClick(R.id.iv_cancel_play)
    public void cross(View view) {
        finish();
    }

    @OnClick(R.id.tv_add_play)
    public void joinContest(View view) {
        try {
        // A positive shortfall opens AddCashActivity with that shortfall as "amount" instead of
        // joining. The labels and amount are recomputed only when loadWallet runs again, for
        // example on a CloseEvent.
        if (amount>0){
            Intent intent = new Intent(JoinContestActivity.this, AddCashActivity.class);
            intent.putExtra("amount",amount);
            intent.putExtra("fromFantasy",true);
            intent.putExtra("source","FANTACY");
            startActivity(intent);
        }else {
            // Joining needs a selected team; an empty teamId makes the tap do nothing.
            if (teamId.length()!=0) {
                JoinContestInput input = new JoinContestInput();
                input.setContestGUID(contestId);
                input.setMatchGUID(matchId);
                SessionManager.refresh();
                // The session key is read only after SessionManager.refresh() has run, so the
                // request uses whatever session refresh leaves in place.
                input.setSessionKey(SessionManager.getSession().getData().getSessionKey());
                input.setUserTeamGUID(teamId);
                input.setUserInviteCode(userInviteCode);
                ContestJoinController controller = presenter;
                // Connectivity is checked through the context held by the controller's
                // contestHelper. With no active network, or one that is not connecting, the loader
                // is hidden and the network_error text is shown, and no request is sent.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) controller.contestHelper.getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                    controller.contestHelper.hideLoading();
                    String networkError;
                    try {
                        // Reflective call into the helper class resolved at runtime
                        Object[] args = {R.string.network_error};
                        networkError = (String) ((Class<?>) ClassLoaderHelper.resolveClass(0, '\0', 3))
                                .getMethod("\u02cb", int.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the invoked method's own exception in
                        // InvocationTargetException. Unwrapping rethrows the real cause, which
                        // here ends in this method's outermost catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    controller.contestHelper.showMessage(networkError);
                } else {
                    try {
                        // Loading is shown before the request starts. The outcome goes to a
                        // JoinResponseListener bound to the controller.
                        controller.contestHelper.showLoading();
                        controller.userInteractor.joinContest(input, new JoinResponseListener(controller));
                    } catch (Throwable ignored) {

                    }
                }
                // The tap is logged whenever a team is set, whether or not the network check
                // passed.
                try {
                    Bundle bundle = new Bundle();
                    AppContext application = AppContext.getInstance();
                    // The analytics instance is created once and cached in a static field, which
                    // showJoinResult reuses.
                    if (AnalyticsLogger.analytics == null) {
                        AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(application);
                    }
                    // The regex removes every character that is not a letter, digit or underscore.
                    // This constant has none, so the event name stays unchanged.
                    AnalyticsLogger.analytics.logEvent("JoinContest_Button_Tap".replaceAll("[^A-Za-z0-9_]+", ""), bundle);
                } catch (Throwable ignored) {

                }
            }
        }
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onRefreshEvent receive CloseEvent posts for as long as the activity
        // lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        try {
        // Each extra is read with getStringExtra, so a key the caller did not supply leaves that
        // field null.
        contestId = getIntent().getStringExtra("contestId");
        teamId = getIntent().getStringExtra("teamId");
        matchId = getIntent().getStringExtra("matchId");
        joiningAmount = getIntent().getStringExtra("joiningAmount");
            cashBonusContribution = getIntent().getStringExtra("cashBonusContribution");
        userInviteCode = getIntent().getStringExtra("userInviteCode");
        seriesId = getIntent().getStringExtra("series_id");
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        this.context = this;
        presenter = new ContestJoinController(this, new UserInteractor());
        // The loader must exist before loadWallet runs, because loadWallet calls loader.start()
        // right away.
        loader = new Loader(JoinContestActivity.this);
        loadWallet();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTicker.setLayoutManager(linearLayoutManager);
        recyclerViewTicker.setHorizontalScrollBarEnabled(false);
        // The touch blocker consumes every touch, so the ticker moves only through scrollRunnable.
        recyclerViewTicker.setOnTouchListener(new TickerTouchBlocker(this));
        tickerAdapter = new TickerAdapter();
        recyclerViewTicker.setAdapter(tickerAdapter);
        // Starts the scroll loop. onResume removes it and posts it again, so only one loop runs.
        handler.post(scrollRunnable);
        // TickerRequestEmitter builds the request, and TickerLoader flatMaps it to the ticker
        // data, both using the presenter. The work runs on the io scheduler, and
        // TickerCacheObserver receives the result on the main thread.
        Single.create(new TickerRequestEmitter(presenter)).flatMap(new TickerLoader(presenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TickerCacheObserver(presenter));
        } catch (Throwable ignored) {

        }
    }

    /**
     * Holds each wallet subscription so onDestroy can dispose it. Disposal stops a late response
     * from touching the views after the activity is destroyed. Every loadWallet call adds one
     * entry.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void loadWallet() {
        // The card stays hidden and the loader spins until a response or an error arrives.
        mainView.setVisibility(View.GONE);
        loader.start();
        disposables.add(DataManager.getInstance()
                .fetchWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mainView.setVisibility(View.VISIBLE);
                    loader.hide();
                    // A null response leaves the card visible with whatever the labels already
                    // showed.
                    if (response != null) {
                        int moreNeeded = 0;
                        int availableForCash = 0;
                        int inhandBalance = 0;
                        int otherBalance;
                        try {
                            // A status other than 1, or a missing wallet, returns early. The
                            // labels and amount then keep their previous values.
                            if (response.status != 1 || response.cashWallet == null || response.tokenWallet == null) {
                                return;
                            }
                            DataManager.getInstance().saveWallet(response.cashWallet);
                            DataManager.getInstance().saveSecondaryWallet(response.tokenWallet);
                            int entryFees = Integer.valueOf(joiningAmount) ;
                            // Example: a fee of 50 with a deposit of 30 gives inhandBalance 30 and
                            // moreNeeded 20. A fee of 50 with a deposit of 80 gives
                            // availableForCash min(50, 80) = 50 and moreNeeded 0.
                            if (entryFees > response.cashWallet.paytmDeposit) {
                                inhandBalance = response.cashWallet.paytmDeposit;
                                moreNeeded = (entryFees) - inhandBalance;
                            } else {
                                availableForCash = Math.min(entryFees, response.cashWallet.paytmDeposit);
                            }
                            // The other-balance label shows the full deposit in both branches.
                            otherBalance = response.cashWallet.paytmDeposit;
                        } catch (Throwable ignored) {
                            AppUtils.showToast("Something went wrong, please try again later.");
                            this.finish();
                            return;
                        }
                        try {
                            if (moreNeeded > 0) {
                                // Storing the shortfall makes the next button tap open the
                                // add-cash screen. The button text comes from str_add_to_join
                                // formatted with the shortfall, and the balance row turns orange.
                                amount = moreNeeded;
                                tvGameFee.setText("₹"+joiningAmount);
                                tvYouCanVal.setText("₹" + inhandBalance);
                                tvMoreNeeded.setText("");
                                tvAddPlay.setText(Html.fromHtml(getString(R.string.str_add_to_join, "₹" + moreNeeded)));
                                tvOthBalVal.setText("₹" + otherBalance);
                                tvYouCan.setTextColor(Color.parseColor("#E06B07"));
                                tvYouCanVal.setTextColor(Color.parseColor("#E06B07"));
                            }else {
                                // Resetting amount to 0 makes the next tap submit the join, so a
                                // refresh after topping up switches the button's behaviour. The
                                // balance row turns green.
                                amount = 0;
                                tvGameFee.setText("₹"+joiningAmount);
                                tvYouCanVal.setText("₹" + availableForCash);
                                tvMoreNeeded.setText("");
                                tvAddPlay.setText("Join Now");
                                tvOthBalVal.setText("₹" + otherBalance);
                                tvYouCan.setTextColor(Color.parseColor("#00AC65"));
                                tvYouCanVal.setTextColor(Color.parseColor("#00AC65"));
                            }
                        } catch (Throwable ignored) {

                        }
                    }

                }, error -> {
                    // A failed wallet fetch closes the screen after a toast instead of showing
                    // stale figures.
                    AppUtils.showToast("Something went wrong, please try again later.");
                    this.finish();
                }));
    }

    @Override
    public void onDestroy() {
        // Disposing first stops pending wallet callbacks before the activity is torn down.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.join_contests;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CloseEvent payementStatusEvent) {
        loadWallet();
    }

    @Override
    public void showJoinResult(JoinContestOutput joinContestModel) {
        try {
            try {
                Bundle bundle = new Bundle();
                AppContext application = AppContext.getInstance();
                if (AnalyticsLogger.analytics == null) {
                    AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(application);
                }
                AnalyticsLogger.analytics.logEvent("Contest_joined".replaceAll("[^A-Za-z0-9_]+", ""), bundle);
            } catch (Throwable ignored) {

            }
            EventBus.getDefault().post(new PaymentStatusEvent());
            // The broadcast action is MatchContestActivity's simple class name with KEY set to
            // REFRESH, so receivers must register for exactly that action string.
            Intent intent = new Intent(MatchContestActivity.class.getSimpleName());
            intent.putExtra("KEY", "REFRESH");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            String message = joinContestModel.getMessage();
            // If showing the message fails, control jumps to the outer catch, so setResult and
            // finish below are skipped.
            try {
                Object[] args = {this, message};
                ((Class<?>) ClassLoaderHelper.resolveClass(0, '\0', 3))
                        .getMethod("\u02cf", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            setResult(Activity.RESULT_OK);
            SessionManager.refresh();
            SessionManager.clear();
            finish();
        } catch (Throwable ignored) {

        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Each run scrolls 10 px and posts itself again after 150 ms, about 67 px per second. The loop
     * continues until onPause removes it.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            recyclerViewTicker.smoothScrollBy(10, 0); // Scrolls 10 pixels horizontally
            handler.postDelayed(this, 150); // Repeat the scrolling action every 150ms
        }
    };

    @Override
    public void showError(String error) {
        try {
            String okay;
            try {
                Object[] args = {R.string.okay};
                okay = (String) ((Class<?>) ClassLoaderHelper.resolveClass(0, '\0', 3))
                        .getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String cancel;
            try {
                Object[] args = {R.string.cancel};
                cancel = (String) ((Class<?>) ClassLoaderHelper.resolveClass(0, '\0', 3))
                        .getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            confirmDialog = new CashfreeAlertDialog(context, error, okay, cancel, new CashfreeAlertDialog.OnDialogActionListener() {
                @Override
                public void onAction() {

                }
            });
            confirmDialog.mDialog.show();
            // Hide the keyboard while the dialog is shown
            Context dialogContext = confirmDialog.mContext;
            // The dialog's context is cast to Activity, which holds here because context is set to
            // this activity in init.
            View currentFocus = ((Activity) dialogContext).getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) dialogContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Throwable t) {
            // Unlike joinContest, failures here are not swallowed. sneakyThrow passes them on to
            // the caller unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void showMessage(String message) {
        try {
            try {
                Object[] args = {this, message};
                ((Class<?>) ClassLoaderHelper.resolveClass(0, '\0', 3))
                        .getMethod("\u02cf", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards. hideLoading does nothing if it
        // was never created.
        if (progressView == null) {
            progressView = new LoadingDialog(context);
        }
        progressView.show();
    }

    @Override
    public void hideLoading() {
        if (progressView != null)
            progressView.dismiss();
    }

    /**
     * This method works to populate the tickers from API
     */
    @Override
    public void showTickers(TickerDataList result) {
        // The strip becomes visible only once ticker data arrives. The adapter receives the items,
        // the image prefix and the ticker type.
        if (tickerAdapter != null) {
            recyclerViewTicker.setVisibility(View.VISIBLE);
            tickerAdapter.addTickers(result.getTicker().getData(), result.profImagePrefix, result.getTicker().getTickerType());
        }
    }

    /**
     * Bound to the main looper, so scrollRunnable always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onPause() {
        handler.removeCallbacks(scrollRunnable); // Stop the scrolling while the screen is paused
        super.onPause();
    }

    @Override
    public void onResume() {
        // Removing first stops the post from init and this post from stacking into two loops,
        // which would double the scroll speed.
        handler.removeCallbacks(scrollRunnable);
        handler.post(scrollRunnable); // Start the scrolling when the screen resumes
        super.onResume();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. The declared RuntimeException
        // return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
