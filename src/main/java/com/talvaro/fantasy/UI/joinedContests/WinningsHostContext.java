/*
 * Supplies WinningsFragment with what it reads from its host: the activity context, the prize
 * ranges built by winningsClickListener and the contest's total winning amount.
 */
package com.talvaro.fantasy.UI.joinedContests;

import android.content.Context;

import java.util.List;

import app.core.HostContext;
import app.core.WinningRange;

final class WinningsHostContext implements HostContext {
    private AllJoinedContest contest;
    /**
     * Raw List holding WinningRange items, returned unchecked by getItems.
     */
    private List winningRanges;
    private String winningAmount;

    WinningsHostContext(AllJoinedContest contest, List winningRanges, String winningAmount) {
        this.contest = contest;
        this.winningRanges = winningRanges;
        this.winningAmount = winningAmount;
    }

    @Override
    public Context getContext() {
        return contest.activityContext;
    }

    @Override
    public List<WinningRange> getItems() {
        return winningRanges;
    }

    @Override
    public String getName() {
        return winningAmount;
    }
}
