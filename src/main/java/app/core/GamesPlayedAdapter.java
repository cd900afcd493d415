/*
 * RecyclerView adapter that shows one card per played tournament, with a live countdown, the play
 * or join button state, prize, fee, score and date details. Each GamesPlayedViewHolder reads its
 * row from the outer adapter's list on bind and starts its own CountDownTimer, which writes the
 * remaining time back into that same row object. onClick later reads that time to decide whether
 * to start play through the GamesPlayedClickListener, show a toast, open the rank screen or ask
 * the view model for a new tournament. Recycling cancels the timer and clears the animation, so a
 * reused holder stops updating a row it no longer shows. The shared animationStarted flag lets the
 * countdown animation start only once.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.ui.dashboard.play_win.gamesplayed.livechampionship.LiveChampionShipsViewModel;

import java.util.ArrayList;
import java.util.List;

public final class GamesPlayedAdapter extends RecyclerView.Adapter {

    /**
     * Used by onClick to start the rank screen.
     */
    Context context;
    GamesPlayedClickListener listener;
    /**
     * Public and mutable; bind and onClick both index into it by adapter position and work on the
     * row objects themselves.
     */
    public List<GamesPlayedResponse.TournamentsPlayed> tournaments = new ArrayList<>();
    LiveChampionShipsViewModel viewModel;
    /**
     * Adapter-wide flag. The first bound row in the running state starts the countdown animation
     * and sets it, so later rows skip the start; nothing in this file sets it back to false.
     */
    boolean animationStarted;

    GamesPlayedAdapter(Context context, GamesPlayedClickListener listener,
                                    LiveChampionShipsViewModel viewModel) {
        this.animationStarted = false;
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Any failure while binding is swallowed, so the row is left in whatever state bind had
        // reached.
        try {
            ((GamesPlayedViewHolder) holder).bind(position);

            holder.bind(position);
        } catch (Exception ignored) {
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        super.onViewRecycled(viewHolder);
        // Cancel the row's timer on recycle; otherwise its onTick would keep writing time text
        // into a view that is about to show another tournament and keep changing the old
        // tournament's leftTime.
        if (viewHolder instanceof GamesPlayedViewHolder
                && ((GamesPlayedViewHolder) viewHolder).countDownTimer != null)
            ((GamesPlayedViewHolder) viewHolder).countDownTimer.cancel();
        // Stop any running animation so it does not carry over to the next row bound to this view.
        viewHolder.itemView.clearAnimation();
    }

    @NonNull
    private BaseViewHolder createViewHolder(@NonNull ViewGroup parent) {
        BaseViewHolder viewHolder = null;
        try {
            GamesPlayedItemBinding binding = GamesPlayedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new GamesPlayedViewHolder(binding);
        } catch (Exception ignored) {
        }
        return viewHolder;
    }


    @Override
    public final int getItemCount() {
        return tournaments.size();
    }


    /**
     * Receives the tapped tournament when a started row's button is pressed with more than ten
     * seconds left.
     */
    interface GamesPlayedClickListener {
        void onPlayClick(GamesPlayedResponse.TournamentsPlayed tournament);
    }

    final class GamesPlayedViewHolder extends BaseViewHolder
            implements View.OnClickListener, Animation.AnimationListener {
        /**
         * Timer for the currently bound row; it is cancelled at the start of each bind and on
         * recycle.
         */
        private CountDownTimer countDownTimer;
        private GamesPlayedAdapter adapter;
        final GamesPlayedItemBinding binding;


        GamesPlayedViewHolder(GamesPlayedItemBinding binding) {
            super(binding.getRoot());
            // Gives the holder access to the outer adapter's list, listener, context, view model
            // and animation flag.
            this.adapter = GamesPlayedAdapter.this;
            this.binding = binding;
            try {
                // All three buttons route to onClick, which branches on view id; taps that match
                // neither the new-game id nor the leaderboard id fall through to the play or
                // joined logic.
                binding.playButton.setOnClickListener(this);
                binding.joinButton.setOnClickListener(this);
                binding.playNewGameButton.setOnClickListener(this);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public final void bind(int position) {
            try {
                // A holder can be rebound to a new position without being recycled, so the
                // previous row's timer is stopped before a new one is created.
                if (countDownTimer != null)
                    countDownTimer.cancel();
                // Reset views that only some branches below change, so a reused holder does not
                // keep the last row's state.
                binding.winningView.setBackgroundColor(Color.TRANSPARENT);
                binding.joinButton.setVisibility(View.VISIBLE);
                AppContext.getInstance();
                binding.statusText.setText("You may win");
                GamesPlayedResponse.TournamentsPlayed tournament = adapter.tournaments.get(position);
                binding.tournament = tournament;
                binding.resultView.setVisibility(View.INVISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                // Played rows show the badge in place of the countdown view.
                if (binding.playedBadge != null && tournament.played == 1) {
                    binding.playedBadge.setVisibility(View.VISIBLE);
                    binding.countdownView.setVisibility(View.GONE);
                } else {
                    binding.playedBadge.setVisibility(View.GONE);
                    binding.countdownView.setVisibility(View.VISIBLE);
                }
                // A leftTimeStart at or below zero means the tournament has started, and leftTime
                // then says whether it is still running (positive) or over and waiting for
                // winners. For example, leftTimeStart 5000 takes the Joined branch, while
                // leftTimeStart 0 with leftTime 60000 gets the Play button.
                if (tournament.leftTimeStart <= 0) {
                    if (tournament.leftTime > 0) {
                        // show play button
                        binding.joinButton.setBackgroundResource(R.drawable.btn_primary_blue);
                        AppContext.getInstance();
                        binding.joinButton.setText("Play");
                        // Only the first running row bound since the adapter was created starts
                        // the animation, and it registers this holder so that onAnimationEnd stops
                        // it.
                        if (!adapter.animationStarted) {
                            binding.countdownView.stopAnimation();
                            binding.countdownView.startAnimation();
                            binding.countdownView.setLayoutAnimationListener(this);
                            adapter.animationStarted = true;
                        }
                    } else {
                        // wait for winners
                        binding.countdownView.stopAnimation();
                        binding.joinButton.setBackgroundResource(R.drawable.btn_primary_blue);
                        binding.joinButton.setText(AppContext.getInstance().getString(R.string.announcing_winners));
                    }
                    binding.countdownLayout.setVisibility(View.VISIBLE);
                    binding.timerText.setVisibility(View.VISIBLE);
                    // Counts down from leftTime in one-second ticks. When leftTime is zero or
                    // less, CountDownTimer finishes as soon as it starts, so the timer text reads
                    // 00:00:00.
                    countDownTimer = new CountDownTimer(tournament.leftTime, 1000L) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            try {
                                String text = AppUtils.formatDuration(millisUntilFinished);
                                binding.timerText.setText(text);
                                // binding.tournament is the list element itself, so this keeps the
                                // row's remaining time current for onClick's ten-second check and
                                // for a later rebind, which restarts the timer from the reduced
                                // value.
                                binding.tournament.leftTime = millisUntilFinished;
                            } catch (Throwable ignored) {
                            }
                        }

                        @Override
                        public void onFinish() {
                            try {
                                binding.timerText.setText("00:00:00");
                                binding.joinButton.setText(AppContext.getInstance().getString(R.string.announcing_winners));
                                // Zero makes onClick show the ended message and makes a rebind
                                // take the announcing-winners path.
                                binding.tournament.leftTime = 0;
                            } catch (Throwable ignored) {
                            }
                        }
                    };
                    countDownTimer.start();
                    // The winning amount is shown only when it is a non-empty string other than
                    // "0".
                    if (!TextUtils.isEmpty(tournament.winningAmount) &&
                            !tournament.winningAmount.equalsIgnoreCase("0")) {
                        binding.winningView.setVisibility(View.VISIBLE);
                        binding.winningAmountText.setText(tournament.winningAmount);
                    } else {
                        binding.winningView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // championship on process wait for winners
                    binding.countdownView.stopAnimation();
                    binding.timerText.setVisibility(View.GONE);
                    AppContext.getInstance();
                    // Not started yet: the button reads Joined and the timer, winnings and play
                    // button are hidden. No new timer is created here, so countDownTimer still
                    // holds the one cancelled at the top of bind.
                    binding.joinButton.setText("Joined");
                    binding.countdownLayout.setVisibility(View.GONE);
                    binding.winningView.setVisibility(View.INVISIBLE);
                    binding.playButton.setVisibility(View.INVISIBLE);
                    binding.joinButton.setBackgroundResource(R.drawable.joined_btn_bg);
                }
                // Prefer the count string, then a positive rank, else a dash. For example, an
                // empty count with rank 3 shows "3", and rank 0 shows "-".
                if (!TextUtils.isEmpty(tournament.count)) {
                    binding.countText.setText(tournament.count);
                } else if (tournament.rank > 0) {
                    binding.countText.setText(tournament.rank + "");
                } else {
                    binding.countText.setText("-");
                }
                String title = tournament.gameName + " - " + tournament.tournamentName;
                binding.titleText.setText(title);
                // The play button shows only once the tournament has started, which matches the
                // leftTimeStart check in onClick.
                if (tournament.leftTimeStart <= 0)
                    binding.playButton.setVisibility(View.VISIBLE);
                else
                    binding.playButton.setVisibility(View.GONE);
                BindingAdapters.loadImage(binding.gameImage, tournament.gameImage);
                binding.prizeMoneyText.setText(tournament.prizeMoney);
                binding.entryFeeText.setText(tournament.entryFee);
                // entryFeeType 2 gets a "$$ " prefix; any other type gets the rupee sign.
                if (tournament.entryFeeType == 2) {
                    binding.entryFeeText.setText("$$ " + tournament.entryFee);
                } else {
                    binding.entryFeeText.setText("\u20B9 " + tournament.entryFee);
                }
                // Shape of the result: on the same day it is "start - end, startDate"; on
                // different days " - endDate" follows the start date.
                String dateDetails;
                //check if start time and end time fall on the same day
                if (!AppUtils.isSameDay(tournament.startTime, tournament.endTime)) {
                    //start and end dates are not the same day, so show end date as well
                    dateDetails = AppUtils.formatTime(tournament.startTime) + " - "
                            + AppUtils.formatTime(tournament.endTime) + ", "
                            + AppUtils.formatShortDate(tournament.startTime)
                            + " - " + AppUtils.formatShortDate(tournament.endTime);
                } else {
                    //same day, so show start and end times with the start date only
                    dateDetails = AppUtils.formatTime(tournament.startTime) + " - "
                            + AppUtils.formatTime(tournament.endTime) + ", "
                            + AppUtils.formatShortDate(tournament.startTime);
                }
                binding.dateText.setText(dateDetails);
                binding.scoreText.setVisibility(View.VISIBLE);
                binding.scoreLayout.setVisibility(View.VISIBLE);
                binding.scoreText.setText(tournament.score + "");
                binding.tournament = tournament;
                // Only rows of championship type 4 that have already been played offer a new paid
                // game, labelled with the entry fee in rupees.
                if (tournament.championship_type == 4 && tournament.played == 1) {
                    binding.playNewGameLayout.setVisibility(View.VISIBLE);
                    binding.playNewGameButton.setText("Play New Game \u20B9" + tournament.entryFee);
                } else {
                    binding.playNewGameLayout.setVisibility(View.GONE);
                }

            } catch (Throwable ignored) {
            }
            // Runs outside the try, so the binding is flushed even when a step above threw, and
            // the tournament variable is applied now rather than on the next frame.
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(View view) {
            try {
                // New-game tap: shows the loading view and asks the view model for a new
                // tournament, passing the row's ids, fee details, type and position.
                if (view.getId() == R.id.btnPlayNewGame) {
                    if (getAdapterPosition() < adapter.tournaments.size()) {
                        GamesPlayedResponse.TournamentsPlayed tournamentsPlayed = adapter.tournaments.get(getAdapterPosition());
                        if (tournamentsPlayed.championship_type == 4) {
                            GamesPlayedResponse.TournamentsPlayed tournament = binding.tournament;
                            binding.loadingView.setVisibility(View.VISIBLE);
                            adapter.viewModel.fetchNewTournament(
                                    tournament.gameId,
                                    tournament.tournamentId,
                                    tournament.entryFeeType,
                                    tournament.entryFee,
                                    tournament.championship_type,
                                    getAdapterPosition());
                        }
                    }
                } else if (view.getId() == R.id.ll_leader_board) {
                    // Opens the rank screen with the row's ids (numbers turned into strings), user
                    // count, remaining time and fee details.
                    GamesPlayedResponse.TournamentsPlayed tournament = binding.tournament;
                    String tournamentId = tournament.tournamentId + "";
                    String gameId = tournament.gameId + "";
                    String gameName = tournament.gameName;
                    if (!TextUtils.isEmpty(tournamentId) && !TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(gameName)) {
                        boolean gameEnded = false;
                        if (getAdapterPosition() < adapter.tournaments.size()) {
                            GamesPlayedResponse.TournamentsPlayed playedTournament = adapter.tournaments.get(getAdapterPosition());
                            // Passed as true once the row's leftTimeStart, read from the list at
                            // tap time, is zero or below.
                            gameEnded = playedTournament.leftTimeStart <= 0;
                        }
                        Intent intent = AllRankActivity.createIntent(adapter.context,
                                gameId, tournamentId, tournament.users,
                                tournament.leftTime, gameEnded, gameName,
                                tournament.championship_type,
                                tournament.entryFee, tournament.entryFeeType, false);
                        adapter.context.startActivity(intent);
                    }
                } else if (null != adapter.listener &&
                        getAdapterPosition() < adapter.tournaments.size() &&
                        adapter.tournaments.get(getAdapterPosition()).leftTimeStart <= 0) {
                    // Play tap on a started row. Zero or less remaining means the championship has
                    // ended, ten seconds (10000 ms) or less is too late, and only above that is
                    // the listener called; for example, leftTime 9500 shows the about-to-end
                    // toast.
                    GamesPlayedResponse.TournamentsPlayed tournament = binding.tournament;
                    if (tournament.leftTime <= 0) {
                        String message = "This championship has ended, winners will be announced soon.";
                        AppContext.getInstance().getApplicationContext();
                        AppUtils.showToast(message);
                    } else {
                        if (tournament.leftTime <= 10000) {
                            AppContext.getInstance().getApplicationContext();
                            AppUtils.showToast("You can't play now, this championship is about to end");
                        } else {
                            adapter.listener.onPlayClick(tournament);
                        }
                    }
                } else if (getAdapterPosition() < adapter.tournaments.size() &&
                        adapter.tournaments.get(getAdapterPosition()).leftTimeStart >= 0) {
                    // Reached when the play branch did not apply and leftTimeStart is zero or
                    // more, which includes every row that has not started yet; shows the joined
                    // message with the formatted start time.
                    String message = AppContext.getInstance().getApplicationContext().getString(
                            R.string.you_have_successfully_joined,
                            AppUtils.formatDateTime(adapter.tournaments.get(getAdapterPosition()).startTime));
                    AppUtils.showToast(message);
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            try {
                // Stops the countdown animation after one run. animationStarted stays true, so no
                // other row starts it again.
                binding.countdownView.stopAnimation();
            } catch (Throwable ignored) {

            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }


}
