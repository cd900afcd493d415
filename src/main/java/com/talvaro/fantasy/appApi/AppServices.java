package com.talvaro.fantasy.appApi;

import com.talvaro.fantasy.beanInput.ChangePasswordInput;
import com.talvaro.fantasy.beanInput.ContestDetailInput;
import com.talvaro.fantasy.beanInput.ContestUserInput;
import com.talvaro.fantasy.beanInput.CreateContestInput;
import com.talvaro.fantasy.beanInput.CreateTeamInput;
import com.talvaro.fantasy.beanInput.DownloadTeamInput;
import com.talvaro.fantasy.beanInput.DreamTeamInput;
import com.talvaro.fantasy.beanInput.FavoriteTeamInput;
import com.talvaro.fantasy.beanInput.JoinContestInput;
import com.talvaro.fantasy.beanInput.JoinedContestInput;
import com.talvaro.fantasy.beanInput.LoginInput;
import com.talvaro.fantasy.beanInput.MakeFavoriteTeamInput;
import com.talvaro.fantasy.beanInput.MatchContestInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanInput.MatchListInput;
import com.talvaro.fantasy.beanInput.MyTeamInput;
import com.talvaro.fantasy.beanInput.NotificationDeleteInput;
import com.talvaro.fantasy.beanInput.NotificationInput;
import com.talvaro.fantasy.beanInput.PaytmInput;
import com.talvaro.fantasy.beanInput.PlayerFantasyStatsInput;
import com.talvaro.fantasy.beanInput.PlayersInput;
import com.talvaro.fantasy.beanInput.RankingInput;
import com.talvaro.fantasy.beanInput.SeriesInput;
import com.talvaro.fantasy.beanInput.SingupInput;
import com.talvaro.fantasy.beanInput.SwitchTeamInput;
import com.talvaro.fantasy.beanInput.TransactionInput;
import com.talvaro.fantasy.beanInput.UpdateProfileInput;
import com.talvaro.fantasy.beanInput.VerifyMobileInput;
import com.talvaro.fantasy.beanInput.VersionInput;
import com.talvaro.fantasy.beanInput.WalletInput;
import com.talvaro.fantasy.beanInput.WinnerBreakupInput;
import com.talvaro.fantasy.beanInput.WithdrawInput;
import com.talvaro.fantasy.beanOutput.AllContestOutPut;
import com.talvaro.fantasy.beanOutput.AvatarListOutput;
import com.talvaro.fantasy.beanOutput.ContestDetailOutput;
import com.talvaro.fantasy.beanOutput.ContestUserOutput;
import com.talvaro.fantasy.beanOutput.CreateContestOutput;
import com.talvaro.fantasy.beanOutput.DefaultRespose;
import com.talvaro.fantasy.beanOutput.DreamTeamOutput;
import com.talvaro.fantasy.beanOutput.ForgetPasswordOut;
import com.talvaro.fantasy.beanOutput.JoinContestOutput;
import com.talvaro.fantasy.beanOutput.JoinedContestOutput;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MatchContestOutPut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.MatchResponseOut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.talvaro.fantasy.beanOutput.NotificationsResponse;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.talvaro.fantasy.beanOutput.RankingOutput;
import com.talvaro.fantasy.beanOutput.ResponseBanner;
import com.talvaro.fantasy.beanOutput.ResponseDownloadTeam;
import com.talvaro.fantasy.beanOutput.ResponseFavoriteTeam;
import com.talvaro.fantasy.beanOutput.ResponsePayTmDetails;
import com.talvaro.fantasy.beanOutput.ResponsePlayerFantasyStats;
import com.talvaro.fantasy.beanOutput.ResponseReferralDetails;
import com.talvaro.fantasy.beanOutput.SeriesOutput;
import com.talvaro.fantasy.beanOutput.TransactionsBean;
import com.talvaro.fantasy.beanOutput.VersonBean;
import com.talvaro.fantasy.beanOutput.WalletOutputBean;
import com.talvaro.fantasy.beanOutput.WinBreakupOutPut;
import com.talvaro.fantasy.beanOutput.WithDrawoutput;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.talvaro.fantasy.beanInput.MyContestMatchesInput;
import com.talvaro.fantasy.beanOutput.MyContestMatchesOutput;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The fantasy server's endpoints as ServiceWrapper calls them. Each posts its input bean as JSON
 * to a path named after the method, relative to the fantasy base URL.
 */
public interface AppServices {

    @POST("appVersion")
    Call<VersonBean> appVersion(@Body VersionInput inputBean);

    @POST("login")
    Call<LoginResponseOut> login(@Body LoginInput inputBean);

    @POST("resetPassword")
    Call<ForgetPasswordOut> resetPassword(@Body LoginInput inputBean);

    @POST("verifyEmail")
    Call<LoginResponseOut> verifyEmail(@Body LoginInput inputBean);

    @POST("verifyEmail")
    Call<LoginResponseOut> verifyEmail(@Body VerifyMobileInput inputBean);

    @POST("playerFantasyStats")
    Call<ResponsePlayerFantasyStats> playerFantasyStats(@Body PlayerFantasyStatsInput inputBean);

    @POST("downloadTeam")
    Call<ResponseDownloadTeam> downloadTeam(@Body DownloadTeamInput inputBean);

