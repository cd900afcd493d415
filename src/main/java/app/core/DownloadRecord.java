package app.core;

/**
 * The stored state of a resumable download: where it goes, its ETag, the bytes written and the
 * total length, and when it was last written to.
 */
public final class DownloadRecord {
    public int jobId;
    public String appId;
    public String etag;
    public String directory;
    public String fileName;
    public long totalLength;
    public long bytesDownloaded;
    public long lastModified;
}
