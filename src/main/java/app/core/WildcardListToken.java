/*
 * Gson TypeToken subclass that captures the wildcard type List<?> for parsing.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WildcardListToken extends TypeToken<List<?>> {
    public WildcardListToken() {
    }
}
