package app.core;

import java.io.IOException;

/**
 * Writes protocol-buffer wire data into a byte array: tags, varints and raw bytes.
 */
final class ByteWriter {
    private final byte[] buffer;
    private int position;

    private ByteWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    static ByteWriter newInstance(byte[] buffer) {
        return new ByteWriter(buffer);
    }

    /**
     * Bytes a varint of the value takes, 1 to 5 (the value is taken as unsigned).
     */
    static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /**
     * Bytes the whole wire tag takes.
     */
    static int tagSize(int tag) {
        return varintSize(tag);
    }

    void writeTag(int tag) throws IOException {
        writeRawVarint32(tag);
    }

    void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    void writeRawBytes(byte[] bytes) throws IOException {
        if (bytes.length > buffer.length - position) {
            throw new IOException("Not enough space left to write " + bytes.length + " bytes.");
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    private void writeRawByte(int value) throws IOException {
        if (position == buffer.length) {
            throw new IOException("Not enough space left to write a byte.");
        }
        buffer[position++] = (byte) value;
    }
}
