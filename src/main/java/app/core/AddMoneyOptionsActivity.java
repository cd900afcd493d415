/*
 * Shows a list of payment methods for adding money and returns the user's choice to the caller as
 * an activity result. The caller passes an int "amount" extra, which onCreate stores, shows in the
 * title and wires to every option row through onClick. Tapping a row finishes with RESULT_OK and
 * an Intent holding a "mode" string plus the same amount, while back finishes with
 * RESULT_CANCELED. The shared AppContext.isReady flag is set false on create and start and back to
 * true on stop and destroy.
 */
package app.core;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.talvaro.R;

public class AddMoneyOptionsActivity extends KeyboardHidingActivity implements View.OnClickListener {
    /**
     * Request code a caller can pass to startActivityForResult to match this screen's result when
     * it comes back.
     */
    public static int requestCode = 102;
    private PaymentOptionsBinding binding;
    /**
     * Amount read from the launching Intent and echoed back in every result; it is 0 when the
     * extra is absent.
     */
    private int amount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_m_options);
        try {
            TextView titleTv = findViewById(R.id.tv_title);
            // A missing extra gives 0, which takes the generic title below; for example 500 gives
            // a title whose second line reads "to add ₹500".
            amount = getIntent().getIntExtra("amount", 0);
            if (amount > 0) {
                titleTv.setText("Select a payment method\nto add ₹" + amount);
            } else {
                titleTv.setText("Select a payment method\nto add money");
            }

            binding.ivArrowLeft.setOnClickListener(this);
            binding.llUpi.setOnClickListener(this);
            binding.llPaytm.setOnClickListener(this);
            binding.llWallet.setOnClickListener(this);
            binding.llCc.setOnClickListener(this);
            binding.llDc.setOnClickListener(this);
            binding.llNb.setOnClickListener(this);
            binding.llPaytmUpi.setOnClickListener(this);
        } catch (Throwable ignore) {
        }
        // The flag is cleared here and again in onStart, and set back only in onStop or onDestroy,
        // so it stays false for as long as this screen is shown.
        AppContext.isReady = false;
    }

    @Override
    public void onClick(View view) {
        try {
            // Each option row maps to its own mode string, and the caller reads that string and
            // the amount from the result Intent to know which method was picked.
            switch (view.getId()) {
                case R.id.iv_back:
                    this.onBackPressed();
                    break;
                case R.id.ll_upi:
                    Intent in = new Intent();
                    in.putExtra("mode", "upi");
                    in.putExtra("amount", amount);
                    setResult(RESULT_OK, in);
                    finish();
                    break;
                case R.id.ll_wallet:
                    in = new Intent();
                    in.putExtra("mode", "wallet");
                    in.putExtra("amount", amount);
                    setResult(RESULT_OK, in);
                    finish();
                    break;
                case R.id.ll_cc:
                    in = new Intent();
                    in.putExtra("mode", "cc");
                    in.putExtra("amount", amount);
                    setResult(RESULT_OK, in);
                    finish();
                    break;
                case R.id.ll_dc:
                    in = new Intent();
                    in.putExtra("mode", "dc");
                    in.putExtra("amount", amount);
                    setResult(RESULT_OK, in);
                    finish();
                    break;
                case R.id.ll_nb:
                    in = new Intent();
                    in.putExtra("mode", "nb");
                    in.putExtra("amount", amount);
                    setResult(RESULT_OK, in);
                    finish();
                    break;
                case R.id.ll_paytm:
                    in = new Intent();
                    in.putExtra("mode", "paytm");
                    in.putExtra("amount", amount);
                    setResult(RESULT_OK, in);
                    finish();
                    break;
                case R.id.ll_paytm_upi:
                    // This option returns a result only when the helper reports the app as
                    // installed; otherwise a toast is shown and the screen stays open for another
                    // choice.
                    if (AppUtils.isPaytmInstalled()) {
                        in = new Intent();
                        in.putExtra("mode", "paytmupi");
                        in.putExtra("amount", amount);
                        setResult(RESULT_OK, in);
                        finish();
                    } else {
                        AppUtils.showToast("Paytm not installed");
                    }
                    break;
            }
        } catch (Throwable ignore) {
        }
    }


    @Override
    public void onBackPressed() {
        // An empty Intent with RESULT_CANCELED lets the caller tell backing out apart from a
        // choice, since every choice finishes with RESULT_OK.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppContext.isReady = false;
    }

    @Override
    public void onStop() {
        // The flag is set before super.onStop so it is true again as soon as the screen leaves
        // view; onDestroy sets it too in case stop was skipped.
        AppContext.isReady = true;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        AppContext.isReady = true;
        super.onDestroy();
    }
}
