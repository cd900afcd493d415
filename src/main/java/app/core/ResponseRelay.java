/*
 * Forwards every field of a network response unchanged to the controller's general response
 * handler, including the service authority and headers, with no key attached.
 */
package app.core;

import java.util.List;
import java.util.Map;

final class ResponseRelay implements app.core.ResponseCallback {
    private final app.core.ReferrerController host;

    ResponseRelay(app.core.ReferrerController host) {
        super();
        this.host = host;
        return;
    }

    @Override
    public final void onResponse(String serviceAuthority, int responseCode, Throwable error, byte[] responseBody, Map<String, List<String>> headers) {
        this.host.handleResponse(serviceAuthority, responseCode, error, responseBody, headers);
        return;
    }
}
