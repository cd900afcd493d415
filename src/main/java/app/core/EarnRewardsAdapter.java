/*
 * Lists earn-reward grids from the public grids list and builds each row's reward label from the
 * token and cash amounts. A tap only acts on rows whose claimed value is 2. It then branches on
 * pType. Types 1, 6, 8 and 9 go to the view model's navigator. Any other type opens
 * UpdateProfileActivity. For type 8 the holder also posts itself to relabel the button after two
 * seconds.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.ui.dashboard.earn.EarnViewModel;

import java.util.ArrayList;

public final class EarnRewardsAdapter extends RecyclerView.Adapter {
    /**
     * Public so callers fill or replace rows directly; it starts empty, so the list shows nothing
     * until then.
     */
    public ArrayList<EarnRewardGridResponse.EarnGrid> grids;
    Context context;
    EarnViewModel viewModel;

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEarnBinding binding = ItemEarnBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new EarnGridViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    EarnRewardsAdapter(Context ctx, EarnViewModel vm) {
        this.grids = new ArrayList<>();
        this.context = ctx;
        this.viewModel = vm;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.grids.size();
    }

    final class EarnGridViewHolder extends BaseViewHolder implements View.OnClickListener, Runnable {
        private ItemEarnBinding binding;
        private EarnRewardsAdapter adapter;

        EarnGridViewHolder(ItemEarnBinding b) {
            super(b.getRoot());
            adapter = EarnRewardsAdapter.this;
            this.binding = b;
            // The whole row is the click target.
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            EarnRewardGridResponse.EarnGrid grid = adapter.grids.get(position);
            this.binding.setGrid(grid);
            String rewardLabel = "";
            // Example: oToken 5 and oCash 10 give "$$5 + ₹10"; only oCash 10 gives "₹10"; when
            // both are zero or less the label stays empty.
            if (grid.oCash > 0 && grid.oToken > 0)
                rewardLabel = "$$" + grid.oToken + " + \u20B9" + grid.oCash;
            else if (grid.oToken > 0)
                rewardLabel = "$$" + grid.oToken;
            else if (grid.oCash > 0)
                rewardLabel = "\u20B9" + grid.oCash;
            this.binding.rewardText.setText(rewardLabel);
            // Applies the bindings immediately rather than on the next frame, so a reused row does
            // not briefly show old values.
            this.binding.executePendingBindings();
        }

        @Override
        public final void onClick(View v) {
            try {
                // getAdapterPosition() is -1 while a row is being removed; get then throws and the
                // tap is only logged.
                EarnRewardGridResponse.EarnGrid grid = this.adapter.grids.get(getAdapterPosition());
                // Any claimed value other than 2 ignores the tap.
                if (grid.claimed == 2) {
                    if (grid.pType == 1)
                        this.adapter.viewModel.getNavigator().pickAccount(grid);
                    else if (grid.pType == 9) {
                        PowerManager pm = (PowerManager) adapter.context.getSystemService(Context.POWER_SERVICE);
                        // Asks for the exemption only while the app is still subject to battery
                        // optimizations.
                        if (!pm.isIgnoringBatteryOptimizations(adapter.context.getPackageName()))
                            this.adapter.viewModel.getNavigator().requestBatteryExemption(grid);
                    } else if (grid.pType == 8) {
                        // Only while the button reads "Earn"; once run() sets "Verifying", further
                        // taps on this row do nothing.
                        if (binding.rewardButton.getText().equals("Earn")) {
                            EarnViewModel model = this.adapter.viewModel;
                            try {
                                // The text passed is the share text followed by the referral code.
                                model.getNavigator().shareWithDelay(grid,
                                        "" + model.shareText.get() + model.referralCode.get());
                            } catch (Throwable ignored) { }
                            // After 2 s the button switches to "Verifying", even if shareWithDelay
                            // threw.
                            new Handler().postDelayed(this, 2000L);
                        }
                    } else if (grid.pType == 6)
                        this.adapter.viewModel.getNavigator().requestStoragePermissions(grid);
                    else {
                        // Any other pType opens the profile update screen with the grid and
                        // placement id 1.
                        Intent intent = new Intent(adapter.context, UpdateProfileActivity.class);
                        intent.putExtra("grid", grid);
                        intent.putExtra("placementId", 1);
                        adapter.context.startActivity(intent);
                    }
                }
            } catch (Throwable t) {
                Log.e("EarnRewardsAdapter", "Earn item click failed", t);
            }
        }

        @Override
        public final void run() {
            // Runs 2000 ms after a pType 8 tap, on the looper of the thread that handled the
            // click.
            TextView button = binding.rewardButton;
            button.setText("Verifying");
        }
    }
}
