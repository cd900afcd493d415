/*
 * View model with no fields or methods beyond those BaseViewModel provides.
 */
package com.talvaro.ui.transactions.addmoney.txtn_status;

import app.core.BaseViewModel;
import app.core.DoneListener;

public class TxtnStatusViewModel extends BaseViewModel<DoneListener> {

    public TxtnStatusViewModel(){}

}
