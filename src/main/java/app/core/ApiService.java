/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, resolving each path or @Url against its configured base URL and converting
 * request bodies and replies with its registered converters. Most methods return an RxJava Single,
 * which sends the request on subscription and emits one parsed response or an error. sendTracking
 * and sendPayload return a Call instead. Arguments reach the server in one of four places: the
 * serialized body (@Body), the query string (@Query), multipart parts, or the request URL itself
 * (@Url).
 */
package app.core;

import com.talvaro.data.model.requests.BaseRequest;
import com.talvaro.data.model.requests.CheckSumFailRequest;
import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.requests.GameGridRequest;
import com.talvaro.data.model.requests.HighScoreRequest;
import com.talvaro.data.model.requests.PracticeWiningRequest;
import com.talvaro.data.model.requests.QuizRefundRequest;
import com.talvaro.data.model.requests.RegisterTournamentRequest;
import com.talvaro.data.model.requests.ScratchCardsDeatilsRequest;
import com.talvaro.data.model.requests.ScreenContentRequest;
import com.talvaro.data.model.requests.TrackingRequest;
import com.talvaro.data.model.requests.UserTransactionsRequest;
import com.talvaro.data.model.requests.WinnersRequest;
import com.talvaro.data.model.responses.ActivateHotDealResponse;
import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.data.model.responses.BannersResponse;
import com.talvaro.data.model.responses.BaseResponse;
import com.talvaro.data.model.responses.CheckFanatsySessionModel;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.data.model.responses.GameGridResponse;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.data.model.responses.GetHotDealResponse;
import com.talvaro.data.model.responses.HighScoreResponse;
import com.talvaro.data.model.responses.ImageUploadResponse;
import com.talvaro.data.model.responses.PracticeWiningResponse;
import com.talvaro.data.model.responses.ProfileInfoResponse;
import com.talvaro.data.model.responses.QuizRefundResponse;
import com.talvaro.data.model.responses.ReVerifyOtpResponse;
import com.talvaro.data.model.responses.ReVerifyResponse;
import com.talvaro.data.model.responses.RegisterTournamentResponse;
import com.talvaro.data.model.responses.SaveStateResponse;
import com.talvaro.data.model.responses.SaveUserKycResponse;
import com.talvaro.data.model.responses.ScratchCardDetailsResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.talvaro.data.model.responses.TrackPaymentResponse;
import com.talvaro.data.model.responses.TrackingAPIResponse;
import com.talvaro.data.model.responses.TransactionsResponse;
import com.talvaro.data.model.responses.TransferInfoResponse;
import com.talvaro.data.model.responses.UpiCheckResponse;
import com.talvaro.data.model.responses.WalletResponse;
import com.talvaro.data.model.responses.WinnersResponse;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

public interface ApiService {
    @GET
    Single<CheckFanatsySessionModel> checkFantasySession(@Url final String endTime);

    /**
     * There are no parameters, so Retrofit sends this POST with an empty body. The same holds for
     * getWalletCashBackOffers, requestReverification and getTransferInfo.
     */
    @POST("getHotDeals")
    Single<GetHotDealResponse> getHotDeals();

    @POST("contest")
    Single<BannersResponse> getContests(@Body BaseRequest request);

    @POST("p_winner")
    Single<PracticeWiningResponse> getPracticeWinning(@Body PracticeWiningRequest request);

    @POST("registerTournament")
    Single<RegisterTournamentResponse> registerTournament(@Body RegisterTournamentRequest request);

    @POST("winnersList")
    Single<WinnersResponse> getWinnersList(@Body WinnersRequest request);

    /**
     * upiId is not placed in a body. It is URL-encoded into the query string under the name
     * bhimUpiId.
     */
    @POST("userNameByBhimUpiId")
    Single<UpiCheckResponse> getUserNameByUpiId(@Query("bhimUpiId") final String upiId);

    /**
     * This is a multipart POST to the URL passed as userId. Each text field must be wrapped by the
     * caller in a RequestBody and is sent under the quoted part name. image has no part name, so
     * it must be a prebuilt MultipartBody.Part that carries its own name and filename headers.
     */
    @POST
    @Multipart
    Single<SaveUserKycResponse> saveUserKyc(@Url final String userId,
                                   @Part("name") final RequestBody name,
                                   @Part("panNo") final RequestBody panNo,
                                   @Part("aadharNo") final RequestBody aadharNo,
                                   @Part("dob") final RequestBody dob,
                                   @Part final MultipartBody.Part image
                                   );

