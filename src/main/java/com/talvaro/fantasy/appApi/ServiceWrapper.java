package com.talvaro.fantasy.appApi;

import android.support.annotation.NonNull;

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
import com.talvaro.fantasy.beanInput.MyContestMatchesInput;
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
import com.talvaro.fantasy.beanOutput.MyContestMatchesOutput;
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

import app.core.CallHandle;
import app.core.DownloadBody;
import app.core.ImageParts;
import app.core.RequestBody;

/**
 * Process-wide facade over one AppServices proxy; each method forwards its argument unchanged to a
 * service method and returns that call handle as is.
 */
public class ServiceWrapper {

    /**
     * Built once at class load through the single-argument createService, so it uses that
     * overload's retry and timeout settings.
     */
    private static AppServices service = ServiceGenerator.createService(AppServices.class);
    /**
     * Created after service in textual order, so the proxy exists before the instance is handed
     * out.
     */
    private static ServiceWrapper serviceWrapper = new ServiceWrapper();

    private ServiceWrapper() {
    }

    /**
     * Rebuilds the proxy only when it is null; the same ServiceWrapper instance is always
     * returned.
     */
    public static ServiceWrapper getInstance() {
        if (service == null)
            service = ServiceGenerator.createService(AppServices.class);
        return serviceWrapper;
    }


    public CallHandle<VersonBean> appVersion(VersionInput inputBean) {
        return service.appVersion(inputBean);
    }

    public CallHandle<LoginResponseOut> loginCall(LoginInput inputBean) {
        return service.login(inputBean);
    }

    /**
     * resetPassword and forgotPasswordCall both take LoginInput and return ForgetPasswordOut, but
     * reach different service methods.
     */
    public CallHandle<ForgetPasswordOut> resetPassword(LoginInput inputBean) {
        return service.resetPassword(inputBean);
    }

    /**
     * verifyEmail and verifyEmailAddress both reach service.verifyEmail; the LoginInput or
     * VerifyMobileInput argument picks the overload.
     */
    public CallHandle<LoginResponseOut> verifyEmail(LoginInput inputBean) {
        return service.verifyEmail(inputBean);
    }

    public CallHandle<LoginResponseOut> verifyEmailAddress(VerifyMobileInput inputBean) {
        return service.verifyEmail(inputBean);
    }

    public CallHandle<ResponsePlayerFantasyStats> playerFantasyStats(PlayerFantasyStatsInput inputBean) {
        return service.playerFantasyStats(inputBean);
    }

    public CallHandle<ResponseDownloadTeam> downloadTeam(DownloadTeamInput inputBean) {
        return service.downloadTeam(inputBean);
    }


    public CallHandle<DefaultRespose> deleteNotification(NotificationDeleteInput inputBean) {
        return service.deleteNotification(inputBean);
    }

    public CallHandle<MatchResponseOut> matchesListingCall(MatchListInput inputBean) {
        return service.matchesListing(inputBean);
    }

    /**
     * viewProfileCall, bannersList and getAvtars all reuse LoginInput as their request body.
     */
    public CallHandle<LoginResponseOut> viewProfileCall(LoginInput inputBean) {
        return service.viewProfile(inputBean);
    }

    public CallHandle<ResponseBanner> bannersList(LoginInput inputBean) {
        return service.bannersList(inputBean);
    }

    public CallHandle<MatchDetailOutPut> matchDetail(MatchDetailInput inputBean) {
        return service.matchDetail(inputBean);
    }

    public CallHandle<WalletOutputBean> getWallet(WalletInput inputBean) {
        return service.getWallet(inputBean);
    }

    public CallHandle<ResponseFavoriteTeam> getFavoriteTeam(FavoriteTeamInput inputBean) {
        return service.getFavoriteTeam(inputBean);
    }

    /**
     * Raw CallHandle: the response body type is not fixed here, unlike the other methods.
     */
    public CallHandle updateProfileCall(UpdateProfileInput inputBean) {
        return service.updateProfileCall(inputBean);
    }

    public CallHandle<DefaultRespose> makeFavoriteTeams(MakeFavoriteTeamInput inputBean) {
        return service.makeFavoriteTeams(inputBean);
    }

    public CallHandle<MatchContestOutPut> getContestsByType(MatchContestInput machContestInput) {
        return service.getContestsByType(machContestInput);
    }

    public CallHandle<AllContestOutPut> getAllContests(MatchContestInput machContestInput) {
        return service.getAllContests(machContestInput);
    }

    public CallHandle<ContestDetailOutput> getContest(ContestDetailInput bean) {
        return service.getContest(bean);
    }

    public CallHandle<ContestUserOutput> getJoinedContestsUsers(ContestUserInput bean) {
        return service.getJoinedContestsUsers(bean);
    }

    public CallHandle<PlayersOutput> getPlayers(PlayersInput playersInputBean) {
        return service.getPlayers(playersInputBean);
    }

    /**
     * addUserTeam and editUserTeam share CreateTeamInput and the LoginResponseOut result; only the
     * service method differs.
     */
    public CallHandle<LoginResponseOut> addUserTeam(CreateTeamInput createTeamInput) {
        return service.addUserTeam(createTeamInput);
    }


