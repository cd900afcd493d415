/*
 * RecyclerView adapter that lists transfer limits, one row per entry. Each row fills its name and
 * max text views from a limit's KEY and TEXT fields. Rows come from an inflated
 * TransferRulesBinding wrapped in an inner holder, which reads the adapter's list by position on
 * each bind.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.TransferInfoResponse;

import java.util.ArrayList;

public final class LimitsAdapter extends RecyclerView.Adapter {
  ArrayList<TransferInfoResponse.Limit> limits ;

  public LimitsAdapter(ArrayList<TransferInfoResponse.Limit> limits) {
    this.limits = limits;
  }

  @Override public final int getItemCount() {
    return limits.size();
  }

  /**
   * Returning the position gives every row its own view type, so a holder made for one position is
   * never recycled into another; position 3 gets type 3.
   */
  @Override public final int getItemViewType(int position) {
    return position;
  }

  @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
    baseViewHolder.bind(position);
  }

  @NonNull @Override public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    TransferRulesBinding transferRulesBinding =
        TransferRulesBinding.inflate(layoutInflater, parent);
    return new LimitViewHolder(transferRulesBinding);
  }

  final class LimitViewHolder extends BaseViewHolder implements View.OnClickListener {
    private final TransferRulesBinding binding;
    private LimitsAdapter parentAdapter;

    LimitViewHolder(TransferRulesBinding transferRulesBinding) {
      super(transferRulesBinding.getRoot());
      parentAdapter = LimitsAdapter.this;
      binding = transferRulesBinding;
    }

    @Override public final void bind(int position) {
      try {
        // An out-of-range position or a null list throws here and is swallowed, leaving the row's
        // texts unset.
        TransferInfoResponse.Limit data = parentAdapter.limits.get(position);
        binding.nameText.setText(data.KEY);
        binding.maxText.setText(data.TEXT);
      } catch (Throwable ignored) { }
      // Runs whether or not the lookup above failed, so pending binding changes are always
      // flushed.
      binding.executePendingBindings();
    }

    @Override public final void onClick(View v) {
    }
  }
}
