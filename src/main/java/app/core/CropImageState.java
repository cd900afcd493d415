/*
 * Holds the crop view's drawing settings and geometry: paints, overlay color, rectangles, shape,
 * guideline mode and a few flags. Some of these flags are read at construction from the style that
 * the theme's cropImageStyle attribute points to. computeCropRect maps drawableRect through
 * imageMatrix into integer pixels, so both must be set before it is called. GuidelinesMode and
 * CropShape are holders of int constants, each with a values() table.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.talvaro.R;

public final class CropImageState {
    public final Paint borderPaint = new Paint();
    public final Paint guidelinePaint = new Paint();
    public final Paint framePaint = new Paint();
    public int overlayColor;
    /**
     * Maps the drawable rectangle in {@link #computeCropRect()}.
     */
    public Matrix imageMatrix;
    public boolean multiTouch;
    public int guidelinesMode = GuidelinesMode.ON;
    public Rect cropRect;
    public RectF frameRect;
    public int cropShape = CropShape.RECTANGLE;
    public RectF drawableRect;
    public float borderWidth;
    public float cornerSize;
    public float frameAspectRatio;
    public boolean fixAspectRatio;
    public boolean showCropOverlay;
    public boolean autoZoom;
    public View view;

    public CropImageState(View view) {
        this.view = view;

        Context context = view.getContext();
        TypedValue themeValue = new TypedValue();
        // Resolves the theme attribute to a style resource id; the attributes below are read from
        // that style, not from the view's own XML attributes.
        context.getTheme().resolveAttribute(R.attr.cropImageStyle, themeValue, true);
        TypedArray attributes = context.obtainStyledAttributes(themeValue.resourceId, R.styleable.CropImageView);
        try {
            // indices within the CropImageView styleable
            fixAspectRatio = attributes.getBoolean(R.styleable.CropImageView_cropFixAspectRatio, false);
            autoZoom = attributes.getBoolean(R.styleable.CropImageView_cropAutoZoomEnabled, false);
            // This fallback color is used when the style sets no overlay color.
            overlayColor = attributes.getColor(R.styleable.CropImageView_cropOverlayColor, -13388315);
            int index = attributes.getInt(R.styleable.CropImageView_cropGuidelines, 0);
            // The stored int is used as an index into values(), not as a mode value. The default 0
            // gives 1 (ON), index 2 gives 3, and any index above 2 throws
            // ArrayIndexOutOfBoundsException.
            guidelinesMode = GuidelinesMode.values()[index];
        } finally {
            // Runs even if a read above throws, so the TypedArray is always released.
            attributes.recycle();
        }
    }

    /**
     * Maps the drawable rectangle through the image matrix and rounds it to integer bounds.
     */
    public Rect computeCropRect() {
        float[] editValues = {
                drawableRect.left, drawableRect.top,
                drawableRect.right, drawableRect.bottom};
        RectF trimCropFrameRect = new RectF(editValues[0], editValues[1], editValues[2], editValues[3]);
        // mapRect overwrites the rectangle in place with the bounding box of its mapped corners.
        imageMatrix.mapRect(trimCropFrameRect);
        // Each edge is rounded on its own; for example, left 10.4 and right 99.6 become 10 and
        // 100.
        return new Rect(Math.round(trimCropFrameRect.left),
                Math.round(trimCropFrameRect.top),
                Math.round(trimCropFrameRect.right),
                Math.round(trimCropFrameRect.bottom));
    }

    @SuppressWarnings("all")
    public static final class GuidelinesMode {
        public static final int ON = 1;
        public static final int ON_TOUCH = 2;
        /**
         * All possible values.
         */
        private static final int[] modeValues = {1, 2, 3};

        public static int[] values() {
            // Returns a copy, so callers cannot change the shared table.
            return modeValues.clone();
        }

        protected GuidelinesMode() {
        }
    }

    public static final class CropShape {
        public static final int RECTANGLE = 1;
        public static final int OVAL = 2;
        public static final int RECTANGLE_ROUNDED = 3;
        private static final int[] shapeValues = {1, 2, 3};

        public static int[] values() {
            return shapeValues.clone();
        }

        protected CropShape() {
        }
    }

}
