/*
 * Update card screen that checks for a newer app build and then downloads and installs it.
 * onCreate sets the view model's loading flags and subscribes a chain that emits a request,
 * fetches on the io scheduler and hands the result or error to consumers on the main thread. The
 * view model holds this screen as its navigator, and the UpdateAppView methods here render each
 * outcome: up to date, update available with notes, downloading, or closing. The apkUrl saved by
 * showUpdateAvailable later names the downloaded file that onDownloadComplete passes to the system
 * installer.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.support.v4.content.FileProvider;

import com.talvaro.R;
import com.talvaro.ui.update_card.UpdateAppCardViewModel;
import com.talvaro.ui.update_card.UpdateCheckConsumer;
import com.talvaro.ui.update_card.UpdateCheckErrorConsumer;
import com.talvaro.ui.update_card.UpdateCheckRequestEmitter;
import com.talvaro.ui.update_card.UpdateCheckFetcher;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UpdateAppActivity extends DataBindingActivity implements UpdateAppView {
    private UpdateAppCardViewModel viewModel;
    private UpdateAppCardBinding binding;
    private String apkUrl = "";
    private boolean forceUpdate;

    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 55;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_update_app_card;
    }

    @Override
    public final void onDownloadComplete(boolean startInstall) {
        try {
            // Finishing first closes the card even when no install follows; the installer is
            // started from the application context, which needs FLAG_ACTIVITY_NEW_TASK because it
            // is not an activity.
            finish();
            if (!startInstall) {
                return;
            }
            // From Android N a file uri cannot be handed to another app, so the APK goes through a
            // FileProvider content uri with read permission granted. Older versions pass a plain
            // file uri typed as an APK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The file name is the part of apkUrl after its last '/', so a/b/app.apk gives
                // app.apk inside the APK directory; a url with no '/' is used whole because
                // lastIndexOf returns -1.
                File file = new File(AppUtils.getApkDir(), this.apkUrl.substring(this.apkUrl.lastIndexOf('/') + 1, this.apkUrl.length()));
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", file));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                AppContext.getInstance().startActivity(intent);
            } else {
                File file = new File(AppUtils.getApkDir(), this.apkUrl.substring(this.apkUrl.lastIndexOf('/') + 1, this.apkUrl.length()));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getInstance().startActivity(intent);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void showDownloading() {
        try {
            this.binding.primaryText.setText("Update Available");
            this.binding.descriptionText.setText("Downloading update...");
            // The secondary text and action button stay hidden for the whole download.
            this.binding.secondaryText.setVisibility(View.GONE);
            this.binding.actionButton.setVisibility(View.GONE);
        } catch (Throwable e) {
        }
    }

    @Override
    public final void dismiss() {
        try {
            finish();
        } catch (Throwable e) {
        }
    }

    @Override
    public final void showUpToDate() {
        try {
            this.binding.primaryText.setText("Woohoo !!!");
            this.binding.descriptionText.setText("Your app is up to date");
            this.binding.secondaryText.setText(getString(R.string.version, "1.0.0.85"));
            this.binding.actionButton.setText("OK");
            this.binding.actionButton.setVisibility(View.VISIBLE);
        } catch (Throwable e) {
        }
    }

    @Override
    public final void showUpdateAvailable(String apkUrl, String updateText, boolean forceUpdate) {
        try {
            this.binding.primaryText.setText("Update Available");
            this.binding.descriptionText.setText("What's new");
            // A null updateText throws here; the catch then leaves apkUrl and forceUpdate
            // unchanged.
            if (updateText.isEmpty()) {
                this.binding.secondaryText.setText("This Update contains some new features & bug fixes. Please update your app for an uninterrupted experience");
            } else {
                this.binding.secondaryText.setText(updateText);
            }
            this.binding.descriptionText.setGravity(Gravity.LEFT);
            this.binding.secondaryText.setGravity(Gravity.LEFT);
            this.binding.actionButton.setText("Update your App");
            // Stored after the text updates, so they are kept only if every call above succeeded.
            this.apkUrl = apkUrl;
            this.forceUpdate = forceUpdate;
        } catch (Throwable e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        this.viewModel = new UpdateAppCardViewModel();
        super.onCreate(bundle);
        try {
            this.viewModel.setNavigator(this);
            this.binding = (UpdateAppCardBinding) this.viewDataBinding;
            UpdateAppCardViewModel model = this.viewModel;
            // Check for an update in the background; on failure report the app as up to date
            try {
                // Download and error state are reset and loading is raised before subscribing. The
                // catch below covers only failures while building or subscribing the chain; errors
                // from the request itself go to the error consumer.
                model.downloading.set(false);
                model.setShowError(false);
                model.isLoading.set(true);
                model.getCompositeDisposable()
                        .add(Single.create(new UpdateCheckRequestEmitter(model))
                        .flatMap(new UpdateCheckFetcher(model)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateCheckConsumer(model), new UpdateCheckErrorConsumer(model)));
            } catch (Exception e) {
                model.isLoading.set(false);
                model.downloading.set(false);
                model.getNavigator().showUpToDate();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        try {
            // The indicator is stopped before the view model is destroyed; the catch lets
            // super.onDestroy run even when the binding was never set.
            this.binding.loadingIndicator.stop();
            this.viewModel.destroy();
        } catch (Throwable e) {
        }
        super.onDestroy();
    }
}
