/*
 * Shows quiz categories as clickable cells. Each CategoryHolder fills its name text and image from
 * the shared categories list when bound. A tap maps the holder's current adapter position back to
 * a QuizCatList and passes it to the listener. The list is read directly on every count, bind and
 * click, so it must stay in step with what the RecyclerView was last told.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.QuizCatList;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Read live by getItemCount, bind and onClick, so changes appear only after the adapter is
     * notified.
     */
    public List<QuizCatList> categories;
    /**
     * May be null, in which case taps are ignored.
     */
    OnCategoryClickListener listener;

    CategoryAdapter(List<QuizCatList> categories, OnCategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        QuizCatItemViewholderBinding binding = QuizCatItemViewholderBinding.
                inflateFrom(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CategoryHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(position);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(QuizCatList catRes);
    }

    final class CategoryHolder extends BaseViewHolder implements View.OnClickListener {
        private CategoryAdapter adapter;
        private final QuizCatItemViewholderBinding binding;

        CategoryHolder(QuizCatItemViewholderBinding binding) {
            super(binding.getRoot());
            adapter = CategoryAdapter.this;
            this.binding = binding;
            // The whole row is the tap target, registered once per holder rather than on every
            // bind.
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            // Any throwable, such as an out-of-range position, is swallowed, and the row keeps
            // whatever was set before it.
            try {
                binding.nameView.setText(adapter.categories.get(position).catName);
                BindingAdapters.loadImage(binding.icon, adapter.categories.get(position).catImage);
                binding.executePendingBindings();
            } catch (Throwable ignored) {
            }
        }

        @Override
        public final void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or is not yet laid out, and
            // indexing the list with it would throw.
            int position = getAdapterPosition();
            if (adapter.listener != null && position != RecyclerView.NO_POSITION)
                adapter.listener.onCategoryClick(adapter.categories.get(position));
        }
    }
}
