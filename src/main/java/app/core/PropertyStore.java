package app.core;

/**
 * Setters for int, string and boolean values by key, plus access to a holder of type U.
 */
public interface PropertyStore<U extends PayloadMarker> {
    void setInt(String key, int v);

    void setString(String key, String v);

    void setBoolean(String key, boolean v);

    U getHolder();

    void setStringIfAbsent(String key, String v);
}
