/*
 * Shows each transfer limit as a row with its key name and its minimum and maximum, each prefixed
 * with ₹. The holder reads its row from the adapter's list by position at bind time, so the list
 * must be non-null, and changes appear on the next bind.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.TransferInfoResponse;

import java.util.ArrayList;

public final class TransferLimitsAdapter extends RecyclerView.Adapter {

    ArrayList<TransferInfoResponse.Limits> limits;

    public TransferLimitsAdapter(ArrayList<TransferInfoResponse.Limits> arrayList) {
        limits = arrayList;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LimitViewHolder(TransferLimitBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public int getItemViewType(int i) {
        // Returning the position makes every row its own view type, so rows are never recycled
        // between positions.
        return i;
    }

    public int getItemCount() {
        return limits.size();
    }

    /**
     * Delegates to the holder's bind with the adapter position.
     */
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind(i);
    }

    final class LimitViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final TransferLimitBinding binding;

        private TransferLimitsAdapter adapter = TransferLimitsAdapter.this;

        LimitViewHolder(TransferLimitBinding transferLimitBinding) {
            super(transferLimitBinding.getRoot());
            this.binding = transferLimitBinding;
        }

        public final void bind(int i) {
            try {
                TransferInfoResponse.Limits limit = adapter.limits.get(i);
                binding.nameText.setText(limit.KEY);
                // E.g. MIN 10 and MAX 5000 display "₹10" and "₹5000".
                binding.minText.setText("₹" + limit.MIN);
                binding.maxText.setText("₹" + limit.MAX);
            } catch (Throwable ignored) {
            }
            // Runs even when filling the row failed, since the errors above are swallowed.
            binding.executePendingBindings();
        }

        public final void onClick(View view) {
        }
    }
}
