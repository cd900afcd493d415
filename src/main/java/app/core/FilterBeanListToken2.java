/*
 * Captures the generic type List<ResponseFilter.Bean> so Gson can read JSON arrays into that list
 * type.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseFilter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FilterBeanListToken2 extends TypeToken<List<ResponseFilter.Bean>> {
}
