/*
 * flatMap step of the rank check. It casts the emitted value to GamingApiRequest and returns
 * DataManager's fetchGamesPlayed result for it.
 */
package app.core;

import com.talvaro.data.model.requests.GamingApiRequest;

import io.reactivex.functions.Function;

final class GamingRequestMapper implements Function {
    private RankCheckService service;

    GamingRequestMapper(RankCheckService service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object request) throws Exception {
        return DataManager.getInstance()
                .fetchGamesPlayed((GamingApiRequest) request);
    }
}
