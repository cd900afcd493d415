/*
 * Subclassing keeps List<GameGridResponse.Grid> available to Gson as a runtime type.
 */
package app.core;

import com.talvaro.data.model.responses.GameGridResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GridListTypeToken extends TypeToken<List<GameGridResponse.Grid>> {}
