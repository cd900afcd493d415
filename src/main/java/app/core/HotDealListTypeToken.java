/*
 * Subclassing keeps List<HotDeal> available to Gson as a runtime type.
 */
package app.core;

import com.talvaro.data.model.HotDeal;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class HotDealListTypeToken extends TypeToken<List<HotDeal>> { }
