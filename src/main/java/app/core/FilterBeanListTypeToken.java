/*
 * Captures List<ResponseFilter.Bean> as a runtime type so Gson can deserialize JSON arrays into
 * it.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseFilter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FilterBeanListTypeToken extends TypeToken<List<ResponseFilter.Bean>> {
}
