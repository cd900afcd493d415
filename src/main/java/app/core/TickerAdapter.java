/*
 * Feeds an endlessly scrolling ticker: getItemCount reports Integer.MAX_VALUE and each holder
 * binds its position modulo the list size, so the stored tickers repeat. addTickers appends a
 * batch, picks one view type for the whole adapter from the batch's category, and pads batches of
 * five or fewer with two new models. Every row then uses the compact holder (ADD_MONEY, GAME,
 * QUIZ) or the wide holder (ALL and the initial state). Holders hide their icon and texts for a
 * model without an image, and otherwise fill name, avatar, amount text and a time label chosen by
 * the model's type.
 */
package app.core;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.data.model.responses.TickerModel;

import java.util.ArrayList;
import java.util.List;

public final class TickerAdapter extends RecyclerView.Adapter {
    /**
     * Only grows: each addTickers call appends and nothing here removes entries.
     */
    List<TickerModel> tickers = new ArrayList<>();
    /**
     * Starts at 0, which selects the wide layout; a category matching none of the checks keeps the
     * previous value.
     */
    private int viewType;
    /**
     * Prefix joined to each model's image path; replaced by every non-empty batch.
     */
    String imageBaseUrl;

    public final void addTickers(List<TickerModel> tickers, String imageBaseUrl, String tickerCategory) {
        // A null or empty batch changes nothing and triggers no refresh; a non-empty batch with a
        // null category throws at equalsIgnoreCase.
        if (tickers != null && !tickers.isEmpty()) {
            if (tickerCategory.equalsIgnoreCase("ADD_MONEY")) { // Tickers containing ADD_MONEY
                viewType = 2;
            } else if (tickerCategory.equalsIgnoreCase("GAME") || tickerCategory.equalsIgnoreCase("QUIZ")) { // Tickers containing GAME or QUIZ
                viewType = 1;
            } else if (tickerCategory.equalsIgnoreCase("ALL")) { // Tickers containing ALL
                viewType = 0;
            }

            // The padding is added to the caller's own list, after its real items: a batch of 3
            // stores 5 entries, a batch of 6 stores 6. A list that does not support add throws
            // here.
            if (tickers.size() <= 5) {
                tickers.add(new TickerModel());
                tickers.add(new TickerModel());
            }
            this.tickers.addAll(tickers);
            this.imageBaseUrl = imageBaseUrl;
            // Every row is rebound, and since the view type applies to the whole adapter, a new
            // category switches the layout of all rows.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // ADD_MONEY (2) and GAME/QUIZ (1) use the compact layout, ALL uses the wide one
        if (this.viewType == 2 || this.viewType == 1) {
            MarqueeOthersTickerElementBinding binding =
                    MarqueeOthersTickerElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new TickerCompactHolder(binding);
        } else {
            MarqueeTickerElementBinding binding =
                    MarqueeTickerElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new TickerWideHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the holder having been created under the same viewType value it is
        // bound with.
        if (this.viewType != 2 && this.viewType != 1) {
            ((TickerWideHolder) holder).bind(position);
        } else {
            ((TickerCompactHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // Makes the list effectively endless; positions wrap in bind, and with no stored tickers
        // the modulo divides by zero, which bind's catch absorbs, leaving the row unchanged.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so the RecyclerView keeps a single holder kind at
        // a time.
        return viewType;
    }

    final class TickerWideHolder extends BaseViewHolder implements View.OnClickListener {
        private final MarqueeTickerElementBinding binding;
        private TickerAdapter parentAdapter = TickerAdapter.this;

        TickerWideHolder(MarqueeTickerElementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                getAdapterPosition();
            } catch (Exception e) {
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(int position) {
            try {
                // Wraps the endless position onto the stored list: with 7 tickers, position 15
                // binds 15 % 7 = 1.
                TickerModel tickerModel = parentAdapter.tickers.get(position % parentAdapter.tickers.size());
                // Null and empty image paths both hide the row's content; INVISIBLE keeps the
                // space, so blank rows keep their size in the ticker.
                if (tickerModel.getImg() == null || tickerModel.getImg().isEmpty()) {
                    binding.friendIcon.setVisibility(View.INVISIBLE);
                    binding.activityText.setVisibility(View.INVISIBLE);
                    binding.timeText.setVisibility(View.INVISIBLE);
                    binding.nameText.setVisibility(View.INVISIBLE);
                } else {
                    binding.friendIcon.setVisibility(View.VISIBLE);
                    binding.activityText.setVisibility(View.VISIBLE);
                    binding.timeText.setVisibility(View.VISIBLE);
                    binding.nameText.setVisibility(View.VISIBLE);
                    binding.nameText.setText(tickerModel.getName());
                    // The avatar URL is the base prefix concatenated with the model's path, e.g.
                    // "img/" and "a.png" give "img/a.png".
                    BindingAdapters.loadCircleImageAlt(binding.friendIcon, parentAdapter.imageBaseUrl + tickerModel.getImg());
                    // A model with an image but a null type throws here, and the catch leaves the
                    // remaining views as an earlier binding set them.
                    if (tickerModel.getType().equalsIgnoreCase("GAME") || tickerModel.getType().equalsIgnoreCase("QUIZ")) {
                        binding.activityText.setText(binding.getRoot().getContext().getResources().getString(R.string.rs_won, tickerModel.getAmount()));
                        binding.typeText.setText(binding.getRoot().getContext().getResources().getString(R.string.in_game, tickerModel.getGameName()));
                        // For GAME and QUIZ only 0 is a day marker; -1 and every other value go
                        // through formatTimeAgo.
                        if(tickerModel.getTime() != 0){
                            binding.timeText.setText(AppUtils.formatTimeAgo(tickerModel.getTime()));
                        }else{
                            binding.timeText.setText("Today");
                        }
                    } else if (tickerModel.getType().equalsIgnoreCase("ADD_MONEY")) {
                        binding.activityText.setText(binding.getRoot().getContext().getResources().getString(R.string.rs_added, tickerModel.getAmount()));
                        binding.typeText.setText("to Play");
                        // For ADD_MONEY, 0 ("Today") and -1 ("Yesterday") are day markers; other values are formatted as time ago.
                        if (tickerModel.getTime() == 0) {
                            binding.timeText.setText("Today");
                        } else if (tickerModel.getTime() == -1) {
                            binding.timeText.setText("Yesterday");
                        } else {
                            binding.timeText.setText(AppUtils.formatTimeAgo(tickerModel.getTime()));
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Runs outside the try, so whatever was set before a failure is still applied at once
            // rather than on the next frame.
            binding.executePendingBindings();
        }

    }

    final class TickerCompactHolder extends BaseViewHolder implements View.OnClickListener {
        private final MarqueeOthersTickerElementBinding binding;
        private TickerAdapter parentAdapter = TickerAdapter.this;

        TickerCompactHolder(MarqueeOthersTickerElementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                getAdapterPosition();
            } catch (Exception e) {
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(int position) {
            try {
                TickerModel tickerModel = parentAdapter.tickers.get(position % parentAdapter.tickers.size());
                // Only null hides the content here, unlike the wide holder; an empty path stays
                // visible and loads the base prefix alone.
                if (tickerModel.getImg() == null) {
                    binding.friendIcon.setVisibility(View.INVISIBLE);
                    binding.divider.setVisibility(View.INVISIBLE);
                    binding.activityText.setVisibility(View.INVISIBLE);
                    binding.timeText.setVisibility(View.INVISIBLE);
                    binding.nameText.setVisibility(View.INVISIBLE);
                } else {
                    // Each bind sets these back to VISIBLE, which undoes a GONE time label left on
                    // a recycled row by a GAME or QUIZ binding.
                    binding.friendIcon.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.activityText.setVisibility(View.VISIBLE);
                    binding.timeText.setVisibility(View.VISIBLE);
                    binding.nameText.setVisibility(View.VISIBLE);
                    binding.nameText.setText(tickerModel.getName());
                    BindingAdapters.loadCircleImageAlt(binding.friendIcon, parentAdapter.imageBaseUrl + tickerModel.getImg());
                    if (tickerModel.getType().equalsIgnoreCase("GAME") || tickerModel.getType().equalsIgnoreCase("QUIZ")) {
                        binding.activityText.setText(binding.getRoot().getContext().getResources().getString(R.string.rs_won, tickerModel.getAmount()));
                        // GONE drops the time label's space, so GAME and QUIZ rows in the compact
                        // layout show no time at all.
                        binding.timeText.setVisibility(View.GONE);
                    } else if (tickerModel.getType().equalsIgnoreCase("ADD_MONEY")) {
                        binding.activityText.setText(binding.getRoot().getContext().getResources().getString(R.string.rs_added, tickerModel.getAmount()));
                        // ADD_MONEY uses the same day markers as the wide holder: 0 shows "Today",
                        // -1 "Yesterday", anything else is formatted as time ago.
                        if (tickerModel.getTime() == 0) {
                            binding.timeText.setText("Today");
                        } else if (tickerModel.getTime() == -1) {
                            binding.timeText.setText("Yesterday");
                        }else{
                            binding.timeText.setText(AppUtils.formatTimeAgo(tickerModel.getTime()));
                        }
                    }
                }
            } catch (Exception e) {
            }
            binding.executePendingBindings();
        }

    }
}
