package app.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.ui.dashboard.play_win.gamesplayed.completedchampionship.CompletedChampionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of finished championships (item_completed_championships): score, rank and winnings, the
 * leaderboard, and for type 4 championships a "Play New Game" button at the same entry fee.
 * CompletedChampionBinding fills items.
 */
public final class CompletedChampionshipsAdapter extends RecyclerView.Adapter<CompletedChampionshipsAdapter.Holder> {
    public final List<GamesPlayedResponse.TournamentsPlayed> items = new ArrayList<>();
    private final Context context;
    private final CompletedChampionViewModel viewModel;

    CompletedChampionshipsAdapter(Context context, CompletedChampionViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(CompletedChampionshipBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.bind(position);
        } catch (Throwable error) {
            Log.e("CompletedChampionships", "Failed to bind row " + position, error);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class Holder extends BaseViewHolder implements View.OnClickListener {
        final CompletedChampionshipBinding binding;

        Holder(CompletedChampionshipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.playButton.setOnClickListener(this);
            binding.leaderBoardLayout.setOnClickListener(this);
        }

        @Override
        public void bind(int position) {
            GamesPlayedResponse.TournamentsPlayed tournament = items.get(position);
            binding.tournament = tournament;
            binding.progressBar.setVisibility(View.GONE);
            binding.nameText.setText(tournament.gameName + " - " + tournament.tournamentName);
            binding.timingText.setText(AppUtils.formatTime(tournament.startTime) + " - "
                    + AppUtils.formatTime(tournament.endTime) + ", " + AppUtils.formatShortDate(tournament.startTime));
            BindingAdapters.loadImage(binding.logoImage, tournament.gameImage);
            binding.prizeMoneyText.setText(tournament.prizeMoney);
            binding.entryFeeText.setText((tournament.entryFeeType == 2 ? "$$ " : "\u20B9 ") + tournament.entryFee);
            binding.yourScoreText.setText(String.valueOf(tournament.score));
            binding.yourRankValueText.setText(tournament.rank > 0 ? String.valueOf(tournament.rank) : "-");
            // Winnings show only when non-empty and not the literal "0".
            if (!TextUtils.isEmpty(tournament.winningAmount) && !tournament.winningAmount.equalsIgnoreCase("0")) {
                binding.youWillWinLayout.setVisibility(View.VISIBLE);
                binding.youWinText.setText(tournament.winningAmount);
            } else {
                binding.youWillWinLayout.setVisibility(View.GONE);
            }
            boolean combat = tournament.championship_type == 4;
            binding.combatHeaderLayout.setVisibility(combat ? View.VISIBLE : View.GONE);
            if (combat) {
                binding.createdByText.setText(tournament.creator_name);
                BindingAdapters.loadImage(binding.creatorImage, tournament.creator_img);
                binding.playButton.setText("Play New Game \u20B9" + tournament.entryFee);
            }
            binding.playLayout.setVisibility(combat ? View.VISIBLE : View.GONE);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            try {
                int position = getAdapterPosition();
                if (position < 0 || position >= items.size()) {
                    return;
                }
                GamesPlayedResponse.TournamentsPlayed tournament = items.get(position);
                if (view == binding.playButton) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    viewModel.fetchNewTournament(tournament.gameId, tournament.tournamentId, tournament.entryFeeType,
                            tournament.entryFee, tournament.championship_type, position);
                } else if (!TextUtils.isEmpty(tournament.gameName)) {
                    context.startActivity(AllRankActivity.createIntent(context, tournament.gameId + "",
                            tournament.tournamentId + "", tournament.users, tournament.leftTime, false,
                            tournament.gameName, tournament.championship_type, tournament.entryFee,
                            tournament.entryFeeType, true));
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
