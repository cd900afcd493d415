package app.core;

import com.talvaro.data.model.responses.HighScoreResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<HighScoreResponse.HighScore> element type at runtime for Gson.
 */
public final class HighScoreListToken extends TypeToken<List<HighScoreResponse.HighScore>> {
}
