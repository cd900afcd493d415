/*
 * Lets the user pick an installed UPI app, or choose to enter a UPI id, and returns that choice
 * with the offer id and amount as an activity result. onCreate reads the extras and wires the back
 * and enter-UPI views. It then starts InstalledUpiAppsLoader on the io scheduler, with
 * AppsLoadObserver filling appList on the main thread. The observer's subscription goes into
 * disposables, which onDestroy disposes so a late result is not delivered to a destroyed screen.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.talvaro.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class UpiAppsActivity extends KeyboardHidingActivity implements ProUserCardAdapter.OnCardClickListener {

    public static int requestCode = 103;
    RecyclerView appList;
    TextView title;
    /**
     * Read as a String extra, unlike the int amount in AddMoneyOptionsActivity, and passed back
     * unchanged in every result.
     */
    String amount;
    int offerId;
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upi_apps);
        try {
            appList = findViewById(R.id.recyclerView);
            title = findViewById(R.id.tv_title);
            amount = getIntent().getStringExtra("amount");
            offerId = getIntent().getIntExtra("offerId", 0);
            // An empty or missing amount closes the screen, but the loader below is still started
            // and is cancelled in onDestroy.
            if (TextUtils.isEmpty(amount)) {
                finish();
            }
            findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
            findViewById(R.id.ll_enter_upi).setOnClickListener(new UpiClickListener(this));
        } catch (Throwable ignore) {
        }
        Single.create(new InstalledUpiAppsLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppsLoadObserver(this));
    }

    @Override
    public final void onItemSelected(TitledIcon item) {
        try {
            // Items without a title are ignored and the screen stays open.
            if (item != null && !TextUtils.isEmpty(item.title)) {
                Intent in = new Intent();
                in.putExtra("pkg", item.title);
                in.putExtra("offerId", offerId);
                in.putExtra("amount", amount);
                setResult(RESULT_OK, in);
                finish();
            }
        } catch (Throwable ignore) {
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // Returns RESULT_CANCELED with an empty Intent, while both the app choice and the
            // UPI-id choice return RESULT_OK.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            disposables.dispose();
        } catch (Throwable ignore) {
        }
        super.onDestroy();
    }
}
