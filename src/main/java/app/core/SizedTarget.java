package app.core;

import android.support.annotation.NonNull;

/**
 * Every constructor fixes both dimensions at Integer.MIN_VALUE.
 */
@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
    private final int w;
    private final int h;

    public SizedTarget() {
        this((byte) 0);
    }

    public SizedTarget(byte unused) {
        this.w = Integer.MIN_VALUE;
        this.h = Integer.MIN_VALUE;
    }

    @Override
    public final void getSize(@NonNull SizeCallback cb) {
        // Throws before the callback whenever isValidDimensions rejects the stored size, so cb
        // never receives rejected dimensions.
        if (!BitmapUtils.isValidDimensions(w, h)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
                    " width: " + w + " and height: " + h + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
        cb.onSizeReady(w, h);
    }

    @Override
    public final void removeCallback(@NonNull SizeCallback cb) {
        // Do nothing, no reference to the callback is retained.
    }
}
