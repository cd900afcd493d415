/*
 * Supplies Gson with hand-written type adapters for the app's request and response models, in
 * place of Gson's reflective field binding for those classes. Gson consults the factory with a
 * TypeToken. The create method compares that token's raw class against a fixed chain of model
 * classes and, on a match, builds that class's dedicated adapter. Every adapter it builds receives
 * the calling Gson instance and the same two static helper objects, so those helpers are shared by
 * all adapters and all Gson instances. For a class the chain does not name, it returns null, which
 * tells Gson to use another factory.
 */
package app.core;

import com.talvaro.data.model.HotDeal;
import com.talvaro.data.model.requests.BaseRequest;
import com.talvaro.data.model.requests.CheckSumFailRequest;
import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.requests.GameGridRequest;
import com.talvaro.data.model.requests.GameListRequest;
import com.talvaro.data.model.requests.GamingApiRequest;
import com.talvaro.data.model.requests.GamingGetRankRequest;
import com.talvaro.data.model.requests.HighScoreRequest;
import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.InstantTransferRequest;
import com.talvaro.data.model.requests.LaunchApiRequest;
import com.talvaro.data.model.requests.LoggingDatabackRequest;
import com.talvaro.data.model.requests.LoginRequest;
import com.talvaro.data.model.requests.NewTournamentDetailsRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.requests.PaymentOrderRequest;
import com.talvaro.data.model.requests.PlayingUserLeaderBoardRequest;
import com.talvaro.data.model.requests.PracticeWiningRequest;
import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.requests.QuizDetailRequest;
import com.talvaro.data.model.requests.QuizLastQuestionRequest;
import com.talvaro.data.model.requests.QuizLiveRequest;
import com.talvaro.data.model.requests.QuizNewWinnersRequest;
import com.talvaro.data.model.requests.QuizPracticeQuesRequest;
import com.talvaro.data.model.requests.QuizRefundRequest;
import com.talvaro.data.model.requests.QuizRegisterRequest;
import com.talvaro.data.model.requests.QuizScoreRequest;
import com.talvaro.data.model.requests.ReVerifyOtpCodeRequest;
import com.talvaro.data.model.requests.RegisterTournamentRequest;
import com.talvaro.data.model.requests.ScoreRankPracRequest;
import com.talvaro.data.model.requests.ScreenContentRequest;
import com.talvaro.data.model.requests.SecurityLogRequest;
import com.talvaro.data.model.requests.SubmitReferralCode;
import com.talvaro.data.model.requests.TournamentDetailsRequest;
import com.talvaro.data.model.requests.TournamentListRequest;
import com.talvaro.data.model.requests.TransferAmountRequest;
import com.talvaro.data.model.requests.UserTransactionsRequest;
import com.talvaro.data.model.requests.WinnersRequest;
import com.talvaro.data.model.responses.ActivateHotDealResponse;
import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.BannersResponse;
import com.talvaro.data.model.responses.BaseResponse;
import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.data.model.responses.CheckFanatsySessionModel;
import com.talvaro.data.model.responses.CheckSumResponse;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.data.model.responses.GameGridResponse;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.GetHotDealResponse;
import com.talvaro.data.model.responses.HighScoreResponse;
import com.talvaro.data.model.responses.ImageUploadResponse;
import com.talvaro.data.model.responses.InstallResponse;
import com.talvaro.data.model.responses.LoginResponse;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.talvaro.data.model.responses.PaymentOrderResponse;
import com.talvaro.data.model.responses.PlayingUserResponse;
import com.talvaro.data.model.responses.PracticeTourn;
import com.talvaro.data.model.responses.PracticeWiningResponse;
import com.talvaro.data.model.responses.ProfileInfoResponse;
import com.talvaro.data.model.responses.QpHelpResponse;
import com.talvaro.data.model.responses.QuizCatList;
import com.talvaro.data.model.responses.QuizCategoryResponse;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.data.model.responses.QuizChampResponse;
import com.talvaro.data.model.responses.QuizDetailResponse;
import com.talvaro.data.model.responses.QuizInfo;
import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.talvaro.data.model.responses.QuizPracticeScoreBoardResponse;
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.talvaro.data.model.responses.QuizRefundResponse;
import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.talvaro.data.model.responses.QuizWinnersResponse;
import com.talvaro.data.model.responses.RanksDetail;
import com.talvaro.data.model.responses.ReVerifyOtpResponse;
import com.talvaro.data.model.responses.ReVerifyResponse;
import com.talvaro.data.model.responses.RechargeGridResponse;
import com.talvaro.data.model.responses.RedeemScratchResponse;
import com.talvaro.data.model.responses.RegisterTournamentResponse;
import com.talvaro.data.model.responses.SaveStateResponse;
import com.talvaro.data.model.responses.SaveUserKycResponse;
import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.data.model.responses.ScratchCardDetailsResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.data.model.responses.TickerDataListModel;
import com.talvaro.data.model.responses.TickerModel;
import com.talvaro.data.model.responses.TimeLeftFCResponse;
import com.talvaro.data.model.responses.TimeLeftResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.data.model.responses.TournamentResponse;
import com.talvaro.data.model.responses.TrackPaymentResponse;
import com.talvaro.data.model.responses.TransactionsResponse;
import com.talvaro.data.model.responses.TransferAmountResponse;
import com.talvaro.data.model.responses.TransferInfoResponse;
import com.talvaro.data.model.responses.UpiCheckResponse;
import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.data.model.responses.Wallet;
import com.talvaro.data.model.responses.WalletResponse;
import com.talvaro.data.model.responses.WinnersResponse;
import com.talvaro.fantasy.beanOutput.BankListBean;
import com.talvaro.fantasy.beanOutput.BeanTest;
import com.talvaro.fantasy.beanOutput.CheckContestBean;
import com.talvaro.fantasy.beanOutput.InvitedFriendsResponce;
import com.talvaro.fantasy.beanOutput.JoinedContestBean;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.talvaro.fantasy.beanOutput.ResponceSignup;
import com.talvaro.fantasy.beanOutput.ResponseAccount;
import com.talvaro.fantasy.beanOutput.ResponseAllContest;
import com.talvaro.fantasy.beanOutput.ResponseAvatarIcon;
import com.talvaro.fantasy.beanOutput.ResponseContest;
import com.talvaro.fantasy.beanOutput.ResponseContestDetails;
import com.talvaro.fantasy.beanOutput.ResponseDreamTeam;
import com.talvaro.fantasy.beanOutput.ResponseFilter;
import com.talvaro.fantasy.beanOutput.ResponseLivePlayerStatus;
import com.talvaro.fantasy.beanOutput.ResponsePlayerPointsBreakup;
import com.talvaro.fantasy.beanOutput.ResponseUpdateProfile;
import com.talvaro.fantasy.beanOutput.WalletOutputBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Holds no per-instance state: both helpers are static, so any number of instances of this factory
 * behave identically and hand out adapters wired to the same helper objects. Declared final, so
 * the chain in create cannot be extended by subclassing; a new model class is supported only by
 * adding its import and a branch to that chain.
 */
