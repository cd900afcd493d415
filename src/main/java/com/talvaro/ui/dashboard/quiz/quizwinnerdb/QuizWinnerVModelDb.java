/*
 * Adds no members of its own to BaseViewModel, which it parameterizes with Object.
 */
package com.talvaro.ui.dashboard.quiz.quizwinnerdb;

import app.core.BaseViewModel;

public class QuizWinnerVModelDb extends BaseViewModel<Object> {

}
