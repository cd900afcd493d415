/*
 * Gives the play-balance source and observer their data manager, navigator and disposables.
 */
package com.talvaro.ui.tournament_detail.confirmplay;

import app.core.BaseViewModel;
import app.core.ConfirmPlayNavigator;

public class ConfirmPlayViewModel extends BaseViewModel<ConfirmPlayNavigator> {

}
