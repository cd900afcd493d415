package app.core;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<AddMoneyOfferResponse.Offer> element type at runtime for Gson.
 */
public final class OfferListType extends TypeToken<List<AddMoneyOfferResponse.Offer>> {
}
