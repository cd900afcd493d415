/*
 * Subclassing TypeToken keeps List<AddMoneyOfferResponse.Offer.Detail> available at runtime so
 * Gson can deserialize that list.
 */
package app.core;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AddMoneyOfferDetailListType extends TypeToken<List<AddMoneyOfferResponse.Offer.Detail>> {}
