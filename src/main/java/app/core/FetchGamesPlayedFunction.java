package app.core;

import com.talvaro.data.model.requests.GamingApiRequest;

import io.reactivex.functions.Function;

/**
 * A raw Function that casts its input to GamingApiRequest; any other input type throws
 * ClassCastException.
 */
public final class FetchGamesPlayedFunction implements Function {

    /**
     * Passes the request on to the data manager.
     *
     * @param request the {@link GamingApiRequest} to send
     * @return the data manager's result for the request
     * @throws Exception on error
     */
    @Override
    public Object apply(Object request) throws Exception {
        return DataManager.getInstance().fetchGamesPlayed((GamingApiRequest) request);
    }
}
