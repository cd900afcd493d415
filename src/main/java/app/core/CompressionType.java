package app.core;

public enum CompressionType {
    NONE,
    GZIP;

    /**
     * Matches "GZIP" ignoring case, so "gzip" gives GZIP; any other text, including null, gives
     * NONE.
     */
    public static CompressionType fromName(final String name) {
        final CompressionType type;
        if ("GZIP".equalsIgnoreCase(name)) {
            type = GZIP;
        } else {
            type = NONE;
        }
        return type;
    }
}
