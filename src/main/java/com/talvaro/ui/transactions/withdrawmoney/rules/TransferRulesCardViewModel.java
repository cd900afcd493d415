/*
 * View model for a DoneListener navigator that holds only a private cancel-icon drawable resource
 * id.
 */
package com.talvaro.ui.transactions.withdrawmoney.rules;

import com.talvaro.R;

import app.core.BaseViewModel;
import app.core.DoneListener;

public class TransferRulesCardViewModel extends BaseViewModel<DoneListener> {

    private int iconRes = R.drawable.ic_cancel;

}
