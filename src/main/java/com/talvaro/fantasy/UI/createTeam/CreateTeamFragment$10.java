package com.talvaro.fantasy.UI.createTeam;

import android.os.CountDownTimer;

import app.core.TimeHelper.DateUtils;

/**
 * Counts down from j ms, ticking every j2 ms. The start and end strings are kept for the final
 * text.
 */
final class CreateTeamFragment$10 extends CountDownTimer {
    private String endDate;
    private CreateTeamFragment fragment;
    private String startDate;

    CreateTeamFragment$10(CreateTeamFragment fragment, long j, long j2, String str, String str2) {
        super(j, j2);
        this.fragment = fragment;
        this.startDate = str;
        this.endDate = str2;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The fragment's view may be gone by the time the timer fires, hence the null check on
        // each call.
        if (this.fragment.customTextViewFullTime != null) {
            this.fragment.customTextViewFullTime.setText(DateUtils.formatRemaining(millisUntilFinished));
        }
    }

    @Override
    public final void onFinish() {
        if (this.fragment.customTextViewFullTime != null) {
            // When the timer finishes, the countdown gives way to the start to end range text.
            this.fragment.customTextViewFullTime.setText(DateUtils.formatRange(this.startDate, this.endDate));
        }
    }
}
