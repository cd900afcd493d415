/*
 * Holds the data-bound state for the winners screen: the first winner's name and an observable
 * list of entries that bound views watch for changes.
 */
package com.talvaro.ui.dashboard.play_win.winners;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import app.core.BaseViewModel;
import app.core.GameEntry;

public class WinnerViewModel extends BaseViewModel<Object> {
    public ObservableField<String> firstWinnerName = new ObservableField<>();
    public ObservableArrayList<GameEntry> winners= new ObservableArrayList<>();
}
