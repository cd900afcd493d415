/*
 * Captures List<ResponseFilter.Bean> for Gson, so deserialized elements get their declared type.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseFilter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FilterBeanListType extends TypeToken<List<ResponseFilter.Bean>> {
}
