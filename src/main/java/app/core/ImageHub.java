package app.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a drawable resource in an image view through Glide.
 */
public final class ImageHub {
    public static void Display(ImageView view, int drawableRes) {
        Glide.with(view.getContext()).load(drawableRes).into(view);
    }
}
