package app.core;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlocker implements View.OnTouchListener {
    private AllChampionshipActivity activity;

    TouchBlocker(AllChampionshipActivity p_activity) {
        activity = p_activity;
    }

    /**
     * Returns true for every event, so the ticker never receives user touches.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
