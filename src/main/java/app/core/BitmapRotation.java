/*
 * Pairs a bitmap with an angle and builds a Matrix that rotates the bitmap about its center, then
 * shifts it so the rotated image's top-left corner sits at the origin.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapRotation {
    public Bitmap bitmap;
    public int rotationDegrees;

    public BitmapRotation(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        // Keeps the sign, so 450 becomes 90 and -450 becomes -90.
        this.rotationDegrees = rotationDegrees % 360;
    }

    public final Matrix getMatrix() {
        Matrix matrix = new Matrix();
        if (bitmap != null && rotationDegrees != 0) {
            // convert to bitmap center
            matrix.preTranslate(-(bitmap.getWidth() / 2), -(bitmap.getHeight() / 2));

            // rotation setting
            matrix.postRotate(rotationDegrees);

            // convert to original position
            int translatePositionX = (bitmap == null ? 0 : (rotationDegrees / 90 % 2 != 0 ? bitmap.getHeight() : bitmap.getWidth())) / 2;
            int translatePositionY = (bitmap == null ? 0 : (rotationDegrees / 90 % 2 != 0 ? bitmap.getWidth() : bitmap.getHeight())) / 2;

            // For a 200x100 bitmap at 90 degrees the shift is (50, 100), which moves the rotated
            // 100x200 image's corner from (-50, -100) to (0, 0).
            matrix.postTranslate(translatePositionX, translatePositionY);
        }
        return matrix;
    }
}
