/*
 * Captures List<Tournament> as a full generic type for Gson to parse JSON arrays into.
 */
package app.core;

import com.talvaro.data.model.responses.Tournament;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TournamentListType extends TypeToken<List<Tournament>> {
}
