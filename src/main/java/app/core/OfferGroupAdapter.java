/*
 * Binds offer groups, each row showing a title and a nested list built from the group's data.
 * Callers fill the public offers list. Every bind creates a fresh OfferDetailAdapter that receives
 * this adapter's context and selection listener.
 */
package app.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.ui.base.CustomLLManager;

import java.util.ArrayList;

/**
 * Outer list of offer groups. Each row titles one group and nests an OfferDetailAdapter list of that
 * group's offers.
 */
public final class OfferGroupAdapter extends RecyclerView.Adapter {
    /**
     * Filled directly by the caller. getItemCount reads its size, so the caller must notify the
     * adapter after changing it.
     */
    public ArrayList<AddMoneyOfferResponse.Offer> offers = new ArrayList<>();
    Context context;
    OfferSelectionListener listener;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder) holder).bind(i);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AddMoneyOffersBinding binding = AddMoneyOffersBinding.inflate(inflater, parent);
        return new OfferViewHolder(binding);
    }

    final class OfferViewHolder extends BaseViewHolder {
        private OfferGroupAdapter adapter;
        private final AddMoneyOffersBinding binding;

        OfferViewHolder(AddMoneyOffersBinding binding) {
            super(binding.getRoot());
            adapter = OfferGroupAdapter.this;
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            try {
                AddMoneyOfferResponse.Offer offer = adapter.offers.get(position);
                binding.tvAddMoneyOfferTitle.setText(offer.title);
                // Only the group at position 0 gets true as the last constructor argument; all
                // others get false.
                OfferDetailAdapter customerAdapter = position == 0 ? new OfferDetailAdapter(adapter.context, offer.data, adapter.listener, true) : new OfferDetailAdapter(adapter.context, offer.data, adapter.listener, false);
                // A holder can be rebound to another group, so the nested list gets a new layout
                // manager and adapter each time. Nested scrolling is off so the outer list does
                // the scrolling.
                binding.rvAddMoneyOffer.setLayoutManager(new CustomLLManager(adapter.context));
                binding.rvAddMoneyOffer.setItemAnimator(new DefaultItemAnimator());
                binding.rvAddMoneyOffer.setNestedScrollingEnabled(false);
                binding.rvAddMoneyOffer.setAdapter(customerAdapter);
            } catch (Throwable ignored) {
            }
            // Outside the try, so pending bindings flush even if setting up the nested list
            // failed.
            binding.executePendingBindings();
        }
    }

    @Override
    public final int getItemCount() {
        return offers.size();
    }

    OfferGroupAdapter(Context context, OfferSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
