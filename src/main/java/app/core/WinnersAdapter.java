/*
 * Renders the public winners list as rows. Each row binds its winner, loads a circular profile
 * picture and shows a divider line on every row except the last. Callers fill winners directly;
 * until then the list is empty and shows nothing.
 */
package app.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.WinnersResponse;

import java.util.ArrayList;

public final class WinnersAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Public and initially empty; getItemCount reads its size directly.
     */
    public ArrayList<WinnersResponse.Winner> winners = new ArrayList<>();

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YesterdayWinnerViewHolderBinding binding = YesterdayWinnerViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new WinnerViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    WinnersAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position has its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.winners.size();
    }


    final class WinnerViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final YesterdayWinnerViewHolderBinding binding;
        private WinnersAdapter adapter;

        WinnerViewHolder(YesterdayWinnerViewHolderBinding b) {
            super(b.getRoot());
            this.adapter = WinnersAdapter.this;
            this.binding = b;
            // The whole row is registered as a click target.
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            this.binding.setWinner(this.adapter.winners.get(position));
            BindingAdapters.loadCircleImage(this.binding.userPicView, this.adapter.winners.get(position).profilePic);
            // Example: with 3 winners, position 2 hides the line and positions 0 and 1 show it.
            // Both branches set visibility because the list size can change between binds.
            if(position == adapter.winners.size() - 1) this.binding.yesterdayLineView.setVisibility(View.GONE);
            else this.binding.yesterdayLineView.setVisibility(View.VISIBLE);
            // Applies the bindings immediately so a reused row does not show stale values.
            this.binding.executePendingBindings();
        }

        @Override
        public final void onClick(View v) {
        }
    }
}
