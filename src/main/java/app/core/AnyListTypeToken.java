/*
 * Captures List<?> as a runtime generic type for Gson list deserialization.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AnyListTypeToken extends TypeToken<List<?>> {
}
