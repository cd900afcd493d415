/*
 * Captures the generic type List<Integer> so Gson can deserialize integer lists.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListTypeToken extends TypeToken<List<Integer>> {
}
