/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into a client. Each method names
 * a path relative to the client's base URL. The annotated argument is serialized as the request
 * body or, for the single GET, put into the path. Every call returns an RxJava Single that emits
 * the decoded response once or signals an error. With Retrofit's RxJava adapter, the request is
 * sent only when the Single is subscribed. Several endpoints share request or response models, so
 * changing one model can affect many calls.
 */
package app.core;

import com.talvaro.data.model.requests.BaseRequest;
import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.InstantTransferRequest;
import com.talvaro.data.model.requests.LaunchApiRequest;
import com.talvaro.data.model.requests.LoginRequest;
import com.talvaro.data.model.requests.NewTournamentDetailsRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.requests.PaymentOrderRequest;
import com.talvaro.data.model.requests.PlayingUserLeaderBoardRequest;
import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.requests.QuizDetailRequest;
import com.talvaro.data.model.requests.QuizLastQuestionRequest;
import com.talvaro.data.model.requests.QuizLiveRequest;
import com.talvaro.data.model.requests.QuizNewWinnersRequest;
import com.talvaro.data.model.requests.QuizPracticeQuesRequest;
import com.talvaro.data.model.requests.QuizRegisterRequest;
import com.talvaro.data.model.requests.QuizScoreRequest;
import com.talvaro.data.model.requests.QuizWinnersRequest;
import com.talvaro.data.model.requests.RedeemScratchRequest;
import com.talvaro.data.model.requests.ServerSideCheckSumRequest;
import com.talvaro.data.model.requests.SubmitReferralCode;
import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.requests.TournamentDetailsRequest;
import com.talvaro.data.model.requests.TournamentListRequest;
import com.talvaro.data.model.requests.TransferAmountRequest;
import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.BaseResponse;
import com.talvaro.data.model.responses.CheckSumResponse;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.InstallResponse;
import com.talvaro.data.model.responses.LoginResponse;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.talvaro.data.model.responses.PaymentOrderResponse;
import com.talvaro.data.model.responses.PlayingUserResponse;
import com.talvaro.data.model.responses.QuizCategoryResponse;
import com.talvaro.data.model.responses.QuizChampResponse;
import com.talvaro.data.model.responses.QuizDetailResponse;
import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.talvaro.data.model.responses.QuizWinnersResponse;
import com.talvaro.data.model.responses.RedeemScratchResponse;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.data.model.responses.TimeLeftResponse;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.data.model.responses.TournamentResponse;
import com.talvaro.data.model.responses.TransferAmountResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface for using Retrofit service.
 */
public interface QuizApiService {

    /**
     * These paths have no leading slash, so Retrofit resolves them under the base URL's own path
     * instead of replacing that path.
     */
    @POST("zinstalls")
    Single<InstallResponse> postInstall(@Body InstallRequest installRequest);

    /**
     * Sends a LoginRequest to the registration path and decodes a LoginResponse.
     */
    @POST("zregistration")
    Single<LoginResponse> loginUser(@Body LoginRequest loginRequest);

    @POST("zotpVerify")
    Single<OtpVerifyResponse> verifyOtp(@Body OTPVerifyRequest otpVerifyRequest);

    /**
     * This reply and several others use the shared BaseResponse, so changing its fields affects
     * every such endpoint.
     */
    @POST("getReferral")
    Single<BaseResponse> submitReferralCode(@Body SubmitReferralCode requestData);

    /**
     * The update check sends the launch request model, not a model made for update checks.
     */
    @POST("zcheck")
    Single<ApkUpdateResponse> checkForUpdate(@Body LaunchApiRequest apkUpdateRequest);

    /**
     * Version prefixes become part of the URL, so this call goes to the base URL plus
     * "v2/getGamesList".
     */
    @POST("v2/getGamesList")
    Single<GamesResponse> getGamesList(@Body BaseRequest quizCatRequest);

    /**
     * Posts a quiz answer to the versioned score-tracking path, and only a BaseResponse comes
     * back.
     */
    @POST("v1/trackQuizScore")
    Single<BaseResponse> trackQuizScore(@Body QuizAnswerRequest quizAnswerRequest);

    @POST("quizScoreCard")
    Single<QuizScoreBoardResponse> getQuizScoreCard(@Body QuizScoreRequest quizScoreRequest);

    /**
     * Posts the checksum request model to the play path, and the reply carries only BaseResponse
     * fields.
     */
    @POST("play")
    Single<BaseResponse> requestGamePlay(@Body ServerSideCheckSumRequest checkSumRequest);

    /**
     * This is the only GET. refId replaces the {id} placeholder as decimal text, so 42 requests
     * "secure_game/42" with no body.
     */
    @GET("secure_game/{id}")
    Single<CheckSumResponse> getSecureGame(@Path("id") int refId);

    /**
     * The wallet transfer posts an InstantTransferRequest and is separate from transferAmount,
     * which has its own request and response types.
     */
    @POST("transferWallet")
    Single<BaseResponse> instantTransfer(@Body InstantTransferRequest transferRequest);


