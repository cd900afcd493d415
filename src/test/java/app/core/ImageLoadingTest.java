package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    /** The imageUrl binding adapter shows a local image file in its ImageView, not the placeholder. */
    @Test
    public void imageUrlAdapterShowsLocalFileInImageView() throws Exception {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "game.png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageView view = new ImageView(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));

        BindingAdapters.loadImage(view, file.getAbsolutePath());
        // The square placeholder shows first; the 2:1 file replaces it once Glide has decoded it.
        MainLooper.runUntil(() -> view.getDrawable() instanceof BitmapDrawable && isTwoToOne(view));

        assertTrue(isTwoToOne(view));
    }

    private static boolean isTwoToOne(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getWidth() == 2 * shown.getHeight();
    }

    /** A SizedTarget, as the bonus and pro-user screens pass it, receives the drawable at original size. */
    @Test
    public void sizedTargetReceivesDrawableResource() throws Exception {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        AtomicReference<Drawable> received = new AtomicReference<>();
        Glide.with(app).load(R.drawable.bonus_spin_bg).into(new SizedTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource) {
                received.set(resource);
            }
        });
        MainLooper.runUntil(() -> received.get() != null);

        assertNotNull(received.get());
        assertTrue(received.get().getIntrinsicWidth() > 0);
    }
}