    /**
     * Returns Call instead of Single, so this is not an Rx stream and callers drive it
     * through that handle.
     */
    @POST
    Call<BaseResponse> sendTracking(@Url final String payloadHash,
        @Body TrackingRequest trackingRequest);

    /**
     * This is a GET with both values as query parameters. uid is an int and is written as its
     * decimal text, so 42 becomes uid=42.
     */
    @GET("zchannel_key")
    Single<BaseResponse> saveFcmKey(@Query("uid") final int uid, @Query("fcm_key") final String fcmToken);

    /**
     * BaseRequest is the shared body type for getContests, getProfileInfo, getCompletedTournaments
     * and getUserWallet. Changing its fields alters all four requests.
     */
    @POST("get_profile_info")
    Single<ProfileInfoResponse> getProfileInfo(@Body BaseRequest request);

    @POST("profile/v1")
    Single<EarnRewardGridResponse> getEarnRewardGrid(@Body EarnRewardGridRequest request);

    @POST("postGameGrid")
    Single<GameGridResponse> postGameGrid(@Body GameGridRequest request);

    @POST("scratch")
    Single<ScratchCardDetailsResponse> getScratchCardDetails(@Body ScratchCardsDeatilsRequest request);

    @POST("userTransactionHistory")
    Single<TransactionsResponse> getUserTransactions(@Body UserTransactionsRequest request);

    @POST("saveUserStateName")
    Single<SaveStateResponse> saveUserState(@Query("state") final String state);

    @POST("getWalletCashBackOffers")
    Single<AddMoneyOfferResponse> getWalletCashBackOffers();

    @POST("trackHotDealClicks")
    Single<BaseResponse> trackHotDealClick(@Query("hotId") int hotId,
        @Query("trackType") String trackType);

    @POST("getCompletedTournaments")
    Single<GamesPlayedResponse> getCompletedTournaments(@Body BaseRequest request);

    @POST("my_high_score")
    Single<HighScoreResponse> getHighScore(@Body HighScoreRequest request);

    /**
     * It takes the same body type as postChecksumFailure but parses the reply as
     * TrackingAPIResponse. The caller-supplied url alone decides which endpoint receives it.
     */
    @POST
    Single<TrackingAPIResponse> trackCheckSumFail(@Url final String url, @Body CheckSumFailRequest request);

    /**
     * Reports a failed quiz answer submission; url picks the endpoint.
     */
    @POST
    Single<BaseResponse> postChecksumFailure(@Url final String url, @Body CheckSumFailRequest request);

    /**
     * user_id is a named text part. image is an unnamed, prebuilt part that must bring its own
     * Content-Disposition.
     */
    @Multipart
    @POST
    Single<ImageUploadResponse> uploadImage(@Url final String url,
        @Part("user_id") final RequestBody userId,
        @Part final MultipartBody.Part image);

    /**
     * The whole payload is placed in the path. This returns a Call rather than a Single.
     */
    @GET
    Call<BaseResponse> sendPayload(@Url String payload);

    @POST("requestOtpReverification")
    Single<ReVerifyResponse> requestReverification();

    @POST("getGamesRecentWinners")
    Single<WinnersResponse> getRecentWinners(@Body WinnersRequest request);

    @POST("verifyOtpReverification")
    Single<ReVerifyOtpResponse> verifyReverificationOtp(@Query("otp") final String otp);

    @POST("transferInfo")
    Single<TransferInfoResponse> getTransferInfo();

    @POST("getHotDealStatus")
    Single<ActivateHotDealResponse> getHotDealStatus(@Query("hotId") final int hotDealId);

    @POST("userwallet")
    Single<WalletResponse> getUserWallet(@Body BaseRequest baseRequest);

    @POST("quizRefund")
    Single<QuizRefundResponse> refundQuiz(@Body QuizRefundRequest quizRefundRequest);

    /**
     * The reply is parsed as a List. The server must therefore return a top-level array of
     * ScreenContentResponse items, and a top-level object makes the Single fail with a conversion
     * error.
     */
    @POST("screen_content")
    Single<List<ScreenContentResponse>> getScreenContent(@Body ScreenContentRequest screenContentRequest);

    /**
     * orderId travels in the query string, and the POST body is left empty.
     */
    @POST("trackPayments")
    Single<TrackPaymentResponse> trackPayment(@Query("orderId") final String orderId);

}
