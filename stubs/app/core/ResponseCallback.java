package app.core;

import java.util.List;
import java.util.Map;

/**
 * Stand-in: the answer callback of the Play Services measurement engine's uploads (not served here).
 */
interface ResponseCallback {
    void onResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
