/*
 * Gives Gson the full generic type of a list of AllRank entries.
 */
package app.core;

import com.talvaro.data.model.responses.AllRankResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AllRankListTypeToken extends TypeToken<List<AllRankResponse.AllRank>> {
}
