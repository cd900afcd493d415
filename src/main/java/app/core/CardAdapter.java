/*
 * Feeds a RecyclerView a fixed list of 20 age choices, 21 through 40, for the given view model.
 * Each row is a CardViewHolder bound to its position. Tapping a row highlights its label, then
 * after one second asks the model's navigator to open the tapped age. Each holder reaches the
 * model through its captured outer adapter.
 */
package app.core;

import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.ui.dashboard.earn.updateprofile.UpdateProfileViewModel;

public final class CardAdapter extends RecyclerView.Adapter {
    UpdateProfileViewModel model;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CardViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        baseViewHolder.bind(position);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectAgeViewHolderBinding binding = SelectAgeViewHolderBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CardViewHolder(binding);
    }

    CardAdapter(UpdateProfileViewModel profileViewModel) {
        model = profileViewModel;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView never reuses a
        // holder at a different position.
        return position;
    }

    @Override
    public final int getItemCount() {
        // Fixed count: positions 0 to 19 map to ages 21 to 40.
        return 20;
    }

    final class CardViewHolder extends BaseViewHolder implements View.OnClickListener, Runnable {
        private final SelectAgeViewHolderBinding binding;
        private CardAdapter adapter;

        CardViewHolder(SelectAgeViewHolderBinding binding) {
            super(binding.getRoot());
            adapter = CardAdapter.this;
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            try {
                // The shown age is position plus 21, e.g. position 0 shows "21" and position 19
                // shows "40".
                binding.ageText.setText(String.valueOf(position + 21));
            } catch (Exception e) {
            }
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(View v) {
            try {
                binding.ageText.setBackgroundResource(R.drawable.sky_blue_small_coronor_bg);
                binding.ageText.setTextColor(Color.WHITE);
                // The holder is itself the Runnable, so run() fires one second after the highlight
                // on the thread that handled the click.
                new Handler().postDelayed(this, 1000);
            } catch (Exception e) {
            }
        }

        @Override
        public final void run() {
            BaseViewModel viewModel = adapter.model;
            // Recomputes the age from the current adapter position, using the same +21 offset as
            // bind.
            int value = getAdapterPosition() + 21;
            try {
                ((CardNavigator) viewModel.getNavigator()).openItem(value);
            } catch (Throwable e) {
            }
        }
    }
}
