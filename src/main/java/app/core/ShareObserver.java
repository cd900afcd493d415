/*
 * Turns the emitted referral link into share text and hands it to a share helper, with a banner
 * image when one can be made. The image file's content URI is cached in the owner's shareUri so
 * repeat taps reuse it. The subscription is added to the owner's disposables, which the activity's
 * onDestroy disposes.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.talvaro.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

final class ShareObserver implements SingleObserver<String> {

    private WinnerCardActivity owner;

    ShareObserver(WinnerCardActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        owner.disposables.add(disposable);
    }

    @Override
    public void onSuccess(String refLink) {
        // Only runs while no URI is cached. Writes the banner as a quality-100 JPEG to a
        // timestamped file in external storage, and sets the URI only if the file exists; any
        // failure leaves shareUri null.
        if (owner.shareUri == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.quiz_invite_banner);
            if (bitmap != null) {
                try {
                    File file = new File(Environment.getExternalStorageDirectory(), "IMG_" + System.currentTimeMillis() + ".jpg");
                    OutputStream fOut = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    } finally {
                        fOut.close();
                    }
                    if (file.exists()) {
                        owner.shareUri = FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", file);
                    }
                } catch (Throwable error) {
                }
            }
        }
        try {
            // The code is the text after the last slash, so a link ending in /AB12 gives AB12;
            // with no slash the whole link is used. If this throws, shareText keeps its previous
            // value.
            owner.shareText = "Play Quiz & Win 15,00,000 - " + refLink + "\nMy Referral Code - " + refLink.substring(refLink.lastIndexOf("/") + 1);
        } catch (Throwable thr) {
        }
        if (owner.shareUri != null) {
            AppUtils.shareImageToWhatsApp(AppContext.getInstance().getApplicationContext(), owner.shareText, owner.shareUri);
        } else {
            AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), owner.shareText);
        }
    }

    @Override
    public void onError(Throwable error) {
    }
}
