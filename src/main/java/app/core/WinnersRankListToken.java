/*
 * Captures the generic type List of WinnersRankBean so Gson can deserialize that list type.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseContestDetails;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WinnersRankListToken extends TypeToken<List<ResponseContestDetails.ResponseBean.WinnersRankBean>> {
}
