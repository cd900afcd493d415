/*
 * Feeds a RecyclerView of championship rows from the public tournaments list, where each
 * tournament's type picks a practice, regular tournament, high score or placeholder holder.
 * Holders read their row by adapter position and read shared game data from the view model. Taps
 * on regular rows go to the OnTournamentClickListener, while practice rows request winnings or
 * open the game themselves. All holders share two adapter fields: countDownTimer, which each
 * practice bind cancels and may replace, and swingAnimator, which a new swing on any row cancels
 * and replaces. The list is a bare field, so whoever changes it must notify the adapter, as
 * AdapterRefreshRunnable does.
 */
package app.core;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.attention.SwingAnimator;
import com.talvaro.R;
import com.talvaro.data.model.requests.PracticeWiningRequest;
import com.talvaro.data.model.responses.PracticeTourn;
import com.talvaro.data.model.responses.PracticeWiningResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.all_championships.AllChampionshipViewModel;
import com.talvaro.ui.all_championships.PracticeWinningConsumer;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Rows are drawn straight from tournaments by index, so the list order is the display order and
 * its size is the item count.
 */
public final class ChampionshipAdapter extends RecyclerView.Adapter implements Runnable {
    public ArrayList<Tournament> tournaments = new ArrayList<>();
    public AllChampionshipViewModel viewModel;
    /**
     * Created with the no-argument constructor, so it is tied to the Looper of the thread that
     * builds the adapter.
     */
    public Handler handler;
    /**
     * Shared by all practice rows; each PracticeHolder.bind cancels whatever timer is held here
     * before it may start a new one, so a new countdown replaces the one stored here.
     */
    public CountDownTimer countDownTimer;
    Activity activity;
    /**
     * One animator for all rows; tournament and practice holders both cancel and replace it, and
     * its end listeners set it back to null.
     */
    SwingAnimator swingAnimator;
    /**
     * Gets taps on regular tournament rows only; practice rows handle their own taps.
     */
    OnTournamentClickListener listener;

