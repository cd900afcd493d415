/*
 * A Glide ResourceDecoder that wraps a Bitmap decoder and turns each decoded Bitmap into a
 * BitmapDrawable resource. The same class holds static helpers that read and copy EXIF orientation
 * and that resolve a file or content Uri to a File. It also holds a nested task that shows a
 * progress dialog, tied to an activity's lifecycle, while a Runnable executes. handles and decode
 * both pass straight to the wrapped decoder. getFileFromUri falls back to copyUriToTempFile when
 * the provider query throws IllegalArgumentException.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private Resources mResources;
    private ResourceDecoder<DataType, Bitmap> mBitmapDecoder;

    BitmapDrawableDecoder() {
    }

    /**
     * The task registers itself as a lifecycle listener of the owner when it is constructed. run
     * executes the action and then schedules the dismissal. Stop and start hide and show the same
     * dialog, and destroy dismisses it at once.
     */
    static final class DialogTask extends ListenerActivity.LifecycleAdapter implements Runnable {

        final ListenerActivity mOwner;

        final ProgressDialog mDialog;

        private final Runnable mAction;
        private final Handler mHandler;

        private final Runnable mDismissAction;

        public DialogTask(ListenerActivity owner, Runnable action, ProgressDialog dialog, Handler handler) {
            mOwner = owner;
            mDialog = dialog;
            // The dismissal unregisters this listener first. It skips dismiss() when the dialog
            // has no window.
            mDismissAction = () -> {
                mOwner.removeListener(DialogTask.this);
                if (mDialog.getWindow() != null) {
                    mDialog.dismiss();
                }
            };
            mAction = action;
            mOwner.addListener(this);
            mHandler = handler;
        }

        @Override
        public void run() {
            try {
                mAction.run();
            } finally {
                // Posting from finally means the dialog is dismissed even when the action throws.
                // The dismissal runs on the handler's thread, not on the thread that called run.
                mHandler.post(mDismissAction);
            }
        }

        @Override
        public final void onDestroy2() {
            // The task dismisses now and then removes any queued copy, so a dismissal posted by
            // run does not run again after destroy.
            mDismissAction.run();
            mHandler.removeCallbacks(mDismissAction);
        }

        @Override
        public final void onStop2() {
            // The dialog is hidden rather than dismissed, so onStart2 can show the same instance
            // again.
            mDialog.hide();
        }

        @Override
        public final void onStart2() {
            mDialog.show();
        }
    }

    /**
     * Returns 0, 90, 180 or 270 degrees. For example, ORIENTATION_ROTATE_90 gives 90. Every other
     * tag value, including flips and undefined, gives 0. A null path and an IOException while
     * reading also give 0.
     */
    public static int getExifRotation(File imgPath) {
        int rotate = 0;
        if (imgPath != null) {
            try {
                ExifInterface exif = new ExifInterface(imgPath.getAbsolutePath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotate = 270;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotate = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotate = 90;
                        break;
                }
            } catch (IOException ignored) {
            }
        }
        return rotate;
    }

    /**
     * Only the orientation tag is copied. The method returns true only after saveAttributes
     * finishes without an IOException. It returns false for a null file or any IOException.
     */
    public static boolean copyExifOrientation(File source, File output) {
        boolean success = false;
        if (source != null && output != null) {
            try {
                ExifInterface exifSource = new ExifInterface(source.getAbsolutePath());
                ExifInterface exifOutput = new ExifInterface(output.getAbsolutePath());
                exifOutput.setAttribute(ExifInterface.TAG_ORIENTATION, exifSource.getAttribute(ExifInterface.TAG_ORIENTATION));
                exifOutput.saveAttributes();
                success = true;
            } catch (IOException ignored) {
            }
        }
        return success;
    }

    /**
     * search for file path with copying image to cache if needed
     *
     * @param context application context
     * @param cr resolver
     * @param uri uri of input image
     * @return file of input image
     */
    public static @Nullable File getFileFromUri(Context context, ContentResolver cr,
                                                Uri uri) {
        // Stays null when the uri is null or has a scheme other than file or content. It also
        // stays null when the query returns no row, the chosen column is absent or empty, or the
        // query throws SecurityException.
        File file = null;
        if (uri != null) {
            if ("file".equals(uri.getScheme())) {
                // A file uri is used as its path directly, with no check that the file exists.
                file = new File(uri.getPath());
            } else if ("content".equals(uri.getScheme())) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
                Cursor cursor = null;
                try {
                    cursor = cr.query(uri,
                            filePathColumn, null, null, null);
                    // Only the first row of the cursor is read.
                    if (cursor != null && cursor.moveToFirst()) {
                        // Pick the column that holds the path
                        String displayName = uri.toString();
                        int columnIndex;
                        // If it comes from the gallery3d provider
                        if (displayName.startsWith("content://com.google.android.gallery3d")){
                            // Use DISPLAY_NAME instead
                            columnIndex = cursor.getColumnIndex(filePathColumn[1]);
                        }
                        else{
                            // Use DATA
                            columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        }
                        // getColumnIndex returns -1 when the requested column is not in the
                        // returned cursor, and the file then stays null.
                        if (columnIndex != -1) {
                            String filePath = cursor.getString(columnIndex);
                            if (!TextUtils.isEmpty(filePath)) {
                                file = new File(filePath);
                            }
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                    // When the provider query throws IllegalArgumentException, the content is
                    // copied into the cache directory instead of being resolved to a path.
                    file = copyUriToTempFile(context, cr, uri);
                } catch (SecurityException ignored) {
                } finally {
                    // The cursor is closed on every path, including after the copy fallback.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return file;
    }

    /**
     * load image from uri then copy to cache
     *
     * @param context application context
     * @param cr resolver
     * @param inputUri uri
     */
    private static @Nullable File copyUriToTempFile(Context context, ContentResolver cr,
                                                    Uri inputUri) {
        // Returns null when the uri is null, the provider gives no descriptor, or an IOException
        // occurs during the copy.
        File outputFile = null;
        if (inputUri != null) {
            FileInputStream in = null;
            FileOutputStream out = null;
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                parcelFileDescriptor = cr.
                        openFileDescriptor(inputUri, "r");
                if (parcelFileDescriptor == null) {
                    return null;
                }
                FileDescriptor fileDescriptor = parcelFileDescriptor.
                        getFileDescriptor();
                in = new FileInputStream(fileDescriptor);
                // The suffix has no leading dot, so the name is "image", a generated part, then
                // "tmp" directly, for example image123tmp.
                String outputFilePath = File.createTempFile("image", "tmp",
                        context.getCacheDir()).getAbsolutePath();
                out = new FileOutputStream(outputFilePath);
                // The data is copied in 4096-byte chunks. A 10,000-byte image is read as 4096,
                // 4096 and 1808 bytes, and then read returns -1.
                byte[] buf = new byte[4096];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                outputFile = new File(outputFilePath);
            } catch (IOException ignored) {
            } finally {
                // Each close has its own try, so a failing close does not skip closing the other
                // streams or the descriptor.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Throwable ignored) {
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (Throwable ignored) {
                    }
                }
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return outputFile;
    }

    /**
     * Rejects a null argument with a NullPointerException before storing it. The resources are
     * checked first.
     */
    public BitmapDrawableDecoder(@NonNull Resources resources,
                                 @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        mResources = resources;
        if (bitmapDecoder == null) {
            throw new NullPointerException("Argument must not be null");
        }
        mBitmapDecoder = bitmapDecoder;
    }

    @Override
    public final boolean handles(@NonNull DataType source,
                                 @NonNull Options options) throws IOException {
        return mBitmapDecoder.handles(source, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(
            @NonNull DataType source,
            int outWidth,
            int outHeight,
            @NonNull Options options) throws IOException {
        // A null result from the wrapped decoder is returned as null. Any other result is wrapped
        // together with the stored Resources.
        Resource<Bitmap> bitmapResource = mBitmapDecoder.decode(source, outWidth, outHeight, options);
        return bitmapResource == null ? null
                : new BitmapDrawableResource(mResources, bitmapResource);
    }
}
