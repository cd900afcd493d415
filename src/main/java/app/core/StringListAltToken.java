/*
 * Captures List<String> as a runtime type so Gson can deserialize JSON string arrays into it.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListAltToken extends TypeToken<List<String>> {
}
