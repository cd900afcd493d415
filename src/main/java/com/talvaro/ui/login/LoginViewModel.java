package com.talvaro.ui.login;

import app.core.BaseActivity2;
import app.core.BaseViewModel;

/**
 * The ViewModel for the Login View.
 */
public class LoginViewModel extends BaseViewModel<Object> {

    private BaseActivity2 navigator;

    /**
     * Stores the given activity as the navigator; nothing else is set up here.
     */
    public LoginViewModel(BaseActivity2 nav) {
        navigator = nav;
    }
}
