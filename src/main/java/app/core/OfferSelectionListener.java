/*
 * Callback that the amount and offer adapters call with the chosen offer id, amount and the row's
 * check icon.
 */
package app.core;

import android.widget.ImageView;

public interface OfferSelectionListener {
    void onOfferSelected(int offerId, int offerAmount, ImageView selectedIcon);
}
