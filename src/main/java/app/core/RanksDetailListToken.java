/*
 * Gives Gson the full List<RanksDetail> type for reading or writing that list.
 */
package app.core;

import com.talvaro.data.model.responses.RanksDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RanksDetailListToken extends TypeToken<List<RanksDetail>> {
}
