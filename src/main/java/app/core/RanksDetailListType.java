/*
 * Captures the generic List of TournamentDetailsResponse.RanksDetail so Gson can parse JSON arrays
 * into it.
 */
package app.core;

import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RanksDetailListType extends TypeToken<List<TournamentDetailsResponse.RanksDetail>> {
}
