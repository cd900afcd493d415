/*
 * Holds the full List<Winner> type so Gson can read lists of winners.
 */
package app.core;

import com.talvaro.data.model.responses.QuizWinnersResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WinnersListType extends TypeToken<List<QuizWinnersResponse.Winner>> {
}
