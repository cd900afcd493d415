/*
 * BaseViewModel with Object as its navigator type and no members of its own.
 */
package com.talvaro.ui.dashboard.play_win.gamesplayed;

import app.core.BaseViewModel;

public class GamePlayedViewModel extends BaseViewModel<Object> {
}
