/*
 * Handles a grid fetch for EditProfileViewModel: on status 1 it sorts the rows by claimed value,
 * highest first, replaces earnGrids, shows the returned profile when present and sets refreshing
 * true only when no row has claimed 0 or 2. Any other status, or any exception, shows the error
 * state.
 */
package com.talvaro.ui.profile.edit;

import com.talvaro.data.model.responses.EarnRewardGridResponse;

import io.reactivex.functions.Consumer;

import java.util.Collections;

final class GridLoadConsumer implements Consumer<EarnRewardGridResponse>{

private EditProfileViewModel viewModel;

GridLoadConsumer( EditProfileViewModel viewModel) {
	this.viewModel = viewModel;
}

    @Override
    public void accept(EarnRewardGridResponse response) throws Exception {
        try {
            viewModel.setIsLoading(false);
            if (response.status == 1) {
                viewModel.setShowError(false);
                viewModel.earnGrids.clear();
                boolean allDefault = true;
                // The response list is sorted in place before addAll, so earnGrids receives rows
                // in sorted order.
                Collections.sort(response.profGrid, new GridComparator(this));
                viewModel.earnGrids.addAll(response.profGrid);

                for (EarnRewardGridResponse.EarnGrid grid : response.profGrid) {
                    if (grid.claimed == 2 || grid.claimed == 0) {
                        allDefault = false;
                        break;
                    }
                }
                if (response.profile != null) {
                	viewModel.getNavigator().showProfile(response.profile);
                }
                viewModel.getNavigator().setRefreshing(allDefault);
            } else {
            	viewModel.setShowError(true);
            }
        } catch (Throwable e) {
            viewModel.setShowError(true);
        }
    }
}
