/*
 * Receives a loaded winners response along with a flag saying whether a refresh is needed.
 */
package app.core;

import com.talvaro.data.model.responses.QuizWinnersResponse;

public interface WinnersCallback {

    void onWinnersLoaded(QuizWinnersResponse response, boolean needToRefresh);
}
