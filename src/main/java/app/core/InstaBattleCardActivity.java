/*
 * Shows a card layout for three seconds, then closes with RESULT_OK through onBackPressed.
 * Pressing back earlier closes it with the same result. onDestroy cancels the timer so it cannot
 * fire after the screen is gone.
 */
package app.core;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;

import com.talvaro.R;

public class InstaBattleCardActivity extends KeyboardHidingActivity {

    CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            DataBindingUtil.setContentView(this, R.layout.activity_insta_battle_card);
            final InstaBattleCardActivity activity = this;
            // Runs 3000 ms in total with 1000 ms ticks; only onFinish does anything.
            countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    activity.onBackPressed();
                }
            };

            countDownTimer.start();
        } catch (Throwable e) {

        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Overridden so that both the timer and the back key return RESULT_OK with an empty
        // Intent, instead of the default cancelled result.
        try {
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Throwable e) {

        }
    }

}
