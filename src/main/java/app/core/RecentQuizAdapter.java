/*
 * Lists completed quizzes: each entry in items gets a quiz row, and a non-empty list gets one
 * extra text row at the end. getItemCount and getItemViewType agree on this layout: positions
 * below items.size() are type 1 and the final position is type 2. Quiz rows show start time,
 * category, question count, kind and state, and a tap passes the quiz to the
 * OnQuizSelectedListener.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizChampList;

import java.util.ArrayList;

public final class RecentQuizAdapter extends RecyclerView.Adapter {
  /**
   * Public and filled from outside; the adapter never adds to it, so whoever changes it must also
   * notify the adapter.
   */
  public ArrayList<QuizChampList> items = new ArrayList<>();

  OnQuizSelectedListener listener;

  RecentQuizAdapter(OnQuizSelectedListener listener) {
    this.listener = listener;
  }

  // one extra text row follows the quizzes when there are any
  @Override
  public int getItemCount() {
    // For example, 3 quizzes give 4 rows, with positions 0 to 2 as quizzes and 3 as the text row;
    // an empty list gives 0, so the text row never appears alone.
    return this.items.size() > 0 ? this.items.size() + 1 : 0;
  }

  @Override
  public int getItemViewType(int position) {
    return position < items.size() ? 1 : 2;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    BaseViewHolder holder;
    if (viewType == 1) {
      ItemQcompletedChampsViewHolderBinding binding =
              ItemQcompletedChampsViewHolderBinding.inflate(
                      LayoutInflater.from(parent.getContext()), parent);
      holder = new QuizViewHolder(binding);
    } else {
      // Inflated with attachToParent false because RecyclerView attaches the row itself.
      LinearLayoutBinding binding =
              DataBindingUtil.inflate(
                      LayoutInflater.from(parent.getContext()),
                      R.layout.row_recent_completed_quiz_text,
                      parent,
                      false,
                      DataBindingUtil.getDefaultComponent());
      holder = new TextViewHolder(binding);
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bind(position);
  }

  interface OnQuizSelectedListener {
    void onQuizSelected(QuizChampList quiz) throws IllegalAccessException, NoSuchFieldException;
  }

  final class TextViewHolder extends BaseViewHolder {
    private final LinearLayoutBinding binding;

    private RecentQuizAdapter adapter;

    TextViewHolder(LinearLayoutBinding binding) {
      super(binding.getRoot());
      adapter = RecentQuizAdapter.this;
      this.binding = binding;
    }

    /**
     * A fixed text row, so nothing depends on the position.
     */
    @Override
    public final void bind(int position) {}
  }

  final class QuizViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final ItemQcompletedChampsViewHolderBinding binding;

    private RecentQuizAdapter adapter;

    QuizViewHolder(ItemQcompletedChampsViewHolderBinding binding) {
      super(binding.getRoot());
      adapter = RecentQuizAdapter.this;
      this.binding = binding;
      this.binding.getRoot().setOnClickListener(this);
    }

    @Override
    public final void bind(int position) {
      try {
        // A quiz that started today shows only its time, while an older one shows the short date,
        // then ", " and the time.
        if (AppUtils.isSameDay(
                adapter.items.get(position).getStartTime(), System.currentTimeMillis())) {
          this.binding.tvTime.setText(AppUtils.formatTime(adapter.items.get(position).getStartTime()));
        } else {
          this.binding.tvTime.setText(
                  AppUtils.formatShortDate(adapter.items.get(position).getStartTime())
                          + ", "
                          + AppUtils.formatTime(adapter.items.get(position).getStartTime()));
        }

        this.binding.tvCategory.setText(adapter.items.get(position).getCatName());
        // Also hands the whole quiz to the layout's binding variable.
        this.binding.setQuiz(adapter.items.get(position));

        if (adapter.items.get(position).itemType == 1) {
          this.binding.viewRegular.setVisibility(View.GONE);
          this.binding.viewLive.setVisibility(View.VISIBLE);
          // INVISIBLE keeps the detail view's space for live rows, while the regular view
          // collapses with GONE.
          this.binding.viewRegularDetail.setVisibility(View.INVISIBLE);
        } else {
          this.binding.viewRegular.setVisibility(View.VISIBLE);
          this.binding.viewLive.setVisibility(View.GONE);
          this.binding.viewRegularDetail.setVisibility(View.VISIBLE);
        }

        // State 5 shows the disabled view; QuizCompletedFragment refuses to open these quizzes.
        if (adapter.items.get(position).getChampState() != null
                && adapter.items.get(position).getChampState() == 5L) {
          this.binding.viewDisabled.setVisibility(View.VISIBLE);
          this.binding.viewEnabled.setVisibility(View.INVISIBLE);
        } else {
          this.binding.viewDisabled.setVisibility(View.INVISIBLE);
          this.binding.viewEnabled.setVisibility(View.VISIBLE);
        }

        // A count of 1 gives "1 Question" and 10 gives "10 Questions"; 0 also takes the singular
        // form.
        if (adapter.items.get(position).getQuesCount() > 1) {
          this.binding.tvQuestionCount.setText(adapter.items.get(position).getQuesCount() + " Questions");
        } else {
          this.binding.tvQuestionCount.setText(adapter.items.get(position).getQuesCount() + " Question");
        }

        // Three or more participants is labelled Contest, and two or fewer is labelled Battle, so
        // a value of 2 gives Battle.
        if (adapter.items.get(position).getMaxParticipants() > 2) {
          this.binding.tvType.setText("Contest");
        } else {
          this.binding.tvType.setText("Battle");
        }

        // a null, blank or unparseable colour leaves the background cleared, since errors are
        // swallowed
        this.binding.tvCategory.setBackgroundColor(Color.TRANSPARENT);
        if (!TextUtils.isEmpty(adapter.items.get(position).getColorCode().trim())) {
          this.binding.tvCategory.setBackgroundColor(
                  Color.parseColor(adapter.items.get(position).getColorCode().trim()));
        }

      } catch (Throwable ignored) {
      }
      // Runs outside the try, so bindings are flushed even after an error.
      this.binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
      try {
        // Checked exceptions from the listener and an invalid position are both swallowed here.
        adapter.listener.onQuizSelected(adapter.items.get(this.getAdapterPosition()));
      } catch (Throwable ignored) {
      }
    }
  }
}
