package app.core;

/**
 * A pending image load kept by AnalyticsEvents under its cache key. isSecondary picks the map it
 * is kept in.
 */
public final class LoadJob<R> {
    public boolean isSecondary;
}
