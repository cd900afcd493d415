/*
 * Handles the scratch card details reply. Status 1 opens the bonus wheel screen with the win
 * value, card id and shuffled other cards. Status 0 shows one of two navigator cards, and any
 * other status does nothing. It reads userName and isCacheValid, which ScratchCardTokenEmitter
 * sets before the token is emitted, and it clears isRequestPending once done.
 */
package com.talvaro.ui.dashboard.wallet;

import android.content.Intent;
import android.util.Log;

import com.talvaro.data.model.responses.ScratchCardDetailsResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.BonusWheelActivity;
import app.core.AppContext;

public final class ScratchCardDetailsConsumer implements Consumer<ScratchCardDetailsResponse> {
    private WalletViewModel viewModel;

    public ScratchCardDetailsConsumer(final WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final ScratchCardDetailsResponse scratchCardDetailsResponse) throws Exception {
        try {
            if (scratchCardDetailsResponse.status == 1) {
                // Shuffles the response's own list in place before it is copied, so the other
                // cards arrive in a new order each time. A null list throws here and is logged
                // below.
                Collections.shuffle(scratchCardDetailsResponse.other_cards);
                final List otherCards = scratchCardDetailsResponse.other_cards;
                final Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), BonusWheelActivity.class);
                intent.putExtra("win_value", scratchCardDetailsResponse.win_value);
                intent.putExtra("card_id", scratchCardDetailsResponse.card_id);
                // Copied into an ArrayList so it can travel as a Serializable extra.
                intent.putExtra("other_cards", new ArrayList(otherCards));
                // Needed because the activity is started from the application context, not from an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getInstance().startActivity(intent);
            } else if (scratchCardDetailsResponse.status == 0) {
                // isCacheValid is true when the stored spinWRdmd time falls on today.
                if (viewModel.isCacheValid) {
                    viewModel.getNavigator().showFreeCoinsCard(viewModel.userName);
                } else {
                    viewModel.getNavigator().showEnoughCoinsCard(viewModel.userName);
                }
            }
        } catch (Exception e) {
            Log.e("WalletViewModel", "Failed to handle scratch card details", e);
        }

        // Runs after the try block even if handling failed, so a delivered reply always clears the
        // flag.
        viewModel.isRequestPending = false;
    }
}
