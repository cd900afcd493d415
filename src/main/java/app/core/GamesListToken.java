/*
 * Captures the generic type of a list of games so Gson can deserialize into it.
 */
package app.core;

import com.talvaro.data.model.responses.GamesResponse;

import java.util.List;

public final class GamesListToken extends com.google.gson.reflect.TypeToken<List<GamesResponse.Game>> {}
