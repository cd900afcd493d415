/*
 * Handles a failed update check by clearing the checking and card-visible flags and showing the
 * up-to-date state, so an error looks to the user the same as having no update.
 */
package com.talvaro.ui.update_card;

import io.reactivex.functions.Consumer;

public final class UpdateCheckErrorConsumer implements Consumer<Throwable>
{
    private UpdateAppCardViewModel viewModel;
    
    public UpdateCheckErrorConsumer(final UpdateAppCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public void accept(final Throwable throwable) throws Exception {
        this.viewModel.checkingUpdate.set(false);
        this.viewModel.cardVisible.set(false);
        this.viewModel.getNavigator().showUpToDate();
    }
}
