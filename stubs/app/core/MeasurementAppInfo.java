package app.core;

/**
 * Stand-in: the app info the Play Services measurement engine keeps per app (not served here).
 */
final class MeasurementAppInfo {
    private String appInstanceId;

    String getAppInstanceId() {
        return appInstanceId;
    }
}
