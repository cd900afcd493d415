package com.talvaro.ui.dashboard.earn;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Once the referral link is loaded, it is stored as referralCode. Screen 53 content is then loaded
 * through EarnViewModel$11 and EarnViewModel$12 and passed to EarnViewModel$14.
 */
public final class EarnViewModel$3 implements SingleObserver {
	private EarnViewModel viewModel;

	public EarnViewModel$3(EarnViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		this.viewModel.getCompositeDisposable().add(disposable);
	}

	@Override
	public final void onSuccess(Object value) {

		String code = (String) value;
		try {
			this.viewModel.referralCode.set(code);
			// Runs on the io scheduler and is observed on the main thread, because
			// EarnViewModel$14 opens a dialog through the navigator.
			Single.create(new EarnViewModel$11(viewModel)).flatMap(new EarnViewModel$12(viewModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EarnViewModel$14(viewModel));
		} catch (Throwable t) {
		}
	}

	@Override
	public final void onError(Throwable e) {

	}
}