    /**
     * This call, getPracticeQuizCategories, getGamesList and loadCompletedQuizList all send only a
     * BaseRequest, and the two category calls share QuizCategoryResponse.
     */
    @POST("loadQuizCatList")
    Single<QuizCategoryResponse> loadQuizCategories(@Body BaseRequest quizCatRequest);

    @POST("loadPracticeQuizCatList")
    Single<QuizCategoryResponse> getPracticeQuizCategories(@Body BaseRequest quizCatRequest);

    /**
     * Both paged list calls take QuizLiveRequest and decode QuizChampResponse, as
     * loadCompletedQuizList also does; they differ only in path.
     */
    @POST("loadQuizListByCatIdByPage")
    Single<QuizChampResponse> loadQuizListByCatIdByPage(@Body QuizLiveRequest quizRequest);

    @POST("loadQuizListByPage")
    Single<QuizChampResponse> loadQuizListByPage(@Body QuizLiveRequest quizRequest);

    @POST("loadCompletedQuizList")
    Single<QuizChampResponse> loadCompletedQuizList(@Body BaseRequest quizCompletedRequest);

    /**
     * QuizDetailRequest drives this call, loadCompletedQuizDetails and loadQuizQuestions, and the
     * first two decode the same QuizDetailResponse.
     */
    @POST("loadQuizDetails")
    Single<QuizDetailResponse> loadQuizDetails(@Body QuizDetailRequest quizDetailRequest);

    @POST("loadCompletedQuizDetails")
    Single<QuizDetailResponse> loadCompletedQuizDetails(@Body QuizDetailRequest quizDetailRequest);

    @POST("registerQuiz")
    Single<BaseResponse> registerQuiz(@Body QuizRegisterRequest quizRegisterRequest);

    /**
     * The regular and battle leaderboards use identical request and response types and differ only
     * in path.
     */
    @POST("loadQuizLeaderBoard")
    Single<QuizWinnersResponse> loadQuizLeaderBoard(@Body QuizWinnersRequest quizWinnersRequest);

    @POST("battleQuizLeaderBoard")
    Single<QuizWinnersResponse> battleQuizLeaderBoard(@Body QuizWinnersRequest quizWinnersRequest);

    /**
     * Takes the leaderboard-named request model but decodes a PlayingUserResponse.
     */
    @POST("getRegistrations")
    Single<PlayingUserResponse> getRegistrations(@Body PlayingUserLeaderBoardRequest playingUserLeaderBoardRequest);

    /**
     * Shares QuizDetailRequest with the detail calls but decodes QuizQuestionResponse. Practice
     * questions use a separate request and response pair.
     */
    @POST("loadQuizQuestions")
    Single<QuizQuestionResponse> loadQuizQuestions(@Body QuizDetailRequest quizDetailRequest);

    @POST("loadPracticeQuizQuestions")
    Single<QuizQuestionPracticeResponse> loadPracticeQuizQuestions(@Body QuizPracticeQuesRequest practiceQuesRequest);

    @POST("lastQuizScoreCard")
    Single<QuizLastQuestionResponse> getLastQuizScoreCard(@Body QuizLastQuestionRequest requestLastQuestion);

    @POST("quizWinnersList")
    Single<QuizNewWinnersResponse> getQuizWinnersList(@Body QuizNewWinnersRequest quizNewWinnersRequest);


    /**
     * Ticker replies decode straight into TickerDataList rather than into a Response-named type.
     */
    @POST("tickerDetails")
    Single<TickerDataList> getTickerDetails(@Body TickerRequest tickerRequest);



    @POST("getPaymentOrder")
    Single<PaymentOrderResponse> getPaymentOrder(@Body PaymentOrderRequest paymentOrderRequest);

    /**
     * This call and getTimeLeft take the same TournamentDetailsRequest. getNextChampDetail takes a
     * different request but decodes the same TournamentDetailsResponse.
     */
    @POST("getTournamentDetails")
    Single<TournamentDetailsResponse> getTournamentDetails(@Body TournamentDetailsRequest tournamentDetailsRequest);

    @POST("getNextChampDetail")
    Single<TournamentDetailsResponse> getNextChampDetail(@Body NewTournamentDetailsRequest tournamentDetailsRequest);


    @POST("getTimeLeft")
    Single<TimeLeftResponse> getTimeLeft(@Body TournamentDetailsRequest tournamentDetailsRequest);

    @POST("redeem")
    Single<RedeemScratchResponse> redeemScratch(@Body RedeemScratchRequest redeemScratchRequest);

    /**
     * The version suffix sits at the end of this path, unlike the prefixed "v1/" and "v2/" paths.
     */
    @POST("getTourList/v3")
    Single<TournamentResponse> getTournamentList(@Body TournamentListRequest tournamentListRequest);

    /**
     * A second versioned transfer endpoint, posting TransferAmountRequest and decoding
     * TransferAmountResponse.
     */
    @POST("v1/transferAmount")
    Single<TransferAmountResponse> transferAmount(@Body TransferAmountRequest tournamentListRequest);





}
