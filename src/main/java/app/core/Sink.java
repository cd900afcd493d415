package app.core;

import java.io.IOException;

/**
 * Where a download writes its bytes; seek moves the write position for a resumed download.
 */
public interface Sink {

    void write(byte[] bytes, int length) throws IOException;

    void flush() throws IOException;

    void seek(long position) throws IOException;

    void close() throws IOException;
}
