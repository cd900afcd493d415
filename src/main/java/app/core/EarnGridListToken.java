/*
 * Gives Gson the full List<EarnRewardGridResponse.EarnGrid> type so it can deserialize a JSON
 * array into that list.
 */
package app.core;

import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EarnGridListToken extends TypeToken<List<EarnRewardGridResponse.EarnGrid>> {
}
