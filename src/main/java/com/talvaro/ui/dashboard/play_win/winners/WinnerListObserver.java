/*
 * Copies each emitted list of GameEntry into WinnerViewModel. A non-empty list sets the shared
 * WinnerSelection.selectedIndex and firstWinnerName from its first entry. Then winners is cleared
 * and refilled with the whole list, so an empty list still empties it.
 */
package com.talvaro.ui.dashboard.play_win.winners;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import java.util.List;

import app.core.GameEntry;
import app.core.WinnerSelection;

public final class WinnerListObserver implements Observer {
	// instance fields
    private WinnerViewModel viewModel;

    // constructors
    public WinnerListObserver(WinnerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // onChanged
	@Override
	public final void onChanged(@Nullable Object value) {
		List entries = (List) value;
		if (entries != null) {
			try {
				int i = entries.size();
				if (i > 0) {
					// Only a list with at least one entry changes the selection and the name. A
					// null value skips everything, and any exception here is swallowed.
					WinnerSelection.selectedIndex = ((GameEntry) entries.get(0)).id;
					this.viewModel.firstWinnerName.set(((GameEntry) entries.get(0)).name);
				}
				this.viewModel.winners.clear();
				this.viewModel.winners.addAll(entries);
			} catch (Throwable ignored) {
			}
		}
	}
}
