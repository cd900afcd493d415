/*
 * Shows rank information. The activity creates a RankViewModel and registers itself as the model's
 * navigator through DoneListener. It then bounces the confirm payment card with an animation,
 * loads an image with Glide and asks the model to refresh. onDone closes the screen, and onDestroy
 * releases the model.
 */
package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.ui.rank_info.RankViewModel;

public class RankInfoActivity extends DataBindingActivity implements DoneListener {

    private RankViewModel viewModel;
    private RankInfoBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 43;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rank_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // All setup shares one try, so a failure in any step, even super.onCreate, skips every
        // later step, including the refresh.
        try {
            viewModel = new RankViewModel();
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);

            binding = (RankInfoBinding) viewDataBinding;

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            binding.confirmPaymentCard.startAnimation(animation);

            ImageView imageView = binding.rankImage;
            // This nested try keeps an image load failure from skipping the refresh.
            try {
                Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_cancel).into(imageView);
            } catch (Throwable ignored) {
            }

            // loads the rank info in the background and delivers it on the main thread
            viewModel.refresh();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onDone() {
        RankInfoActivity.this.finish();
    }

    @Override
    public void onDestroy() {
        // Errors from releasing the model are swallowed so that super.onDestroy still runs.
        try {
            viewModel.destroy();
        } catch (Throwable ignored) {

        }
        super.onDestroy();
    }
}
