/*
 * Shows today's winners as list rows, each with the winner's data, a round profile image, a
 * rounded-down cash amount and a divider line. Holders read the adapter's public winners list by
 * position, so the row count and content always follow that list.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.QuizNewWinnersResponse;

import java.util.ArrayList;

public final class TodayWinnersAdapter extends RecyclerView.Adapter {
  /**
   * Public and mutable: the item count is simply its size.
   */
  public ArrayList<QuizNewWinnersResponse.Winner> winners = new ArrayList<>();

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    TodayQuizWinnerViewHolderBinding binding = TodayQuizWinnerViewHolderBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent);
    return new TodayWinnerViewHolder(binding);
  }

  TodayWinnersAdapter() {
  }

  @Override public int getItemViewType(int position) {
    // Using the position as view type makes each row its own type, so a holder is only ever reused
    // for the same position.
    return position;
  }

  @Override public int getItemCount() {
    return winners.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bind(position);
  }
  final class TodayWinnerViewHolder extends BaseViewHolder
      implements View.OnClickListener {

    private final TodayQuizWinnerViewHolderBinding binding;

    TodayWinnerViewHolder(TodayQuizWinnerViewHolderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override public void bind(int position) {
      try {
        binding.setWinner(winners.get(position));
        BindingAdapters.loadCircleImage(binding.ivTodayPic, winners.get(position).profilePic);
        // The divider is hidden on the last row only. With 3 winners, row 2 hides it and rows 0
        // and 1 show it.
        if (position == winners.size() - 1) {
          binding.viewLineToday.setVisibility(View.GONE);
        } else {
          binding.viewLineToday.setVisibility(View.VISIBLE);
        }
        // Example: a totalCash of "150.75" parses to 150.75, and the int cast drops the fraction,
        // giving "₹150". A string that does not parse throws, is caught, and leaves the text
        // unchanged.
        binding.tvAmountToday.setText(
            "₹" + (int) Double.parseDouble(winners.get(position).totalCash));

      } catch (Throwable ignore) {
      }
      // This call sits outside the try block, so pending bindings are flushed even when a step
      // above has failed.
      binding.executePendingBindings();
    }
  }
}
