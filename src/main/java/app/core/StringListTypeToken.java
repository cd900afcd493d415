/*
 * Named TypeToken subclass that captures List<String> for Gson's generic type lookups.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {
    }

}