    @POST("deleteNotification")
    Call<DefaultRespose> deleteNotification(@Body NotificationDeleteInput inputBean);

    @POST("matchesListing")
    Call<MatchResponseOut> matchesListing(@Body MatchListInput inputBean);

    @POST("viewProfile")
    Call<LoginResponseOut> viewProfile(@Body LoginInput inputBean);

    @POST("bannersList")
    Call<ResponseBanner> bannersList(@Body LoginInput inputBean);

    @POST("matchDetail")
    Call<MatchDetailOutPut> matchDetail(@Body MatchDetailInput inputBean);

    @POST("getWallet")
    Call<WalletOutputBean> getWallet(@Body WalletInput inputBean);

    @POST("getFavoriteTeam")
    Call<ResponseFavoriteTeam> getFavoriteTeam(@Body FavoriteTeamInput inputBean);

    @POST("makeFavoriteTeams")
    Call<DefaultRespose> makeFavoriteTeams(@Body MakeFavoriteTeamInput inputBean);

    @POST("getContestsByType")
    Call<MatchContestOutPut> getContestsByType(@Body MatchContestInput machContestInput);

    @POST("getAllContests")
    Call<AllContestOutPut> getAllContests(@Body MatchContestInput machContestInput);

    @POST("getContest")
    Call<ContestDetailOutput> getContest(@Body ContestDetailInput bean);

    @POST("getJoinedContestsUsers")
    Call<ContestUserOutput> getJoinedContestsUsers(@Body ContestUserInput bean);

    @POST("getPlayers")
    Call<PlayersOutput> getPlayers(@Body PlayersInput playersInputBean);

    @POST("addUserTeam")
    Call<LoginResponseOut> addUserTeam(@Body CreateTeamInput createTeamInput);

    @POST("editUserTeam")
    Call<LoginResponseOut> editUserTeam(@Body CreateTeamInput createTeamInput);

    @POST("getUserTeams")
    Call<MyTeamOutput> getUserTeams(@Body MyTeamInput myTeamInput);

    @POST("joinContest")
    Call<JoinContestOutput> joinContest(@Body JoinContestInput joinContestInput);

    @POST("getJoinedContests")
    Call<JoinedContestOutput> getJoinedContests(@Body JoinedContestInput joinedContestInput);

    @POST("bestPlayer")
    Call<DreamTeamOutput> bestPlayer(@Body DreamTeamInput joinedContestInput);

    @POST("sendMobileOtp")
    Call<LoginResponseOut> sendMobileOtp(@Body VerifyMobileInput inputBean);

    @GET("getReferralDetail")
    Call<ResponseReferralDetails> getReferralDetail();

    @POST("verifyPhoneNumber")
    Call<LoginResponseOut> verifyPhoneNumber(@Body VerifyMobileInput inputBean);

    @POST("resendverify")
    Call<LoginResponseOut> resendverify(@Body VerifyMobileInput inputBean);

    @POST("updateProfileName")
    Call<DefaultRespose> updateProfileName(@Body UpdateProfileInput updateProfileInput);

    @Multipart
    @POST("uploadImage")
    Call<LoginResponseOut> uploadImage(@Part("file") RequestBody file, @Part("authKey") RequestBody authKey,
                                       @Part("teamName") RequestBody teamName, @Part MultipartBody.Part imagePart);

    @POST("createContest")
    Call<CreateContestOutput> createContest(@Body CreateContestInput createContestInput);

    @POST("switchTeam")
    Call<LoginResponseOut> switchTeam(@Body SwitchTeamInput switchTeamInput);

    @POST("payTm")
    Call<ResponsePayTmDetails> payTm(@Body PaytmInput paytmInput);

    @POST("payTmResponse")
    Call<LoginResponseOut> payTmResponse(@Body PaytmInput paytmInput);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileByUrl(@Url String fileUrl);

    @POST("transactionsApp")
    Call<TransactionsBean> transactionsApp(@Body TransactionInput transactiontInput);

    @POST("signUp")
    Call<DefaultRespose> signUp(@Body SingupInput inputBean);

    @POST("forgotPassword")
    Call<ForgetPasswordOut> forgotPassword(@Body LoginInput inputBean);

    @POST("winning_breakup")
    Call<WinBreakupOutPut> winning_breakup(@Body WinnerBreakupInput winnerBreakupInput);

    @POST("changePassword")
    Call<LoginResponseOut> changePassword(@Body ChangePasswordInput changePasswordInput);

    @POST("getAvtars")
    Call<AvatarListOutput> getAvtars(@Body LoginInput loginInput);

    @POST("getRankings")
    Call<RankingOutput> getRankings(@Body RankingInput rankingInput);

    @POST("getSeries")
    Call<SeriesOutput> getSeries(@Body SeriesInput seriesInput);

    @POST("notification")
    Call<NotificationsResponse> notification(@Body NotificationInput inputBean);

    @POST("withdrawal_add")
    Call<WithDrawoutput> withdrawal_add(@Body WithdrawInput withdrawInput);
    @POST("updateProfile")
    Call<DefaultRespose> updateProfileCall(@Body UpdateProfileInput inputBean);

    @POST("myContestMatchesList")
    Call<MyContestMatchesOutput> myContestMatchesList(@Body MyContestMatchesInput contestMatchesInput);
}
