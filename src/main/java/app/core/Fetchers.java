package app.core;

/**
 * Holds the Fetcher type that factories such as EmptyFactory hand out.
 */
public final class Fetchers {
    private Fetchers() {
    }

    /**
     * A fetcher of R; its callers use no members of it.
     */
    public interface Fetcher<R> {
    }
}
