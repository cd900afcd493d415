/*
 * Captures List<CheckContestBean.ResponseBean.WinnersRankBean> as a Gson TypeToken so the element
 * type survives erasure.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.CheckContestBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WinnersRankListTypeToken extends TypeToken<List<CheckContestBean.ResponseBean.WinnersRankBean>> {
}
