/*
 * Gson TypeToken that keeps the generic List of WinnersRankBean type available at runtime.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.JoinedContestBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JoinedContestWinnersRankToken extends TypeToken<List<JoinedContestBean.ResponseBean.WinnersRankBean>> {
}
