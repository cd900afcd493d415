/*
 * Holds shared download settings in one instance, and each getter fills in a default the first
 * time it finds its field unset. The fields are public, so callers can assign their own values
 * before the first get. A zero timeout or a null reference counts as unset.
 */
package app.core;

public class DownloaderConfig {

    private static final DownloaderConfig instance = new DownloaderConfig();

    public int connectTimeout;
    public int readTimeout;
    public String tag;
    public ItemStore executor;
    public ChunkSource connectionFactory;

    public static DownloaderConfig getInstance() {
        return instance;
    }

    public final int getConnectTimeout() {
        // Zero means unset, so an explicit 0 is replaced by 20000. The second check inside the
        // lock stops two threads from both writing the default.
        if (connectTimeout == 0) {
            synchronized (DownloaderConfig.class) {
                if (connectTimeout == 0) {
                    connectTimeout = 20000;
                }
            }
        }
        return connectTimeout;
    }

    public final int getReadTimeout() {
        if (readTimeout == 0) {
            synchronized (DownloaderConfig.class) {
                if (readTimeout == 0) {
                    readTimeout = 20000;
                }
            }
        }
        return readTimeout;
    }

    public final String getTag() {
        if (tag == null) {
            synchronized (DownloaderConfig.class) {
                if (tag == null) {
                    tag = "PRDownloader";
                }
            }
        }

        return tag;
    }

    public final ItemStore getExecutor() {
        if (executor == null) {
            synchronized (DownloaderConfig.class) {
                if (executor == null) {
                    executor = new NoopImageLoader();
                }
            }
        }
        return executor;
    }

    public final ChunkSource getConnectionFactory() {
        if (connectionFactory == null) {
            synchronized (DownloaderConfig.class) {
                if (connectionFactory == null) {
                    connectionFactory = new DefaultConnectionFactory();
                }
            }
        }
        // Callers get whatever copy() returns from the stored factory, not the field itself.
        return connectionFactory.copy();
    }

}
