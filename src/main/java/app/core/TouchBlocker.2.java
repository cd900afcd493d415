package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on the view it is set on, so the user cannot scroll or tap it; the stored
 * activity is never read.
 */
final class TouchBlocker implements View.OnTouchListener {

    private AddCashActivity activity;

    TouchBlocker(AddCashActivity activity1) {
        activity = activity1;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
