/*
 * Keeps the full List<QuizScoreBoardResponse.ScoreCard.ScoreAnsList> type, which erasure would
 * hide, for Gson to use.
 */
package app.core;

import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ScoreAnsListTypeToken extends TypeToken<List<QuizScoreBoardResponse.ScoreCard.ScoreAnsList>> {
}
