/*
 * Captures List<ResponseAllContest.ResponseBean> as a full generic type for Gson deserialization,
 * despite erasure.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAllContest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ResponseBeanListType extends TypeToken<List<ResponseAllContest.ResponseBean>> {}
