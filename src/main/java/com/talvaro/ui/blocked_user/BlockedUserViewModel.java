/*
 * View model that holds an observable display name for data binding and an icon resource id
 * defaulting to the app icon.
 */
package com.talvaro.ui.blocked_user;

import android.databinding.ObservableField;

import com.talvaro.R;

import app.core.BaseViewModel;
import app.core.Toggleable;

public class BlockedUserViewModel extends BaseViewModel<Toggleable> {

    /**
     * Filled in by UserNameObserver.onSuccess, and each set notifies bound views.
     */
    public ObservableField<String> displayName = new ObservableField<>();

    private int iconRes = R.drawable.app_icon;
}
