/*
 * Shows a hot deal's remaining time on the fragment's time label, updating once per second. When
 * time runs out it clears the label, stores the next deal index and a zero duration, and one
 * second later asks the view model to reload the hot deal.
 */
package app.core;

import android.os.CountDownTimer;
import android.os.Handler;

final class CountdownRefresher extends CountDownTimer implements Runnable {

    private PlayWinFragment fragment;

    CountdownRefresher(PlayWinFragment fragment, long durationMs) {
        super(durationMs, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        try {
            fragment.binding.tvTime.setText(AppUtils.formatMinutesSeconds(millisUntilFinished));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onFinish() {
        try {
            fragment.binding.tvTime.setText("");
            // Saves the finished state plus one, e.g. a hotDealState of 1 stores 2.
            DataManager.getInstance().saveStoredIndex(fragment.hotDealState + 1);
            DataManager.getInstance().saveStoredDuration(0L);
            if (fragment.handler == null) fragment.handler = new Handler();
            // The refresher is itself the posted Runnable, so run performs the reload one second
            // after the finish.
            fragment.handler.postDelayed(this, 1000);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void run() {
        try {
            fragment.viewModel.loadHotDeal();
        } catch (Throwable ignored) {
        }
    }

}
