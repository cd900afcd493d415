/*
 * Lists a quiz's questions, one row per Question in items, with each row bound to a
 * QuizPracticeScoreBinding. Binding a row shows each of the options A to D only when its text is
 * non-empty. It then styles the visible options so the one equal to the question's correct answer
 * gets the check icon, blue background and white text, while the others get the plain style.
 * Finally it sets the question on the binding and runs pending bindings at once.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.talvaro.ui.custom.CustomMediumTextView;

import java.util.ArrayList;

public final class QuizLastQuestionsAdapter extends RecyclerView.Adapter {
    /**
     * Holds one row's binding; bind reads the question at the given position straight from the
     * adapter's items.
     */
    final class LastQuestionViewHolder extends BaseViewHolder {
        private final QuizPracticeScoreBinding binding;

        LastQuestionViewHolder(QuizPracticeScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint({"ResourceType", "NotifyDataSetChanged"})
        @Override
        public void bind(int position) {
            try {
                // Numbers are one-based, so position 0 shows "Q1".
                binding.quizNumText.setText("Q" + (position + 1));
                if (!TextUtils.isEmpty(items.get(position).getOptionA())) {
                    binding.optionA.setVisibility(View.VISIBLE);
                } else {
                    binding.optionA.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(items.get(position).getOptionB())) {
                    binding.optionB.setVisibility(View.VISIBLE);
                } else {
                    binding.optionB.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(items.get(position).getOptionC())) {
                    binding.optionC.setVisibility(View.VISIBLE);
                } else {
                    binding.optionC.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(items.get(position).getOptionD())) {
                    binding.optionD.setVisibility(View.VISIBLE);
                } else {
                    binding.optionD.setVisibility(View.GONE);
                }


                // Although the local is named selectedAns, the highlight follows the correct
                // answer, and it is compared to each option letter ignoring case, so "b" marks
                // option B.
                String selectedAns = items.get(position).getCorrectAns();

                // Only visible options are styled, so hidden ones keep whatever style the view
                // last had.
                if (binding.optionA.getVisibility() == View.VISIBLE) {
                    applyOptionStyle(binding.optionA, "A", selectedAns);
                }

                if (binding.optionB.getVisibility() == View.VISIBLE) {
                    applyOptionStyle(binding.optionB, "B", selectedAns);
                }

                if (binding.optionC.getVisibility() == View.VISIBLE) {
                    applyOptionStyle(binding.optionC, "C", selectedAns);
                }

                if (binding.optionD.getVisibility() == View.VISIBLE) {
                    applyOptionStyle(binding.optionD, "D", selectedAns);
                }
                binding.setQuestion(items.get(position));
            } catch (Throwable ignored) {
            }

            // Sits outside the try, so the binding is flushed even when styling throws.
            binding.executePendingBindings();
        }

        /**
         * Gives the matching option the check icon, blue background and white text. Every other
         * option gets the placeholder icon, black background and black text.
         */
        private void applyOptionStyle(CustomMediumTextView optionView, String currentOption, String selectedOption) {
            try {
                if (selectedOption.equalsIgnoreCase(currentOption)) {
                    optionView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_blue, 0);
                    optionView.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                    optionView.setTextColor(Color.WHITE);
                } else {
                    optionView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_dummy, 0);
                    optionView.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                    optionView.setTextColor(Color.BLACK);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Public mutable list that callers fill; getItemCount and bind both read it directly.
     */
    public ArrayList<QuizLastQuestionResponse.Question> items = new ArrayList<>();

    QuizLastQuestionsAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so the RecyclerView only reuses a holder for the
        // same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuizPracticeScoreBinding binding = QuizPracticeScoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new LastQuestionViewHolder(binding);
    }
}
