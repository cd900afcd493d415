/*
 * Gson type token that keeps List of ResponseDreamTeam PlayersBean as the element type at runtime.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseDreamTeam;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DreamTeamPlayersListType extends TypeToken<List<ResponseDreamTeam.ResponseBean.PlayersBean>> {
}
