/*
 * Runnable that restyles a spinner's first child view as a chosen value (blue, bold, no padding)
 * and reveals the owning activity's selected-state view. It does nothing while that child still
 * reads "Select". Any failure is swallowed, such as a missing or non-text child.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class DelayedHighlightTask implements Runnable {
    private StateSpinnerListener listener;
    private AdapterView parent;

    DelayedHighlightTask(StateSpinnerListener stateSpinnerListener, AdapterView adapterView) {
        listener = stateSpinnerListener;
        parent = adapterView;
    }

    public final void run() {
        try {
            TextView textView = (TextView) parent.getChildAt(0);
            if (!textView.getText().equals("Select")) {
                textView.setTextColor(Color.parseColor("#2196f3"));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setPadding(0, 0, 0, 0);
                listener.activity.binding.stateSelectedView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable ignored) {
        }
    }
}
