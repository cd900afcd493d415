/*
 * Looks up the app instance id for one request as a Callable, so it can run on another thread. The
 * id comes from the controller's app info, which is either resolved live or loaded from storage,
 * and the result is null when no app info is found.
 */
package app.core;

import java.util.concurrent.Callable;

final class AppInstanceIdFetcher implements Callable {
    private final app.core.ReferrerController host;
    private final app.core.ReferrerDetails request;

    AppInstanceIdFetcher(app.core.ReferrerController host, app.core.ReferrerDetails request) {
        super();
        this.host = host;
        this.request = request;
        return;
    }

    @Override
    public final Object call() throws Exception {
        String appInstanceId = null;
        app.core.MeasurementAppInfo appIdentity = null;
        // The settings check on the install referrer decides between resolving fresh app info and
        // reading the stored record for that referrer.
        if (this.host.settings().isEnabledFor(this.request.installReferrer)) {
            appIdentity = this.host.resolveAppInfo(this.request);
        } else {
            appIdentity = this.host.storage().loadAppInfo(this.request.installReferrer);
        }
        if (appIdentity == null) {
            this.host.logger().warn().log("App info was null when attempting to get app instance id");
        } else {
            appInstanceId = appIdentity.getAppInstanceId();
        }
        return appInstanceId;
    }
}
