package app.core;

/**
 * A sequence of bytes read by index, as ByteArrayWrapper exposes it.
 */
interface ByteSequence {
    int size();

    byte byteAt(int index);
}
