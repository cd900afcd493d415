/*
 * Applies a reward grid response to the view model. On status 1 it drops rows that should not
 * show, hands the pType 1 row to the navigator, then sorts the rest by claimed value and appends
 * them to rewardGrid. Any other status shows the error state.
 */
package com.talvaro.ui.dashboard.earn;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.talvaro.data.model.responses.EarnRewardGridResponse;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Iterator;

final class RewardGridConsumer implements Consumer<EarnRewardGridResponse> {
	private EarnViewModel viewModel;

	RewardGridConsumer(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(EarnRewardGridResponse response) throws Exception {
		try {
			this.viewModel.setIsLoading(false);
			if (response.status == 1) {
				this.viewModel.setShowError(false);
				// An explicit iterator lets rows be removed during the single pass over the list.
				Iterator iterator = response.profGrid.iterator();

				while (true) {
					EarnRewardGridResponse.EarnGrid grid;
					while (true) {
						if (!iterator.hasNext()) {
							Collections.sort(response.profGrid, new ClaimedStatusComparator(this));
							// Appends, so callers must clear rewardGrid first to avoid duplicates.
							this.viewModel.rewardGrid.addAll(response.profGrid);
							break;
						}

						grid = (EarnRewardGridResponse.EarnGrid) iterator.next();
						if (grid.pType == 9) {
							// The battery optimisation card is dropped below API 23, or once exempted and claimed
							if (Build.VERSION.SDK_INT < 23) {
								iterator.remove();
							} else {
								PowerManager powerManager = (PowerManager) this.viewModel.context.getSystemService(Context.POWER_SERVICE);
								// claimed must equal 2 exactly; an exempt app with any other
								// claimed value keeps the card.
								if (powerManager.isIgnoringBatteryOptimizations(this.viewModel.context.getPackageName()) && grid.claimed == 2) {
									iterator.remove();
								}
							}
						} else if (grid.pType == 1) {
							this.viewModel.getNavigator().showGrid(grid);
							iterator.remove();
						}
					}
					break;
				}
			} else {
				this.viewModel.setShowError(true);
			}
		} catch (Throwable e) {
		}

	}
}
