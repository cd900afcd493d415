/*
 * Spinner listener that, on every selection, posts a DelayedHighlightTask for that spinner to the
 * owning activity's handler after 200 ms; clearing the selection does nothing.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    final SelectStateActivity activity;

    StateSpinnerListener(SelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        activity.handler.postDelayed(new DelayedHighlightTask(this, adapterView), 200);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
