/*
 * Exit confirmation screen that returns its answer as an activity result. The exit text and the
 * system back key both finish with RESULT_OK, while cancel finishes with RESULT_CANCELED.
 */
package app.core;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.R;

public class ExitAppActivity extends KeyboardHidingActivity implements View.OnClickListener {


    public static int EXIT_REQUEST_CODE = 105;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ExitDialogBinding exitBinding = DataBindingUtil.setContentView(this, R.layout.activity_exit_app);
            exitBinding.exitText.setOnClickListener(this);
            exitBinding.cancelText.setOnClickListener(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tv_exit:
                    // Routed through onBackPressed so the exit text and the back key share one
                    // path.
                    onBackPressed();
                    break;
                case R.id.tv_cancel:
                    setResult(RESULT_CANCELED, new Intent());
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The result is set before finish so the caller receives it, and the empty Intent
            // carries no data.
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Throwable ignored) {
        }
    }
}
