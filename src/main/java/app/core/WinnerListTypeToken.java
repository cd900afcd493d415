/*
 * Captures List<WinnersResponse.Winner> in a subclass so Gson can read the element type at
 * runtime.
 */
package app.core;

import com.talvaro.data.model.responses.WinnersResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WinnerListTypeToken extends TypeToken<List<WinnersResponse.Winner>> {
}
