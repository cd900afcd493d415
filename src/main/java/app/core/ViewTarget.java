package app.core;

import android.graphics.Rect;
import android.view.View;

/**
 * A tap-target tip pointed at a view on the screen.
 */
public class ViewTarget extends AlertConfig {
    public final View view;

    public ViewTarget(View view, CharSequence title, CharSequence message) {
        super(title, message);
        this.view = view;
    }

    /**
     * The view's place on the screen.
     */
    public Rect bounds() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
