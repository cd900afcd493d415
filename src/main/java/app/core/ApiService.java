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

import java.util.List;

/**
 * Endpoint declarations. Every Single emits exactly one response or one error, so each subscriber
 * needs an error handler.
 */
public interface ApiService {
    /**
     * The path is supplied on each call through endTime rather than fixed in the annotation.
     */
    @RawPost
    Single<CheckFanatsySessionModel> checkFantasySession(@Path final String endTime);

    @HttpMethod("getHotDeals")
    Single<GetHotDealResponse> getHotDeals();

    /**
     * getContests, getProfileInfo, getCompletedTournaments and getUserWallet all take the same
     * BaseRequest, so a field added there reaches all four endpoints.
     */
    @HttpMethod("contest")
    Single<BannersResponse> getContests(@RequestBody2 BaseRequest request);

    @HttpMethod("p_winner")
    Single<PracticeWiningResponse> getPracticeWinning(@RequestBody2 PracticeWiningRequest request);

    @HttpMethod("registerTournament")
    Single<RegisterTournamentResponse> registerTournament(@RequestBody2 RegisterTournamentRequest request);

    /**
     * Shares WinnersRequest and WinnersResponse with getRecentWinners, so a change to either model
     * affects both endpoints.
     */
    @HttpMethod("winnersList")
    Single<WinnersResponse> getWinnersList(@RequestBody2 WinnersRequest request);

    @HttpMethod("userNameByBhimUpiId")
    Single<UpiCheckResponse> getUserNameByUpiId(@Query("bhimUpiId") final String upiId);

    /**
     * Multipart upload. The four text values travel as named RequestBody parts and the image as
     * one further part. userId fills the path.
     */
    @HttpMethod
    @Multipart
    Single<SaveUserKycResponse> saveUserKyc(@Path final String userId,
                                   @Field(value = "name") final RequestBody name,
                                   @Field(value = "panNo") final RequestBody panNo,
                                   @Field(value = "aadharNo") final RequestBody aadharNo,
                                   @Field(value = "dob") final RequestBody dob,
                                   @Field() final MultipartData.ImagePart image
                                   );

    /**
     * Returns CallHandle instead of Single, so this is not an Rx stream and callers drive it
     * through that handle.
     */
    @HttpMethod
    CallHandle<BaseResponse> sendTracking(@Path final String payloadHash,
        @RequestBody2 TrackingRequest trackingRequest);

    /**
     * uid goes out as an int query value, and fcmToken is sent under the name fcm_key.
     */
    @RawPost("zchannel_key")
    Single<BaseResponse> saveFcmKey(@Query("uid") final int uid, @Query("fcm_key") final String fcmToken);

    @HttpMethod("get_profile_info")
    Single<ProfileInfoResponse> getProfileInfo(@RequestBody2 BaseRequest request);

    @HttpMethod("profile/v1")
    Single<EarnRewardGridResponse> getEarnRewardGrid(@RequestBody2 EarnRewardGridRequest request);

    @HttpMethod("postGameGrid")
    Single<GameGridResponse> postGameGrid(@RequestBody2 GameGridRequest request);

    @HttpMethod("scratch")
    Single<ScratchCardDetailsResponse> getScratchCardDetails(@RequestBody2 ScratchCardsDeatilsRequest request);

    @HttpMethod("userTransactionHistory")
    Single<TransactionsResponse> getUserTransactions(@RequestBody2 UserTransactionsRequest request);

    @HttpMethod("saveUserStateName")
    Single<SaveStateResponse> saveUserState(@Query("state") final String state);

    @HttpMethod("getWalletCashBackOffers")
    Single<AddMoneyOfferResponse> getWalletCashBackOffers();

    /**
     * Uses the same hotId query name as getHotDealStatus.
     */
    @HttpMethod("trackHotDealClicks")
    Single<BaseResponse> trackHotDealClick(@Query("hotId") int hotId,
        @Query("trackType") String trackType);

    @HttpMethod("getCompletedTournaments")
    Single<GamesPlayedResponse> getCompletedTournaments(@RequestBody2 BaseRequest request);

    @HttpMethod("my_high_score")
    Single<HighScoreResponse> getHighScore(@RequestBody2 HighScoreRequest request);

    /**
     * url fills the path, so the caller picks the target endpoint on each call.
     */
    @HttpMethod()
    Single<TrackingAPIResponse> trackCheckSumFail(@Path final String url, @RequestBody2 CheckSumFailRequest request);

    /**
     * As in saveUserKyc, the id travels as a RequestBody part, here named user_id. url picks the
     * endpoint.
     */
    @Multipart
    @HttpMethod()
    Single<ImageUploadResponse> uploadImage(@Path final String url,
        @Field(value = "user_id") final RequestBody userId,
        @Field() final MultipartData.ImagePart image);

    /**
     * The whole payload is placed in the path. This returns a CallHandle rather than a Single.
     */
    @RawPost()
    CallHandle<BaseResponse> sendPayload(@Path String payload);

    @HttpMethod("requestOtpReverification")
    Single<ReVerifyResponse> requestReverification();

    @HttpMethod("getGamesRecentWinners")
    Single<WinnersResponse> getRecentWinners(@RequestBody2 WinnersRequest request);

    @HttpMethod("verifyOtpReverification")
    Single<ReVerifyOtpResponse> verifyReverificationOtp(@Query("otp") final String otp);

    @HttpMethod("transferInfo")
    Single<TransferInfoResponse> getTransferInfo();

    @HttpMethod("getHotDealStatus")
    Single<ActivateHotDealResponse> getHotDealStatus(@Query("hotId") final int hotDealId);

    @HttpMethod("userwallet")
    Single<WalletResponse> getUserWallet(@RequestBody2 BaseRequest baseRequest);

    @HttpMethod("quizRefund")
    Single<QuizRefundResponse> refundQuiz(@RequestBody2 QuizRefundRequest quizRefundRequest);

    /**
     * The response is read as a list, so the body must be a JSON array.
     */
    @HttpMethod("screen_content")
    Single<List<ScreenContentResponse>> getScreenContent(@RequestBody2 ScreenContentRequest screenContentRequest);

    @HttpMethod("trackPayments")
    Single<TrackPaymentResponse> trackPayment(@Query("orderId") final String orderId);

}
