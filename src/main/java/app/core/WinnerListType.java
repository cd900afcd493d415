/*
 * Captures the List of Winner generic type so Gson can deserialize such lists.
 */
package app.core;

import com.talvaro.data.model.responses.QuizNewWinnersResponse;

import java.util.List;

public final class WinnerListType extends com.google.gson.reflect.TypeToken<List<QuizNewWinnersResponse.Winner>> {
    public  WinnerListType() {
    }
}
