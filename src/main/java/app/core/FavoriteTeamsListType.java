package app.core;

import com.talvaro.fantasy.beanOutput.BeanTest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This class provides support of a List to the JsonParser for
 * {@link BeanTest.ResponseBean.FavoriteTeamsBean}
 */
public final class FavoriteTeamsListType extends TypeToken<List<BeanTest.ResponseBean.FavoriteTeamsBean>> {
}
