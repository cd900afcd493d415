package app.core;

/**
 * Posted once a downloaded update apk is saved, so the splash screen can offer to install it.
 */
public final class DownloadCompleteEvent {
}
