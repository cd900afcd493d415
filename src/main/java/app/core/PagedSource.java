/*
 * Lets callers ask, through hasMore, whether more items remain.
 */
package app.core;

public interface PagedSource {
    boolean hasMore();
}
