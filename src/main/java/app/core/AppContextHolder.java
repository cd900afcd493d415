/*
 * Holds the application-level context obtained from whatever context is passed in, rejecting a
 * null input or a null application context.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class AppContextHolder {
    final Context appContext;

    public AppContextHolder(Context appContext) {
        super();
        Preconditions.checkNotNull(appContext);
        Context applicationContext = appContext.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        return;
    }
}
