/*
 * Lists help videos from the public videos list, one row per entry, in one of two modes fixed by
 * the constructor. With a listener, a tap hands the tapped video to it. Without one, a tap opens
 * YouTubeHelpActivity with the tapped video's id and the remaining videos as extras. The adapter
 * never notifies itself, so callers that change videos must call a notify method.
 */
package app.core;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.YouTubeHelpVideoResonse;

import java.util.ArrayList;

public final class HelpVideoAdapter extends RecyclerView.Adapter {
    /**
     * True only through the listener constructor. It decides whether a tap reports a selection or
     * opens the player.
     */
    boolean selectMode = false;
    public ArrayList<YouTubeHelpVideoResonse> videos = new ArrayList<>();
    VideoSelectListener listener;

    final class VideoHolder extends BaseViewHolder implements View.OnClickListener {
        private final HelpRowBinding binding;

        VideoHolder(HelpRowBinding helpRowBinding) {
            super(helpRowBinding.getRoot());
            this.binding = helpRowBinding;
            this.binding.getRoot().setOnClickListener(this);
        }

        /**
         * Text is set only when non-empty, so a row with empty text keeps whatever its holder
         * showed before.
         */
        @Override
        public final void bind(int i) {
            try {
                BindingAdapters.loadImage(this.binding.helpImage, HelpVideoAdapter.this.videos.get(i).getiUrl());
                if (!TextUtils.isEmpty(HelpVideoAdapter.this.videos.get(i).getText())) {
                    this.binding.helpText.setText(HelpVideoAdapter.this.videos.get(i).getText());
                }
            } catch (Exception unused) {
            }
            this.binding.executePendingBindings();
        }

        @Override
        public final void onClick(View view) {
            try {
                if (HelpVideoAdapter.this.selectMode) {
                    if (HelpVideoAdapter.this.listener != null) {
                        // getAdapterPosition is -1 while the row is not laid out. get(-1) then
                        // throws, and the catch below logs it.
                        HelpVideoAdapter.this.listener.onVideoSelected(HelpVideoAdapter.this.videos.get(getAdapterPosition()));
                    }
                } else {
                    Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), YouTubeHelpActivity.class);
                    // Both extra keys are read at runtime from static fields of a class returned
                    // by ClassLoaderHelper. A failing lookup ends in the logged catch, and nothing
                    // opens.
                    intent.putExtra((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u0971\u02bd").get(null), HelpVideoAdapter.this.videos.get(getAdapterPosition()).getvId());
                    // The removal runs on a copy, so the adapter's list is untouched. With four
                    // videos and a tap on position 1, the extra holds the three at 0, 2 and 3.
                    ArrayList arrayList = new ArrayList(HelpVideoAdapter.this.videos);
                    arrayList.remove(getAdapterPosition());
                    intent.putExtra((String) ((Class) ClassLoaderHelper.lookupClass(3, '\uc23f', 4)).getField("\u0640").get(null), arrayList);
                    view.getContext().startActivity(intent);
                }
            } catch (Throwable th) {
                Log.e("HelpVideoAdapter", "Could not handle help video tap", th);
            }
        }
    }

    interface VideoSelectListener {
        void onVideoSelected(YouTubeHelpVideoResonse video);
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        BaseViewHolder baseViewHolder = null;
        try {
            // If inflation fails, the cause is rethrown.
            baseViewHolder = new VideoHolder(HelpRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        } catch (Exception e) {
            throw new IllegalStateException("Could not create help video row", e);
        }
        return baseViewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind(i);
    }

    /**
     * Select mode. Taps go to the given listener, and nothing happens if it is null.
     */
    public HelpVideoAdapter(VideoSelectListener videoSelectListener) {
        this.selectMode = true;
        this.listener = videoSelectListener;
    }

    /**
     * Play mode. Taps open the help video screen.
     */
    public HelpVideoAdapter() {
        this.selectMode = false;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }
}
