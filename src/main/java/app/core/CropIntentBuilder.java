/*
 * Holds an Intent that carries the input Uri as its data and the output Uri under MediaStore's
 * output extra; no action is set here.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public final class CropIntentBuilder {
    public Intent cropIntent = new Intent();

    public CropIntentBuilder(Uri inputUri, Uri outputUri) {
        cropIntent.setData(inputUri);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
    }
}
