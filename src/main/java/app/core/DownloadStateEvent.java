package app.core;

/**
 * Posted on the event bus while a game archive downloads and once it is unpacked or has failed.
 */
public final class DownloadStateEvent {
    public final int gameId;
    /** One of the UploadStatus values. */
    public final int status;
    /** Percent downloaded, 0 when not known. */
    public final long progress;

    public DownloadStateEvent(int gameId, int status, long progress) {
        this.gameId = gameId;
        this.status = status;
        this.progress = progress;
    }
}
