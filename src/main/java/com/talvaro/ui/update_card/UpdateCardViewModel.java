/*
 * View model with a DoneCallback navigator, holding only an icon resource.
 */
package com.talvaro.ui.update_card;

import com.talvaro.R;

import app.core.BaseViewModel;
import app.core.DoneCallback;

public class UpdateCardViewModel extends BaseViewModel<DoneCallback> {

    private int appIconRes = R.drawable.app_icon;
}
