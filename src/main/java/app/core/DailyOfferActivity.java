/*
 * Shows a daily add-money offer card over a background image, with a list of offer amounts bound
 * through DailyAddMoneyViewModel. Offer data arrives in the "add_money_offers" serializable extra,
 * and the first offer's details go into the view model and decide the card's height. When an
 * amount is picked, onAmountSelected opens AddCashActivity with that amount and the "offerText"
 * extra, then closes this screen. Tapping the card or the cancel icon just closes it.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.daily_offer.DailyAddMoneyViewModel;

public class DailyOfferActivity extends DataBindingActivity<DailyAddMoneyBinding, DailyAddMoneyViewModel> implements View.OnClickListener, DailyOfferNavigator {
    private String offerText;
    private DailyAddMoneyViewModel viewModel;
    private DailyAddMoneyBinding binding;
    private AddMoneyOfferResponse offerResponse;

    @Override
    public final DailyAddMoneyViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 13;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_daily_add_money_offer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that getViewModel has a value throughout that call;
        // binding is taken from the inherited viewDataBinding only after the call returns.
        viewModel = new DailyAddMoneyViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = viewDataBinding;
        // A failure anywhere in this block is swallowed, and the remaining setup, including the
        // click listeners at the end, is left undone.
        try {
            offerText = getIntent().getStringExtra("offerText");
            offerResponse = (AddMoneyOfferResponse) getIntent().getSerializableExtra("add_money_offers");
            // The list setup has its own catch, so a failure here still lets the card sizing,
            // image and listeners below run.
            try {
                OfferAdapter adapter = new OfferAdapter(this);
                binding.offersList.setLayoutManager(new CustomLLManager(this));
                binding.offersList.setItemAnimator(new DefaultItemAnimator());
                binding.offersList.setNestedScrollingEnabled(false);
                binding.offersList.setAdapter(adapter);
            } catch (Throwable ignored) {

            }
            // Only the first offer's data is used. A null or empty offers list leaves the card at
            // its layout height. A missing "add_money_offers" extra or a null data list also
            // leaves it at its layout height.
            if (offerResponse != null && offerResponse.offers != null && offerResponse.offers.size() > 0
                    && offerResponse.offers.get(0).data != null) {
                viewModel.details.addAll(offerResponse.offers.get(0).data);
                // Height steps with the number of details: up to 3 uses high_75, exactly 4 uses
                // high_90, and 5 or more uses high_120. For example, 6 details give high_120, and
                // the int cast truncates the pixel dimension to a whole number.
                if (viewModel.details.size() <= 3) {
                    int height = (int) AppContext.getInstance().getResources().getDimension(R.dimen.high_75);
                    ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
                    layoutParams.height = height;
                    binding.cardView.setLayoutParams(layoutParams);
                } else if (viewModel.details.size() == 4) {
                    int height = (int) AppContext.getInstance().getResources().getDimension(R.dimen.high_90);
                    ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
                    layoutParams.height = height;
                    binding.cardView.setLayoutParams(layoutParams);
                } else if (viewModel.details.size() >= 5) {
                    int height = (int) AppContext.getInstance().getResources().getDimension(R.dimen.high_120);
                    ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
                    layoutParams.height = height;
                    binding.cardView.setLayoutParams(layoutParams);
                }
            }
            ImageView backgroundImage = binding.backgroundImage;
            try {
                // A failed image load is swallowed, so the click listeners below are still set.
                Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.app_profit_image).into(backgroundImage);
            } catch (Throwable ignored) {

            }

            binding.cancelIcon.setOnClickListener(this);
            binding.cardView.setOnClickListener(this);
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // The card itself closes the screen too, not only the cancel icon.
                case R.id.card_view:
                case R.id.cancel_icon:
                    finish();
                    break;
            }
        } catch (Throwable ignored) {

        }
    }

    @Override
    public final void onAmountSelected(int amount) {
        // Zero or negative amounts are ignored. On success this screen finishes after starting
        // AddCashActivity, so Back does not return to the offer.
        if (amount > 0) {
            try {
                Intent intent = new Intent(this, AddCashActivity.class);
                intent.putExtra("isFrom", "DailyAddMoneyOffer");
                intent.putExtra("amounts", amount);
                intent.putExtra("offerText", offerText);
                startActivity(intent);
                finish();
            } catch (Throwable ignored) {

            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The view model is destroyed before super.onDestroy; any exception from it is dropped
            // so the super call always runs.
            viewModel.destroy();
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }
}
