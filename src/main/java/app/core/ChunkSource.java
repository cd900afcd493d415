/*
 * Declares a copyable source of data chunks that reports its length, a status, a stream, keyed
 * string values, and can write itself into an UploadJob.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public interface ChunkSource extends Cloneable {
    ChunkSource copy();

    long getLength();

    int getStatus() throws IOException;

    InputStream getInputStream() throws IOException;

    String getValue(String key);

    void writeTo(UploadJob request) throws IOException;
}
