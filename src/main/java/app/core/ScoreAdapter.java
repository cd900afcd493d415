/*
 * Renders one row per scored quiz question. Each row shows the question number, the answer time in
 * seconds, which of up to four options exist, a coloured result line, the option the user picked
 * and an icon per option. Rows come from the public items list, which starts empty; the adapter
 * reads it on every bind and never copies it. Each position has its own view type, and the single
 * holder class does all binding through bind and its setAnswerIcon helper. Most steps run inside
 * try blocks, so one bad field leaves the row partly filled instead of crashing.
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
import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.talvaro.ui.custom.CustomMediumTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

@SuppressWarnings({"JniMissingFunction", "InnerClassMayBeStatic"})
public final class ScoreAdapter extends RecyclerView.Adapter {

    // The list starts empty, so getItemCount is 0 and no rows show until entries are added and the
    // adapter is notified.
    public ArrayList<QuizScoreBoardResponse.ScoreCard.ScoreAnsList> items = new ArrayList<>();

    ScoreAdapter() {
    }

    // Returning the position makes every row its own view type, so RecyclerView keeps a separate
    // recycled pool per position and does not hand one row's holder to a different position.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Holders come only from onCreateViewHolder, so the cast to BaseViewHolder always holds here,
    // and bind does the work.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same item layout and holder class, and viewType itself is not
        // used.
        QuizScoreItemBinding binding = QuizScoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new QuizAnswerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // The only holder class. It keeps its row binding so that bind can restyle the same views each
    // time it is called.
    final class QuizAnswerViewHolder extends BaseViewHolder {

        private final QuizScoreItemBinding binding;

        QuizAnswerViewHolder(QuizScoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            try {
                // Question labels are 1-based, so position 0 shows "Q1".
                binding.quizNum.setText("Q" + (position + 1));

                int time = items.get(position).getQTime();

                int qResult = items.get(position).getQResult();


                // A time of 0 shows "NA". Any other value is taken as milliseconds and shown with
                // two decimals: for example, 1234 becomes 1.234 and then "1.23 s".
                if (time == 0) {
                    String noData = "NA";
                    binding.qTime.setText(noData);
                } else {
                    float x = time / 1000.0f;
                    String y = new DecimalFormat("0.00").format(x);
                    String data = y + " s";
                    binding.qTime.setText(data);
                }


                // Options with empty or null text are hidden. The icon step and the unanswered
                // reset below only touch visible options.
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


                // qResult 1 reads as right in green and 2 as wrong in red. Any other value, 0
                // included, reads as not answered in black.
                if (qResult == 1) {
                    AppContext.getInstance().getApplicationContext();
                    binding.grade.setText("You answered right");
                    binding.grade.setTextColor(Color.parseColor("#43A047"));// green
                } else if (qResult == 2) {
                    AppContext.getInstance().getApplicationContext();
                    binding.grade.setText("You answered wrong");
                    binding.grade.setTextColor(Color.parseColor("#FF0000"));//red
                } else {
                    AppContext.getInstance().getApplicationContext();
                    binding.grade.setText("You did not answer");
                    binding.grade.setTextColor(Color.parseColor("#000000"));// black
                }

                // RAns is the option the user answered and ACAns is the correct one. Both are
                // compared as the letters A to D, ignoring case.
                String RAns = items.get(position).getAnswer();
                String ACAns = items.get(position).getCorrectAns();


                // Only rows with result 1 or 2 get highlighting and icons. For other values, the
                // else branch only resets the visible options to the plain black style.
                if (qResult == 1 || qResult == 2) {

                    // The chosen option gets the blue background with white text, and the other
                    // three get the black background with black text. An RAns that matches no
                    // letter leaves the backgrounds unchanged; a null RAns throws into the catch
                    // with the same result.
                    try {
                        if (RAns.equalsIgnoreCase("A")) {
                            binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                            binding.optionA.setTextColor(Color.WHITE);

                            binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionB.setTextColor(Color.BLACK);
                            binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionC.setTextColor(Color.BLACK);
                            binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionD.setTextColor(Color.BLACK);

                        } else if (RAns.equalsIgnoreCase("B")) {
                            binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                            binding.optionB.setTextColor(Color.WHITE);

                            binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionA.setTextColor(Color.BLACK);
                            binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionC.setTextColor(Color.BLACK);
                            binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionD.setTextColor(Color.BLACK);
                        } else if (RAns.equalsIgnoreCase("C")) {
                            binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                            binding.optionC.setTextColor(Color.WHITE);

                            binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionA.setTextColor(Color.BLACK);
                            binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionB.setTextColor(Color.BLACK);
                            binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionD.setTextColor(Color.BLACK);
                        } else if (RAns.equalsIgnoreCase("D")) {
                            binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_blue_quiz_bg));
                            binding.optionD.setTextColor(Color.WHITE);

                            binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionA.setTextColor(Color.BLACK);
                            binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionB.setTextColor(Color.BLACK);
                            binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                            binding.optionC.setTextColor(Color.BLACK);
                        }
                    } catch (Throwable ignored) {
                    }

                    // Icons are set only on visible options, so hidden ones keep whatever icon
                    // they had.
                    if (binding.optionA.getVisibility() == View.VISIBLE)
                        setAnswerIcon(binding.optionA, "A", RAns, ACAns);

                    if (binding.optionB.getVisibility() == View.VISIBLE)
                        setAnswerIcon(binding.optionB, "B", RAns, ACAns);

                    if (binding.optionC.getVisibility() == View.VISIBLE)
                        setAnswerIcon(binding.optionC, "C", RAns, ACAns);

                    if (binding.optionD.getVisibility() == View.VISIBLE)
                        setAnswerIcon(binding.optionD, "D", RAns, ACAns);


                } else {
                    // Unanswered rows get no highlight, so each visible option returns to the
                    // black background with black text.
                    if (binding.optionA.getVisibility() == View.VISIBLE) {
                        binding.optionA.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                        binding.optionA.setTextColor(Color.BLACK);
                    }

                    if (binding.optionB.getVisibility() == View.VISIBLE) {
                        binding.optionB.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                        binding.optionB.setTextColor(Color.BLACK);

                    }

                    if (binding.optionC.getVisibility() == View.VISIBLE) {
                        binding.optionC.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                        binding.optionC.setTextColor(Color.BLACK);
                    }

                    if (binding.optionD.getVisibility() == View.VISIBLE) {
                        binding.optionD.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_black_quiz_bg));
                        binding.optionD.setTextColor(Color.BLACK);
                    }
                }

                // Hands the item to the layout's data binding after the manual styling.
                binding.setScoreAnsList(items.get(position));

            } catch (Throwable ignored) {
            }
            // This call is outside the try so that pending bindings are applied even when a step
            // above failed.
            binding.executePendingBindings();
        }

        /**
         * Puts an icon on the end side of the option. It uses check_blue when the option is both
         * correct and chosen, check_dummy when it is correct but not chosen or is neither, and
         * cancel_blue when it is chosen but wrong. For example, with correct B and chosen C,
         * options A, B and D get check_dummy and C gets cancel_blue. A null ACAns or RAns throws
         * into the catch and leaves the icon unchanged.
         */
        private void setAnswerIcon(CustomMediumTextView textView, String option, String RAns, String ACAns) {
            try {
                if (ACAns.equalsIgnoreCase(option) && RAns.equalsIgnoreCase(option)) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_blue, 0);
                } else if (ACAns.equalsIgnoreCase(option) && !RAns.equalsIgnoreCase(option)) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_dummy, 0);
                } else if (!ACAns.equalsIgnoreCase(option) && RAns.equalsIgnoreCase(option)) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.cancel_blue, 0);
                } else if (!ACAns.equalsIgnoreCase(option) && !RAns.equalsIgnoreCase(option)) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_dummy, 0);
                }

            } catch (Throwable ignored) {
            }
        }
    }

}
