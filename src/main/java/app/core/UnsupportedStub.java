/*
 * Implements ElementCollection with each method throwing NoSuchMethodError, so any call on an
 * instance fails straight away.
 */
package app.core;

final class UnsupportedStub implements ElementCollection {
    @Override
    public final int size() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEmpty() {
        throw new NoSuchMethodError();
    }

    @Override
    public final ElementIterator iterator() {
        throw new NoSuchMethodError();
    }
}
