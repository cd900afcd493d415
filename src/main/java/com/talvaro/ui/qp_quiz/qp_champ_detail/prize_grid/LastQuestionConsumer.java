/*
 * Handles a successful last-question fetch started by QPrizeGridViewModel.fetchLastQuizQuestion,
 * storing the response on the view model and calling the navigator's onRetry only when the reply
 * is usable.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.prize_grid;

import com.talvaro.data.model.responses.QuizLastQuestionResponse;

import io.reactivex.functions.Consumer;

public final class LastQuestionConsumer implements Consumer {

    private QPrizeGridViewModel viewModel;

    public LastQuestionConsumer(QPrizeGridViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object response) throws Exception {
        QuizLastQuestionResponse lastQuestionResponse = (QuizLastQuestionResponse) response;

        // A null response, a status other than 1, or a null or empty question list is ignored
        // without any callback.
        if (lastQuestionResponse != null && lastQuestionResponse.status == 1 && lastQuestionResponse.getQuestions() != null && lastQuestionResponse.getQuestions().size() > 0) {
            // Set before the callback so the strip's tap (openScoreboard) can read it from the view model.
            viewModel.lastQuestionResponse = lastQuestionResponse;
            viewModel.getNavigator().onRetry();
        }
    }
}
