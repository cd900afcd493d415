/*
 * View model with an untyped navigator and an empty no-argument constructor.
 */
package com.talvaro.ui.transactions.withdrawmoney.select_state;

import app.core.BaseViewModel;

public class SelectedStateCardViewModel extends BaseViewModel<Object> {

    public SelectedStateCardViewModel() {

    }
}
