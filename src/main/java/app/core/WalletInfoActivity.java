/*
 * Shows a wallet info card that bounces in when the screen opens, then loads its data through the
 * view model. The activity is its own DoneListener navigator, so onDone from the view model closes
 * the screen. If starting the animation or the load throws, the error is logged and the activity
 * finishes instead of staying open.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.ui.dashboard.wallet.wallet_info.WalletInfoViewModel;

public class WalletInfoActivity extends DataBindingActivity implements DoneListener {

  private WalletInfoBinding binding;
  private WalletInfoViewModel viewModel;

  @Override public final BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override public final int getBindingVariable() {
    return 59;
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_wallet_info;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    // The view model is created before super.onCreate, since getViewModel returns it.
    viewModel = new WalletInfoViewModel();
    super.onCreate(savedInstanceState);
    viewModel.setNavigator(this);
    binding = (WalletInfoBinding) viewDataBinding;
    try {
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
      binding.cardView.startAnimation(animation);
      // The load is requested after the animation starts, inside the same try block, so a failure
      // in either one ends the activity.
      viewModel.loadWalletInfo();
    } catch (Throwable e) {
      Log.e("WalletInfoActivity", "Failed to load wallet info", e);
      finish();
    }
  }

  @Override
  public final void onDone() {
    finish();
  }

  @Override public void onDestroy() {
    try {
      // Any exception from releasing the view model is swallowed, so super.onDestroy is still
      // reached.
      viewModel.destroy();
    } catch (Exception ignore) {
    }
    super.onDestroy();
  }
}
