package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch, so the view it is attached to never reacts to touches (tickers of the quiz
 * entry, add-cash and championship screens); the stored activity is never read.
 */
final class TouchBlocker implements View.OnTouchListener {

	private ConfirmQuizEntryActivity activity;

	TouchBlocker(ConfirmQuizEntryActivity activity) {
		this.activity = activity;
	}

	private AddCashActivity addCashActivity;

	TouchBlocker(AddCashActivity addCashActivity) {
		this.addCashActivity = addCashActivity;
	}

	private AllChampionshipActivity championshipActivity;

	TouchBlocker(AllChampionshipActivity p_activity) {
		championshipActivity = p_activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
