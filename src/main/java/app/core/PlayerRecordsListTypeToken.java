/*
 * Captures the list type of player record beans for Gson deserialization.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlayerRecordsListTypeToken extends TypeToken<List<PlayersOutput.DataBean.RecordsBean>> {
}
