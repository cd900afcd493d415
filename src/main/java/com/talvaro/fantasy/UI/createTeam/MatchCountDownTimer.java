/*
 * Updates a CreateTeamFragment's customTextViewFullTime as time runs out: each tick shows
 * DateUtils.formatRemaining of the milliseconds left, and the finish shows DateUtils.formatRange
 * of the stored start and end strings. Both callbacks look the label up on the fragment anew and
 * skip the update while it is null.
 */
package com.talvaro.fantasy.UI.createTeam;

import android.os.CountDownTimer;

import app.core.TimeHelper.DateUtils;

/**
 * Counts down from millisInFuture ms, ticking every countDownInterval ms. The start and end
 * strings are kept for the final text.
 */
final class MatchCountDownTimer extends CountDownTimer {
    private String endDate;
    private CreateTeamFragment fragment;
    private String startDate;

    /**
     * Ticks begin only after CountDownTimer.start is called.
     */
    MatchCountDownTimer(CreateTeamFragment fragment, long millisInFuture, long countDownInterval, String startDate, String endDate) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.fragment.customTextViewFullTime != null) {
            this.fragment.customTextViewFullTime.setText(DateUtils.formatRemaining(millisUntilFinished));
        }
    }

    @Override
    public final void onFinish() {
        if (this.fragment.customTextViewFullTime != null) {
            this.fragment.customTextViewFullTime.setText(DateUtils.formatRange(this.startDate, this.endDate));
        }
    }
}
