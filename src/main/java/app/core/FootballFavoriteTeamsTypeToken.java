/*
 * Subclassing TypeToken keeps the List element type at runtime for Gson to read.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.BeanTest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FootballFavoriteTeamsTypeToken extends TypeToken<List<BeanTest.ResponseBean.FootballFavoriteTeamsBean>> {
}
