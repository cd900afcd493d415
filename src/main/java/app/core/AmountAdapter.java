/*
 * Lists fixed top-up amounts as selectable rows and reports a tap through OfferSelectionListener.
 * AmountViewHolder colours the row whose index matches selectedPosition; a tap moves
 * selectedPosition, calls the listener with the tapped amount and redraws every row so the old
 * highlight clears.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;

import java.util.List;

public final class AmountAdapter extends RecyclerView.Adapter {

    OfferSelectionListener listener;
    List<Integer> amounts;
    /**
     * Index of the highlighted amount. It starts at 1, so the second amount is highlighted before
     * any tap, and no row is highlighted when the list has fewer than two items.
     */
    int selectedPosition = 1;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder h = (BaseViewHolder) holder;
        h.bind(position);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SingleTextBinding topBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_add_money_text, parent, false, DataBindingUtil.getDefaultComponent());
        return new AmountAdapter.AmountViewHolder(topBinding);
    }

    AmountAdapter(OfferSelectionListener listener, List<Integer> amounts) {
        this.listener = listener;
        this.amounts = amounts;
    }

    @Override
    public final int getItemCount() {
        return amounts.size();
    }

    final class AmountViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final SingleTextBinding binding;
        /**
         * Reference to the enclosing adapter, giving the holder its shared list, listener and
         * selection.
         */
        private AmountAdapter adapter;

        AmountViewHolder(SingleTextBinding b) {
            super(b.getRoot());
            adapter = AmountAdapter.this;
            binding = b;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            try {
                // Amounts are shown as plain integers after the rupee sign, so 1000 is shown as
                // ₹1000.
                binding.titleView.setText("₹" + adapter.amounts.get(position));
                // The selected row shows in the primary colour with white text.
                boolean selected = position == adapter.selectedPosition;
                binding.titleView.setBackgroundResource(selected ? R.color.colorPrimary : R.drawable.add_money_text_unselected_bg);
                binding.titleView.setTextColor(selected ? Color.WHITE : Color.BLACK);
            } catch (Throwable ignore) {
            }
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(View v) {
            try {
                int position = getAdapterPosition();
                // NO_POSITION means the row is being removed or is not yet laid out, so the tap is
                // ignored; without a listener the selection does not move either.
                if (adapter.listener != null && position != RecyclerView.NO_POSITION) {
                    adapter.selectedPosition = position;
                    // Offer id -1 and a null icon are passed because a plain amount has no offer
                    // id or check icon of its own.
                    adapter.listener.onOfferSelected(-1, adapter.amounts.get(position), null);
                    // A full refresh is used because both the previously selected row and the
                    // newly selected row change colour.
                    adapter.notifyDataSetChanged();
                }
            } catch (Throwable ignore) {
            }
        }
    }
}
