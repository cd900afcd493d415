/*
 * Process-wide registry that creates a single ContextHolder on the first request and returns that
 * same holder on every later call.
 */
package app.core;

import android.content.Context;

public final class ContextHolderRegistry {
    private ContextHolder holder = null;
    public static ContextHolderRegistry instance;



    static {
        instance = new ContextHolderRegistry();

    }


    public static ContextHolder holderFor(Context context) {
        return instance.getHolder(context);
    }

    /**
     * Synchronized so concurrent first calls create only one holder; once it is set, the context
     * passed by later callers is ignored.
     */
    public final synchronized ContextHolder getHolder(Context context) {
        if (this.holder == null) {
            // Falls back to the given context when getApplicationContext returns null.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

            this.holder = new ContextHolder(appContext);
        }
        return this.holder;
    }
}
