/*
 * Sorts reward grid rows for RewardGridConsumer by their claimed value; the constructor argument
 * is ignored.
 */
package com.talvaro.ui.dashboard.earn;

import com.talvaro.data.model.responses.EarnRewardGridResponse;

import java.util.Comparator;

// Orders grid items by claimed status, highest first
final class ClaimedStatusComparator implements Comparator<EarnRewardGridResponse.EarnGrid> {
	ClaimedStatusComparator(RewardGridConsumer consumer) {
	}

	@Override
	public final int compare(EarnRewardGridResponse.EarnGrid first, EarnRewardGridResponse.EarnGrid second) {
		// Swapping the arguments gives descending order, so a row with claimed 2 sorts before one
		// with 1.
		return Integer.compare(second.claimed, first.claimed);
	}
}
