/*
 * Adapts the network response callback to the controller. It drops the URL and headers and passes
 * the status, error and body together with the key fixed at construction.
 */
package app.core;

import java.util.List;
import java.util.Map;

final class KeyedResponseForwarder implements app.core.ResponseCallback {
    private final app.core.ReferrerController host;
    private final String key;

    KeyedResponseForwarder(app.core.ReferrerController host, String key) {
        super();
        this.host = host;
        this.key = key;
        return;
    }

    @Override
    public final void onResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.host.handleKeyedResponse(statusCode, error, body, this.key);
        return;
    }
}
