/*
 * Loads bytes on demand through loadBytes and keeps them only through a weak reference, so the
 * array is loaded again once it has been collected.
 */
package app.core;

import java.lang.ref.WeakReference;

abstract class CachedByteArray extends BinderInterface.Callback {
    /**
     * Shared placeholder whose get() returns null, so the first getBytes call always loads.
     */
    private static final WeakReference<byte[]> emptyRef = new WeakReference<>(null);
    private WeakReference<byte[]> cachedBytes = emptyRef;

    protected abstract byte[] loadBytes();

    CachedByteArray(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] getBytes() {
        // The lock stops two threads from both loading and then overwriting each other's
        // reference.
        synchronized (this) {
            byte[] toReturn = cachedBytes.get();
            if (toReturn == null) {
                toReturn = loadBytes();
                cachedBytes = new WeakReference<>(toReturn);
            }
            return toReturn;
        }
    }

}
