/*
 * Shows a two-button exit confirmation and reports the choice to the starting activity as a
 * result. The exit button and the system back button both return RESULT_OK, the cancel button
 * returns RESULT_CANCELED, and each one closes the screen.
 */
package app.core;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.R;

public class ExitQuizActivity extends KeyboardHidingActivity<ConfirmDialogBinding> implements View.OnClickListener {

    /**
     * PracticeQuizActivity passes this request code to startActivityForResult and matches it in
     * onActivityResult.
     */
    public static int QUIZ_EXIT_REQUEST_CODE = 105;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ConfirmDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_exit_quiz);
            binding.tvExit.setOnClickListener(this);
            binding.tvCancel.setOnClickListener(this);
        } catch (Throwable t) {

        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_exit:
                    AnalyticsLogger.logEvent("Quiz_Quit");
                    // Confirming goes through onBackPressed, so confirming and pressing back give
                    // the same RESULT_OK.
                    onBackPressed();
                    break;
                case R.id.tv_cancel:
                    setResult(RESULT_CANCELED, new Intent());
                    finish();
                    break;

            }
        } catch (Throwable t) {

        }
    }

    @Override
    public void onBackPressed() {
        try {
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Throwable t) {

        }
    }
}
