package app.core;

import android.view.View;

/**
 * Contract of the points breakup list: the callback told which breakup row was tapped.
 */
public final class PointsBreakupContract {
    private PointsBreakupContract() {
    }

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }
}
