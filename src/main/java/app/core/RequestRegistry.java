/*
 * Holds one lazily created shared registry with a concurrent map from integer keys to upload jobs
 * and an atomic counter, both public for callers to use directly.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestRegistry {

    private static RequestRegistry instance = null;

    public final Map<Integer, UploadJob> requests = new ConcurrentHashMap<Integer, UploadJob>();

    public final AtomicInteger counter = new AtomicInteger();

    private RequestRegistry() {

    }

    // Makes sure the shared instance exists.
    public static void prepare()
    {
        getInstance();
    }

    public static RequestRegistry getInstance()
    {
        if (instance == null) {
            synchronized (RequestRegistry.class) {
                // Checking again under the class lock stops two threads that both saw null from
                // each making an instance.
                if (instance == null) {
                    instance = new RequestRegistry();
                }
            }
        }
        return instance;
    }
}
