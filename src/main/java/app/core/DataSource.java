/*
 * Lists five origin values, from local and remote sources to disk and memory caches.
 */
package app.core;

public enum DataSource {

    LOCAL,

    REMOTE,

    DATA_DISK_CACHE,

    RESOURCE_DISK_CACHE,

    MEMORY_CACHE
}
