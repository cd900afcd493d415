/*
 * Login screen view model with no bound data; it only keeps the activity handed to its
 * constructor.
 */
package com.talvaro.ui.login;

import app.core.KeyboardHidingActivity;
import app.core.BaseViewModel;

/**
 * The ViewModel for the Login View.
 */
public class LoginViewModel extends BaseViewModel<Object> {

    private KeyboardHidingActivity navigator;

    public LoginViewModel(KeyboardHidingActivity nav) {
        navigator = nav;
    }
}
