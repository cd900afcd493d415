package app.core;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.support.annotation.NonNull;

/**
 * Cache resource wrapping a GifDrawable. Its size and release cover the frame loader's bitmaps and
 * its decoder.
 */
public final class GifDrawableResource extends WrappedDrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        // The frame loader's bitmap size plus whatever the decoder reports; GifDrawable sums them.
        return this.wrappedDrawable.getSize();
    }

    @Override
    public final void recycle() {
        // Stopping first keeps frames from advancing while the loader is torn down; recycle then
        // releases the frame loader's bitmaps, targets and decoder.
        this.wrappedDrawable.stop();
        this.wrappedDrawable.recycle();
    }

    @Override
    public final void initialize() {
        this.wrappedDrawable.getFirstFrame().prepareToDraw();
    }
}
