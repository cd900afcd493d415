package app.core;

/**
 * Progress of a running download: bytes written so far and the total length (0 when the server
 * gave none).
 */
public final class DownloadResult {

    public final long currentBytes;

    public final long totalBytes;

    public DownloadResult(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
