package app.core;

import com.talvaro.data.model.responses.Tournament;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * <p> Implementation of {@link TypeToken} for {@link List} of {@link Tournament}
 */
public final class TournamentListToken extends TypeToken
		<List<Tournament>> {
}
