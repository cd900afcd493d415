/*
 * Starts an instant transfer from a winnings wallet to the deposit wallet as soon as the screen
 * opens, using the amount and from_wallet extras. The activity registers itself as the view
 * model's navigator and gets results through DialogListener. onValueSelected shows an error with
 * an action button, and onDismiss fills in the success text and posts PaymentStatusEvent. Leaving
 * through the redirect button or back posts EventBus events before finishing.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.requests.InstantTransferRequest;
import com.talvaro.ui.transactions.withdrawmoney.instant_transfer.InstantTranferModel;

public class InstantTransferActivity extends DataBindingActivity<ActivityInstantTransferBinding, InstantTranferModel> implements DialogListener {

    private InstantTranferModel viewModel;

    private ActivityInstantTransferBinding binding;

    private String amount = "";

    private String fromWallet = "";

    @Override
    public InstantTranferModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_instant_transfer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so getViewModel is non-null for any call made during
        // base-class setup.
        viewModel = new InstantTranferModel();
        super.onCreate(savedInstanceState);
        try {
            viewModel.setNavigator(this);
            binding = viewDataBinding;
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("amount")) {
                    amount = intent.getStringExtra("amount");
                }
                if (intent.hasExtra("from_wallet")) {
                    fromWallet = intent.getStringExtra("from_wallet");
                }
            }
            // Only the wallet extra is checked; a missing amount stays the empty string and is
            // sent as is. Without a wallet the screen shows a toast and closes without any
            // request.
            if (!TextUtils.isEmpty(fromWallet)) {
                InstantTransferRequest request = new InstantTransferRequest();
                request.amount = amount;
                request.from_wallet = fromWallet;
                viewModel.instantTransfer(request);
            } else {
                AppUtils.showToast("Something Went Wrong");
                finish();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Takes a View so it can be wired as a click handler; it posts AppInfo and then RedirectEvent
     * before closing.
     */
    public void redirectActivity(View view) {
        try {
            EventBus.getDefault().post(new AppInfo());
            EventBus.getDefault().post(new RedirectEvent());
            finish();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            viewModel.destroy();
            binding.loader.release();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onValueSelected(String value) {
        try {
            // Empty or null text is ignored, and the layout stays unchanged.
            if (!TextUtils.isEmpty(value)) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                // The content area is limited to 30% of the parent's height, e.g. 600 px on a 2000
                // px tall parent.
                params.matchConstraintPercentHeight = .3f;
                binding.contentLayout.setLayoutParams(params);
                binding.errorText.setText(value);
                binding.errorText.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.VISIBLE);
                // The button finishes the screen, and first opens the update screen if the text
                // contains "update app".
                binding.actionButton.setOnClickListener(new UpdateClickListener(this, value));
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            EventBus.getDefault().post(new EmptyBinding());
            finish();
        } catch (Throwable ignored) {
        }
        super.onBackPressed();
    }

    @Override
    public void onDismiss() {
        try {
            // A wallet value of "1" means VIP and any other value means Fantasy; e.g. amount "50"
            // with wallet "1" reads "₹50 from your VIP winnings has been transferred…".
            String walletName = fromWallet.equalsIgnoreCase("1") ? "VIP" : "Fantasy";
            binding.amountText.setText("₹" + amount);
            binding.successText.setText("₹" + amount + " from your " + walletName + " winnings has been transferred to your Deposit wallet successfully");
            EventBus.getDefault().post(new PaymentStatusEvent());
        } catch (Throwable ignored) {
        }
    }
}
