/*
 * Shows a list of TitledIcon items as rows, each with its subtitle and an icon loaded with Glide,
 * and reports a tapped row's item to an OnCardClickListener. The adapter keeps the caller's list
 * by reference, and getItemCount reads its size on each call.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

public final class ProUserCardAdapter extends RecyclerView.Adapter {
    public interface OnCardClickListener {
        void onItemSelected(TitledIcon title);
    }

    /**
     * Each holder registers itself as the click listener of its row when it is created, so clicks
     * always look up the item at the row's current position.
     */
    final class CardViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final UpiAppItemBinding binding;

        CardViewHolder(UpiAppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void bind(int position) {
            try {
                // Any failure leaves a recycled row showing its previous item's content.
                TitledIcon titledIcon = items.get(position);
                binding.nameText.setText(titledIcon.subtitle);
                Glide.with(AppContext.getInstance().getApplicationContext()).load(titledIcon.icon).into(binding.icon);
                binding.executePendingBindings();
            } catch (Throwable t) {

            }
        }

        @Override
        public void onClick(View view) {
            // A null listener disables clicks. NO_POSITION, which occurs while the row is being
            // removed or laid out, is skipped so items.get never receives -1.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemSelected(items.get(getAdapterPosition()));
            }
        }
    }

    List<TitledIcon> items;
    OnCardClickListener listener;

    ProUserCardAdapter(List<TitledIcon> items, OnCardClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UpiAppItemBinding binding = UpiAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CardViewHolder(binding);
    }
}
