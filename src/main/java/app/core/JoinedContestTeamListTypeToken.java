/*
 * Captures the list type of joined-contest team beans for Gson deserialization.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.JoinedContestBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JoinedContestTeamListTypeToken extends TypeToken<List<JoinedContestBean.ResponseBean.JoinInTeamBean>> {
}
