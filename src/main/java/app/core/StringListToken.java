/*
 * Captures List<String> as a runtime type for Gson so JSON string arrays deserialize into it.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {
}