    public CallHandle<LoginResponseOut> editUserTeam(CreateTeamInput createTeamInput) {
        return service.editUserTeam(createTeamInput);
    }

    public CallHandle<MyContestMatchesOutput> myContestMatchesList(MyContestMatchesInput contestMatchesInput){
       return  service.myContestMatchesList(contestMatchesInput);
    }

    public CallHandle<MyTeamOutput> getUserTeams(MyTeamInput myTeamInput) {
        return service.getUserTeams(myTeamInput);
    }

    public CallHandle<JoinContestOutput> joinContest(JoinContestInput joinContestInput) {
        return service.joinContest(joinContestInput);
    }

    public CallHandle<JoinedContestOutput> getJoinedContests(JoinedContestInput joinedContestInput) {
        return service.getJoinedContests(joinedContestInput);
    }

    /**
     * Maps to service.bestPlayer; the parameter is a DreamTeamInput despite its name.
     */
    public CallHandle<DreamTeamOutput> dreamTeam(DreamTeamInput joinedContestInput) {
        return service.bestPlayer(joinedContestInput);
    }

    public CallHandle<LoginResponseOut> sendMobileOtp(VerifyMobileInput inputBean) {
        return service.sendMobileOtp(inputBean);
    }

    /**
     * Takes no input; the request carries only what the client adds, the Authorization and
     * timezone headers.
     */
    public CallHandle<ResponseReferralDetails> getReferralDetail() {
        return service.getReferralDetail();
    }


    /**
     * sendMobileOtp, verifyPhoneNumber and resendverify all take VerifyMobileInput and return
     * LoginResponseOut.
     */
    public CallHandle<LoginResponseOut> verifyPhoneNumber(VerifyMobileInput inputBean) {
        return service.verifyPhoneNumber(inputBean);
    }

    public CallHandle<LoginResponseOut> resendverify(VerifyMobileInput inputBean) {
        return service.resendverify(inputBean);
    }

    public CallHandle<DefaultRespose> updateProfileName(UpdateProfileInput updateProfileInput) {
        return service.updateProfileName(updateProfileInput);
    }
    /**
     * Arguments pass by position to service.uploadImage; the order file, authKey, teamName,
     * imagePart must stay in step with that signature.
     */
    public CallHandle<LoginResponseOut> uploadImage(RequestBody file, RequestBody authKey, RequestBody teamName, ImageParts.ImagePart imagePart) {
        return service.uploadImage(file, authKey, teamName,imagePart);
    }

    public CallHandle<CreateContestOutput> createContest(CreateContestInput createContestInput) {
        return service.createContest(createContestInput);
    }

    public CallHandle<LoginResponseOut> switchTeam(SwitchTeamInput switchTeamInput) {
        return service.switchTeam(switchTeamInput);
    }
    /**
     * payTm and payTmResponse share PaytmInput but call different service methods with different
     * result types.
     */
    public CallHandle<ResponsePayTmDetails> payTm(PaytmInput paytmInput) {
        return service.payTm(paytmInput);
    }
    public CallHandle<LoginResponseOut> payTmResponse(PaytmInput paytmInput) {
        return service.payTmResponse(paytmInput);
    }
    /**
     * fileUrl is marked non-null and goes straight to service.downloadFileByUrl.
     */
    public CallHandle<DownloadBody> downloadFileByUrlCall(@NonNull String fileUrl) {
        return service.downloadFileByUrl(fileUrl);
    }
    public CallHandle<TransactionsBean> transactionsApp(TransactionInput transactiontInput) {
        return service.transactionsApp(transactiontInput);
    }
    public CallHandle<DefaultRespose> signUpCall(SingupInput inputBean) {
        return service.signUp(inputBean);
    }
    public CallHandle<ForgetPasswordOut> forgotPasswordCall(LoginInput inputBean) {
        return service.forgotPassword(inputBean);
    }

    public CallHandle<WinBreakupOutPut> winning_breakup(WinnerBreakupInput winnerBreakupInput) {
        return service.winning_breakup(winnerBreakupInput);
    }
    public CallHandle<LoginResponseOut> changePassword(ChangePasswordInput changePasswordInput) {
        return service.changePassword(changePasswordInput);
    }
    public CallHandle<AvatarListOutput> getAvtars(LoginInput loginInput) {
        return service.getAvtars(loginInput);
    }

    public CallHandle<RankingOutput> getRankings(RankingInput rankingInput) {
        return service.getRankings(rankingInput);
    }
    /**
     * Named matchSeries here but calls service.getSeries.
     */
    public CallHandle<SeriesOutput> matchSeries(SeriesInput seriesInput) {
        return service.getSeries(seriesInput);
    }


    /**
     * Named notificationList here but calls service.notification.
     */
    public CallHandle<NotificationsResponse> notificationList(NotificationInput inputBean) {
        return service.notification(inputBean);
    }

    public CallHandle<WithDrawoutput> withdrawal_add(WithdrawInput withdrawInput) {
        return service.withdrawal_add(withdrawInput);
    }

}
