/*
 * Runs the bonus wheel screen. onCreate checks the launch extras and shows SpinWheelFragment,
 * which reports back through onResult. onResult swaps in SpinWinResultFragment with the response
 * text. It then parses the device token as an integer off the main thread and hands it to
 * SpinResultObserver. That observer reads viewModel and cardId to redeem the card and may create
 * handler. onDestroy tears down the view model and any callbacks still posted on handler.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.talvaro.R;
import com.talvaro.ui.daily_reward.BonusWheelViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class BonusWheelActivity extends DataBindingActivity implements SpinWheelFragment.SpinResultListener {
    BonusWheelViewModel viewModel;
    private ArrayList<String> otherCards;
    private BonusWheelBinding binding;
    /**
     * Package-private so SpinResultObserver can read it as the card id for redemption; 0 when the
     * extra is absent.
     */
    int cardId;
    private String winValue;
    /**
     * Not created here; SpinResultObserver creates it when a result arrives, and onDestroy clears
     * it.
     */
    Handler handler;

    public BonusWheelActivity() {
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 9;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bonus_wheel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.viewModel = new BonusWheelViewModel();
            this.binding = (BonusWheelBinding) viewDataBinding;
            if (this.getIntent() != null) {
                this.cardId = this.getIntent().getExtras().getInt("card_id", 0);
                this.otherCards = this.getIntent().getStringArrayListExtra("other_cards");
                this.winValue = this.getIntent().getExtras().getString("win_value");
                // Example: a non-empty win value with 11 other cards shows the wheel; exactly 10
                // cards, a null list or an empty win value closes the screen instead.
                if (!TextUtils.isEmpty(this.winValue) && this.otherCards != null && this.otherCards.size() > 10) {
                    AnalyticsLogger.logEvent("Ngage_Scratch_Screen");
                    FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                    SpinWheelFragment scratchCardFragment = new SpinWheelFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("win_value", this.winValue);
                    bundle.putStringArrayList("other_cards", this.otherCards);
                    scratchCardFragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.frml_spin_win_container, scratchCardFragment);
                    // Lets the commit go through even after the activity state has been saved, at
                    // the cost of the transaction not being restored.
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    this.finish();
                }
            } else {
                this.finish();
            }
        } catch(Throwable ignored) {}
    }

    /**
     * Back is swallowed, so the screen closes only through finish(), such as the result fragment's
     * close button.
     */
    @Override
    public void onBackPressed() { }

    @Override
    public final void onResult(String dataResponse) {
        try {
            // Replaces the wheel in the same container, using a flip animation.
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            SpinWinResultFragment spinWinResultFragment = new SpinWinResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("spinwindataResponse", dataResponse);
            spinWinResultFragment.setArguments(bundle);
            fragmentTransaction.setCustomAnimations(R.anim.flip_in_left, R.anim.flip_in_right);
            fragmentTransaction.replace(R.id.frml_spin_win_container, spinWinResultFragment);
            fragmentTransaction.commitAllowingStateLoss();
            // Integer.parseInt throws for a null or non-numeric token; that exception reaches the
            // observer's onError, which shows a toast.
            Single<Integer> single = Single.create(new SingleOnSubscribe<Integer>() {
                @Override
                public final void subscribe(SingleEmitter<Integer> emitter) {
                    try {
                        emitter.onSuccess(Integer.parseInt(DataManager.getInstance().getDeviceToken()));
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            });
            // Parsing runs on the io scheduler, and the observer runs on the main thread, where it
            // starts the redeem request.
            single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SpinResultObserver(this));
            AnalyticsLogger.logEvent("Ngage_Scratch_Won");
        }  catch(Throwable ignored) {}
    }

    @Override
    public void onDestroy() {
        try {
            viewModel.destroy();
            // Drops the delayed HideResultRunnable posted by SpinResultObserver so it cannot run
            // after the activity is destroyed.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            // Ignore this exception
        }
        // Kept outside the try so the framework call still happens when cleanup throws.
        super.onDestroy();
    }
}
