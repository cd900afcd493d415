package com.talvaro.ui.profile;

import android.databinding.ObservableField;

import com.talvaro.data.model.responses.UserProfile;

import app.core.BaseViewModel;
import app.core.StatusView;

public class ProfileViewModel extends BaseViewModel<StatusView> {

    /**
     * Private, unlike the other fields; nothing in these classes reads or writes it.
     */
    private ObservableField<String> phoneNumber = new ObservableField<>();

    public ObservableField<String> name = new ObservableField<>();
    /**
     * Save time of the cached screen list, parsed by ScreenContentLoader and read by
     * ScreenContentObserver to decide whether to rewrite the cache.
     */
    long cachedAt;
    /**
     * 0 means no update time was found for this screen, so the cached copy is never treated as
     * stale by it.
     */
    long screenUpdatedAt = 0L;

    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> sixthScreenText = new ObservableField<>();
    public ObservableField<UserProfile> profile = new ObservableField<>();

    public ObservableField<String> firstScreenText = new ObservableField<>();
    public ObservableField<String> secondScreenText = new ObservableField<>();
    public ObservableField<String> thirdScreenText = new ObservableField<>();
    public ObservableField<String> fourthScreenText = new ObservableField<>();
    public ObservableField<String> fifthScreenText = new ObservableField<>();
}
