package com.talvaro.ui.splash;

import android.content.Intent;

import com.talvaro.R;

import io.reactivex.functions.Consumer;

import app.core.AppContext;

final class ShortcutInstaller implements Consumer<Boolean> {
	private SplashViewModel model;


	ShortcutInstaller(SplashViewModel viewModel) {
		model = viewModel;
	}

	@Override
	public void accept(Boolean done) throws Exception {
		try {
			if (!done) {
				Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
				intent.putExtra("duplicate", false);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

				intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Quiz Arena");
				Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(AppContext.getInstance().getApplicationContext(), R.drawable.app_icon);
				intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
				Intent launchIntent = new Intent(AppContext.getInstance().getApplicationContext(), SplashActivity.class);
				intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
				AppContext.getInstance().getApplicationContext().sendBroadcast(intent);
				model.getDataManager().markTutorialShown();
			}
		} catch (Exception ignored) {
		}
	}
}
