/*
 * Lets a user type a referral code, hands a non-empty, trimmed code to the view model, and
 * otherwise sends the user to the dashboard. The view model is built in onCreate and told to
 * report back through this activity as its navigator. The three exits (back press and the two
 * navigator callbacks) each start the dashboard with the same flags and copy the bonus strings
 * from this activity's own launch intent, so those extras pass through unchanged.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.login.refrral_code.EnterRefrralCodeViewModel;

public class EnterReferralCodeActivity extends DataBindingActivity<ReferralCodeBinding, EnterRefrralCodeViewModel>
        implements CountryPickerNavigator {

    private ReferralCodeBinding binding;
    private EnterRefrralCodeViewModel viewModel;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 18;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_enter_refrral_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that getViewModel already has a value while the base
        // setup runs.
        viewModel = new EnterRefrralCodeViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        // Copied only after super.onCreate, once the base class has run its setup.
        binding = viewDataBinding;
    }

    @Override
    public final void hideCountries() {
        // Trimming means "  ABC  " is applied as "ABC", while "   " becomes empty and only shows
        // the toast.
        String refCode = binding.referralCodeInput.getText().toString().trim();
        if (!TextUtils.isEmpty(refCode)) {
            viewModel.connectAndApplyPromoCode(refCode);
        } else {
            AppUtils.showToast("Please enter referral code");
        }
    }

    @Override
    public void onBackPressed() {
        // Any failure while starting the dashboard is swallowed, so the back press below still
        // goes ahead.
        try {
            Intent intent = new Intent(this, DashBoardActivity.class);
            intent.putExtra("newUser", true);
            intent.putExtra("Bonus_text", getIntent().getStringExtra("Bonus_text"));
            intent.putExtra("coinBonus", getIntent().getStringExtra("coinBonus"));
            intent.putExtra("cashBonus", getIntent().getStringExtra("cashBonus"));
            intent.putExtra("isPlayNow", true);
            startActivity(intent);
        } catch (Throwable ignored) {
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        try {
            // Wrapped so that a failing stop or destroy cannot keep super.onDestroy from running.
            binding.loadingIndicator.stop();
            viewModel.destroy();
        } catch (Exception e) {

        }

        super.onDestroy();
    }

    @Override
    public final void onCountrySelected() {
        try {
            Intent intent = new Intent(this, DashBoardActivity.class);
            intent.putExtra("newUser", true);
            intent.putExtra("Bonus_text", getIntent().getStringExtra("Bonus_text"));
            intent.putExtra("coinBonus", getIntent().getStringExtra("coinBonus"));
            intent.putExtra("cashBonus", getIntent().getStringExtra("cashBonus"));
            intent.putExtra("isPlayNow", true);
            startActivity(intent);
            // finish removes this screen, so back from the dashboard does not return here.
            finish();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void showCountries() {
        try {
            Intent intent = new Intent(this, DashBoardActivity.class);
            intent.putExtra("newUser", true);
            intent.putExtra("Bonus_text", getIntent().getStringExtra("Bonus_text"));
            intent.putExtra("coinBonus", getIntent().getStringExtra("coinBonus"));
            intent.putExtra("cashBonus", getIntent().getStringExtra("cashBonus"));
            intent.putExtra("isPlayNow", true);
            startActivity(intent);
            finish();
        } catch (Throwable ignored) {
        }
    }
}
