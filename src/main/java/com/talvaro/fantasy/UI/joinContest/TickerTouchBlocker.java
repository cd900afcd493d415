/*
 * Consumes every touch on the ticker list, so users cannot drag or tap it.
 */
package com.talvaro.fantasy.UI.joinContest;

import android.view.MotionEvent;
import android.view.View;

final class TickerTouchBlocker implements View.OnTouchListener {


    private JoinContestActivity activity;

    TickerTouchBlocker(JoinContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true marks each event as handled.
        return true;
    }
}
