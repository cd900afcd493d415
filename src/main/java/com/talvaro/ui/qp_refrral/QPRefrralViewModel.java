package com.talvaro.ui.qp_refrral;

import app.core.BaseViewModel;
import app.core.ContactsListener;

/**
 * View model for the referral screen. Its navigator receives the loaded contacts.
 */
public class QPRefrralViewModel extends BaseViewModel<ContactsListener> {
    public QPRefrralViewModel() {
    }
}
