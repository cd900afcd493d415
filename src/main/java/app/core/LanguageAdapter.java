/*
 * Shows language tabs, one per entry in languages. The tab at selectedPosition gets the
 * highlighted drawable with black text, and all others get the transparent one with white text. A
 * tap moves the highlight, reports the language to the listener and rebinds every row.
 * selectedPosition starts at 0, so the first tab is highlighted until a tap.
 */
package app.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Color;

import com.talvaro.data.model.responses.YouTubeLanguagesResponse;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Index into languages of the highlighted tab. It starts at 0 and is changed only by a tap.
     */
    int selectedPosition;
    Context context;
    public List<YouTubeLanguagesResponse> languages;
    LanguageSelectListener listener;

    final class LanguageHolder extends BaseViewHolder implements View.OnClickListener {
        private final HelpLangBinding binding;

        LanguageHolder(HelpLangBinding helpLangBinding) {
            super(helpLangBinding.getRoot());
            this.binding = helpLangBinding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int i) {
            try {
                if (i == LanguageAdapter.this.selectedPosition) {
                    this.binding.tabText.setBackground(LanguageAdapter.this.context.getResources().getDrawable(com.talvaro.R.drawable.btn_qp_help));
                    this.binding.tabText.setTextColor(Color.BLACK);
                } else {
                    this.binding.tabText.setBackground(LanguageAdapter.this.context.getResources().getDrawable(com.talvaro.R.drawable.btn_color_trans_qp_quiz_help));
                    this.binding.tabText.setTextColor(Color.WHITE);
                }
                // Runs after the styling, so if the drawable lookup throws, the label is not set
                // either.
                this.binding.tabText.setText(LanguageAdapter.this.languages.get(i).getLanguage());
            } catch (Throwable unused) {
            }
            this.binding.executePendingBindings();
        }

        @Override
        public final void onClick(View view) {
            try {
                int position = getAdapterPosition();
                // Taps on a row that is not laid out are ignored, so -1 never becomes the
                // selection.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Updated before the listener runs, so the listener already sees the new
                // selection.
                LanguageAdapter.this.selectedPosition = position;
                if (LanguageAdapter.this.listener != null) {
                    LanguageAdapter.this.listener.onLanguageSelected(LanguageAdapter.this.languages.get(position));
                }
                // A full rebind is needed so the previously highlighted tab is restyled as
                // unselected.
                LanguageAdapter.this.notifyDataSetChanged();
            } catch (Throwable unused) {
            }
        }
    }

    public interface LanguageSelectListener {
        void onLanguageSelected(YouTubeLanguagesResponse youTubeLanguagesResponse);
    }

    @Override
    public final long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public final int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LanguageHolder(HelpLangBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind(i);
    }

    @Override
    public final int getItemCount() {
        // The list is stored as given, so a null list throws here, and later changes by the caller
        // show up after a notify.
        return this.languages.size();
    }

    /**
     * The context supplies the tab drawables in bind. The listener may be null, in which case taps
     * only move the highlight.
     */
    public LanguageAdapter(Context context, List<YouTubeLanguagesResponse> list, LanguageSelectListener languageSelectListener) {
        this.context = context;
        this.languages = list;
        this.listener = languageSelectListener;
    }
}
