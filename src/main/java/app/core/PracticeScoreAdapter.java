/*
 * Renders a practice quiz scoreboard in a RecyclerView, with one row per entry in scoreAnswers.
 * onCreateViewHolder inflates a data-binding item layout and wraps it in a QuestionViewHolder, and
 * onBindViewHolder passes the position to that holder's bind. bind reads the entry at that
 * position from the adapter's shared list. It formats the answer time, hides empty options, writes
 * a coloured result message and styles the options. setResultDrawable then adds an end-side icon
 * to each visible option when the question was answered. Each row step runs inside a catch-all, so
 * a malformed entry leaves its row partly styled instead of stopping the list.
 */
package app.core;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizPracticeScoreBoardResponse;
import com.talvaro.ui.custom.CustomMediumTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class PracticeScoreAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount returns this list's size and each holder's bind reads it by position, so its
     * contents alone decide how many rows exist and what each one shows.
     */
    public ArrayList<QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList> scoreAnswers = new ArrayList<>();

    PracticeScoreAdapter() {
    }

    @Override
    public final int getItemViewType(int position) {

        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position; onCreateViewHolder ignores the type and always builds
        // a QuestionViewHolder.
        return position;
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a QuestionViewHolder, which
     * extends BaseViewHolder.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder) holder).bind(i);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        QuizPracticeScoreItemBinding itemBinding = QuizPracticeScoreItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new QuestionViewHolder(itemBinding);
    }

    @Override
    public final int getItemCount() {
        return scoreAnswers.size();
    }

    final class QuestionViewHolder extends BaseViewHolder {

        private final QuizPracticeScoreItemBinding binding;

        QuestionViewHolder(QuizPracticeScoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int pos) {

            try {
                // Row labels are one-based, so position 0 shows "Q1" and position 4 shows "Q5".
                binding.quizNum.setText(("Q" + (pos + 1)));
                int qtime = scoreAnswers.get(pos).getQTime();
                int qResult = scoreAnswers.get(pos).getQResult();
                String answerOption;
                String correctAnswer;

                // A time of zero shows "NA". Any other value is divided by 1000 and formatted with
                // two decimals, so 1234 becomes 1.234 and displays as "1.23 s".
                if (qtime == 0) {

                    binding.qTime.setText("NA");
                } else {
                    DecimalFormat df = new DecimalFormat("0.00");
                    float f = qtime / 1000.0F;
                    binding.qTime.setText((df.format(f) + " s"));
                }

                // An option button is shown only when its text is non-empty. The icon step and the
                // unanswered reset below both check this visibility, so a hidden option gets no
                // result icon and is not reset.
                if (!TextUtils.isEmpty(scoreAnswers.get(pos).getOptionA())) {
                    binding.optionA.setVisibility(View.VISIBLE);
                } else {
                    binding.optionA.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(scoreAnswers.get(pos).getOptionB())) {
                    binding.optionB.setVisibility(View.VISIBLE);
                } else {
                    binding.optionB.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(scoreAnswers.get(pos).getOptionC())) {
                    binding.optionC.setVisibility(View.VISIBLE);
                } else {
                    binding.optionC.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(scoreAnswers.get(pos).getOptionD())) {
                    binding.optionD.setVisibility(View.VISIBLE);
                } else {
                    binding.optionD.setVisibility(View.GONE);
                }

//                It will use for you submitted correct answer message & color
                // qResult: 1 = right, 2 = wrong, anything else = not answered
                if (qResult == 1) {
                    AppContext.getInstance().getApplicationContext();
                    binding.quizView.setText("You answered right");
                    binding.quizView.setTextColor(android.graphics.Color.parseColor("#43A047"));
                } else if (qResult == 2) {
                    AppContext.getInstance().getApplicationContext();
                    binding.quizView.setText("You answered wrong");
                    binding.quizView.setTextColor(android.graphics.Color.parseColor("#FF0000"));
                } else {
                    AppContext.getInstance().getApplicationContext();
                    binding.quizView.setText("You did not answer");
                    binding.quizView.setTextColor(android.graphics.Color.parseColor("#000000"));
                }

                // Both letters are compared case-insensitively with "A" to "D" below. If either is
                // null, equalsIgnoreCase throws inside one of the inner try blocks; the error is
                // swallowed and the affected options keep their previous style.
                answerOption = scoreAnswers.get(pos).getAnswer();
                correctAnswer = scoreAnswers.get(pos).getCorrectAns();

                // Only answered rows, right or wrong, get the highlight and the icons. Any other
                // qResult takes the else branch, which only resets visible options to black.
                if ((qResult == 1 || qResult == 2)) {

                    // The option matching the submitted letter gets the blue background with white
                    // text, and the other three get the black background with black text. A letter
                    // outside A to D matches no branch and leaves all four as they were.
                    try {
                        if (answerOption.equalsIgnoreCase("A")) {
                            binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                            binding.optionA.setTextColor(Color.WHITE);
                            //for b
                            binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionB.setTextColor(Color.BLACK);
                            //for c
                            binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionC.setTextColor(Color.BLACK);
                            //for d
                            binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionD.setTextColor(Color.BLACK);
                        } else if (answerOption.equalsIgnoreCase("B")) {
                            binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                            binding.optionB.setTextColor(Color.WHITE);
                            //for a
                            binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionA.setTextColor(Color.BLACK);
                            //for c
                            binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionC.setTextColor(Color.BLACK);
                            //for d
                            binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionD.setTextColor(Color.BLACK);
                        } else if (answerOption.equalsIgnoreCase("C")) {
                            binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                            binding.optionC.setTextColor(Color.WHITE);
                            //for a
                            binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionA.setTextColor(Color.BLACK);
                            //for b
                            binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionB.setTextColor(Color.BLACK);
                            //for d
                            binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionD.setTextColor(Color.BLACK);
                        } else if (answerOption.equalsIgnoreCase("D")) {
                            binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                            binding.optionD.setTextColor(Color.WHITE);
                            //for a
                            binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionA.setTextColor(Color.BLACK);
                            //for b
                            binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionB.setTextColor(Color.BLACK);
                            //for c
                            binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionC.setTextColor(Color.BLACK);
                        }
                    } catch (Throwable ignored) {

                    }

                    // setResultDrawable runs once for each visible option and picks that option's
                    // icon from the submitted and correct letters.
                    if (binding.optionA.getVisibility() == View.VISIBLE) {
                        setResultDrawable(binding.optionA, "A", answerOption, correctAnswer);
                    }
                    if (binding.optionB.getVisibility() == View.VISIBLE) {
                        setResultDrawable(binding.optionB, "B", answerOption, correctAnswer);
                    }

                    if (binding.optionC.getVisibility() == View.VISIBLE) {
                        setResultDrawable(binding.optionC, "C", answerOption, correctAnswer);
                    }

                    if (binding.optionD.getVisibility() == View.VISIBLE) {
                        setResultDrawable(binding.optionD, "D", answerOption, correctAnswer);
                    }

                } else {

                    //for a
                    if (binding.optionA.getVisibility() == View.VISIBLE) {
                        // Unanswered rows get no icon from this method, only the black background
                        // and black text on each visible option.
                        binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                        binding.optionA.setTextColor(Color.BLACK);
                    }

                    //for b
                    if (binding.optionB.getVisibility() == View.VISIBLE) {
                        binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                        binding.optionB.setTextColor(Color.BLACK);
                    }

                    //for c
                    if (binding.optionC.getVisibility() == View.VISIBLE) {
                        binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                        binding.optionC.setTextColor(Color.BLACK);
                    }

                    //for d
                    if (binding.optionD.getVisibility() == View.VISIBLE) {
                        binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                        binding.optionD.setTextColor(Color.BLACK);
                    }
                }
                // Hands the entry to the generated binding so layout expressions can read its
                // fields. This runs last, so it is skipped whenever any earlier step throws.
                binding.setScoreAnsList(scoreAnswers.get(pos));

            } catch (Throwable ignored) {
            }

            // This sits outside the try, so it runs even when binding failed. It applies pending
            // binding changes now instead of on the next frame, so the row is measured with its
            // data already in place.
            binding.executePendingBindings();
        }

        /**
         * Sets the option's icon from two case-insensitive tests: whether the option is the
         * correct letter and whether it was submitted. With answer "b" and correct "C", option B
         * gets cancel_blue and A, C and D get check_dummy. When both are "C", option C gets
         * check_blue.
         */
        private void setResultDrawable(CustomMediumTextView textView, String currentOption, String answerOption, String correctAnswer) {
            try {
                if (correctAnswer.equalsIgnoreCase(currentOption)
                        && answerOption.equalsIgnoreCase(currentOption)) {
                    // Relative drawables follow layout direction, so the icon passed in the third
                    // slot sits at the end side, which is the right in left-to-right layouts.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, /*left*/
                            0, /*top*/
                            R.drawable.check_blue, /*right*/
                            0  /*bottom*/);
                } else if (correctAnswer.equalsIgnoreCase(currentOption)
                        && !answerOption.equalsIgnoreCase(currentOption)) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, /*left*/
                            0, /*top*/
                            R.drawable.check_dummy, /*right*/
                            0  /*bottom*/);
                } else if (!correctAnswer.equalsIgnoreCase(currentOption)
                        && answerOption.equalsIgnoreCase(currentOption)) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, /*left*/
                            0, /*top*/
                            R.drawable.cancel_blue, /*right*/
                            0  /*bottom*/);
                } else if ((!correctAnswer.equalsIgnoreCase(currentOption)
                        && !answerOption.equalsIgnoreCase(currentOption))) {
                    // This last test is true whenever the three before it fail, so every option
                    // that is neither correct nor submitted gets check_dummy.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, /*left*/
                            0, /*top*/
                            R.drawable.check_dummy, /*right*/
                            0  /*bottom*/);
                }
            } catch (Throwable ignored) {

            }
        }
    }
}
