/*
 * Holds wire-format tag constants, shared zero-length arrays, and countRepeated.
 */
package app.core;

import java.io.IOException;

public final class WireUtil {
    private static final int GROUP_TAG = 11;
    private static final int END_GROUP_TAG = 12;
    private static final int VARINT_TAG = 16;
    private static final int BYTES_TAG = 26;

    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    private static final float[] EMPTY_FLOATS = new float[0];
    private static final double[] EMPTY_DOUBLES = new double[0];
    private static final boolean[] EMPTY_BOOLEANS = new boolean[0];
    public static final String[] EMPTY_STRINGS = new String[0];
    private static final byte[][] EMPTY_BYTE_ARRAYS = new byte[0][];
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * The reader must be positioned just after the first tag. It counts that field plus each
     * directly following field with the same tag, then rewinds, so the reader's position is
     * unchanged. For example, three fields with tag 16 followed by a different tag give 3.
     */
    public static final int countRepeated(final ByteReader byteReader,
                                          final int tag) throws IOException {
        int n = 1;
        int offset = byteReader.getPosition();
        byteReader.skipField(tag);
        while (byteReader.readTag() == tag) {
            byteReader.skipField(tag);
            ++n;
        }
        // Restores the saved position, so the caller can read the fields once the count is known.
        byteReader.rewind(offset, tag);
        return n;
    }
}
