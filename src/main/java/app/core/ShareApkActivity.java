/*
 * Shares the app's APK in two steps. shareBtnClicked sets a flag and sends a text message through
 * AppUtils. When the activity next resumes with the flag set, it takes the file name from the last
 * path segment of a fixed download address and looks for that file in AppUtils.getApkDir. It then
 * turns the file into a content URI through FileProvider and shares it 500 ms later, clearing the
 * flag. onDestroy drops any pending share.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.qp_refrral.apkshare.ShareApkModel;

import java.io.File;

@SuppressWarnings({"JniMissingFunction", "Convert2Lambda", "Anonymous2MethodRef"})
public class ShareApkActivity extends DataBindingActivity {

    private ShareApkModel viewModel;
    // Set by the button and cleared only after the delayed file share runs, so it stays set
    // through a resume where the file is missing.
    private boolean shareRequested;
    private Handler handler;
    private ShareApkBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 48;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_share_apk;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = new ShareApkModel();
        super.onCreate(savedInstanceState);
        try {
            viewModel.setNavigator(this);
            binding = (ShareApkBinding) viewDataBinding;
            if (handler == null)
                handler = new Handler();
        } catch (Throwable ignored) {
        }
    }

    public void shareBtnClicked(View view) {
        shareRequested = true;
        AppUtils.shareStatusToWhatsAppCopy(ShareApkActivity.this, "Hi, please find APK");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shareRequested) {
            // Takes the text after the last '/', so "a/b/app.apk" gives "app.apk".
            String fileNameApk = "http://downloads.example/apk/app_v1.0.0.50_safe.apk".substring("http://downloads.example/apk/app_v1.0.0.50_safe.apk".lastIndexOf('/') + 1, "http://downloads.example/apk/app_v1.0.0.50_safe.apk".length());
            File apkFile = new File(AppUtils.getApkDir(), fileNameApk);
            if (apkFile.exists()) {
                // FileProvider gives other apps a content URI to read the file, instead of a raw
                // file path.
                Uri uri = FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", apkFile);
                if (uri != null) {
                    if (handler == null)
                        handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.shareApkToWhatsApp(ShareApkActivity.this, uri);
                            // The flag is cleared only here, so a share removed by onDestroy
                            // leaves it set.
                            shareRequested = false;
                        }
                    }, 500);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

}
