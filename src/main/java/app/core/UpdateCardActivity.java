/*
 * Shows a screen backed by UpdateCardViewModel that the back button cannot leave. When the view
 * model calls onDone, it restarts the app at SplashActivity in a fresh task and forwards the
 * "apk_url" extra it was launched with.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.talvaro.R;
import com.talvaro.ui.splash.SplashActivity;
import com.talvaro.ui.update_card.UpdateCardViewModel;

public class UpdateCardActivity extends DataBindingActivity implements DoneCallback {

    private UpdateCardViewModel viewModel;

    private UpdateCardBinding binding;

    private String apkUrl = "";

    @Override
    public BaseViewModel getViewModel() {

        return viewModel;
    }

    @Override
    public int getBindingVariable() {

        return 56;
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_update_card;
    }

    @Override
    public void onDone() {

        try {

            finish();

            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, so the splash
            // screen starts alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("apk_url", apkUrl);
            startActivity(intent);

        } catch (Throwable e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The view model is created before super.onCreate because getViewModel hands out this
        // field; any call during super.onCreate would otherwise get null.
        viewModel = new UpdateCardViewModel();

        super.onCreate(savedInstanceState);

        try {

            viewModel.setNavigator(this);

            binding = (UpdateCardBinding) viewDataBinding;

            // getStringExtra returns null when the extra is absent, which replaces the "" default.
            apkUrl = getIntent().getStringExtra("apk_url");

        } catch (Throwable e) {
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {

        try {
            viewModel.destroy();
        } catch (Throwable e) {
        }
        super.onDestroy();
    }
}
