/*
 * Shows one hot deal passed in the launch intent and counts down until it expires, closing the
 * screen when time runs out, when the deal is missing, or when a close event arrives. On create it
 * reads the stored deal index, the stored start time and the deal list on an io thread. Back on
 * the main thread it picks the active deal by that index and starts a one-second CountDownTimer
 * for the time left. One button just closes the screen; the other reports a payment status and
 * opens the add-cash screen with the deal's amount. onDestroy cancels the timer, removes the
 * delayed shimmer start, disposes the load subscription and unregisters from EventBus.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.HotDeal;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class HotDealActivity extends KeyboardHidingActivity {

    LimitedOfferBinding binding;
    /**
     * Holds the running countdown. It is replaced when a new one starts and cancelled in
     * onDestroy.
     */
    CountDownTimer timer;
    private Handler handler;

    /**
     * Collects the load subscription so onDestroy can dispose it; once disposed, load errors are
     * no longer emitted.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onCloseEvent can finish the screen
        // while it exists.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_offer);
        final HotDealActivity activity = this;
        try {
            // The deal comes from the "deal" intent extra. Without it the screen finishes at once,
            // though the delayed shimmer below is still posted.
            HotDeal deal = (HotDeal) getIntent().getSerializableExtra("deal");
            if (deal == null) {
                finish();
            } else {
                // Packs the stored index, the stored start time and the deal list into one map on
                // an io thread, so these reads stay off the main thread.
                Single.create(new SingleOnSubscribe<HashMap<String, Object>>() {
                    @Override
                    public void subscribe(SingleEmitter<HashMap<String, Object>> emitter) throws Exception {
                        try {
                            Map<String, Object> map = new HashMap();
                            map.put("flag", DataManager.getInstance().getStoredIndex());
                            map.put("time", DataManager.getInstance().getStoredDuration());
                            map.put("deals", DataManager.getInstance().getHotDeals());
                            emitter.onSuccess((HashMap<String, Object>) map);
                        } catch (Exception ex) {
                            // An error is passed on only while the activity's disposables are
                            // still live; after onDestroy it is dropped.
                            if (!disposables.isDisposed()) {
                                emitter.onError(ex);
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HashMap<String, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(HashMap<String, Object> map) {
                        try {

                            // The casts unbox the map values; a missing value throws, the outer
                            // catch swallows it, and no timer starts.
                            int flag = (int) map.get("flag");
                            long time = (long) map.get("time");

                            List<HotDeal> deals = (List<HotDeal>) map.get("deals");

                            // A stored time of zero means no countdown has begun yet. The current
                            // time becomes the start and is saved, so later visits count down from
                            // the same moment.
                            if (time == 0) {
                                time = System.currentTimeMillis();
                                DataManager.getInstance().saveStoredDuration(System.currentTimeMillis());
                            }

                            // An index of -1 or 0 means there is no active deal. Indices are
                            // one-based, so index 1 selects deals.get(0).
                            if (flag == -1 || flag == 0) {
                                finish();
                            } else {
                                // An index past the end of the list resets the stored index to -1
                                // and the time to 0. The screen then stays open with no timer.
                                if (flag > deals.size()) {
                                    DataManager.getInstance().saveStoredIndex(-1);
                                    DataManager.getInstance().saveStoredDuration(0);
                                } else {
                                    HotDeal activeDeal = deals.get(flag - 1);
                                    int minute = activeDeal.expireMinuts;
                                    // Example: expireMinuts 30 with a start of 1,000,000 ms gives
                                    // finalTime 1,800,000 + 1,000,000 = 2,800,000. If now is
                                    // 1,600,000, millis is 1,200,000, which is 20 minutes left.
                                    long finalTime = minute * 60 * 1000 + time;
                                    long millis = (int) (finalTime - System.currentTimeMillis());
                                    // The time left can exceed a full period only if the stored
                                    // start lies after now. The modulo folds it back into one
                                    // period: 45 minutes left on a 30-minute deal becomes 15.
                                    if (millis > minute * 60 * 1000) {
                                        millis = millis % (minute * 60 * 1000);
                                    }
                                    if (time == 0) {
                                        millis = minute * 60 * 1000;
                                    }

                                    // No time left means the deal has expired, so the screen
                                    // closes instead of starting a timer.
                                    if (millis <= 0) {
                                        finish();
                                    } else {
                                        try {
                                            // Any earlier timer is cancelled first so two timers
                                            // never write to the same text.
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                        } catch (Throwable ignore) {
                                        }

                                        if (millis > 0) {
                                            try {
                                                // Ticks once a second. Each tick shows the remaining
                                                // time through AppUtils.formatMinutesSeconds; on
                                                // finish it shows 00:00 and closes the screen.
                                                timer = new CountDownTimer(millis, 1000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        try {
                                                            binding.timerText.setText(AppUtils.formatMinutesSeconds(millisUntilFinished));
                                                        } catch (Throwable ignore) {
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        try {
                                                            binding.timerText.setText("00:00");
                                                            finish();
                                                        } catch (Throwable ignore) {
                                                        }

                                                    }
                                                }.start();
                                            } catch (Throwable ignore) {
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable ignore) {
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }
                });

                // Title and message are set at once from the intent's deal, independently of the
                // async load that drives the timer.
                binding.messageText.setText(deal.message);
                binding.titleText.setText(deal.title);

                binding.leaveOfferText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving the offer logs the same event name as accepting it, then closes
                        // the screen.
                        AnalyticsLogger.logEvent("HotDealCard");
                        finish();
                    }
                });

                binding.addNowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Reports the deal's hotId with status PAYMENT. The result and any
                            // error are ignored, and the add-cash screen opens without waiting for
                            // them.
                            DataManager.getInstance()
                                    .updateGameStatus(deal.hotId, "PAYMENT")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object response) throws Exception {
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                        }
                                    });
                        } catch (Throwable ignore) {
                        }
                        try {
                            // The add-cash screen receives the deal's plan amount and a hotDeal
                            // flag set to true.
                            Intent intent = new Intent(activity, AddCashActivity.class);
                            intent.putExtra("amount", deal.planAmount);
                            intent.putExtra("hotDeal", true);
                            startActivity(intent);
                            AnalyticsLogger.logEvent("HotDealCard");
                        } catch (Throwable ignore) {
                        }
                    }
                });
            }

        } catch (Throwable ignore) {
        }
        // The shimmer starts one second after creation. onDestroy removes this pending callback so
        // it cannot run after the screen is gone.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.shimmerLayout.startShimmer();
                } catch (Throwable ignore) {
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        // Timer, pending shimmer callback and load subscription are released first, then EventBus
        // is unregistered before super.onDestroy.
        try {
            if (timer != null) {
                timer.cancel();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            disposables.dispose();
        } catch (Throwable ignore) {
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A HotDealClosedEvent, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(HotDealClosedEvent event) {
        try {
            finish();
        } catch (Exception e) {
        }
    }
}
