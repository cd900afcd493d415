/*
 * Lists game entries and tracks one selected row. Tapping a row makes it the selection, redraws
 * the whole list so only that row shows the triangle marker and white card background, and passes
 * its entry to the WinnerClickListener. Each row is bound from the public items list by position,
 * with its logo loaded at a fixed dimension size. The public listener is also read by
 * DelayChampionshipSelection.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.ui.dashboard.play_win.winners.WinnerViewModel;

import java.util.ArrayList;

public final class WinnerAdapter extends RecyclerView.Adapter {
    /**
     * Index of the highlighted row; it starts at 0, so the first entry is marked before any tap.
     */
    public int selectedPosition;
    public ArrayList<GameEntry> items = new ArrayList<>();
    Context context;
    public WinnerClickListener listener;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GamesWinnerViewHolderBinding binding =
                GamesWinnerViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new WinnerViewHolder(binding);
    }

    public WinnerAdapter(Context context, WinnerClickListener winnerClickListener) {
        this.context = context;
        this.listener = winnerClickListener;
    }

    public interface WinnerClickListener {
        void onWinnerSelected(GameEntry entry);
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    final class WinnerViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final GamesWinnerViewHolderBinding binding;
        private WinnerAdapter adapter;

        @Override
        public final void onClick(View v) {
            try {
                // Ignore taps on a holder whose position is pending or removed, since items cannot
                // be indexed with NO_POSITION.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                adapter.selectedPosition = getAdapterPosition();
                // Rebinding every row lets the previously selected row drop its marker, because
                // bind decides the highlight only by comparing the position with selectedPosition.
                adapter.notifyDataSetChanged();
                GameEntry entry = adapter.items.get(adapter.selectedPosition);
                if (null != adapter.listener && null != entry) {
                    adapter.listener.onWinnerSelected(entry);
                }
            } catch (Throwable ignored) {
            }
        }

        WinnerViewHolder(GamesWinnerViewHolderBinding binding) {
            super(binding.getRoot());
            this.adapter = WinnerAdapter.this;
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            // A fresh view model is made on each bind, so no state carries over when a holder is
            // reused.
            binding.viewModel = new WinnerViewModel();
            try {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    binding.gameLogo.setTransitionName("transition" + position);
                }
                // The dimension comes back in pixels and is truncated to an int below; for
                // example, 112.5 becomes 112.
                double imageSize = adapter.context.getResources().getDimension(R.dimen._45sdp);
                // The selected row gets the triangle and the card background; both branches load
                // the same image at the same size.
                if (position == adapter.selectedPosition) {
                    binding.triangleView.setVisibility(View.VISIBLE);
                    binding.gameLogo.setBackgroundResource(R.drawable.white_card_cornor_bg);
                    int size = (int) (imageSize);
                    BindingAdapters.loadSizedImage(binding.gameLogo, adapter.items.get(position).image, size);
                } else {
                    binding.triangleView.setVisibility(View.INVISIBLE);
                    binding.gameLogo.setBackgroundColor(Color.TRANSPARENT);
                    int size = (int) (imageSize);

                    BindingAdapters.loadSizedImage(binding.gameLogo, adapter.items.get(position).image, size);
                }
                // Resetting
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    binding.gameLogo.setTransitionName("game_image_transition");
                }
            } catch (Throwable ignored) {
            }
            // Outside the try so the binding is flushed even if a step above threw.
            binding.executePendingBindings();
        }
    }
}