    /**
     * Must be called on a thread that has a Looper, because the Handler is created here.
     */
    ChampionshipAdapter(Activity activity, AllChampionshipViewModel viewModel, OnTournamentClickListener listener) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.listener = listener;
        handler = new Handler();
    }

    @Override
    public int getItemViewType(final int position) {
        return this.tournaments.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final BaseViewHolder viewHolder;
        if (viewType == 1) {
            final TournamentPracticeViewHolderBinding binding = TournamentPracticeViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new PracticeHolder(binding);
        } else if (viewType == 2) {
            final TournamentViewHolderBinding binding = TournamentViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new TournamentHolder(binding);
        } else if (viewType == 3) {
            final HtwViewHolderBinding binding = HtwViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new HighScoreHolder(binding);
        } else if (viewType == 4) {
            final TournamentHeaderBinding binding = TournamentHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new PlaceholderHolder(binding);
        } else {
            final TournamentPracticeViewHolderBinding binding = TournamentPracticeViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new PracticeHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The dispatch mirrors onCreateViewHolder: types 2, 3 and 4 have their own holders and
        // everything else was created as a PracticeHolder, so the final cast matches.
        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (viewHolder.getItemViewType() == 2) {
            ((TournamentHolder) holder).bind(position);
        } else if (viewHolder.getItemViewType() == 3) {
            ((HighScoreHolder) holder).bind(position);
        } else if (viewHolder.getItemViewType() == 4) {
            ((PlaceholderHolder) holder).bind(position);
        } else {
            ((PracticeHolder) holder).bind(position);
        }

    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        super.onViewRecycled((BaseViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return tournaments.size();
    }

    /**
     * Running the adapter itself only records loadedCount as 2 on the view model; it neither
     * reloads nor notifies any row.
     */
    @Override
    public void run() {
        viewModel.loadedCount = 2;
    }

    /**
     * Receives the Tournament found at the tapped row's current adapter position.
     */
    interface OnTournamentClickListener {
        void onTournamentSelected(Tournament tournament);
    }

    /**
     * Regular tournament row: dates, prize, fee, action label and colours all come from one
     * Tournament, and an optional swing draws attention to the action button.
     */
    final class TournamentHolder extends BaseViewHolder implements View.OnClickListener {
        final TournamentViewHolderBinding binding;

        TournamentHolder(final TournamentViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The play area and the whole row both forward to the same onClick, so either tap
            // reports the same tournament.
            try {
                binding.llPlay.setOnClickListener(this);
                binding.getRoot().setOnClickListener(this);
            } catch (Throwable e) {

            }
        }

        @Override
        public void bind(final int position) {
            // Each visibility is set in both branches of its check, because a recycled holder
            // would otherwise keep the previous row's views.
            try {
                final Tournament tournament = tournaments.get(position);

                // Date label: start and end on different days gives "start - end" as two short
                // dates; the same day but not today gives only the start date; a tournament
                // running today hides the label.
                if (!AppUtils.isSameDay(tournament.startTime, tournament.endTime)) {
                    binding.tvEventDate.setVisibility(View.VISIBLE);
                    final StringBuilder builder = new StringBuilder();
                    builder.append(AppUtils.formatShortDate(tournament.startTime));
                    builder.append(" - ");
                    builder.append(AppUtils.formatShortDate(tournament.endTime));
                    binding.tvEventDate.setText(builder.toString());
                } else if (!AppUtils.isSameDay(tournament.startTime, System.currentTimeMillis())) {
                    binding.tvEventDate.setVisibility(View.VISIBLE);
                    binding.tvEventDate.setText(AppUtils.formatShortDate(tournament.startTime));
                } else {
                    binding.tvEventDate.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(tournament.championShipImage)) {
                    binding.ivChampImage.setVisibility(View.VISIBLE);
                    BindingAdapters.loadImage(binding.ivChampImage, tournament.championShipImage);
                } else {
                    binding.ivChampImage.setVisibility(View.GONE);
                }

                // Time range is the formatted start time, a hyphen and the formatted end time,
                // whatever the days are.
                binding.tvGameAmount.setText(tournament.prizeMoney);
                final StringBuilder builder = new StringBuilder();
                builder.append(AppUtils.formatTime(tournament.startTime));
                builder.append("-");
                builder.append(AppUtils.formatTime(tournament.endTime));
                binding.tvGameTime.setText(builder.toString());
                binding.setTournament(tournaments.get(position));

                // Button colour: full tournaments are red whatever their type; otherwise
                // championship types 1 and 4 are yellow and the rest use the primary background.
                if (tournament.isTournamentFull()) {
                    binding.llPlayGameType.setBackground(activity.getResources().getDrawable(R.drawable.button_red_rounded));
                } else {
                    if (tournament.championshipType == 1 || tournament.championshipType == 4) {
                        binding.llPlayGameType.setBackground(activity.getResources().getDrawable(R.drawable.btn_primary_yellow));
                    } else {
                        binding.llPlayGameType.setBackground(activity.getResources().getDrawable(R.drawable.button_primary_bg));
                    }
                }

                // Order matters: full wins over everything, then a start time already reached
                // gives PLAY, and only a future start looks at opted. Example: not full,
                // leftTimeStart 0 and opted false gives PLAY, not JOIN.
                binding.tvAmtPlay.setText(tournament.isTournamentFull() ? "FULL" : (tournament.leftTimeStart <= 0) ? "PLAY" : (tournament.opted ? "JOINED" : "JOIN"));

                if (tournament.isTournamentFull()) {
                    binding.llInactive.setVisibility(View.VISIBLE);
                } else {
                    binding.llInactive.setVisibility(View.GONE);
                }

                // Opted rows show Joined once started and hide the fee before the start; other
                // rows show the fee. Example: entryFeeType 1 with entryFee "50" shows the rupee
                // sign and 50, another fee type shows "$$50", and an empty or "0" fee shows Free
                // in both cases.
                if (tournament.opted && tournament.leftTimeStart <= 0) {
                    binding.tvFeeAmount.setVisibility(View.VISIBLE);
                    AppContext.getInstance();
                    binding.tvFeeAmount.setText("Joined");
                } else if (tournament.opted && tournament.leftTimeStart > 0) {
                    binding.tvFeeAmount.setVisibility(View.GONE);
                } else {
                    binding.tvFeeAmount.setVisibility(View.VISIBLE);

                    if (tournament.entryFeeType == 1) {
                        if (TextUtils.isEmpty(tournament.entryFee) || tournament.entryFee.equals("0")) {
                            AppContext.getInstance();
                            binding.tvFeeAmount.setText("Free");
                        } else {
                            binding.tvFeeAmount.setText(String.format("\u20B9%s", tournament.entryFee));
                        }
                        binding.tvFeeAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        if (TextUtils.isEmpty(tournament.entryFee) || tournament.entryFee.equals("0")) {
                            AppContext.getInstance();
                            binding.tvFeeAmount.setText("Free");
                        } else {
                            binding.tvFeeAmount.setText(String.format("$$%s", tournament.entryFee));
                        }
                    }
                }


                // Background comes from fee type and championship type together: fee type 1 uses
                // the cash drawables and any other the coin ones, while championship types 1 and 4
                // pick the pro version and show both pro-tour views.
                if (tournament.entryFeeType == 1) {
                    if (tournament.championshipType == 1 || tournament.championshipType == 4) {
                        binding.rlTournamentItem.setBackgroundResource(R.drawable.cash_pro_tournament_bg);
                        binding.tvProTour.setVisibility(View.VISIBLE);
                        binding.llProTour.setVisibility(View.VISIBLE);
                        binding.tvTitleSpecial.setVisibility(View.GONE);
                    } else {
                        binding.rlTournamentItem.setBackgroundResource(R.drawable.cash_tournament_bg);
                        binding.tvProTour.setVisibility(View.GONE);
                        binding.llProTour.setVisibility(View.GONE);
                        binding.tvTitleSpecial.setVisibility(View.VISIBLE);
                        final StringBuilder specialTitle = new StringBuilder();
                        specialTitle.append("Special: ");
                        specialTitle.append(tournament.name.replace("*", ""));
                        binding.tvTitleSpecial.setText(specialTitle.toString());
                        binding.tvTitleSpecial.setVisibility(View.GONE);
                    }
                } else {
                    if (tournament.championshipType == 1 || tournament.championshipType == 4) {
                        binding.rlTournamentItem.setBackgroundResource(R.drawable.coin_pro_tournament_bg);
                        binding.tvProTour.setVisibility(View.VISIBLE);
                        binding.llProTour.setVisibility(View.VISIBLE);
                        binding.tvTitleSpecial.setVisibility(View.GONE);
                    } else {
                        binding.rlTournamentItem.setBackgroundResource(R.drawable.coin_tournament_bg);
                        binding.tvProTour.setVisibility(View.GONE);
                        binding.llProTour.setVisibility(View.GONE);
                        binding.tvTitleSpecial.setVisibility(View.GONE);
                    }
                }


                // Read back from the label set above, so the checks below follow the same FULL,
                // PLAY, JOINED or JOIN choice without recomputing it.
                final String teamText = binding.tvAmtPlay.getText().toString();
                // The play icon needs both PLAY and opted; a started tournament that was not
                // joined shows PLAY without the icon.
                if (teamText.equalsIgnoreCase("PLAY") && tournament.opted) {
                    binding.ivPlayIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlayIcon.setVisibility(View.GONE);
                }


                // A swing runs only when the tournament asks for it and the label invites action;
                // FULL and JOINED rows stop the shared animator instead.
                if (tournament.isTypeAnimation && (teamText.equalsIgnoreCase("PLAY")
                        || teamText.equalsIgnoreCase("JOIN"))) {

                    // The Single just emits true on the io scheduler and delivers it on the main
                    // thread, so the animator work in onSuccess runs after this bind returns, on
                    // the UI thread.
                    Single.create(new SingleOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(SingleEmitter<Boolean> emitter) {
                            try {
                                emitter.onSuccess(true);
                            } catch (Exception e) {
                                emitter.onError(new NullPointerException());
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            try {
                                // Adding the subscription to the view model's composite disposable
                                // lets it be disposed together with the view model's other work,
                                // which drops a pending onSuccess.
                                viewModel.getCompositeDisposable().add(d);
                            } catch (Throwable e) {

                            }
                        }

                        @Override
                        public void onSuccess(Boolean animationType) {
                            try {
                                if (animationType) {
                                    // Whichever row the shared animator is on, it is stopped
                                    // before the new one takes over, so the new swing replaces the
                                    // one held in the field.
                                    if (swingAnimator != null) {
                                        swingAnimator.removeAllListener();
                                        binding.llPlayGameType.clearAnimation();
                                        swingAnimator.cancel();
                                    }
                                    swingAnimator = new SwingAnimator();
                                    swingAnimator.prepare(binding.llPlayGameType);
                                    // Four repeats bound the swing; when it ends, the listener
                                    // below clears it and nulls the shared field so later binds
                                    // find no animator to stop.
                                    swingAnimator.setRepeatTimes(4);
                                    swingAnimator.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            try {
                                                if (swingAnimator != null) {
                                                    swingAnimator.removeAllListener();
                                                    binding.llPlayGameType.clearAnimation();
                                                    swingAnimator.cancel();
                                                    swingAnimator = null;
                                                }
                                            } catch (Exception e) {

                                            }
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                    swingAnimator.start();
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

                } else {
                    // Stops whichever row holds the shared animator but keeps the reference, so
                    // the next swing start cancels it again before replacing it.
                    if (swingAnimator != null) {
                        swingAnimator.cancel();
                        swingAnimator.removeAllListener();
                        binding.llPlayGameType.clearAnimation();
                    }
                }

            } catch (Throwable e) {

            }
            // Kept outside the try so pending data-binding changes such as setTournament are
            // applied at once, even if a step above threw.
            binding.executePendingBindings();


        }

        @Override
        public void onClick(final View view) {
            try {
                // The tournament is looked up by the holder's position at click time, not at bind
                // time, so a moved row reports its current item; with no position the lookup
                // throws and the tap is dropped.
                listener.onTournamentSelected(tournaments.get(getAdapterPosition()));
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Header row with no data of its own: binding only flushes pending bindings, and taps are
     * taken without any action.
     */
    final class PlaceholderHolder extends BaseViewHolder implements View.OnClickListener {
        final TournamentHeaderBinding binding;

        PlaceholderHolder(final TournamentHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            try {
                binding.getRoot().setOnClickListener(this);
            } catch (Exception e) {

            }
        }

        @Override
        public void bind(final int position) {

            binding.executePendingBindings();
        }

        @Override
        public void onClick(final View view) {

        }
    }

    /**
     * Banner row showing the view model's game rather than a tournament, plus the row tournament's
     * high score when it has one.
     */
    final class HighScoreHolder extends BaseViewHolder implements View.OnClickListener {
        private final HtwViewHolderBinding binding;

        HighScoreHolder(final HtwViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.howToPlayText.setOnClickListener(this);
        }

        @Override
        public void bind(final int position) {
            try {
                Tournament tournament = tournaments.get(position);
                final ImageView banner = binding.banner;
                final String image = viewModel.game.image;
                try {
                    // Loads with the application context, and a load failure is caught here so the
                    // name and score below are still set.
                    Glide.with(AppContext.getInstance().getApplicationContext()).load(image).into(banner);
                } catch (Throwable e) {

                }
                binding.gameName.setText(viewModel.game.name);

                // Needs both the flag and a non-null highScore, otherwise all three score views
                // are hidden; the title shows the score's date and the message shows the score
                // value.
                if (tournament.hasHighScore && tournament.highScore != null) {
                    binding.highScoreTitle.setText(AppUtils.formatShortDate(tournament.highScore.highScrTime));
                    binding.highScoreMessage.setText(String.format("%s", tournament.highScore.highScr));
                    binding.highScore.setVisibility(View.VISIBLE);
                    binding.highScoreMessage.setVisibility(View.VISIBLE);
                    binding.highScoreTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.highScore.setVisibility(View.GONE);
                    binding.highScoreMessage.setVisibility(View.GONE);
                    binding.highScoreTitle.setVisibility(View.GONE);
                }
            } catch (Throwable e) {

            }
            binding.executePendingBindings();
        }

        @Override
        public void onClick(final View view) {
            try {
                // Only a click from the view with id ll_how_to_play does anything. Example: for a
                // game named Chess the logged event is GameE_Chess_HowToPlay.
                switch (view.getId()) {
                    case R.id.ll_how_to_play:
                        AppUtils.openYoutubeLink(activity, viewModel.game.howToPlayUrl);
                        AnalyticsLogger.logEvent("GameE" + "_" + viewModel.game.name + "_" + "HowToPlay");
                        break;
                    default:
                        break;
                }
            } catch (Throwable e) {

            }
        }
    }


    /**
     * Practice row: shows the practice prize and banner, then a countdown or a fixed duration
     * depending on practiceFlag. A tap either asks for practice winnings or opens the game in
     * practice mode. The holder is its own Runnable and AnimatorListener for the swing.
     */
    final class PracticeHolder extends BaseViewHolder implements View.OnClickListener, Runnable, Animator.AnimatorListener {
        final TournamentPracticeViewHolderBinding binding;
        /**
         * Remaining practice time in milliseconds as this holder last set it; onClick uses it to
         * choose between fetching results and playing.
         */
        long leftTime;

        PracticeHolder(final TournamentPracticeViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rlTop.setOnClickListener(this);
            binding.rlTournamentItem.setOnClickListener(this);
        }

        @Override
        public void bind(final int position) {
            try {
                // Cancelling here stops the countdown started by whichever practice row was bound
                // last, before this row may start its own.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            } catch (Throwable e) {

            }

            final Tournament tournament = tournaments.get(position);
            final PracticeTourn practiceTourn = tournament.practiceTourn;

            // With no practiceTourn, the views and leftTime are left as they were.
            if (practiceTourn != null) {
                binding.tvGameAmount.setText("\u20B9" + practiceTourn.pWinAmt);
                BindingAdapters.loadImage(binding.ivBanner, practiceTourn.pImgUrl);
                // The lock banner hides once the list has at least two entries, whatever this
                // row's own data is.
                if (tournaments.size() >= 2) {
                    binding.ivLockBanner.setVisibility(View.GONE);
                } else {
                    binding.ivLockBanner.setVisibility(View.VISIBLE);
                }
                // bind never sets tvAmtPlay in this holder, so the swing depends on the text the
                // view already holds.
                final String teamText = binding.tvAmtPlay.getText().toString();
                if (teamText.equalsIgnoreCase("PLAY")) {
                    // runOnUiThread runs this holder's run at once when already on the UI thread
                    // and posts it otherwise; run starts the swing.
                    activity.runOnUiThread(this);
                } else {
                    if (swingAnimator != null) {
                        swingAnimator.removeAllListener();
                        binding.rlTournamentItem.clearAnimation();
                        swingAnimator.cancel();
                    }
                }

                // practiceFlag 2 with time left starts a live countdown; flag 3 shows the finished
                // state; anything else, including flag 2 with pDuration 0 or less, shows the whole
                // duration as static minutes.
                if (tournament.practiceFlag == 2 && practiceTourn.pDuration > 0) {
                    try {
                        AppContext.getInstance();
                        binding.tvGameMember.setText("Mins left");
                        leftTime = practiceTourn.pDuration;

                        // Ticks every 1000 ms counting down from pDuration; leftTime follows each
                        // tick, so onClick sees the live remainder.
                        countDownTimer = new CountDownTimer(practiceTourn.pDuration, 1000L) {
                            @Override
                            public void onTick(long milliSeconds) {
                                try {
                                    leftTime = milliSeconds;
                                    // A later bind of this row counts on from here.
                                    practiceTourn.pDuration = milliSeconds;
                                    binding.tvGameTime.setText(AppUtils.formatMinutesSeconds(milliSeconds));
                                } catch (Throwable e) {

                                }
                            }

                            @Override
                            public void onFinish() {
                                try {
                                    // Zero sends a later tap to the winnings request instead of
                                    // the game.
                                    leftTime = 0;
                                    AppContext.getInstance();
                                    binding.tvGameTime.setText("Time Up!");
                                    binding.tvGameMember.setText(AppContext.getInstance().getString(R.string.announcing_winners));
                                } catch (Throwable e) {

                                }
                            }
                        }.start();
                    } catch (Throwable e) {

                    }
                } else if (tournament.practiceFlag == 3) {
                    AppContext.getInstance();
                    binding.tvGameTime.setText("Time Up!");
                    binding.tvGameMember.setText(AppContext.getInstance().getString(R.string.announcing_winners));
                } else {
                    final StringBuilder builder = new StringBuilder();
                    // Integer division truncates: pDuration 300000 ms gives "5 Minutes", and 90000
                    // ms gives "1 Minutes".
                    builder.append((int) (practiceTourn.pDuration / 60000));
                    leftTime = practiceTourn.pDuration;
                    binding.tvGameTime.setText(String.format("%s Minutes", builder.toString()));
                    AppContext.getInstance();
                    binding.tvGameMember.setText("Free Practice");
                }

            }
            binding.executePendingBindings();

        }

        @Override
        public void onClick(final View view) {
            try {

                // Any tap first stops and drops the shared swing, whichever row it was on.
                if (swingAnimator != null) {
                    swingAnimator.removeAllListener();
                    binding.rlTournamentItem.clearAnimation();
                    swingAnimator.cancel();
                    swingAnimator = null;
                }

                // Finished practice, either flag 3 or no time left, asks for winnings for the view
                // model's game; the result goes to PracticeWinningConsumer, and a failure shows
                // its message as a toast.
                if ((tournaments.get(getAdapterPosition()).practiceFlag == 3 ||
                        leftTime <= 0)) {
                    final AllChampionshipViewModel viewModel1 = viewModel;
                    final PracticeWiningRequest request = new PracticeWiningRequest();
                    request.gameId = viewModel1.game.id;

                    // The request runs on the scheduler provider's io scheduler, its result
                    // arrives on the ui scheduler, and the subscription is added to the view
                    // model's composite disposable.
                    viewModel1.getCompositeDisposable().add(viewModel1.getDataManager().fetchPracticeWinning(request).subscribeOn(viewModel1.getSchedulerProvider().io())
                            .observeOn(viewModel1.getSchedulerProvider().ui()).subscribe(
                                    new PracticeWinningConsumer(viewModel1),
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(final Throwable throwable) {
                                            AppUtils.showToast(throwable.getMessage());
                                        }
                                    }));
                } else {
                    // The game opens only with more than 2000 ms left; between 1 and 2000 ms a tap
                    // does nothing. The Tournament passed on is new and carries only leftTime,
                    // next to the view model's game and the practice-mode flag.
                    if (leftTime > 2000) {
                        final Tournament tournament = new Tournament();
                        tournament.leftTime = leftTime;

                        final Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), WebGameActivity.class);
                        intent.putExtra("tournament", tournament);
                        intent.putExtra("game", viewModel.game);
                        intent.putExtra("isPracticeMode", true);
                        view.getContext().startActivity(intent);
                    }
                }
            } catch (Throwable e) {

            }
        }


        /**
         * Cancels any earlier swing, then starts a new four-repeat swing on this row's item with
         * this holder as listener, so its onAnimationEnd releases it.
         */
        @Override
        public void run() {
            if (swingAnimator != null) {
                swingAnimator.removeAllListener();
                binding.rlTournamentItem.clearAnimation();
                swingAnimator.cancel();
            }
            swingAnimator = new SwingAnimator();
            swingAnimator.prepare(binding.rlTournamentItem);
            swingAnimator.setRepeatTimes(4);
            swingAnimator.addAnimatorListener(this);
            swingAnimator.start();
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        /**
         * Removing the listener and nulling the field means the next bind or tap finds no animator
         * to cancel.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            try {
                if (swingAnimator != null) {
                    swingAnimator.removeAllListener();
                    binding.rlTournamentItem.clearAnimation();
                    swingAnimator.cancel();
                    swingAnimator = null;
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
