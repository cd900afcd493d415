/*
 * Backs the list of live quiz contests: each entry in champs is shown either as a contest card or,
 * when its isTypeLoadMore flag is 1, as a trailing load-more row with a spinner or try-again text.
 * appendChamps adds a fetched page, appends a load-more marker while the view model has not
 * reached the end, and redraws according to the view model's itemOffset. itemOffset moves from 0
 * to 1 on the first non-empty page and to 2 half a second later through run. Each contest card
 * runs a one-second CountDownTimer toward its start time and registers it in timers so the
 * fragment can cancel it. Taps on a card go to the ChampClickListener, and taps on the load-more
 * row ask the view model's navigator for the next page.
 */
package app.core;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.ui.dashboard.quiz.quizlivedb.QuizLiveViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class QuizLiveAdapter extends RecyclerView.Adapter implements Runnable {

    /**
     * Rows in display order, contest entries and load-more markers mixed; the fragment also clears
     * this list and flags its last entry directly.
     */
    public ArrayList<QuizChampList> champs = new ArrayList<>();
    /**
     * Running card timers, shared with the fragment, whose cancelAllTimers cancels every entry
     * here.
     */
    public Set<CountDownTimer> timers = new HashSet<>();
    ChampClickListener listener;
    QuizLiveViewModel viewModel;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter; it carries the delayed redraws in appendChamps and the delayed run.
     */
    private Handler handler;

    QuizLiveAdapter(QuizLiveViewModel viewModel, ChampClickListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.listener = listener;

        handler = new Handler();
    }

    /**
     * Type 2 marks a load-more row and type 1 a contest card; onCreateViewHolder and
     * onBindViewHolder branch on these same two values.
     */
    @Override
    public int getItemViewType(int position) {
        if ((champs.get(position)).isTypeLoadMore == 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return champs.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the load-more layout.
        BaseViewHolder quizViewHolder;
        if (viewType == 1) {
            QuizChampsViewHolderBinding quizChampsViewHolderBinding = QuizChampsViewHolderBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent);
            quizViewHolder = new QuizViewHolder(quizChampsViewHolderBinding);
        } else {
            QuizLoadMoreBinding binding = QuizLoadMoreBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent);
            quizViewHolder = new LoadMoreViewHolder(binding);
        }
        return quizViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A throw while binding is absorbed here, so the row keeps whatever views were set before
        // it failed.
        BaseViewHolder vh = ((BaseViewHolder) holder);
        try {
            if (vh.getItemViewType() == 1) {
                ((QuizViewHolder) vh).bind(position);
            } else {
                ((LoadMoreViewHolder) vh).bind(position);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Adds a fetched page and redraws. Example: with hasReachedEnd false and a page of 10 entries,
     * champs grows by 11, the last being a new marker; an empty page adds no marker. The redraw
     * timing then depends on itemOffset.
     */
    public final void appendChamps(RecyclerView list, List<QuizChampList> champs) {
        try {
            this.champs.addAll(champs);
            if (!viewModel.hasReachedEnd) {
                if (champs.size() > 0) {
                    QuizChampList typeLoadMore = new QuizChampList();
                    typeLoadMore.isTypeLoadMore = 1;
                    this.champs.add(typeLoadMore);
                }
            }
            // itemOffset 0 means nothing has been shown yet: the first non-empty page plays the
            // bottom-up layout animation, redraws at once and posts run to set itemOffset to 2
            // after 500 ms. An empty page leaves itemOffset at 0 and redraws nothing.
            if (viewModel.itemOffset == 0) {
                if (champs.size() > 0) {
                    viewModel.itemOffset = 1;
                    list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(list.getContext(), R.anim.layout_animation_from_bottom));
                    notifyDataSetChanged();
                    // pageId 1 is a fresh first page, so the navigator is told to scroll back; the
                    // fragment's onDestroyed scrolls the contest list to position 0.
                    if (viewModel.pageId == 1) {
                        viewModel.getNavigator().onDestroyed();
                    }
                    handler.postDelayed(this, 500);
                }
            } else if(viewModel.itemOffset == 1){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                        if (viewModel.pageId == 1) {
                            viewModel.getNavigator().onDestroyed();
                        }
                    }
                }, 500);
            } else{
                notifyDataSetChanged();
                if (viewModel.pageId == 1) {
                    viewModel.getNavigator().onDestroyed();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Posted by appendChamps on the first non-empty page; it closes the 500 ms window by setting
     * itemOffset to 2.
     */
    @Override
    public void run() {
        viewModel.itemOffset = 2;
    }

    /**
     * Receives the tapped contest; the card's onClick absorbs the declared exceptions and anything
     * else thrown.
     */
    interface ChampClickListener {
        void onChampSelected(QuizChampList champList) throws IllegalAccessException, NoSuchFieldException;
    }

    /**
     * Card for one contest. It holds at most one CountDownTimer, which is replaced whenever bind
     * reaches startCountDown.
     */
    final class QuizViewHolder extends BaseViewHolder
            implements View.OnClickListener {
        final QuizChampsViewHolderBinding binding;
        private CountDownTimer timer;

        QuizViewHolder(QuizChampsViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void bind(int position) {
            try {
                // A start on the same day shows only the time after Starts-; other days show the
                // short date, a comma, then the time.
                if (AppUtils.isSameDay(champs.get(position).getStartTime(),
                        System.currentTimeMillis())) {
                    AppContext.getInstance().getApplicationContext();
                    binding.tvGameTime.setText(new StringBuilder().append("Starts-")
                            .append(AppUtils.formatTime(champs.get(position).getStartTime())).toString());
                } else {
                    AppContext.getInstance().getApplicationContext();
                    binding.tvGameTime.setText(new StringBuilder().append("Starts-")
                            .append(AppUtils.formatShortDate(champs.get(position).getStartTime()))
                            .append(", ").append(AppUtils.formatTime(champs.get(position).getStartTime())).toString());
                }
                binding.tvQuizCategory.setText(champs.get(position).getCatName());

                binding.setQuizChamp(champs.get(position));
                // Button states are tested in order: start time passed (gray TIME UP), already
                // opted (gray Play), full when active users equal max participants (red FULL with
                // the inactive overlay shown), otherwise yellow Play. Example: 0 ms left wins over
                // opted, and an opted user sees Play even when the contest is full.
                if (champs.get(position).getLeftTimeStart() <= 0) {
                    binding.tvRegister.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.btn_primary_gray));
                    AppContext.getInstance().getApplicationContext();
                    binding.tvRegister.setText("TIME UP");
                    binding.llInactive.setVisibility(View.GONE);
                } else if (champs.get(position).opted) {
                    binding.tvRegister
                            .setBackground(AppContext.getInstance().getResources()
                                    .getDrawable(R.drawable.btn_primary_gray));
                    binding.tvRegister.setText(AppContext.
                            getInstance().getApplicationContext().getString(R.string.play));
                    binding.llInactive.setVisibility(View.GONE);
                } else if (champs.get(position).getActiveUsers()
                        == champs.get(position).getMaxParticipants()) {
                    binding.tvRegister.setBackground(AppContext.getInstance()
                            .getResources().getDrawable(R.drawable.button_red_rounded));
                    AppContext.getInstance().getApplicationContext();
                    binding.tvRegister.setText("FULL");
                    binding.llInactive.setVisibility(View.VISIBLE);
                } else if (!champs.get(position).opted) {
                    binding.tvRegister.setBackground(AppContext.getInstance()
                            .getResources().getDrawable(R.drawable.btn_primary_yellow));
                    binding.tvRegister.setText(AppContext.getInstance()
                            .getApplicationContext().getString(R.string.play));
                    binding.llInactive.setVisibility(View.GONE);
                }

                // Counts above 1 take the plural Questions; 1 and below take Question.
                if (champs.get(position).getQuesCount() > 1) {
                    binding.tvNoOfQuestions.setText(new StringBuilder().append(champs.get(position).getQuesCount()).append(" Questions").toString());
                } else {
                    binding.tvNoOfQuestions.setText(new StringBuilder().append(champs.get(position).getQuesCount()).append(" Question").toString());
                }
                // More than two participants is labelled Contest; two or fewer is Battle.
                if (champs.get(position).getMaxParticipants() > 2) {
                    binding.tvQuizTitle.setText("Contest");
                } else {
                    binding.tvQuizTitle.setText("Battle");
                }

                // getLeftTimeStart was measured at getApiCalTime, so the time since then is
                // subtracted. Example: 60000 ms left when fetched 15000 ms ago starts a 45000 ms
                // countdown. A value of 1000 or less shows 00:00:00 straight away, as does a
                // result of 1000 or less after subtraction.
                if (champs.get(position).getLeftTimeStart() > 1000) {
                    startCountDown(champs.get(position).getLeftTimeStart() -
                            (System.currentTimeMillis() - champs.get(position).getApiCalTime()));
                } else {
                    startCountDown(0);
                }

                // An empty, missing or malformed code leaves the background cleared; the catch
                // absorbs the throw of a missing or malformed one.
                binding.tvQuizCategory.setBackgroundColor(Color.TRANSPARENT);
                if (!TextUtils.isEmpty(champs.get(position).getColorCode().trim())) {
                    binding.tvQuizCategory.setBackgroundColor(Color.parseColor(champs.get(position).getColorCode().trim()));

                }
            } catch (Throwable e) {

            }
            // Outside the try, so pending bindings are flushed even when a step above throws.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            try {
                // getAdapterPosition is read at tap time; if it is -1 the get throws and the throw
                // is absorbed.
                listener.onChampSelected(champs.get(getAdapterPosition()));
            } catch (Throwable e) {

            }
        }

        /**
         * Cancels and unregisters this card's previous timer first, then starts a new one ticking
         * each second only when more than 1000 ms remain; otherwise the remaining-time text is set
         * to 00:00:00.
         */
        private void startCountDown(long millis) {
            try {
                if (timer != null) {
                    timer.cancel();
                    timers.remove(timer);
                }
                if (millis > 1000) {
                    timer = new CountDownTimer(millis, 1000) {
                        public void onTick(long millisUntilFinished) {
                            try {
                                binding.tvTimerRemain
                                        .setText(AppUtils.formatDuration(millisUntilFinished));
                            } catch (Throwable e) {
                            }
                        }

                        public void onFinish() {
                            try {
                                binding.tvTimerRemain
                                        .setText("00:00:00");
                            } catch (Throwable e) {
                            }
                        }
                    };
                    if (timer != null) {
                        timer.start();
                        // Registered so the fragment's cancelAllTimers can stop it. A timer is
                        // removed from the set when its holder cancels it.
                        timers.add(timer);
                    }
                } else {
                    binding.tvTimerRemain
                            .setText("00:00:00");
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Trailing row that shows a spinner while the next page loads, or try-again text once the
     * fragment's onEmpty has set isLoadMoreFail on the marker.
     */
    final class LoadMoreViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final QuizLoadMoreBinding binding;

        LoadMoreViewHolder(QuizLoadMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void bind(int position) {
            if (champs.get(position).isLoadMoreFail) {
                binding.tryAgainText.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.tryAgainText.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            binding.executePendingBindings();
        }

        /**
         * Only the views switch back to the spinner; the marker's isLoadMoreFail flag is left as
         * it is. The navigator's onRefreshRequested advances pageId and loads only while
         * hasReachedEnd is false.
         */
        @Override
        public void onClick(View v) {
            binding.tryAgainText.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            viewModel.getNavigator().onRefreshRequested();
        }
    }
}
