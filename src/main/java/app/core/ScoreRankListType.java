/*
 * Captures List<ScoreRankResponse.Rank> for Gson, so element types survive erasure.
 */
package app.core;

import com.talvaro.data.model.responses.ScoreRankResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ScoreRankListType extends TypeToken<List<ScoreRankResponse.Rank>> {
}
