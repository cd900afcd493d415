package app.core;

/**
 * Marks the adapters that ModelAdapterFactory hands to Gson: each reads and writes its model
 * through the model's own readJson/writeJson and the shared name tables.
 */
public interface OptimizedTypeAdapter {
}
