/*
 * Screen that shows transfer rules as a list inside a bouncing card. On creation it starts the
 * card animation and picks one of two data sources from the launching intent. A positive wType
 * shows the min and max headers and lists withDrawLimits through TransferLimitsAdapter. Otherwise
 * the headers are hidden and bronzeGrid entries go through LimitsAdapter. onDone finishes the
 * screen, and destroy stops the animation and the view model.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.transactions.withdrawmoney.rules.TransferRulesCardViewModel;

import java.util.ArrayList;

public class TransferRulesActivity extends DataBindingActivity implements DoneListener {
    private TransferRulesCardViewModel viewModel;
    private TransferRulesCardBinding binding;
    private Animation bounceAnimation;

    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transfer_rules_card;
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.viewModel = new TransferRulesCardViewModel();
        super.onCreate(bundle);
        try {
            this.viewModel.setNavigator(this);
            this.binding = (TransferRulesCardBinding) this.viewDataBinding;
            this.bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            this.binding.confirmPaymentCard.startAnimation(this.bounceAnimation);
            Intent intent = getIntent();
            // wType defaults to 0 when absent, so a missing extra takes the bronzeGrid branch; the
            // return keeps that branch from running after this one.
            if (intent.getIntExtra("wType", 0) > 0) {
                this.binding.tvMax.setVisibility(View.VISIBLE);
                this.binding.tvMin.setVisibility(View.VISIBLE);
                // The list is cast unchecked from the intent; both branches then configure the
                // RecyclerView the same way with nested scrolling turned off.
                ArrayList withDrawLimits = (ArrayList) getIntent().getSerializableExtra("withDrawLimits");
                TransferLimitsAdapter transferLimitsAdapter = new TransferLimitsAdapter(withDrawLimits);
                this.binding.recyclerView.setLayoutManager(new CustomLLManager(this));
                this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                this.binding.recyclerView.setNestedScrollingEnabled(false);
                this.binding.recyclerView.setAdapter(transferLimitsAdapter);
                return;
            }
            this.binding.tvMax.setVisibility(View.GONE);
            this.binding.tvMin.setVisibility(View.GONE);
            ArrayList arrayList = (ArrayList) intent.getSerializableExtra("bronzeGrid");
            LimitsAdapter limitsAdapter = new LimitsAdapter(arrayList);
            this.binding.recyclerView.setLayoutManager(new CustomLLManager(this));
            this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.binding.recyclerView.setNestedScrollingEnabled(false);
            this.binding.recyclerView.setAdapter(limitsAdapter);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onDone() {
        // Closing the screen is the whole response to the done callback.
        finish();
    }

    @Override
    public void onDestroy() {
        try {
            this.viewModel.destroy();
            // The animation is cancelled and dropped, then cleared from the card; the catch lets
            // super.onDestroy run even when the binding was never set.
            if (this.bounceAnimation != null) {
                this.bounceAnimation.cancel();
                this.bounceAnimation = null;
            }
            this.binding.confirmPaymentCard.clearAnimation();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }
}
