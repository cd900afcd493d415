package app.core;

import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.requests.GamingGetRankRequest;
import com.talvaro.data.model.requests.ScoreRankPracRequest;
import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.talvaro.data.model.responses.ScoreRankResponse;

import io.reactivex.Single;

/**
 * Each method posts its request body to the relative endpoint and returns a Single that emits one
 * response or an error.
 */
public interface GamingApi {

    @Endpoint(value = "leaderboard")
    Single<AllRankResponse> leaderboard(@RequestBody GamingGetRankRequest request);

    /**
     * Shares request and response types with leaderboard, so only the path selects the server
     * behaviour.
     */
    @Endpoint(value = "v3/leaderboard")
    Single<AllRankResponse> leaderboardV3(@RequestBody GamingGetRankRequest request);

    @Endpoint(value = "v2/my_rank")
    Single<ScoreRankResponse> myRankV2(@RequestBody GamingApiRequest request);

    @Endpoint(value = "v3/my_rank")
    Single<ScoreRankResponse> myRankV3(@RequestBody GamingApiRequest request);

    @Endpoint(value = "v2/add_score")
    Single<ScoreRankResponse> addScoreV2(@RequestBody GamingApiRequest request);

    @Endpoint(value = "add_score")
    Single<ScoreRankResponse> addScore(@RequestBody GamingApiRequest request);

    /**
     * Unlike the score calls, this one uses the practice request and response types.
     */
    @Endpoint(value = "v2/submit_score")
    Single<ScoreRankPracResponse> submitScoreV2(@RequestBody ScoreRankPracRequest request);

    @Endpoint(value = "active_tournms")
    Single<GamesPlayedResponse> activeTournaments(@RequestBody GamingApiRequest request);

}
