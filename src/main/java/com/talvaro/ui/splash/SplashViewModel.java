package com.talvaro.ui.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.talvaro.R;
import com.talvaro.data.model.requests.LaunchApiRequest;
import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.core.AnalyticsLogger;
import app.core.AppContext;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.Callbacks;
import app.core.DownloadCompleteEvent;
import app.core.PrefKeys;
import app.core.ClassLoaderHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SplashViewModel extends BaseViewModel<Callbacks> {
	private int appIconRes = R.drawable.app_icon;
	long lastFetchTime;
	public final ObservableBoolean updateReady = new ObservableBoolean(false);
	public final ObservableBoolean optionalUpdate = new ObservableBoolean(false);
	public final ObservableBoolean bottomVisible = new ObservableBoolean(false);


	public ObservableField<String> apkUrl = new ObservableField<>();
	long screenUpdatedAt = 0L;

	SplashViewModel() {
		updateReady.set(false);
	}

	// Adds the home-screen shortcut once (below Android 8, where the app asks for it itself).
	final void init() {
		getCompositeDisposable().add(Single.create(new ShortcutFlagSource(this))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ShortcutInstaller(this), new ShortcutErrorConsumer(this)));
	}

	// A stored device token means a session: the navigator hears onLoaded, else showProgress.
	final void getDataIfLoggedIn() {
		Single.create(new DeviceTokenSource(this))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DeviceTokenObserver(this));
	}

	final void checkForUpdate(boolean secGaid) {
		try {
			updateReady.set(false);
			getNavigator().setRefreshing(true);
			setShowError(false);

			getCompositeDisposable().add(Single.create(new SingleOnSubscribe<LaunchApiRequest>() {
				@Override
				public void subscribe(SingleEmitter<LaunchApiRequest> emitter) throws Exception {
					LaunchApiRequest request = new LaunchApiRequest();
					request.reqName = "ZCHECK_API";
					// launch type
					Long oldCallTime = 0l;
					try {
						oldCallTime = Long.valueOf(getDataManager().store.getValue(PrefKeys.uniqueLaunch));
					} catch (Exception e) {
					}
					if (oldCallTime != 0 && AppUtils.isSameDay(oldCallTime, System.currentTimeMillis())) {
						request.launchType = 0;
					} else {
						request.launchType = 1;
						getDataManager().putValue(PrefKeys.uniqueLaunch, String.valueOf(System.currentTimeMillis()));
					}
					// device flags are read through reflection; if the first lookup fails the request goes out as built so far
					int emulatorFlag;
					try {
						Object emulatorDetect = ((Class<?>) ClassLoaderHelper.resolve(7, '\ud616', 4)).getMethod("\u02ce").invoke(null);
						emulatorFlag = (Integer) ((Class<?>) ClassLoaderHelper.resolve(7, '\ud616', 4)).getMethod("\u02ca").invoke(emulatorDetect);
					} catch (Throwable e) {
						emitter.onSuccess(request);
						return;
					}
					try {
						request.emul = emulatorFlag;

						Object rootDetect = ((Class<?>) ClassLoaderHelper.resolve(7, '\ud616', 4)).getMethod("\u02ce").invoke(null);
						int rootFlag = (Integer) ((Class<?>) ClassLoaderHelper.resolve(7, '\ud616', 4)).getMethod("\u02cb").invoke(rootDetect);
						request.rooted = rootFlag;

						Object appTamperingDetect = ((Class<?>) ClassLoaderHelper.resolve(7, '\ud616', 4)).getMethod("\u02ce").invoke(null);
						int appTamperingFlag = (Integer) ((Class<?>) ClassLoaderHelper.resolve(7, '\ud616', 4)).getMethod("\u02cf").invoke(appTamperingDetect);
						request.tempr = appTamperingFlag;
						if (secGaid) {
							request.aid = AppUtils.getAndroidId();
							request.imei = AppUtils.getDeviceId(AppContext.getInstance().getApplicationContext());
						}
						request.gaid = AppUtils.getAdvertisingId();
						request.uName = getDataManager().loadUserProfile().name;
					} catch (Throwable e) {
					}
					emitter.onSuccess(request);
				}
			})
					.flatMap(new Function<LaunchApiRequest, SingleSource<ApkUpdateResponse>>() {
						@Override
						public SingleSource<ApkUpdateResponse> apply(LaunchApiRequest request) throws Exception {
							return getDataManager().fetchAppUpdate(request);
						}
					})
					.delay(3600, TimeUnit.MILLISECONDS)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<ApkUpdateResponse>() {
						@Override
						public void accept(ApkUpdateResponse apkUpdateResponse) throws Exception {
							try {
								getNavigator().setRefreshing(false);
								updateReady.set(false);
								if (apkUpdateResponse != null) {
									if (!TextUtils.isEmpty(apkUpdateResponse.errorCode) && (apkUpdateResponse.errorCode).equalsIgnoreCase("410") && !TextUtils.isEmpty(apkUpdateResponse.apkUrl)) {
										String s = apkUpdateResponse.apkUrl.substring(apkUpdateResponse.apkUrl.lastIndexOf('/') + 1, apkUpdateResponse.apkUrl.length());
										if (new File(AppUtils.getApkDir(), s).exists()) {
											updateReady.set(true);
											apkUrl.set(apkUpdateResponse.apkUrl);
										} else {
											if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && AppContext.getInstance().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
												AppUtils.downloadApk(apkUpdateResponse.apkUrl, s);
												updateReady.set(false);
												getNavigator().showEmpty();
											} else {
												updateReady.set(true);
												apkUrl.set(apkUpdateResponse.apkUrl);
											}

										}
									} else if (TextUtils.isEmpty(apkUpdateResponse.errorCode) && apkUpdateResponse.status == 1) {
										if (apkUpdateResponse.optionalFlag && !TextUtils.isEmpty(apkUpdateResponse.bgApkUrl)) {
											String s = apkUpdateResponse.bgApkUrl.substring(apkUpdateResponse.bgApkUrl.lastIndexOf('/') + 1, apkUpdateResponse.bgApkUrl.length());
											if (new File(AppUtils.getApkDir(), s).exists()) {
												updateReady.set(true);
												apkUrl.set(apkUpdateResponse.bgApkUrl);
												optionalUpdate.set(apkUpdateResponse.optionalFlag);
											} else {
												AppUtils.downloadApk(apkUpdateResponse.bgApkUrl, s);
												updateReady.set(false);
												getNavigator().showEmpty();
											}
										} else {
											updateReady.set(false);
											getNavigator().showEmpty();
										}
									} else {
										setShowError(true);
									}
									getDataManager().putValue("SCR_CHANGES", new Gson().toJson(apkUpdateResponse));
								} else {
									setShowError(true);
								}
							} catch (Throwable ignored) {
							}
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							getNavigator().setRefreshing(false);
							setShowError(true);
							updateReady.set(false);
						}
					}));
		} catch (Exception e) {
			getNavigator().setRefreshing(false);
			updateReady.set(false);
		}
	}


	final void installOrDownloadApk(String url) {
		try {
			String splits = url.substring(url.lastIndexOf('/') + 1, url.length());
			File file = new File(AppUtils.getApkDir(), splits);
			if (file.exists() && AppContext.sessionStartMs == 0) {
				getNavigator().hideProgress();
				//let's install apk
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
					Uri uri = FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", file);
					intent.setData(uri);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					AppContext.getInstance().startActivity(intent);
				} else {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					AppContext.getInstance().startActivity(intent);
				}
			} else {
				setIsLoading(true);
				Bundle bundle = new Bundle();
				bundle.putString("version", "1.0.0.85");
				AnalyticsLogger.logEventWithUserId("Update_download_Forgnd", bundle, false);
				AppUtils.downloadApk(url, splits);
			}
		} catch (Throwable e) {
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDownloadComplete(DownloadCompleteEvent event) {
		try {
			if (apkUrl != null && !TextUtils.isEmpty(apkUrl.get())) {
				installOrDownloadApk(apkUrl.get());
			}
		} catch (Throwable ignored) {
		}
	}
}
