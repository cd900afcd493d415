package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a download job's url over HttpURLConnection with the job's timeouts. A job that already
 * has bytes asks for the rest with a Range header. copy() hands out a new, unconnected client.
 */
public final class DefaultConnectionFactory implements ChunkSource {

    private HttpURLConnection connection;

    @Override
    public final ChunkSource copy() {
        return new DefaultConnectionFactory();
    }

    @Override
    public final void writeTo(UploadJob request) throws IOException {
        connection = (HttpURLConnection) new URL(request.appId).openConnection();
        connection.setReadTimeout(request.networkQuality);
        connection.setConnectTimeout(request.networkType);
        if (request.endTime > 0) {
            connection.addRequestProperty("Range", "bytes=" + request.endTime + "-");
        }
        connection.addRequestProperty("User-Agent", DownloaderConfig.getInstance().getTag());
        connection.setInstanceFollowRedirects(false);
        connection.connect();
    }

    @Override
    public final long getLength() {
        String length = connection.getHeaderField("Content-Length");
        try {
            return length == null ? -1 : Long.parseLong(length);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public final int getStatus() throws IOException {
        return connection != null ? connection.getResponseCode() : 0;
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public final String getValue(String key) {
        return connection.getHeaderField(key);
    }
}
