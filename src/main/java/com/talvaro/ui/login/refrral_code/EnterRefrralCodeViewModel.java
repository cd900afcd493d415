package com.talvaro.ui.login.refrral_code;

import app.core.BaseViewModel;
import app.core.CountryPickerNavigator;

/**
 * Its navigator is the one EnterRefrralCodeViewModel$5 calls showCountries on after a successful
 * submit.
 */
public class EnterRefrralCodeViewModel extends BaseViewModel<CountryPickerNavigator> {
}
