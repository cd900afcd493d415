/*
 * Holds the connection settings for a download, copied field by field from a builder. Unless the
 * builder is changed, both timeouts are 20000, the tag is fixed, connections come from a new
 * DefaultConnectionFactory, and HTTPS-only is off. The public constructor ignores its byte
 * argument and forwards to the private copying constructor, so every value comes from the builder.
 */
package app.core;

public final class DownloadConfig {

    public int connectTimeout;

    public int readTimeout;

    public String tag;

    public ChunkSource connectionFactory;

    public boolean useHttpsOnly;

    public DownloadConfig(DownloadConfigBuilder downloadConfigBuilder, byte unused) {
        this(downloadConfigBuilder);
    }

    private DownloadConfig(DownloadConfigBuilder downloadConfigBuilder) {
        this.connectTimeout = downloadConfigBuilder.connectTimeout;
        this.readTimeout = downloadConfigBuilder.readTimeout;
        this.tag = downloadConfigBuilder.tag;
        this.connectionFactory = downloadConfigBuilder.connectionFactory;
        this.useHttpsOnly = downloadConfigBuilder.useHttpsOnly;
    }

    public static final class DownloadConfigBuilder {

        public int connectTimeout = 20000;

        public int readTimeout = 20000;

        String tag = "PRDownloader";

        ChunkSource connectionFactory = new DefaultConnectionFactory();

        public boolean useHttpsOnly = false;

    }

}
