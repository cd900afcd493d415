package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch, so the view it is attached to never reacts to touches.
 */
final class TouchBlocker implements View.OnTouchListener {

	private ConfirmQuizEntryActivity activity;

	TouchBlocker(ConfirmQuizEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
