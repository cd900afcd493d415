/*
 * Guides the user through one of two system permission steps, chosen by the "type" extra. Mode 1
 * asks to exempt the app from battery optimization; mode 2 walks through turning on auto-start.
 * onCreate shows only the views for the chosen mode, and the clicks then switch views or open
 * system settings. In mode 1 the screen closes once the app is already exempt; this is checked at
 * creation and on every resume. In mode 2, the yes button records isAutoStartAsked and closes the
 * screen. Any other mode leaves the layout as inflated.
 */
package app.core;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvaro.R;

public class OtherPermissionActivity extends KeyboardHidingActivity implements View.OnClickListener {

    /**
     * Comes from the "type" extra; it is 0 when the extra is missing.
     */
    private int mode;
    private Button btnNextAutoStart;
    private TextView tvAutoStartInfo, tvAutoStartTitle, tvAppCan;
    private LinearLayout llAutoStart, llAutoAfter, llBatteryOptimization;
    private CardView cvConfirmPayment;
    private Animation bounceAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept; the views are looked up by id below.
        DataBindingUtil.setContentView(this, R.layout.activity_other_permission);

        try {
            cvConfirmPayment = findViewById(R.id.cv_confirm_payment);
            bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            // The bounce runs until onDestroy cancels it.
            cvConfirmPayment.startAnimation(bounceAnimation);
            try {
                btnNextAutoStart = findViewById(R.id.btn_next_auto_start);
                llAutoAfter = findViewById(R.id.ll_auto_after);
                tvAppCan = findViewById(R.id.tv_app_can);
                llAutoStart = findViewById(R.id.ll_auto_start);
                tvAutoStartInfo = findViewById(R.id.tv_auto_start_info);
                tvAutoStartTitle = findViewById(R.id.tv_auto_start_title);
                llBatteryOptimization = findViewById(R.id.ll_battery_optimization);

                btnNextAutoStart.setOnClickListener(this);
                findViewById(R.id.btn_next_auto_no).setOnClickListener(this);
                findViewById(R.id.btn_next_auto_yes).setOnClickListener(this);
                findViewById(R.id.btn_battery_start).setOnClickListener(this);
            } catch (Throwable e) {

            }
            // If the card or animation setup above throws, this line is skipped, mode stays 0, and
            // the switch changes nothing.
            mode = getIntent().getIntExtra("type", 0);
        } catch (Throwable e) {

        }

        switch (mode) {
            case 1:
                try {
                    btnNextAutoStart.setVisibility(View.GONE);
                    llAutoStart.setVisibility(View.GONE);
                    tvAppCan.setVisibility(View.GONE);
                    llAutoAfter.setVisibility(View.GONE);
                    tvAutoStartTitle.setVisibility(View.GONE);
                    tvAutoStartInfo.setVisibility(View.GONE);
                    llBatteryOptimization.setVisibility(View.VISIBLE);


                    PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                    // isIgnoringBatteryOptimizations only exists from API 23, so older devices
                    // skip the check and the screen stays open.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        if (pm.isIgnoringBatteryOptimizations(getPackageName())) {
                            // ignoring battery optimization
                            finish();
                        }

                } catch (Throwable e) {

                }
                break;
            case 2:
                btnNextAutoStart.setVisibility(View.VISIBLE);
                llAutoStart.setVisibility(View.VISIBLE);
                tvAppCan.setVisibility(View.VISIBLE);
                tvAutoStartTitle.setVisibility(View.VISIBLE);
                tvAutoStartInfo.setVisibility(View.VISIBLE);
                llAutoAfter.setVisibility(View.GONE);
                llBatteryOptimization.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // Checked again on resume, so coming back from the system dialog closes the screen
            // once the exemption is granted.
            if (mode == 1) {
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    if (pm.isIgnoringBatteryOptimizations(getPackageName())) {
                        // ignoring battery optimization
                        finish();
                    }
            }

        } catch (Throwable e) {

        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Opens settings, then switches to the confirmation state: the start button and
                // intro are hidden, and llAutoAfter is shown with the question text.
                case R.id.btn_next_auto_start: {
                    try {
                        openAutoStartSettings();
                        btnNextAutoStart.setVisibility(View.GONE);
                        llAutoStart.setVisibility(View.GONE);
                        tvAppCan.setVisibility(View.GONE);
                        llAutoAfter.setVisibility(View.VISIBLE);
                        tvAutoStartTitle.setVisibility(View.VISIBLE);
                        tvAutoStartInfo.setVisibility(View.VISIBLE);
                        llBatteryOptimization.setVisibility(View.GONE);
                        tvAutoStartInfo.setText("Are you sure you have enabled auto-start?");
                        tvAutoStartTitle.setText("Auto Start");
                        tvAutoStartTitle.setPadding(0, 20, 0, 0);
                    } catch (Throwable e) {

                    }

                    break;
                }
                // Opens the settings again. The screen stays open.
                case R.id.btn_next_auto_no: {
                    openAutoStartSettings();
                    break;
                }
                case R.id.btn_next_auto_yes: {
                    // Stored as the string "true" under isAutoStartAsked.
                    DataManager.getInstance().putValue(PrefKeys.isAutoStartAsked, "true");
                    finish();
                    break;
                }
                case R.id.btn_battery_start: {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Asks the system to exempt this package through a dialog. The
                            // dialog's result is not used here; the onResume check decides whether
                            // the screen closes.
                            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1);
                        }
                    } catch (Throwable e) {

                    }
                    break;
                }


            }
        } catch (Throwable e) {

        }

    }

    /** Opens this app's system settings page, where the device lets the user allow auto-start. */
    private void openAutoStartSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to super; request code 1 from the battery dialog gets no handling of its
        // own.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        try {
            // The animation is cancelled and then cleared from the card so the view drops its
            // reference.
            if (bounceAnimation != null) {
                bounceAnimation.cancel();
                bounceAnimation = null;
            }
            if (cvConfirmPayment != null) cvConfirmPayment.clearAnimation();
        } catch (Throwable e) {

        }
        super.onDestroy();
    }

}
