/*
 * Orders reward grid rows for GridLoadConsumer; the consumer reference it holds is never read.
 */
package com.talvaro.ui.profile.edit;

import com.talvaro.data.model.responses.EarnRewardGridResponse;

import java.util.Comparator;

final class GridComparator implements Comparator<EarnRewardGridResponse.EarnGrid> {

private GridLoadConsumer consumer;

GridComparator( GridLoadConsumer consumer) {
	this.consumer = consumer;
}

    // Orders grids by claimed state, highest first
    @Override
    public int compare(EarnRewardGridResponse.EarnGrid earnGrid, EarnRewardGridResponse.EarnGrid otherGrid) {
        // Claimed values 0, 2, 1 sort to 2, 1, 0; equal values compare as 0, so their order is
        // kept.
        return Integer.valueOf(otherGrid.claimed).compareTo(earnGrid.claimed);
    }

}
