/*
 * Captures the list type of player points-data beans for Gson deserialization.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlayerPointsListTypeToken extends TypeToken<List<PlayersOutput.DataBean.RecordsBean.PointsDataBean>> {
}
