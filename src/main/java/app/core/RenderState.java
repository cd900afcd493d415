/*
 * Mutable holder of public layout, color and selection fields with no behavior; callers read and
 * write the fields directly.
 */
package app.core;

import android.support.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public final class RenderState {
    public int lineHeight;

    public int padding;

    public int startOffset;

    public int endOffset;

    public boolean visible;

    public int gravity;

    @ColorInt
    public int[] colors = null;

    @ColorInt
    public int highlightColor;

    /**
     * The reference is final, but the list's contents can change.
     */
    public final List<GifFrame> items = new ArrayList<>();

    /**
     * Index of the selected item, or -1 when none is selected.
     */
    public int selectedIndex = -1;

    public GifFrame selected;

    public int rowCount = 0;
    public int columnCount = 0;
}
