package app.core;

import java.io.IOException;

/**
 * Reads protocol-buffer wire data from a byte array: tags, varints, and whole fields to skip.
 */
final class ByteReader {
    private final byte[] buffer;
    private final int start;
    private final int limit;
    private int position;
    private int lastTag;

    private ByteReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.start = offset;
        this.position = offset;
        this.limit = offset + length;
    }

    static ByteReader newInstance(byte[] buffer, int offset, int length) {
        return new ByteReader(buffer, offset, length);
    }

    /**
     * Offset of the next byte, counted from the start of this reader's data.
     */
    int getPosition() {
        return position - start;
    }

    /**
     * Goes back to an offset given by getPosition(), with the tag that was read last there.
     */
    void rewind(int offset, int tag) {
        if (offset < 0 || start + offset > limit) {
            throw new IllegalArgumentException("Position " + offset + " is out of range");
        }
        position = start + offset;
        lastTag = tag;
    }

    /**
     * The next field's tag, or 0 at the end of the data.
     */
    int readTag() throws IOException {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /**
     * Skips the field whose tag was just read. False for an end-group tag, which ends a group.
     */
    boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint32();
                return true;
            case 1:
                skipBytes(8);
                return true;
            case 2:
                skipBytes(readRawVarint32());
                return true;
            case 3:
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                if (lastTag != ((tag >>> 3) << 3 | 4)) {
                    throw new IOException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skipBytes(4);
                return true;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }

    /**
     * A varint of up to ten bytes; only its low 32 bits are kept.
     */
    int readRawVarint32() throws IOException {
        int result = 0;
        for (int shift = 0; shift < 70; shift += 7) {
            byte b = readRawByte();
            if (shift < 32) {
                result |= (b & 0x7F) << shift;
            }
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }

    private byte readRawByte() throws IOException {
        if (position == limit) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return buffer[position++];
    }

    private void skipBytes(int count) throws IOException {
        if (count < 0 || count > limit - position) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        position += count;
    }
}
