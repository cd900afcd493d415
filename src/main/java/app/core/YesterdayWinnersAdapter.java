/*
 * Shows yesterday's winners as list rows, each with the winner's data, a round profile image, a
 * rounded-down cash amount and a divider line. Holders read the adapter's public winners list at
 * bind time, so the rows always reflect the list's current contents.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.QuizNewWinnersResponse;

import java.util.ArrayList;

public final class YesterdayWinnersAdapter extends RecyclerView.Adapter {

  /**
   * Public and mutable: the row count follows its size, and holders index into it by position.
   */
  public ArrayList<QuizNewWinnersResponse.Winner> winners = new ArrayList<>();

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bind(position);
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    YesterdayQuizWinnerViewHolderBinding binding = YesterdayQuizWinnerViewHolderBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent);
    return new YesterdayWinnerViewHolder(binding);
  }

  YesterdayWinnersAdapter() {
  }

  @Override public int getItemViewType(int position) {
    // Each position gets its own view type, so a holder is only recycled back into the same
    // position.
    return position;
  }

  @Override public int getItemCount() {
    return winners.size();
  }

  final class YesterdayWinnerViewHolder extends BaseViewHolder
      implements View.OnClickListener {

    private final YesterdayQuizWinnerViewHolderBinding binding;

    YesterdayWinnerViewHolder(YesterdayQuizWinnerViewHolderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.getRoot().setOnClickListener(this);
    }

    @Override public void bind(int position) {
      try {
        binding.setWinner(winners.get(position));
        BindingAdapters.loadCircleImage(binding.profileImage, winners.get(position).profilePic);
        // The last row hides its divider. With 4 winners, only row 3 hides it.
        if (position == winners.size() - 1) {
          binding.lineView.setVisibility(View.GONE);
        } else {
          binding.lineView.setVisibility(View.VISIBLE);
        }
        // Example: a totalCash of "99.9" becomes 99 after the int cast, shown as "₹99". A string
        // that fails to parse is caught and leaves the text as it was.
        binding.amountText.setText(
            "₹" + (int) Double.parseDouble(winners.get(position).totalCash));
      } catch (Throwable ignore) {
      }
      // This call is outside the try block, so pending bindings run even if a step above threw.
      binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {

    }
  }
}
