/*
 * Captures the generic type of a list of score-card answers so Gson can deserialize into it.
 */
package app.core;

import com.talvaro.data.model.responses.QuizPracticeScoreBoardResponse;

import java.util.List;

public final class ScoreAnsListToken extends com.google.gson.reflect.TypeToken<List<QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList>> {}
