/*
 * Captures List<ResponseAllContest.ResponseBean.WinnersRankBean> as a Gson type token, keeping the
 * element type past erasure.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAllContest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WinnersRankListType extends TypeToken<List<ResponseAllContest.ResponseBean.WinnersRankBean>> {}
