package app.core;

import com.talvaro.data.model.responses.GamesPlayedResponse;

import java.util.List;

/**
 * Keeps the generic list type at runtime so Gson can build a List of TournamentsPlayed.
 */
public final class TournamentsPlayedListToken extends com.google.gson.reflect.TypeToken<List<GamesPlayedResponse.TournamentsPlayed>> {}
