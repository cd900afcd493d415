/*
 * Holds the settings for one alert: a required title and an optional message fixed at
 * construction, plus public mutable fields that callers set directly afterwards. These fields
 * cover sizes, colours, visibility flags, padding and display mode. DisplayMode groups the two int
 * mode constants that displayMode takes.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.Nullable;

public class AlertConfig {

    public static final class DisplayMode {
        public static final int MODE_FULL = 1;
        public static final int MODE_COMPACT = 2;
        private static final int[] VALUES = new int[]{MODE_FULL, MODE_COMPACT};

        /**
         * Returns a copy, so a caller that edits the array cannot change the shared VALUES.
         */
        public static int[] values() {
            return VALUES.clone();
        }

        protected DisplayMode() {
        }
    }

    /**
     * Identifies the alert to whoever shows it; set by the caller.
     */
    public int id;
    public final CharSequence title;
    @Nullable
    public final CharSequence message;
    public float widthRatio = 0.96f;
    public int heightDp = 44;
    public boolean cancelable = false;
    public boolean showTitle = true;
    public boolean showMessage = true;
    public boolean showButton = true;
    public boolean dismissOnTouch = false;
    public Drawable icon;
    public int iconResId;
    @ColorRes
    public int backgroundColorRes = -1;
    @ColorRes
    public int titleColorRes = -1;
    @ColorRes
    public int messageColorRes = -1;
    @ColorRes
    public int buttonColorRes = -1;
    @ColorRes
    public int buttonTextColorRes = -1;
    public boolean fullScreen = false;
    public int titleSizeDp = 44;
    public int messageSizeDp = 44;
    public Rect padding;
    /**
     * Holds one of the DisplayMode constants and starts as MODE_FULL.
     */
    public int displayMode = DisplayMode.MODE_FULL;
    private Integer pendingTitleSize = null;
    private Integer pendingMessageSize = null;
    private Integer pendingButtonSize = null;
    private Integer pendingIconSize = null;
    private int animationRes = -1;
    private Integer pendingPadding = null;

    @DimenRes
    public int titleSizeRes = -1;
    @DimenRes
    public int messageSizeRes = -1;

    public int spacingDp = 20;

    public int buttonSizeDp = 18;

    /**
     * A null title is rejected here, so title is never null after construction; message may be
     * null.
     */
    protected AlertConfig(CharSequence title, @Nullable CharSequence message) {
        if (title == null) {
            throw new IllegalArgumentException("Cannot pass null title");
        }
        this.title = title;
        this.message = message;
    }

    /**
     * Runs the task at once on the calling thread and returns when it finishes; nothing is queued
     * or posted.
     */
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
