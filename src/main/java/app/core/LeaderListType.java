/*
 * Captures List<ScoreRankPracResponse.Leader> for Gson, preserving the generic element type at
 * runtime.
 */
package app.core;

import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LeaderListType extends TypeToken<List<ScoreRankPracResponse.Leader>> {
}
