/*
 * Gson type token for List<ResponseFilter.Bean>, keeping the element type beyond erasure.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseFilter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FilterBeanListToken extends TypeToken<List<ResponseFilter.Bean>> {}
