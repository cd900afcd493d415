/*
 * RecyclerView adapter that shows each entry of the public offers list as a row with its rupee
 * amount and offer text. It reports a tapped row's planAmount to the DailyOfferNavigator given at
 * construction. Rows are inflated through AddMoneySdkTwoBinding and wrapped in OfferViewHolder,
 * which handles both binding and clicks.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;

import java.util.ArrayList;
import java.util.List;

public final class OfferAdapter extends RecyclerView.Adapter {

    public List<AddMoneyOfferResponse.Offer.Detail> offers = new ArrayList<>();
    DailyOfferNavigator navigator;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddMoneySdkTwoBinding binding = AddMoneySdkTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new OfferViewHolder(binding);
    }

    OfferAdapter(DailyOfferNavigator navigationListener) {
        this.navigator = navigationListener;
    }

    @Override
    public final int getItemCount() {
        return offers.size();
    }

    final class OfferViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final AddMoneySdkTwoBinding binding;

        OfferViewHolder(AddMoneySdkTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is the click target.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            try {
                AddMoneyOfferResponse.Offer.Detail detail = offers.get(position);
                // A null entry shows blank text; otherwise, for example, planAmount 500 shows as
                // "₹500".
                binding.tvAddMoney.setText(detail == null ? "" : "₹" + detail.planAmount);
                binding.tvYouGetValue.setText(detail == null ? "" : detail.offerText);
            } catch (Throwable ignored) {

            }
            // Applies the new values at once, so a recycled row does not show its previous offer
            // until the next frame.
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(View view) {
            try {
                AddMoneyOfferResponse.Offer.Detail detail;
                // Nothing happens without a navigator. A position of -1 while the list is changing
                // makes get throw, and the catch swallows it.
                if (navigator != null) {
                    detail = offers.get(getAdapterPosition());
                    navigator.onAmountSelected(detail.planAmount);
                }
            } catch (Throwable ignored) {

            }
        }
    }
}
