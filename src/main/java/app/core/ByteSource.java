package app.core;

/**
 * Read-only bytes by index.
 */
interface ByteSource {
    int size();

    byte byteAt(int index);
}
