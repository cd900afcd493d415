package app.core;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Util;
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
        // Counts the current frame if one is loaded, else the first frame. For example, a 100x100
        // ARGB_8888 frame counts 40000 bytes, plus whatever the decoder reports.
        GifFrameLoader frameLoader = ((GifDrawable)this.wrappedDrawable).state.frameLoader;
        int decoderSize = frameLoader.gifDecoder.getByteSize();
        // current frame is the pending target's bitmap if present, else the first frame
        return Util.getBitmapByteSize((frameLoader.current != null ? frameLoader.current.resource : frameLoader.firstFrame).getWidth(),
                (frameLoader.current != null ? frameLoader.current.resource : frameLoader.firstFrame).getHeight(),
                (frameLoader.current != null ? frameLoader.current.resource : frameLoader.firstFrame).getConfig()) + decoderSize;
    }

    @Override
    public final void recycle() {
        ((GifDrawable)this.wrappedDrawable).stop();
        // Stopping first keeps frames from advancing while the loader is torn down.
        GifDrawable drawable = (GifDrawable)this.wrappedDrawable;
        drawable.isRecycled = true;
        // release the frame loader's bitmaps, targets and decoder
        GifFrameLoader frameLoader = drawable.state.frameLoader;
        frameLoader.callbacks.clear();
        if (frameLoader.firstFrame != null) {
            // The first frame goes back to the bitmap pool for reuse and is nulled. A second call
            // therefore skips it, like the targets below.
            frameLoader.bitmapPool.put(frameLoader.firstFrame);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        if (frameLoader.current != null) {
            frameLoader.requestManager.clear(frameLoader.current);
            frameLoader.current = null;
        }
        if (frameLoader.next != null) {
            frameLoader.requestManager.clear(frameLoader.next);
            frameLoader.next = null;
        }
        if (frameLoader.pendingTarget != null) {
            frameLoader.requestManager.clear(frameLoader.pendingTarget);
            frameLoader.pendingTarget = null;
        }
        // The decoder is cleared only after every target holding its frames is released.
        frameLoader.gifDecoder.clear();
        frameLoader.isCleared = true;
    }

    @Override
    public final void initialize() {
        ((GifDrawable)this.wrappedDrawable).state.frameLoader.firstFrame.prepareToDraw();
    }
}
