/*
 * A Retrofit service interface in which each method makes a POST to a path relative to the
 * client's base URL. The argument is serialized as the request body, and the reply arrives as an
 * RxJava Single. The leaderboard, rank and score paths come in several versions that share request
 * and response types.
 */
package app.core;

import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.requests.GamingGetRankRequest;
import com.talvaro.data.model.requests.ScoreRankPracRequest;
import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.talvaro.data.model.responses.ScoreRankResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GamingApi {

    /**
     * Shares its request and response types with leaderboardV3, but calls the path without a
     * version prefix.
     */
    @POST("leaderboard")
    Single<AllRankResponse> leaderboard(@Body GamingGetRankRequest request);

    @POST("v3/leaderboard")
    Single<AllRankResponse> leaderboardV3(@Body GamingGetRankRequest request);

    @POST("v2/my_rank")
    Single<ScoreRankResponse> myRankV2(@Body GamingApiRequest request);

    @POST("v3/my_rank")
    Single<ScoreRankResponse> myRankV3(@Body GamingApiRequest request);

    @POST("v2/add_score")
    Single<ScoreRankResponse> addScoreV2(@Body GamingApiRequest request);

    /**
     * The unversioned add_score path, which returns the same response type as addScoreV2.
     */
    @POST("add_score")
    Single<ScoreRankResponse> addScore(@Body GamingApiRequest request);

    /**
     * The only endpoint here that takes a ScoreRankPracRequest and returns a
     * ScoreRankPracResponse.
     */
    @POST("v2/submit_score")
    Single<ScoreRankPracResponse> submitScoreV2(@Body ScoreRankPracRequest request);

    @POST("active_tournms")
    Single<GamesPlayedResponse> activeTournaments(@Body GamingApiRequest request);

}
