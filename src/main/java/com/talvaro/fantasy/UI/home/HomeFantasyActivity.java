/*
 * Hosts the fantasy home screen: a header with the user's name, two wallet balances and picture,
 * plus a home fragment and a banner fragment added to their containers 200 ms after creation.
 * onCreate binds views, registers for event-bus events and passes an optional link code from the
 * launching URI to the home fragment. init and each WalletPair event reload the header through
 * loadUserData, which reads profile and wallet data off the main thread and writes the views on
 * it. onDestroy unregisters, clears pending loads and drops posted runnables before the superclass
 * teardown.
 */
package com.talvaro.fantasy.UI.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.fantasy.UI.homeFragment.HomeFragment;
import com.talvaro.fantasy.base.BaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.core.AddCashActivity;
import app.core.AnalyticsLogger;
import app.core.AppUtils;
import app.core.BannersFragment;
import app.core.BindingAdapters;
import app.core.DataManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.core.PaytmTransferActivity;
import app.core.PrefKeys;
import app.core.ProfileActivity;
import app.core.AppContext;
import app.core.ClassLoaderHelper;
import app.core.SessionManager;
import app.core.SoundManager;
import app.core.WalletPair;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFantasyActivity extends BaseActivity {

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_rupee_cash)
    TextView tv_rupee_cash;
    @BindView(R.id.tv_rupee_deposit)
    TextView tv_rupee_deposit;
    @BindView(R.id.iv_profile_user)
    ImageView iv_profile_user;
    @BindView(R.id.frm_banner_fantasy)
    FrameLayout frm_banner_fantasy;

    @OnClick(R.id.iv_back_to_home)
    public void onbackClicked() {
        finish();
    }

    @OnClick(R.id.header_two)
    public void onAddMoneyClicked() {
        try {
            // Sound id 1 plays at full left and right volume, priority 1, no loop and normal rate;
            // a failed sound is ignored so the add-cash screen still opens.
            SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable e) {
            }
            Intent addCash = new Intent(HomeFantasyActivity.this, AddCashActivity.class);
            startActivity(addCash);
        } catch (Throwable e) {
        }
    }

    @OnClick(R.id.ll_user_profile)
    public void onClickUserProfile() {
        try {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("isFantasy", true);
            startActivity(intent);
        } catch (Throwable e) {
        }
    }

    @OnClick(R.id.header_three)
    public void onClickFantasyWinning() {
        try {
            SoundManager soundManager = SoundManager.getInstance();
            try {
                soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
            } catch (Throwable e) {
            }
            Intent paytmActivity = new Intent(this, PaytmTransferActivity.class);
            paytmActivity.putExtra("wType", 2);
            startActivity(paytmActivity);

            Bundle params = new Bundle();
            AppContext app = AppContext.getInstance();
            // The shared analytics instance is created lazily from the application context on
            // first use.
            if (AnalyticsLogger.analytics == null) {
                AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(app);
            }
            // The pattern strips every character other than letters, digits and underscore; this
            // name already uses only those, so it is logged unchanged with an empty bundle.
            AnalyticsLogger.analytics.logEvent("Redem_Withdraw_Attempt".replaceAll("[^A-Za-z0-9_]+", ""), params);
        } catch (Throwable e) {
        }
    }

    /**
     * Posts the delayed fragment transactions; onDestroy removes its pending callbacks and nulls
     * it.
     */
    private Handler handler;
    private RelativeLayout containerLayout;
    private TextView messageView;

    /**
     * Read from the Ranking extra, false when the launching intent lacks it.
     */
    private Boolean ranking;

    /**
     * Holds each loadUserData subscription so onDestroy can drop results that arrive after the
     * screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts this screen and sets its enter and exit animations; the animation call needs an
     * Activity, so any other context reaches the caught ClassCastException after the start call
     * has already run.
     */
    public static void start(Context context) {
        try {
            context.startActivity(new Intent(context, HomeFantasyActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.alert_open, R.anim.dialog_close);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_navigation);
        if (handler == null) {
            handler = new Handler();
        }
        try {
            ButterKnife.bind(this);
            try {
                // Registration enables onWalletPairEvent; if it fails the error is ignored and the
                // header is then loaded only through init.
                EventBus.getDefault().register(this);
            } catch (Throwable e) {
            }
            messageView = findViewById(R.id.message);
            containerLayout = findViewById(R.id.container);
            AppUtils.loadBackground(containerLayout, getResources().getDrawable(R.drawable.crci_home_bg));
            final Bundle arguments = new Bundle();
            final Uri data = getIntent().getData();
            if (data != null) {
                // Only the text after the first "ccode=" is kept. A data URI without it adds
                // no link data.
                String[] linkParts = data.toString().split("ccode=");
                // For a URI ending in ?ccode=AB12 the split yields two parts, and AB12 becomes the
                // appLinkData argument.
                if (linkParts.length > 1) {
                    arguments.putString("appLinkData", linkParts[1]);
                }
            }


            final HomeFragment fragment = new HomeFragment();

            // The fragment tag is resolved from the app name through a reflectively loaded class
            final String title;
            try {
                Object[] args = {R.string.app_name};
                // Invokes a static method of a class loaded at runtime, passing the app-name
                // resource id; the result serves as both fragment tag and back-stack name. Any
                // failure is rethrown as its cause and lands in the outer catch, so neither
                // fragment is posted and ranking is not read.
                title = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {

                if (handler == null) {
                    handler = new Handler();
                }

                // Both fragment transactions wait 200 ms on the main-thread handler; onDestroy
                // cancels them if the screen closes first.
                handler.postDelayed(new Runnable() {
                    public final void run() {
                        try {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            // Arguments are attached inside the runnable, just before the fragment
                            // is added.
                            fragment.setArguments(arguments);
                            transaction.replace(R.id.frame_container, fragment, title);
                            // This entry is the bottom entry that onBackPressed counts before
                            // deciding to finish.
                            transaction.addToBackStack(title);
                            transaction.commitAllowingStateLoss();
                            transaction.commit();

                        } catch (Throwable e) {
                        }
                    }
                }, 200L);
            } catch (Throwable e) {
            }

            ranking = getIntent().getBooleanExtra("Ranking", false);

            // The banner fragment gets no tag and no back-stack entry, so back navigation never
            // pops it.
            final BannersFragment bannersFragment = new BannersFragment();
            try{
                if(handler==null){
                    handler = new Handler();
                }

                handler.postDelayed(new Runnable() {
                    public final void run() {
                        try{
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frm_banner_fantasy, bannersFragment);
                            transaction.commitAllowingStateLoss();
                            transaction.commit();

                        }catch (IllegalStateException e){
                        }
                    }
                }, 200L);
            }catch (Exception e){

            }

        } catch (Throwable e) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_home_navigation;
    }

    @Override
    public void init() {
        // Starts and checks the session before the header loads; if either call throws,
        // loadUserData is skipped.
        try {
            SessionManager.initSession();
            SessionManager.checkSession();
            loadUserData();
        } catch (Throwable e) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // A single entry is the home fragment and no entry leaves nothing to pop, so back
            // closes the screen. Deeper entries are popped one at a time.
            if (fm.getBackStackEntryCount() <= 1) {
                finish();
            } else {
                fm.popBackStack();
            }
        } catch (Throwable e) {

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Builds a map with keys name, sportsBal, depositBal and profilePic on an IO thread, then
     * applies it to the header on the main thread. Profile and wallet reads are guarded
     * separately, so a failed wallet read still shows the name and picture with null balances.
     */
    private void loadUserData() {
        final HomeFantasyActivity activity = this;

        Single.create(new SingleOnSubscribe<HashMap<String, String>>() {
            @Override
            public final void subscribe(SingleEmitter<HashMap<String, String>> emitter) {
                String name = null;
                String userImg = null;
                String usPaytm = null;
                String usWallet = null;
                try {
                    HashMap<String, String> info = new HashMap<>();
                    try {
                        userImg = DataManager.getInstance().store.getValue(PrefKeys.userImg);
                        name = DataManager.getInstance().loadUserProfile().name;
                        // An empty profile name falls back to the stored mobile number.
                        if (TextUtils.isEmpty(name)) {
                            name = DataManager.getInstance().store.getValue(PrefKeys.userMobileNo);
                        }
                    } catch (Throwable e) {
                    }
                    try {
                        // If the earned-balance read throws, the deposit read is skipped and both
                        // balances stay null.
                        usWallet = String.valueOf(DataManager.getInstance().getWallet().sportsEarned);
                        usPaytm = String.valueOf(DataManager.getInstance().getWallet().paytmDeposit);
                    } catch (Throwable e) {
                    }

                    info.put("name", name);
                    info.put("sportsBal", usWallet);
                    info.put("depositBal", usPaytm);
                    info.put("profilePic", userImg);
                    emitter.onSuccess(info);
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HashMap<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy can clear it before a late result touches views of
                        // a destroyed screen.
                        disposables.add(d);
                    }

                    @Override
                    public final void onSuccess(HashMap<String, String> map) {
                        try {

                            // Runs on the main thread because of observeOn, so the views can be
                            // written directly.
                            activity.tv_user_name.setText(map.get("name"));
                            activity.tv_rupee_cash.setText(map.get("sportsBal"));
                            activity.tv_rupee_deposit.setText(map.get("depositBal"));
                            BindingAdapters.loadCircleImageAlt(activity.iv_profile_user,map.get("profilePic"));
                        } catch (Throwable e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletPairEvent(WalletPair event) {
        loadUserData();
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering first stops new wallet events from starting loads during teardown.
            EventBus.getDefault().unregister(this);
            disposables.clear();
            if (handler != null) {
                // Passing null removes every pending runnable, cancelling fragment transactions
                // still waiting out their 200 ms.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
    }
}
