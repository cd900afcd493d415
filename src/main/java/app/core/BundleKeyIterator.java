package app.core;

import java.util.Iterator;

/**
 * Walks the keys of a BundleWrapper's bundle; remove is not supported.
 */
final class BundleKeyIterator implements Iterator<String> {
    private final Iterator<String> keys;

    BundleKeyIterator(BundleWrapper wrapper) {
        this.keys = wrapper.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final String next() {
        return keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
