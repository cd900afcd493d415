package app.core;

/**
 * The answer to a runtime permission request: for one permission, or for several combined (then
 * granted only when all are, and shouldShowRationale when any denied one would be asked again).
 */
public final class PermissionResult {

    public final String name;

    public final boolean granted;

    /** Denied, and the system would still ask the user again. */
    public final boolean shouldShowRationale;

    /** Denied with "don't ask again": only the app's settings can grant it now. */
    public final boolean permanentlyDenied;

    public PermissionResult(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
        this.permanentlyDenied = !granted && !shouldShowRationale;
    }
}
