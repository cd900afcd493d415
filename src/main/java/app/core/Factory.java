package app.core;

/**
 * Creates the Fetcher of R, as EmptyFactory's PassthroughFactory does.
 */
public interface Factory<R> {
    Fetchers.Fetcher<R> createFetcher();
}
