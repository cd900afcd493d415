/*
 * Shows a quiz's winners, with a highlighted top row for position 0 and plain rows for every later
 * position. Both holders read the shared winners list and display each raw score divided by 1000
 * with three decimals. A rank is shown only when the score reaches entryFee × 1000. The top row
 * also picks a tooltip message and emoji from the prize, refund and score, animates a gift icon
 * while state is 1, and routes its taps to a tooltip, a lose-card screen or a scoreboard screen.
 * The tooltip, animator and top-row binding live in adapter fields, so later binds and clicks can
 * cancel or dismiss what earlier ones started.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.responses.QuizWinnersResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class QuizWinnersAdapter extends RecyclerView.Adapter {
    /**
     * Passed to the lose-card and scoreboard screens on tap.
     */
    int quizId;
    /**
     * Multiplied by scoreDivisor to give the minimum score that earns a rank, so a fee of 10 needs
     * a score of 10000.
     */
    long entryFee = 0;
    /**
     * Raw scores are divided by this for display, so "12345" shows as "12.345".
     */
    float scoreDivisor = 1000f;
    /**
     * Read directly by the count and by both holders, so changes appear only after the adapter is
     * notified.
     */
    public ArrayList<QuizWinnersResponse.Winner> winners = new ArrayList<>();
    /**
     * Set when the top-row holder is created, and the top row's bind and clicks reach their views
     * through it.
     */
    WinnerRowBinding binding;
    /**
     * Chosen during the top row's bind and shown when its emoji is tapped.
     */
    String tooltipText;
    /**
     * The last tooltip shown, kept so it can be dismissed before a new one opens or before leaving
     * the screen.
     */
    Tooltip tooltip;
    int refundAmount;
    /**
     * A value of 1 shows the animated gift and sends amount taps to the lose-card screen, while 2
     * allows the refund message.
     */
    int state;
    /**
     * The gift bounce animation, cancelled before it is replaced and whenever the gift is hidden.
     */
    ObjectAnimator animator;
    /**
     * When true and an entry has a non-blank preformatted score string, that string is shown
     * instead of the computed score.
     */
    boolean showScore;

    QuizWinnersAdapter(int quizId, long entryFee, int refundAmount, int state, boolean showScore) {
        this.quizId = quizId;
        this.entryFee = entryFee;
        this.refundAmount = refundAmount;
        this.state = state;
        this.showScore = showScore;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder;
        // Type 0 comes only from position 0, as set by getItemViewType.
        if (viewType == 0) {
            WinnerRowBinding binding = WinnerRowBinding.
                    inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            holder = new WinnerRowHolder(binding);
        } else {
            PlainRowBinding binding = PlainRowBinding.
                    inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            holder = new PlainRowHolder(binding);
        }
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 gets the top row (type 0), and every other position gets a plain row (type
        // 1).
        return position != 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(position);
    }

    @Override
    public final int getItemCount() {
        return winners.size();
    }

    final class WinnerRowHolder extends BaseViewHolder implements View.OnClickListener {

        private QuizWinnersAdapter adapter;

        WinnerRowHolder(WinnerRowBinding binding) {
            super(binding.getRoot());
            adapter = QuizWinnersAdapter.this;
            QuizWinnersAdapter.this.binding = binding;
            // The root listener is set once here, while the icon and amount listeners are attached
            // again on each bind.
            QuizWinnersAdapter.this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        final public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_emo:
                    // Shows the text chosen during the most recent bind.
                    adapter.showTooltip(adapter.binding.imgEmoji, adapter.tooltipText);
                    break;
                case R.id.img_gift:
                    try {
                        // Stops the gift bounce and closes any open tooltip so neither keeps
                        // running after the next screen opens.
                        if (adapter.animator != null) {
                            adapter.animator.cancel();
                            adapter.animator = null;
                        }
                        if (adapter.tooltip != null && adapter.tooltip.popup.isShowing()) {
                            adapter.tooltip.popup.dismiss();
                        }
                        adapter.binding.imgGift.clearAnimation();
                        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), LoseCardActivity.class);
                        intent.putExtra("cardType", 1);
                        intent.putExtra("QuizId", adapter.quizId);
                        view.getContext().startActivity(intent);
                    } catch (Throwable ignore){}
                    break;
                case R.id.ll_amt:
                    try {
                        // With state 1, the amount area behaves exactly like the gift icon.
                        if (adapter.state == 1) {
                            if (adapter.animator != null) {
                                adapter.animator.cancel();
                                adapter.animator = null;
                            }
                            if (adapter.tooltip != null && adapter.tooltip.popup.isShowing()) {
                                adapter.tooltip.popup.dismiss();
                            }
                            adapter.binding.imgGift.clearAnimation();
                            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), LoseCardActivity.class);
                            intent.putExtra("cardType", 1);
                            intent.putExtra("QuizId", adapter.quizId);
                            view.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), QuizScoreboardActivity2.class);
                            // The extra key is read reflectively from a static field at runtime.
                            intent.putExtra((String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null), adapter.quizId);
                            // True only when the score is above zero, at least entryFee × 1000,
                            // and the prize is not "0". With a fee of 10, a score of "12000" and a
                            // prize of "50" give true, while a score of "9000" gives false. A
                            // parse error lands in the catch and the screen is not started.
                            intent.putExtra("showAnimation", !(Float.parseFloat(winners.get(getAdapterPosition()).getScore()) <= 0) && !(Float.parseFloat(winners.get(getAdapterPosition()).getScore()) < (entryFee * scoreDivisor)) &&
                                    !winners.get(getAdapterPosition()).getPrize().equals("0"));
                            view.getContext().startActivity(intent);
                        }
                    } catch (Throwable ignore){}
                    break;
            }
        }


        @Override
        public final void bind(int position) {
            try {
                BindingAdapters.loadCircleImageAlt(binding.ivWinnerPre, winners.get(position).getImg());

                // Uses a non-blank preformatted score when showScore is set, and otherwise divides
                // the raw score by 1000, so "8500" shows "8.500".
                if (showScore && !TextUtils.isEmpty(winners.get(position).mScoreStr))
                {
                    binding.tvGameScorePre.setText(winners.get(position).mScoreStr);
                    binding.tvRankNumberPre.setText(winners.get(position).getRank());
                }
                else {

                    binding.tvGameScorePre.setText(new DecimalFormat("0.000").format(Float.parseFloat(winners.get(position).getScore()) / scoreDivisor));
                    binding.tvRankNumberPre.setText("-");
                }


                // Overwrites the rank set just above. It shows "-" when the score is "0" or below
                // entryFee × 1000, and the entry's rank otherwise, so a fee of 5 needs at least
                // 5000.
                if (winners.get(position).getScore().equalsIgnoreCase("0") || (Float.parseFloat(winners.get(position).getScore()) < entryFee * scoreDivisor))
                    adapter.binding.tvRankNumberPre.setText("-");
                else adapter.binding.tvRankNumberPre.setText(winners.get(position).getRank());
                // Tooltip and emoji are chosen in a fixed order: a real prize first, then a refund
                // while state is 2, then a qualifying score whose prize is "0", and lastly the
                // not-ranked message.
                if (!TextUtils.isEmpty(winners.get(position).getPrize()) && !winners.get(position).getPrize().equals("0")) {
                    tooltipText = AppContext.getInstance().getAppContext().getString(R.string.u_have_got_a_rank_because, String.valueOf(entryFee));
                    try {
                        Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_emoji_laugh).into(binding.imgEmoji);
                    } catch (Throwable ignore) {
                    }
                } else {
                    if (refundAmount > 0 && state == 2) {
                        tooltipText = AppContext.getInstance().getAppContext().getString(R.string.u_have_opps_quiz_refund, String.valueOf(refundAmount));
                        try {
                            Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_emoji_laugh).into(binding.imgEmoji);
                        } catch (Throwable ignore) {
                        }
                    } else if (!(Float.parseFloat(winners.get(position).getScore()) <= 0) && !(Float.parseFloat(winners.get(position).getScore()) < (entryFee * scoreDivisor))) {
                        // Reached only for a qualifying score, and a blank prize here leaves
                        // tooltipText as it was from the previous bind.
                        if (winners.get(position).getPrize().equals("0")) {
                            AppContext.getInstance().getApplicationContext();
                            tooltipText = "Oops!\nThere is no prize for your rank as per the Prize Grid.\nTry again";
                            try {
                                Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_emoji_think).into(binding.imgEmoji);
                            } catch (Throwable ignore) {
                            }
                        }
                    }
                    else {
                        // Covers a score of zero or below entryFee × 1000 when there is no prize
                        // and no refund case applies.
                        tooltipText = AppContext.getInstance().getAppContext().getString(R.string.u_have_not_got_a_rank, String.valueOf(entryFee));
                        try {
                            Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_emoji_sad).into(binding.imgEmoji);
                        } catch (Throwable ignore) {
                        }
                    }
                }
                // State 1 shows the gift and restarts its bounce, and any other state hides the
                // gift and stops the animator.
                if (state == 1) {
                    binding.imgGift.setVisibility(View.VISIBLE);
                    try {
                        // The previous animator is cancelled first, so rebinding never leaves two
                        // animators running on one view.
                        if (animator != null) {
                            animator.cancel();
                        }
                        // The keyframes hold still, rise 20 pixels twice and settle back to zero,
                        // and the start delay holds back only the first run by one second.
                        animator = ObjectAnimator.ofFloat(binding.imgGift, "translationY", 0f, 0f, -20f, 0f, -20f, 0f, 0f);
                        animator.setStartDelay(1000);
                        animator.setDuration(1500);
                        // Seven repeats make eight runs of 1500 ms, about 13 seconds in all
                        // including the delay.
                        animator.setRepeatCount(7);
                        animator.start();
                    } catch (Throwable ignore) {
                    }
                } else {
                    binding.imgGift.setVisibility(View.GONE);
                    if (animator != null) {
                        animator.cancel();
                        animator = null;
                    }
                }
                // Listeners are attached again on every bind, and the outer catch skips them if an
                // earlier step throws.
                binding.imgEmoji.setOnClickListener(this);
                binding.imgGift.setOnClickListener(this);
                binding.amountLayout.setOnClickListener(this);
            } catch (Exception e) {
            }
            // Sits outside the try so pending bindings are flushed even when a step fails.
            binding.executePendingBindings();
        }
    }


    /**
     * Dismisses any visible tooltip, then builds a new one below the view with no arrow, an offset
     * of 20, a maximum width from a dimension resource and dismiss-on-click. The new tooltip is
     * stored so the next call or a gift tap can dismiss it, and any failure is swallowed.
     */
    final void showTooltip(View view, String text) {
        try {
            if (tooltip != null && tooltip.popup.isShowing()) {
                tooltip.popup.dismiss();
            }
            int maxwidth = (int) AppContext.getInstance().getResources().getDimension(R.dimen._175sdp);
            Tooltip.Builder builder = new Tooltip.Builder(view, R.style.TooltipTwo);
            builder.clickToDismiss = true;
            builder.maxWidth = maxwidth;
            builder.arrowEnabled = false;
            builder.offset = 20f;
            builder.gravity = Gravity.BOTTOM;
            builder.text = text;
            Tooltip toolTip = builder.build();
            toolTip.show();
            tooltip = toolTip;
        } catch (Throwable ignored) {
        }
    }

    final class PlainRowHolder extends BaseViewHolder {

        private QuizWinnersAdapter adapter;
        private final PlainRowBinding binding;

        PlainRowHolder(PlainRowBinding binding) {
            super(binding.getRoot());
            adapter = QuizWinnersAdapter.this;
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            try {
                // Rows alternate colors by position, and since position 0 is always the top row,
                // the first plain row (position 1) gets the 10p color.
                if (position % 2 == 0)
                    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance().getAppContext(), R.color.color_trans_20p));
                else
                    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance().getAppContext(), R.color.color_trans_10p));

                // Makes the same choice as the top row, but writes the score into rankNumberText
                // and the rank into gameScoreText.
                if (showScore && !TextUtils.isEmpty(winners.get(position).getmScoreStr()))
                {
                    binding.rankNumberText.setText(winners.get(position).getmScoreStr());
                    binding.gameScoreText.setText(winners.get(position).mRank);
                }
                else {
                    binding.rankNumberText.setText(new DecimalFormat("0.000").format(Float.parseFloat(winners.get(position).getScore()) / scoreDivisor));
                    binding.gameScoreText.setText("-");
                }

                // Applies the same threshold as the top row, showing "-" for a zero or below-fee
                // score and the rank otherwise.
                if (winners.get(position).mScore.equalsIgnoreCase("0") || (Float.parseFloat(winners.get(position).getScore()) < entryFee * scoreDivisor))
                    binding.gameScoreText.setText("-");
                else  binding.gameScoreText.setText(winners.get(position).mRank);

                BindingAdapters.loadCircleImageAlt(binding.winnerImage, winners.get(position).mImg);
                // Hands the whole entry to the layout's own bindings, which executePendingBindings
                // flushes below.
                binding.setWinner(winners.get(position));
            } catch (Exception ignore) {
            }
            binding.executePendingBindings();
        }
    }

}
