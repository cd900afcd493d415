/*
 * Holds token-to-cash screen state on a BaseViewModel typed with TournamentCallbacks, plus a
 * public selectedIndex.
 */
package com.talvaro.ui.tokentocash;

import app.core.BaseViewModel;
import app.core.TournamentCallbacks;

public class TokenToCashViewModel extends BaseViewModel<TournamentCallbacks>
{
    public int selectedIndex;
}
