/*
 * Drives the countdown shown for a Pending match. openMatchDetail creates and starts one with the
 * time left and a one-second interval, cancelling the previous timer first. Each tick rewrites the
 * activity's ctv_timer field directly.
 */
package com.talvaro.fantasy.UI.joinedContests;

import android.os.CountDownTimer;

import app.core.TimeHelper.DateUtils;

final class MatchCountDownTimer extends CountDownTimer {
    private AllJoinedContest contest;
    private String matchDate;
    private String matchTime;

    MatchCountDownTimer(AllJoinedContest contest, long millisInFuture, long countDownInterval, String matchDate, String matchTime) {
        super(millisInFuture, countDownInterval);
        this.contest = contest;
        this.matchDate = matchDate;
        this.matchTime = matchTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (contest.ctv_timer != null) {
            contest.ctv_timer.setText(DateUtils.formatCountdown(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        if (contest.ctv_timer != null)
            contest.ctv_timer.setText(DateUtils.formatDateTime(matchDate, matchTime));

    }
}
