/*
 * Shows a list of earn-reward items in a RecyclerView and sends a tap on one to the matching
 * profile step. The adapter reads the public grids list, which other code fills. Each view holder
 * builds the reward label from the item's token and cash amounts. Its click handler picks one of
 * three routes from the item's claimed and pType values: a Google account picker started on the
 * host activity, the view model's navigator, or UpdateProfileActivity. Before starting the picker,
 * the handler stores the tapped item in the host's grid field.
 */
package app.core;

import android.accounts.AccountManager;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.ui.profile.edit.EditProfileViewModel;

import java.util.ArrayList;

public final class EarnRewardAdapter extends RecyclerView.Adapter {


    /**
     * Filled by other code. getItemCount and bind both read it, so after changing it the caller
     * has to notify the adapter.
     */
    public ArrayList<EarnRewardGridResponse.EarnGrid> grids = new ArrayList<>();
    ProfileDetailActivity host;
    EditProfileViewModel viewModel;

    EarnRewardAdapter(ProfileDetailActivity host, EditProfileViewModel viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup vg, int viewType) {
        ItemEarnBinding binding = ItemEarnBinding.inflate(LayoutInflater.from(vg.getContext()), vg);
        return new RewardGridViewHolder(binding);
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position. onCreateViewHolder ignores the type and builds the same layout for all of
        // them.
        return position;
    }

    @Override
    public final int getItemCount() {
        return grids.size();
    }

    final class RewardGridViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemEarnBinding binding;
        private EarnRewardAdapter owner;

        RewardGridViewHolder(ItemEarnBinding binding) {
            super(binding.getRoot());
            this.owner = EarnRewardAdapter.this;
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            // Any exception here is swallowed, including a position outside the list, and the row
            // keeps whatever text it showed before.
            try {
                EarnRewardGridResponse.EarnGrid grid = owner.grids.get(position);
                binding.setGrid(grid);
                String rewardText = "";
                // Only positive amounts count. For example, token 5 and cash 10 give "$$5 + ₹10",
                // token 5 alone gives "$$5", and when both are zero the label is empty.
                if (grid.oCash > 0 && grid.oToken > 0) {
                    rewardText = "$$" + grid.oToken + " + " + "\u20B9" + grid.oCash;
                } else if (grid.oToken > 0) {
                    rewardText = "$$" + grid.oToken;
                } else if (grid.oCash > 0) {
                    rewardText = "\u20B9" + grid.oCash;
                }
                binding.rewardText.setText(rewardText);
                binding.executePendingBindings();
            } catch (Throwable e) {

            }

        }

        @Override
        public final void onClick(View view) {
            try {
                // getAdapterPosition returns -1 while the item is being removed; get then throws,
                // and the catch ignores the tap.
                EarnRewardGridResponse.EarnGrid grid = owner.grids.get(getAdapterPosition());
                if (grid.claimed == 2) {
                    if (grid.pType == 1) {
                        // let the user pick a Google account; the result arrives with request code 555
                        ProfileDetailActivity activity = owner.host;
                        // Stored on the host so the picker result, which comes back under request
                        // code 555, can be matched to this item.
                        activity.grid = grid;
                        activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null), 555);
                    } else if (grid.pType == 6) {
                        // Type 6 items go through the view model's navigator instead of opening a
                        // screen here.
                        owner.viewModel.getNavigator().onRewardSelected(grid);
                    } else {
                        Intent intent = new Intent(owner.host, UpdateProfileActivity.class);
                        intent.putExtra("grid", grid);
                        // Placement 2 marks this claimed == 2 route; the unclaimed email route
                        // below sends 1.
                        intent.putExtra("placementId", 2);
                        owner.host.startActivity(intent);
                    }
                } else {
                    // When claimed is not 2, only type 1 items with claimed 0 and a non-empty
                    // value react. They open the update screen with that value as the selected
                    // email. Every other combination ignores the tap.
                    if (grid.pType == 1) {
                        if (grid.claimed == 0 && !TextUtils.isEmpty(grid.value)) {
                            Intent intent = new Intent(owner.host, UpdateProfileActivity.class);
                            intent.putExtra("grid", grid);
                            intent.putExtra("placementId", 1);
                            intent.putExtra("getSelectedEmail", grid.value);
                            owner.host.startActivity(intent);
                        }
                    }
                }
            } catch (Throwable e) {

            }

        }
    }

}
