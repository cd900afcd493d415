/*
 * Declares a view model for the bonus wheel with no members of its own, parameterised on its own
 * type.
 */
package com.talvaro.ui.daily_reward;

import app.core.BaseViewModel;

public class BonusWheelViewModel extends BaseViewModel<BonusWheelViewModel> {

}
