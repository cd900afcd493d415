/*
 * Shows add-money offers from the server response as selectable rows and reports a tapped row
 * through OfferSelectionListener. getItemViewType picks layout 2 for offers whose offerType is
 * CashBack, ignoring case, and layout 1 for all others, including null rows or types;
 * onCreateViewHolder builds the matching holder. Default rows show the plan amount and offer text
 * and may carry a popular badge, while cash-back rows show only the offer text. Both holders pass
 * the offer's id, plan amount and the row's check icon to the listener on a tap.
 */
package app.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;

import java.util.List;
import java.util.Random;

public final class OfferDetailAdapter extends RecyclerView.Adapter {

    OfferSelectionListener listener;
    /**
     * When false, no row shows the badge, whatever selectedPosition holds.
     */
    boolean showBadge = false;
    List<AddMoneyOfferResponse.Offer.Detail> offers;
    /**
     * -1 means the badge row is not chosen yet; the first default row to bind sets it, and later
     * binds reuse that value.
     */
    int selectedPosition = -1;
    private Context context;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder h = (BaseViewHolder) holder;
        h.bind(position);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == 1) {
            AddMoneySdkBinding defaultOfferBinding = AddMoneySdkBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new OfferDetailAdapter.DefaultOfferViewHolder(defaultOfferBinding);
        } else {
            AddMoneyOtherBinding cashBackBinding = AddMoneyOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new OfferDetailAdapter.CashBackViewHolder(cashBackBinding);
        }
        return holder;
    }

    OfferDetailAdapter(Context context, List<AddMoneyOfferResponse.Offer.Detail> offers, OfferSelectionListener listener, boolean showBadge) {
        this.context = context;
        this.offers = offers;
        this.listener = listener;
        this.showBadge = showBadge;
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, offerType "cashback" gives 2, "Flat" gives 1, and a null type or null row
        // gives 1.
        int viewType = 1;
        AddMoneyOfferResponse.Offer.Detail offerDetail = offers.get(position);
        if (offerDetail != null && offerDetail.offerType != null) {
            if (offerDetail.offerType.equalsIgnoreCase("CashBack")) {
                viewType = 2;
            } else {
                viewType = 1;
            }
        } else {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public final int getItemCount() {
        return offers.size();
    }

    final class DefaultOfferViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final AddMoneySdkBinding binding;
        private OfferDetailAdapter adapter;

        DefaultOfferViewHolder(AddMoneySdkBinding b) {
            super(b.getRoot());
            adapter = OfferDetailAdapter.this;
            binding = b;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            try {
                AddMoneyOfferResponse.Offer.Detail offerDetail = adapter.offers.get(position);
                // The null check keeps both text views blank instead of showing the rupee sign
                // followed by "null".
                binding.tvAddMoney.setText(offerDetail == null ? "" : "₹" + offerDetail.planAmount);
                binding.tvYouGetValue.setText(offerDetail == null ? "" : offerDetail.offerText);
                // The badge position is chosen once and shared by all rows
                if (adapter.selectedPosition == -1) {
                    Random random = new Random();
                    // nextInt(2) yields 0 or 1, and 0 is raised to 1, so the chosen index is 1
                    // either way: the second row gets the badge when showBadge is set.
                    adapter.selectedPosition = random.nextInt(2);
                    if (adapter.selectedPosition == 0) {
                        adapter.selectedPosition = adapter.selectedPosition + 1;
                    }
                }

                // INVISIBLE keeps each row's height the same whether or not the badge is shown.
                if (adapter.showBadge && position == adapter.selectedPosition) {
                    binding.tvPopular.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPopular.setVisibility(View.INVISIBLE);
                }
            } catch (Throwable ignore) {
            }
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(View v) {
            try {
                if (adapter.listener != null) {
                    // getAdapterPosition can be NO_POSITION (-1) during layout changes; get(-1)
                    // then throws and the catch drops the tap, as it does for a null offer.
                    AddMoneyOfferResponse.Offer.Detail offerDetail = adapter.offers.get(getAdapterPosition());
                    adapter.listener.onOfferSelected(offerDetail.id, offerDetail.planAmount, binding.checkIcon);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    final class CashBackViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final AddMoneyOtherBinding binding;
        private OfferDetailAdapter adapter;

        CashBackViewHolder(AddMoneyOtherBinding b) {
            super(b.getRoot());
            adapter = OfferDetailAdapter.this;
            binding = b;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            try {
                // Cash-back rows put the offer text in the amount view and never show a badge.
                binding.tvAddMoney.setText(adapter.offers.get(position).offerText);
            } catch (Throwable ignore) {
            }
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(View v) {
            try {
                if (adapter.listener != null) {
                    AddMoneyOfferResponse.Offer.Detail offerDetail = adapter.offers.get(getAdapterPosition());
                    // Reports the same fields as a default row, so the listener gets the offer id
                    // and plan amount whichever layout was tapped.
                    adapter.listener.onOfferSelected(offerDetail.id, offerDetail.planAmount, binding.checkIcon);
                }
            } catch (Throwable ignore) {
            }
        }
    }
}
