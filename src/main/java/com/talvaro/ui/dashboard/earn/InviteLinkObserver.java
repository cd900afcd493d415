package com.talvaro.ui.dashboard.earn;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Once the referral link is loaded, it is stored as referralCode. Screen 53 content is then loaded
 * through InviteScreenIdEmitter and InviteScreenContentLoader and passed to InviteScreenContentObserver.
 */
public final class InviteLinkObserver implements SingleObserver {
	private EarnViewModel viewModel;

	public InviteLinkObserver(EarnViewModel viewModel) {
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
			// InviteScreenContentObserver opens a dialog through the navigator.
			Single.create(new InviteScreenIdEmitter(viewModel)).flatMap(new InviteScreenContentLoader(viewModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InviteScreenContentObserver(viewModel));
		} catch (Throwable t) {
		}
	}

	@Override
	public final void onError(Throwable e) {

	}
}
