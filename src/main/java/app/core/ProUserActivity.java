/*
 * Shows the user's pro-membership screen. onCreate builds the view model and asks it for the pro
 * status and the profile, and the view model answers through navigator callbacks. One callback
 * closes the screen, one fills it from the view model's observable fields, and one opens
 * AddCashActivity. When the screen is filled, proUser equal to "Y" shows the renewal text, the
 * user's name and a live profile image. Any other value shows the conditions, an add-cash button
 * and a default icon. The limits list is shown in both cases when it has entries.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.responses.TransferInfoResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.transactions.pro_user.ProUserViewModel;

import java.util.ArrayList;

public class ProUserActivity extends DataBindingActivity<ProUserBinding, ProUserViewModel> implements ProUserNavigator {
    private ProUserViewModel viewModel;
    ProUserBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 27;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pro_user;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            viewModel = new ProUserViewModel();
            // The view model exists before super.onCreate. The navigator is attached right after,
            // before any request is made that could call back.
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
            binding = viewDataBinding;
            // Both requests report back through the navigator callbacks below.
            viewModel.getProUserStatus();
            viewModel.observeUserProfile();
        } catch (Throwable t) {

        }
    }

    @Override
    public void onBackPressed() {

        // Back always closes the screen without setting a result.
        try {
            finish();
        } catch (Throwable t) {

        }
    }

    @Override
    public final void onFirstAction() {
        finish();
    }

    @Override
    public final void onSecondAction() {
        try {
            // If any of these views is missing, the method returns before touching the view
            // model's fields.
            binding.tvYouArePro.setVisibility(View.VISIBLE);
            binding.tvProBenefitDesc.setVisibility(View.VISIBLE);
            binding.rlProUserCard.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        } catch (Throwable t) {
            return;
        }
        try {

            String proValue = viewModel.proUser.get();
            // Html.fromHtml renders the server text. If a field is null or fails to render, the
            // catch skips everything after it, including the limits list.
            binding.tvYouArePro.setText(Html.fromHtml(viewModel.bannerText.get()));

            binding.tvProBenefitDesc.setText(Html.fromHtml(viewModel.benefitDetails.get()));
            // The loaded drawable is set as the background of rlProUserCard instead of being shown
            // in an ImageView.
            Glide.with(ProUserActivity.this).load(R.drawable.pro_user_bg).into(new ProUserImageTarget(this));
            // Case-insensitive, so "y" also counts as pro. A null or any other value takes the
            // non-pro branch.
            if (proValue != null && proValue.equalsIgnoreCase("Y")) {
                binding.tvYouAreProSec.setVisibility(View.VISIBLE);
                binding.tvYouAreProSec.setText(Html.fromHtml(viewModel.bannerSubText.get()));
                binding.tvAccAdd.setVisibility(View.GONE);
                binding.tvAddMoneyDesc.setVisibility(View.GONE);
                binding.tvExpireDate.setText(Html.fromHtml(viewModel.renewText.get()));
                binding.actionButton.setVisibility(View.GONE);
                binding.tvUserName.setText(viewModel.name.get());

                KeyValueDao prefDbHelper = DataManager.getInstance().store.database.getKeyValueDao();
                // Bound to this activity's lifecycle. profileImage is reloaded each time the
                // userImg preference changes.
                prefDbHelper.getValueLive(PrefKeys.userImg).observe(this, new ProUserTitleObserver(this));

            } else {
                binding.tvAccAdd.setText(Html.fromHtml(viewModel.bannerSubText.get()));
                binding.tvYouAreProSec.setVisibility(View.GONE);
                binding.tvAddMoneyDesc.setVisibility(View.VISIBLE);
                binding.tvAccAdd.setVisibility(View.VISIBLE);
                binding.tvExpireDate.setText(Html.fromHtml(viewModel.conditionText.get()));
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.tvAddMoneyDesc.setText(Html.fromHtml(viewModel.bannerBottomText.get()));

                // The name is set only for a non-empty userType. Otherwise tvUserName keeps its
                // previous text.
                if (viewModel.userType != null && viewModel.userType.get() != null) {
                    if (!TextUtils.isEmpty(viewModel.userType.get())) {
                        binding.tvUserName.setText(viewModel.userType.get());
                    }

                }
                Glide.with(this).load(R.drawable.pro_app_icon).into(
                        binding.profileImage);

            }
            ArrayList<TransferInfoResponse.Limits> limitList = viewModel.limits;
            // With a null or empty list the recycler view gets no adapter and stays empty.
            if (limitList != null && limitList.size() > 0) {
                TransferLimitsAdapter limitsAdapter = new TransferLimitsAdapter(limitList);
                binding.recyclerView.setLayoutManager(new CustomLLManager(this));
                binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setHasFixedSize(false);
                binding.recyclerView.setAdapter(limitsAdapter);
            }
        } catch (Throwable th) {

        }
    }

    @Override
    public final void onThirdAction() {
        try {

            Intent intent = new Intent(this, AddCashActivity.class);
            // eligibleAmount is passed as the "amount" extra. This screen closes once
            // AddCashActivity starts.
            intent.putExtra("amount", viewModel.eligibleAmount.get());
            startActivity(intent);
            this.finish();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroy() {
        // Errors while releasing resources are swallowed so that super.onDestroy always runs.
        try {
            viewModel.destroy();
            binding.progressBar.stop();
        } catch (Throwable ignored) {

        }
        super.onDestroy();
    }
}
