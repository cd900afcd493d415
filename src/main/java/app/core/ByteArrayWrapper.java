/*
 * Adapts a ByteSequence to ByteSource by passing size() and byteAt() straight through to it; it
 * keeps no state of its own.
 */
package app.core;

final class ByteArrayWrapper implements ByteSource {
    private final ByteSequence wrapped;

    ByteArrayWrapper(ByteSequence byteSequence) {
        this.wrapped = byteSequence;
    }

    @Override
    public final int size() {
        return this.wrapped.size();
    }

    @Override
    public final byte byteAt(int index) {
        return this.wrapped.byteAt(index);
    }
}
