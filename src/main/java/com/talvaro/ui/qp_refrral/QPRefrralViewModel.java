package com.talvaro.ui.qp_refrral;

import io.reactivex.Single;

import app.core.BaseViewModel;
import app.core.ContactsListener;

/**
 * View model for the referral screen. Its navigator receives the loaded contacts.
 */
public class QPRefrralViewModel extends BaseViewModel<ContactsListener> {
    public QPRefrralViewModel() {
    }

    /** Reads the device contacts off the main thread and hands them to the navigator. */
    public final void fetchContacts() {
        Single.create(new ContactsReader(this))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new ContactsObserver(this));
    }
}
