/*
 * Gives the app one shared object that returns retrofit2 Call objects for each server endpoint, so
 * callers never build HTTP clients themselves. The AppServices proxy is created at class load
 * through ServiceGenerator.createService(Class). Each public method forwards its input bean to one
 * AppServices method and returns the Call without running it. A Call sends nothing until the
 * caller runs execute() or enqueue(), and one Call instance can run only once, so a retry needs
 * clone() or a fresh call to the wrapper method.
 */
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

import retrofit2.Call;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ServiceWrapper {

    /**
     * Static fields initialize in textual order, so the proxy exists before serviceWrapper. The
     * proxy keeps the HTTP settings ServiceGenerator held at that moment.
     */
    private static AppServices service = ServiceGenerator.createService(AppServices.class);
    private static ServiceWrapper serviceWrapper = new ServiceWrapper();

    /**
     * Private, so the static instance below is the only one and callers must go through
     * getInstance.
     */
    private ServiceWrapper() {
    }

    /**
     * Returns the same instance every time. The null check rebuilds the shared proxy, which every
     * wrapper method reads at call time rather than capturing.
     */
    public static ServiceWrapper getInstance() {
        if (service == null)
            service = ServiceGenerator.createService(AppServices.class);
        return serviceWrapper;
    }


    /**
     * Reads the static service field at call time, as every method here does, so a proxy rebuilt
     * by getInstance is used from then on.
     */
    public Call<VersonBean> appVersion(VersionInput inputBean) {
        return service.appVersion(inputBean);
    }

    public Call<LoginResponseOut> loginCall(LoginInput inputBean) {
        return service.login(inputBean);
    }

    /**
     * LoginInput is also the bean for loginCall, verifyEmail, viewProfileCall, bannersList,
     * forgotPasswordCall and getAvtars. Which of its fields each endpoint reads is settled by
     * AppServices and the server, not in this class.
     */
    public Call<ForgetPasswordOut> resetPassword(LoginInput inputBean) {
        return service.resetPassword(inputBean);
    }

    public Call<LoginResponseOut> verifyEmail(LoginInput inputBean) {
        return service.verifyEmail(inputBean);
    }

    /**
     * Forwards a VerifyMobileInput to service.verifyEmail, so AppServices must declare a
     * verifyEmail overload for that type next to the LoginInput one used just above.
     */
    public Call<LoginResponseOut> verifyEmailAddress(VerifyMobileInput inputBean) {
        return service.verifyEmail(inputBean);
    }

    public Call<ResponsePlayerFantasyStats> playerFantasyStats(PlayerFantasyStatsInput inputBean) {
        return service.playerFantasyStats(inputBean);
    }

    public Call<ResponseDownloadTeam> downloadTeam(DownloadTeamInput inputBean) {
        return service.downloadTeam(inputBean);
    }


    /**
     * DefaultRespose is the shared reply shape, also returned by makeFavoriteTeams,
     * updateProfileName and signUpCall.
     */
    public Call<DefaultRespose> deleteNotification(NotificationDeleteInput inputBean) {
        return service.deleteNotification(inputBean);
    }

    public Call<MatchResponseOut> matchesListingCall(MatchListInput inputBean) {
        return service.matchesListing(inputBean);
    }

    public Call<LoginResponseOut> viewProfileCall(LoginInput inputBean) {
        return service.viewProfile(inputBean);
    }

    public Call<ResponseBanner> bannersList(LoginInput inputBean) {
        return service.bannersList(inputBean);
    }

    public Call<MatchDetailOutPut> matchDetail(MatchDetailInput inputBean) {
        return service.matchDetail(inputBean);
    }

    public Call<WalletOutputBean> getWallet(WalletInput inputBean) {
        return service.getWallet(inputBean);
    }

    public Call<ResponseFavoriteTeam> getFavoriteTeam(FavoriteTeamInput inputBean) {
        return service.getFavoriteTeam(inputBean);
    }

    /**
     * Raw Call: the response body type is not fixed here, unlike the other methods.
     */
    public Call updateProfileCall(UpdateProfileInput inputBean) {
        // Because the Call is raw, the compiler does not check the response type. Assigning it to
        // a typed Call at the caller compiles only with an unchecked warning.
        return service.updateProfileCall(inputBean);
    }

    public Call<DefaultRespose> makeFavoriteTeams(MakeFavoriteTeamInput inputBean) {
        return service.makeFavoriteTeams(inputBean);
    }

    /**
     * getContestsByType and getAllContests take the same MatchContestInput but reach different
     * AppServices methods and return different output types.
     */
    public Call<MatchContestOutPut> getContestsByType(MatchContestInput machContestInput) {
        return service.getContestsByType(machContestInput);
    }

    public Call<AllContestOutPut> getAllContests(MatchContestInput machContestInput) {
        return service.getAllContests(machContestInput);
    }

    public Call<ContestDetailOutput> getContest(ContestDetailInput bean) {
        return service.getContest(bean);
    }

    public Call<ContestUserOutput> getJoinedContestsUsers(ContestUserInput bean) {
        return service.getJoinedContestsUsers(bean);
    }

    public Call<PlayersOutput> getPlayers(PlayersInput playersInputBean) {
        return service.getPlayers(playersInputBean);
    }

    /**
     * addUserTeam and editUserTeam share CreateTeamInput and LoginResponseOut; only the
     * AppServices method called tells an add from an edit.
     */
    public Call<LoginResponseOut> addUserTeam(CreateTeamInput createTeamInput) {
        return service.addUserTeam(createTeamInput);
    }


    public Call<LoginResponseOut> editUserTeam(CreateTeamInput createTeamInput) {
        return service.editUserTeam(createTeamInput);
    }

    public Call<MyContestMatchesOutput> myContestMatchesList(MyContestMatchesInput contestMatchesInput){
       return  service.myContestMatchesList(contestMatchesInput);
    }

    public Call<MyTeamOutput> getUserTeams(MyTeamInput myTeamInput) {
        return service.getUserTeams(myTeamInput);
    }

    public Call<JoinContestOutput> joinContest(JoinContestInput joinContestInput) {
        return service.joinContest(joinContestInput);
    }

    public Call<JoinedContestOutput> getJoinedContests(JoinedContestInput joinedContestInput) {
        return service.getJoinedContests(joinedContestInput);
    }

    /**
     * The wrapper name differs from the endpoint: dreamTeam forwards to service.bestPlayer.
     */
    public Call<DreamTeamOutput> dreamTeam(DreamTeamInput joinedContestInput) {
        return service.bestPlayer(joinedContestInput);
    }

    /**
     * sendMobileOtp, verifyPhoneNumber and resendverify all take VerifyMobileInput and return
     * LoginResponseOut; they differ only in the AppServices method they call.
     */
    public Call<LoginResponseOut> sendMobileOtp(VerifyMobileInput inputBean) {
        return service.sendMobileOtp(inputBean);
    }

    /**
     * The only method with no input bean, so any request data must come from AppServices'
     * declaration or from the client's interceptors.
     */
    public Call<ResponseReferralDetails> getReferralDetail() {
        return service.getReferralDetail();
    }


    public Call<LoginResponseOut> verifyPhoneNumber(VerifyMobileInput inputBean) {
        return service.verifyPhoneNumber(inputBean);
    }

    public Call<LoginResponseOut> resendverify(VerifyMobileInput inputBean) {
        return service.resendverify(inputBean);
    }

    public Call<DefaultRespose> updateProfileName(UpdateProfileInput updateProfileInput) {
        return service.updateProfileName(updateProfileInput);
    }
    /**
     * The three RequestBody values and the image part are passed on in order, so each argument
     * must sit in the position AppServices declares for that field.
     */
    public Call<LoginResponseOut> uploadImage(RequestBody file, RequestBody authKey, RequestBody teamName, MultipartBody.Part imagePart) {
        return service.uploadImage(file, authKey, teamName,imagePart);
    }

    public Call<CreateContestOutput> createContest(CreateContestInput createContestInput) {
        return service.createContest(createContestInput);
    }

    public Call<LoginResponseOut> switchTeam(SwitchTeamInput switchTeamInput) {
        return service.switchTeam(switchTeamInput);
    }
    public Call<ResponsePayTmDetails> payTm(PaytmInput paytmInput) {
        return service.payTm(paytmInput);
    }
    public Call<LoginResponseOut> payTmResponse(PaytmInput paytmInput) {
        return service.payTmResponse(paytmInput);
    }
    public Call<ResponseBody> downloadFileByUrlCall(@NonNull String fileUrl) {
        return service.downloadFileByUrl(fileUrl);
    }
    public Call<TransactionsBean> transactionsApp(TransactionInput transactiontInput) {
        return service.transactionsApp(transactiontInput);
    }
    public Call<DefaultRespose> signUpCall(SingupInput inputBean) {
        return service.signUp(inputBean);
    }
    public Call<ForgetPasswordOut> forgotPasswordCall(LoginInput inputBean) {
        return service.forgotPassword(inputBean);
    }

    public Call<WinBreakupOutPut> winning_breakup(WinnerBreakupInput winnerBreakupInput) {
        return service.winning_breakup(winnerBreakupInput);
    }
    public Call<LoginResponseOut> changePassword(ChangePasswordInput changePasswordInput) {
        return service.changePassword(changePasswordInput);
    }
    public Call<AvatarListOutput> getAvtars(LoginInput loginInput) {
        return service.getAvtars(loginInput);
    }

    public Call<RankingOutput> getRankings(RankingInput rankingInput) {
        return service.getRankings(rankingInput);
    }
    /**
     * The wrapper name differs from the endpoint: matchSeries forwards to service.getSeries.
     */
    public Call<SeriesOutput> matchSeries(SeriesInput seriesInput) {
        return service.getSeries(seriesInput);
    }


    /**
     * notificationList forwards to service.notification.
     */
    public Call<NotificationsResponse> notificationList(NotificationInput inputBean) {
        return service.notification(inputBean);
    }

    /**
     * Returns WithDrawoutput; as with the rest of this class, nothing is sent until the caller
     * runs the Call.
     */
    public Call<WithDrawoutput> withdrawal_add(WithdrawInput withdrawInput) {
        return service.withdrawal_add(withdrawInput);
    }

}