final public class ModelAdapterFactory implements TypeAdapterFactory {

    /**
     * Created once when the class is initialised and passed as the second constructor argument to
     * every adapter built below. Because it is static and final, each adapter from every Gson
     * instance shares this one object rather than getting its own copy.
     */
    private final static NameIndexAdapter constructorFactory = new NameIndexAdapter();
    /**
     * Created once at class initialisation like the field above, and passed as the third
     * constructor argument to every adapter the chain builds. Replacing it here changes it for all
     * generated adapters at once, since none of them receive a different instance.
     */
    private final static FieldNameAdapter excluder = new FieldNameAdapter();

    /**
     * The unchecked cast on each branch is sound only because each branch pairs a class with the
     * adapter written for that same class. If a branch tested one class but built an adapter for
     * another, this would still compile, yet the mismatch would surface later as a
     * ClassCastException where the deserialised value is used. Keep each comparison and its
     * adapter in step when editing.
     */
    @SuppressWarnings("unchecked")
    @Override
    final public <T> TypeAdapter<T> create( Gson gson, TypeToken<T> type ) {

        // Matching uses exact class identity (==) on the raw type, so a subclass of a listed
        // class, or an interface it implements, does not match and falls through to null. Generic
        // arguments are ignored because only the raw class is compared. Each call walks the chain
        // from the top and stops at the first equal class. For example, a request for Wallet
        // reaches the Wallet branch and returns a fresh WalletTypeAdapter. A request for
        // List<Wallet> has raw type List, matches nothing and returns null. Gson then resolves the
        // list through its own collection support, which asks again for Wallet and reaches this
        // factory a second time. Each match constructs a new adapter object; nothing is cached
        // inside this class.
        return type.getRawType() == QuizNewWinnersResponse.class ? (TypeAdapter<T>)new QuizNewWinnersResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GamingGetRankRequest.class ? (TypeAdapter<T>)new GamingGetRankRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizScoreBoardResponse.ScoreCard.ScoreAnsList.class ? (TypeAdapter<T>)new ScoreAnsListAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PlayersOutput.DataBean.RecordsBean.PlayerBowlingStatsBean.class ? (TypeAdapter<T>)new PlayerBowlingStatsBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PracticeTourn.class ? (TypeAdapter<T>)new PracticeTournAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PracticeWiningRequest.class ? (TypeAdapter<T>)new PracticeWiningRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizInfo.class ? (TypeAdapter<T>)new QuizInfoAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponsePlayerPointsBreakup.ResponseBean.ActualBean.class ? (TypeAdapter<T>)new ActualBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TransferInfoResponse.Limit.class ? (TypeAdapter<T>)new TransferLimitAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == RegisterTournamentRequest.class ? (TypeAdapter<T>)new RegisterTournamentRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizLastQuestionResponse.Question.class ? (TypeAdapter<T>)new QuizLastQuestionQuestionAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizPracticeScoreBoardResponse.class ? (TypeAdapter<T>)new QuizPracticeScoreBoardResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizPracticeScoreBoardResponse.ScoreCard.class ? (TypeAdapter<T>)new QuizPracticeScoreBoardAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == InstallResponse.class ? (TypeAdapter<T>)new InstallResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BankListBean.class ? (TypeAdapter<T>)new BankListBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GamingApiRequest.class ? (TypeAdapter<T>)new GamingRequestTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ScreenContentRequest.class ? (TypeAdapter<T>)new ScreenContentRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TickerModel.class ? (TypeAdapter<T>)new TickerModelTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == JoinedContestBean.ResponseBean.MyRankBean.class ? (TypeAdapter<T>)new MyRankBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BaseResponse.class ? (TypeAdapter<T>)new BaseResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BlockPackage.class ? (TypeAdapter<T>)new BlockPackageTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == CheckContestBean.ResponseBean.WinnersRankBean.class ? (TypeAdapter<T>)new WinnersRankBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == EarnRewardGridRequest.class ? (TypeAdapter<T>)new EarnRewardGridRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponceSignup.class ? (TypeAdapter<T>)new ResponceSignupAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList.class ? (TypeAdapter<T>)new ScoreAnsListTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ScoreRankResponse.class ? (TypeAdapter<T>)new ScoreRankResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TransferInfoResponse.Limits.class ? (TypeAdapter<T>)new TransferLimitsTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseFilter.class ? (TypeAdapter<T>)new ResponseFilterAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BannersResponse.Banner.class ? (TypeAdapter<T>)new BannerTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PaymentOrderRequest.class ? (TypeAdapter<T>)new PaymentOrderRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PlayingUserResponse.PlayingUserModel.class ? (TypeAdapter<T>)new PlayingUserModelAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == NewTournamentDetailsRequest.class ? (TypeAdapter<T>)new NewTournamentDetailsTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == HighScoreResponse.class ? (TypeAdapter<T>)new HighScoreResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseDreamTeam.class ? (TypeAdapter<T>)new DreamTeamTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizRefundResponse.class ? (TypeAdapter<T>)new QuizRefundResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LoginResponse.class ? (TypeAdapter<T>)new LoginResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ScratchCardDetailsResponse.class ? (TypeAdapter<T>)new ScratchCardDetailsAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GamesResponse.Game.class ? (TypeAdapter<T>)new GameTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BeanTest.ResponseBean.FavoriteTeamsBean.class ? (TypeAdapter<T>)new FavoriteTeamsBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PlayersOutput.DataBean.class ? (TypeAdapter<T>)new PlayersDataBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ScoreRankPracResponse.Leader.class ? (TypeAdapter<T>)new LeaderTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseUpdateProfile.class ? (TypeAdapter<T>)new ResponseUpdateProfileTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizWinnersResponse.UserData.class ? (TypeAdapter<T>)new QuizWinnersUserDataAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == OTPVerifyRequest.class ? (TypeAdapter<T>)new OtpVerifyRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ApkUpdateResponse.class ? (TypeAdapter<T>)new ApkUpdateResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizWinnersResponse.Winner.class ? (TypeAdapter<T>)new QuizWinnerTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BeanTest.ResponseBean.class ? (TypeAdapter<T>)new BeanTestResponseBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizAnswerRequest.class ? (TypeAdapter<T>)new QuizAnswerRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PaymentOrderResponse.PaymentOrder.class ? (TypeAdapter<T>)new PaymentOrderTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizCatList.class ? (TypeAdapter<T>)new QuizCatListAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseContestDetails.ResponseBean.WinnersRankBean.class ? (TypeAdapter<T>)new WinnersRankTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == WalletOutputBean.class ? (TypeAdapter<T>)new WalletOutputBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == HighScoreResponse.HighScore.class ? (TypeAdapter<T>)new HighScoreEntryAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == SecurityLogRequest.class ? (TypeAdapter<T>)new SecurityLogRequestTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseLivePlayerStatus.ResponseBean.class ? (TypeAdapter<T>)new ResponseLivePlayerStatusBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == RegisterTournamentResponse.class ? (TypeAdapter<T>)new RegisterTournamentTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizNewWinnersRequest.class ? (TypeAdapter<T>)new QuizNewWinnersRequestTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == CheckSumResponse.class ? (TypeAdapter<T>)new CheckSumResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TournamentListRequest.class ? (TypeAdapter<T>)new TournamentListRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponsePlayerPointsBreakup.ResponseBean.class ? (TypeAdapter<T>)new ResponsePlayerPointsBreakupBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == AddMoneyOfferResponse.class ? (TypeAdapter<T>)new AddMoneyOfferResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GameListRequest.class ? (TypeAdapter<T>)new GameListRequestTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == Wallet.class ? (TypeAdapter<T>)new WalletTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAccount.ResponseBean.ChipBean.class ? (TypeAdapter<T>)new ChipBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAllContest.class ? (TypeAdapter<T>)new ResponseAllContestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizLastQuestionResponse.class ? (TypeAdapter<T>)new QuizLastQuestionAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GamesPlayedResponse.TournamentsPlayed.class ? (TypeAdapter<T>)new TournamentsPlayedTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LoginResponseOut.DataBean.PlayingHistoryBean.class ? (TypeAdapter<T>)new PlayingHistoryBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TickerDataListModel.class ? (TypeAdapter<T>)new TickerDataListModelTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseContestDetails.MatchDetailBean.class ? (TypeAdapter<T>)new MatchDetailTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == CheckContestBean.ResponseBean.class ? (TypeAdapter<T>)new CheckContestResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == EarnRewardGridResponse.class ? (TypeAdapter<T>)new EarnRewardGridResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == RanksDetail.class ? (TypeAdapter<T>)new RanksDetailAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PaymentOrderResponse.class ? (TypeAdapter<T>)new PaymentOrderResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == Tournament.class ? (TypeAdapter<T>)new TournamentTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PlayersOutput.DataBean.RecordsBean.class ? (TypeAdapter<T>)new RecordsBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseContestDetails.class ? (TypeAdapter<T>)new ResponseContestDetailsAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TournamentDetailsResponse.RanksDetail.class ? (TypeAdapter<T>)new TournamentRanksDetailAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GamesPlayedResponse.class ? (TypeAdapter<T>)new GamesPlayedResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ActivateHotDealResponse.class ? (TypeAdapter<T>)new ActivateHotDealResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizWinnersResponse.class ? (TypeAdapter<T>)new QuizWinnersResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TimeLeftResponse.Data.class ? (TypeAdapter<T>)new TimeLeftDataTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizChampResponse.class ? (TypeAdapter<T>)new QuizChampResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponsePlayerPointsBreakup.class ? (TypeAdapter<T>)new PlayerPointsBreakupTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PlayingUserLeaderBoardRequest.class ? (TypeAdapter<T>)new PlayingUserLeaderBoardRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == WinnersRequest.class ? (TypeAdapter<T>)new WinnersRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TrackPaymentResponse.class ? (TypeAdapter<T>)new TrackPaymentResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LoggingDatabackRequest.class ? (TypeAdapter<T>)new LoggingDatabackRequestTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ApkUpdateResponse.Screen.class ? (TypeAdapter<T>)new ApkUpdateScreenAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BeanTest.ResponseBean.FootballFavoriteTeamsBean.class ? (TypeAdapter<T>)new FootballFavoriteTeamsBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == UserTransactionsRequest.class ? (TypeAdapter<T>)new UserTransactionsRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PlayersOutput.DataBean.RecordsBean.PlayerBattingStatsBean.class ? (TypeAdapter<T>)new PlayerBattingStatsBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BeanTest.class ? (TypeAdapter<T>)new BeanTestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QpHelpResponse.class ? (TypeAdapter<T>)new QpHelpResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GameGridRequest.class ? (TypeAdapter<T>)new GameGridRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizScoreBoardResponse.class ? (TypeAdapter<T>)new QuizScoreBoardAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TournamentDetailsRequest.class ? (TypeAdapter<T>)new TournamentDetailsRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAllContest.ResponseBean.class ? (TypeAdapter<T>)new ResponseBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GamesResponse.class ? (TypeAdapter<T>)new GamesResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TimeLeftFCResponse.class ? (TypeAdapter<T>)new TimeLeftFCResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == SubmitReferralCode.class ? (TypeAdapter<T>)new SubmitReferralCodeTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == RechargeGridResponse.Rule.class ? (TypeAdapter<T>)new RechargeRuleTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GameGridResponse.Grid.class ? (TypeAdapter<T>)new GameGridAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponsePlayerPointsBreakup.ResponseBean.PointsBean.class ? (TypeAdapter<T>)new PointsBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == InstantTransferRequest.class ? (TypeAdapter<T>)new InstantTransferRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == SaveStateResponse.class ? (TypeAdapter<T>)new SaveStateResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizLiveRequest.class ? (TypeAdapter<T>)new QuizLiveRequestTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizScoreRequest.class ? (TypeAdapter<T>)new QuizScoreRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == OtpVerifyResponse.class ? (TypeAdapter<T>)new OtpVerifyTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == JoinedContestBean.ResponseBean.WinnersRankBean.class ? (TypeAdapter<T>)new JoinedContestWinnersRankBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == SaveUserKycResponse.class ? (TypeAdapter<T>)new SaveUserKycResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizRegisterRequest.class ? (TypeAdapter<T>)new QuizRegisterRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LoginResponseOut.DataBean.MediaBANKBean.class ? (TypeAdapter<T>)new MediaBankBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizQuestionResponse.class ? (TypeAdapter<T>)new QuizQuestionResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizDetailResponse.class ? (TypeAdapter<T>)new QuizDetailResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizLastQuestionRequest.class ? (TypeAdapter<T>)new QuizLastQuestionRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == JoinedContestBean.ResponseBean.class ? (TypeAdapter<T>)new JoinedContestResponseBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ProfileInfoResponse.class ? (TypeAdapter<T>)new ProfileInfoResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LoginRequest.class ? (TypeAdapter<T>)new LoginRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == InvitedFriendsResponce.ResponseBean.InvitedFriendsBean.class ? (TypeAdapter<T>)new InvitedFriendsBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GetHotDealResponse.class ? (TypeAdapter<T>)new HotDealResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponceSignup.DataBean.class ? (TypeAdapter<T>)new SignupDataBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseContest.ResponseBean.WinnersRankBean.class ? (TypeAdapter<T>)new ContestWinnersRankTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == RechargeGridResponse.class ? (TypeAdapter<T>)new RechargeGridResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == MatchDetailOutPut.class ? (TypeAdapter<T>)new MatchDetailOutPutAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == EarnRewardGridResponse.EarnGrid.class ? (TypeAdapter<T>)new EarnRewardGridTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LaunchApiRequest.class ? (TypeAdapter<T>)new LaunchApiRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseContestDetails.ResponseBean.class ? (TypeAdapter<T>)new ResponseBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseDreamTeam.ResponseBean.class ? (TypeAdapter<T>)new ResponseDreamTeamBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseLivePlayerStatus.class ? (TypeAdapter<T>)new ResponseLivePlayerStatusAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TimeLeftResponse.class ? (TypeAdapter<T>)new TimeLeftResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == CheckContestBean.class ? (TypeAdapter<T>)new CheckContestBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizCategoryResponse.class ? (TypeAdapter<T>)new QuizCategoryResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == MatchDetailOutPut.DataBean.MatchScoreDetailsBean.class ? (TypeAdapter<T>)new MatchScoreDetailsBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == AddMoneyOfferResponse.Offer.Detail.class ? (TypeAdapter<T>)new AddMoneyOfferDetailAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == GameGridResponse.class ? (TypeAdapter<T>)new GameGridResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == MatchDetailOutPut.DataBean.MatchScoreDetailsBean.TeamScoreLocalBean.class ? (TypeAdapter<T>)new TeamScoreLocalBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAllContest.ResponseBean.WinnersRankBean.class ? (TypeAdapter<T>)new WinnersRankBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == AllRankResponse.AllRank.class ? (TypeAdapter<T>)new AllRankTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAccount.ResponseBean.PlayingHistoryBean.class ? (TypeAdapter<T>)new PlayingHistoryBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAvatarIcon.ResponseBean.class ? (TypeAdapter<T>)new AvatarIconTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseFilter.Bean.class ? (TypeAdapter<T>)new ResponseFilterBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TransferAmountResponse.class ? (TypeAdapter<T>)new TransferAmountTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAvatarIcon.class ? (TypeAdapter<T>)new ResponseAvatarIconAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseDreamTeam.ResponseBean.PlayersBean.class ? (TypeAdapter<T>)new PlayersBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == WinnersResponse.You.class ? (TypeAdapter<T>)new YouTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAccount.ResponseBean.class ? (TypeAdapter<T>)new ResponseAccountBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAccount.ResponseBean.CashBean.class ? (TypeAdapter<T>)new CashBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizChampList.class ? (TypeAdapter<T>)new QuizChampListAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PlayingUserResponse.class ? (TypeAdapter<T>)new PlayingUserResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TransactionsResponse.class ? (TypeAdapter<T>)new TransactionsResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean.class ? (TypeAdapter<T>)new UserTeamPlayersBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ReVerifyOtpResponse.class ? (TypeAdapter<T>)new ReVerifyOtpResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TransactionsResponse.Transactions.class ? (TypeAdapter<T>)new TransactionsTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == HotDeal.class ? (TypeAdapter<T>)new HotDealTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ImageUploadResponse.class ? (TypeAdapter<T>)new ImageUploadResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == AllRankResponse.MyRank.class ? (TypeAdapter<T>)new MyRankAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == CheckSumFailRequest.class ? (TypeAdapter<T>)new CheckSumFailRequestTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == InstallRequest.class ? (TypeAdapter<T>)new InstallRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ReVerifyResponse.class ? (TypeAdapter<T>)new ReVerifyResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizQuestionPracticeResponse.class ? (TypeAdapter<T>)new QuizPracticeResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAccount.ResponseBean.InvitedFriendsListBean.class ? (TypeAdapter<T>)new InvitedFriendsListBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ScreenContentResponse.class ? (TypeAdapter<T>)new ScreenContentResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizScoreBoardResponse.ScoreCard.class ? (TypeAdapter<T>)new ScoreCardAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizRefundRequest.class ? (TypeAdapter<T>)new QuizRefundRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == InvitedFriendsResponce.ResponseBean.class ? (TypeAdapter<T>)new InvitedFriendsResponseBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == WalletOutputBean.DataBean.class ? (TypeAdapter<T>)new WalletDataBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == AddMoneyOfferResponse.Offer.class ? (TypeAdapter<T>)new AddMoneyOfferAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TournamentResponse.class ? (TypeAdapter<T>)new TournamentResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizAnswerRequest.AnsList.class ? (TypeAdapter<T>)new AnswerListAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == UpiCheckResponse.class ? (TypeAdapter<T>)new UpiCheckTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PlayersOutput.DataBean.RecordsBean.PointsDataBean.class ? (TypeAdapter<T>)new PointsDataBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == WinnersResponse.class ? (TypeAdapter<T>)new WinnersTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == SecurityLogRequest.Packages.class ? (TypeAdapter<T>)new PackagesTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BankListBean.ResponseBean.class ? (TypeAdapter<T>)new BankResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseAccount.class ? (TypeAdapter<T>)new ResponseAccountAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizNewWinnersResponse.Winner.class ? (TypeAdapter<T>)new QuizNewWinnerAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ReVerifyOtpCodeRequest.class ? (TypeAdapter<T>)new ReVerifyOtpCodeRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == UserProfile.class ? (TypeAdapter<T>)new UserProfileTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == JoinedContestBean.class ? (TypeAdapter<T>)new JoinedContestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ResponseUpdateProfile.DataBean.class ? (TypeAdapter<T>)new DataBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TransferAmountRequest.class ? (TypeAdapter<T>)new TransferAmountRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TournamentDetailsResponse.class ? (TypeAdapter<T>)new TournamentDetailsResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == MatchDetailOutPut.DataBean.MatchScoreDetailsBean.TeamScoreVisitorBean.class ? (TypeAdapter<T>)new TeamScoreVisitorBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == WalletResponse.class ? (TypeAdapter<T>)new WalletResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizLastQuestionResponse.Quiz.class ? (TypeAdapter<T>)new LastQuestionQuizAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TickerDataList.class ? (TypeAdapter<T>)new TickerDataListTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LoginResponseOut.DataBean.MediaPANBean.class ? (TypeAdapter<T>)new MediaPanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == JoinedContestBean.ResponseBean.JoinInTeamBean.class ? (TypeAdapter<T>)new JoinInTeamBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == MatchDetailOutPut.DataBean.class ? (TypeAdapter<T>)new MatchDetailDataBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizDetailRequest.class ? (TypeAdapter<T>)new QuizDetailRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizQuestionPracticeResponse.Question.class ? (TypeAdapter<T>)new QuizQuestionPracticeTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LoginResponseOut.DataBean.class ? (TypeAdapter<T>)new LoginDataBeanTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == PracticeWiningResponse.class ? (TypeAdapter<T>)new PracticeWinningResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == MyTeamOutput.DataBean.RecordsBean.class ? (TypeAdapter<T>)new RecordsBeanAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == UpiCheckResponse.Upi.class ? (TypeAdapter<T>)new UpiCheckAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == WinnersResponse.Winner.class ? (TypeAdapter<T>)new WinnerTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ScoreRankResponse.Rank.class ? (TypeAdapter<T>)new RankTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == RedeemScratchResponse.class ? (TypeAdapter<T>)new RedeemScratchResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizQuestionResponse.Question.class ? (TypeAdapter<T>)new QuizQuestionTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == TransferInfoResponse.class ? (TypeAdapter<T>)new TransferInfoTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == QuizPracticeQuesRequest.class ? (TypeAdapter<T>)new QuizPracticeQuesRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ScoreRankPracRequest.class ? (TypeAdapter<T>)new ScoreRankPracRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BannersResponse.class ? (TypeAdapter<T>)new BannersResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == LoginResponseOut.class ? (TypeAdapter<T>)new LoginResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == HighScoreRequest.class ? (TypeAdapter<T>)new HighScoreRequestAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == BaseRequest.class ? (TypeAdapter<T>)new BaseRequestTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == InvitedFriendsResponce.class ? (TypeAdapter<T>)new InvitedFriendsResponseTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == CheckFanatsySessionModel.class ? (TypeAdapter<T>)new CheckFanatsySessionModelTypeAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == ScoreRankPracResponse.class ? (TypeAdapter<T>)new ScoreRankPracResponseAdapter(gson, constructorFactory, excluder) :
               type.getRawType() == AllRankResponse.class ? (TypeAdapter<T>)new AllRankAdapter(gson, constructorFactory, excluder) :
               null;
    }
}
