/*
 * Captures List<TickerModel> as a generic type token for Gson deserialization.
 */
package app.core;

import com.talvaro.data.model.responses.TickerModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TickerModelListType extends TypeToken<List<TickerModel>> {}
