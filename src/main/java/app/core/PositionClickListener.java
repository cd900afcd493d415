/*
 * Holds a fixed position so that a tap calls the callback with the clicked view and the position
 * given at construction, not one looked up at click time.
 */
package app.core;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    private int position;
    private ItemClickCallback callback;

    public PositionClickListener(int position, ItemClickCallback callback) {
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.onItemClick(view, this.position);
    }

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }
}
