package app.core;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClientImpl;

public final class AppContextHolder {
    final Context appContext;

    public AppContextHolder(Context appContext) {
        super();
        InstallReferrerClientImpl.u2ca.ˏ(appContext);
        // Holds the application context, not the given one, so no shorter-lived context is
        // retained.
        Context applicationContext = appContext.getApplicationContext();
        InstallReferrerClientImpl.u2ca.ˏ(applicationContext);
        this.appContext = applicationContext;
        return;
    }
}
