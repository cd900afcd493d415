package com.talvaro.fantasy.appApi.interactors;

import com.talvaro.fantasy.beanInput.ContestDetailInput;
import com.talvaro.fantasy.beanInput.ContestUserInput;
import com.talvaro.fantasy.beanInput.CreateTeamInput;
import com.talvaro.fantasy.beanInput.JoinContestInput;
import com.talvaro.fantasy.beanInput.JoinedContestInput;
import com.talvaro.fantasy.beanInput.LoginInput;
import com.talvaro.fantasy.beanInput.MatchContestInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanInput.MatchListInput;
import com.talvaro.fantasy.beanInput.MyTeamInput;
import com.talvaro.fantasy.beanInput.PlayerFantasyStatsInput;
import com.talvaro.fantasy.beanInput.PlayersInput;
import com.talvaro.fantasy.beanInput.SwitchTeamInput;
import com.talvaro.fantasy.beanOutput.AllContestOutPut;
import com.talvaro.fantasy.beanOutput.ContestDetailOutput;
import com.talvaro.fantasy.beanOutput.ContestUserOutput;
import com.talvaro.fantasy.beanOutput.DreamTeamOutput;
import com.talvaro.fantasy.beanOutput.JoinContestOutput;
import com.talvaro.fantasy.beanOutput.JoinedContestOutput;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MatchContestOutPut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.MatchResponseOut;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.talvaro.fantasy.beanOutput.ResponseBanner;
import com.talvaro.fantasy.beanOutput.ResponsePlayerFantasyStats;
import com.talvaro.fantasy.appApi.ServiceWrapper;
import com.talvaro.fantasy.base.SessionExpireDialogActivity;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import app.core.AppContext;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends each request through ServiceWrapper. A body with response code 200 goes to onSuccess;
 * a body with any other code goes to onNotFound with its message (onError where the listener has
 * no onNotFound), and code 502 (the session has expired) first opens the session-expired dialog;
 * an HTTP error, an empty body or a failed call goes to onError. A cancelled call reports nothing.
 */
public class UserInteractor implements IUserInteractor {

    /** The response code of an answer to a session key that the server no longer knows. */
    static final int SESSION_EXPIRED = 502;

    private static <T> Call<T> send(Call<T> call, ToIntFunction<T> code, Function<T, String> message,
                                    Consumer<T> onSuccess, Consumer<String> onNotFound, Consumer<String> onError) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (!response.isSuccessful() || body == null) {
                    onError.accept(response.message());
                } else if (code.applyAsInt(body) == 200) {
                    onSuccess.accept(body);
                } else {
                    if (code.applyAsInt(body) == SESSION_EXPIRED) {
                        SessionExpireDialogActivity.start(AppContext.getInstance(), message.apply(body));
                    }
                    onNotFound.accept(message.apply(body));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (!call.isCanceled()) {
                    onError.accept(t.getMessage());
                }
            }
        });
        return call;
    }

    @Override
    public Call<LoginResponseOut> addUserTeam(CreateTeamInput input, OnResponseListener listener) {
        return send(ServiceWrapper.getInstance().addUserTeam(input), LoginResponseOut::getResponseCode, LoginResponseOut::getMessage,
                listener::onSuccess, listener::onError, listener::onError);
    }

    @Override
    public Call<ResponseBanner> bannersList(LoginInput input, OnResponseBannerListener listener) {
        return send(ServiceWrapper.getInstance().bannersList(input), ResponseBanner::getResponseCode, ResponseBanner::getMessage,
                listener::onSuccess, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<LoginResponseOut> editUserTeam(CreateTeamInput input, OnResponseListener listener) {
        return send(ServiceWrapper.getInstance().editUserTeam(input), LoginResponseOut::getResponseCode, LoginResponseOut::getMessage,
                listener::onSuccess, listener::onError, listener::onError);
    }

    @Override
    public Call<AllContestOutPut> getAllContests(MatchContestInput input, OnResponseAllContestListener listener) {
        return send(ServiceWrapper.getInstance().getAllContests(input), AllContestOutPut::getResponseCode, AllContestOutPut::getMessage,
                listener::onSuccess, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<ContestDetailOutput> getContest(ContestDetailInput input, OnResponseContestDetailsListener listener) {
        return send(ServiceWrapper.getInstance().getContest(input), ContestDetailOutput::getResponseCode, ContestDetailOutput::getMessage,
                listener::onSuccess, listener::onError, listener::onError);
    }

    @Override
    public Call<MatchContestOutPut> getContestsByType(MatchContestInput input, OnResponseMatchContestListener listener) {
        return send(ServiceWrapper.getInstance().getContestsByType(input), MatchContestOutPut::getResponseCode, MatchContestOutPut::getMessage,
                listener::onSuccess, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<JoinedContestOutput> getJoinedContests(JoinedContestInput input, OnResponseJoinedContestsListener listener) {
        return send(ServiceWrapper.getInstance().getJoinedContests(input), JoinedContestOutput::getResponseCode, JoinedContestOutput::getMessage,
                listener::onSuccess, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<ContestUserOutput> getJoinedContestsUsers(ContestUserInput input, OnResponseRanksListener listener) {
        return send(ServiceWrapper.getInstance().getJoinedContestsUsers(input), ContestUserOutput::getResponseCode, ContestUserOutput::getMessage,
                listener::onSuccess, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<PlayersOutput> getPlayers(PlayersInput input, OnResponseMatchPlayersListener listener) {
        return send(ServiceWrapper.getInstance().getPlayers(input), PlayersOutput::getResponseCode, PlayersOutput::getMessage,
                output -> {
                    try {
                        listener.onSuccess(output);
                    } catch (IllegalAccessException | NoSuchFieldException e) {
                        listener.onError(e.getMessage());
                    }
                }, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<MyTeamOutput> getUserTeams(MyTeamInput input, OnResponseUserTeamsListener listener) {
        return send(ServiceWrapper.getInstance().getUserTeams(input), MyTeamOutput::getResponseCode, MyTeamOutput::getMessage,
                listener::onSuccess, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<JoinContestOutput> joinContest(JoinContestInput input, OnResponseJoinListener listener) {
        return send(ServiceWrapper.getInstance().joinContest(input), JoinContestOutput::getResponseCode, JoinContestOutput::getMessage,
                listener::onSuccess, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<MatchDetailOutPut> matchDetail(MatchDetailInput input, OnResponseMatchDetailsListener listener) {
        return send(ServiceWrapper.getInstance().matchDetail(input), MatchDetailOutPut::getResponseCode, MatchDetailOutPut::getMessage,
                listener::onSuccess, listener::onError, listener::onError);
    }

    @Override
    public Call<MatchResponseOut> matchesListing(MatchListInput input, OnResponseMatchesListener listener) {
        return send(ServiceWrapper.getInstance().matchesListingCall(input), MatchResponseOut::getResponseCode, MatchResponseOut::getMessage,
                listener::onSuccess, listener::onNotFound, listener::onError);
    }

    @Override
    public Call<ResponsePlayerFantasyStats> playerFantasyStats(PlayerFantasyStatsInput input, OnPlayerFantasyStatsListener listener) {
        return send(ServiceWrapper.getInstance().playerFantasyStats(input), ResponsePlayerFantasyStats::getResponseCode, ResponsePlayerFantasyStats::getMessage,
                listener::onSuccess, listener::onError, listener::onError);
    }

    @Override
    public Call<LoginResponseOut> switchTeam(SwitchTeamInput input, OnResponseListener listener) {
        return send(ServiceWrapper.getInstance().switchTeam(input), LoginResponseOut::getResponseCode, LoginResponseOut::getMessage,
                listener::onSuccess, listener::onError, listener::onError);
    }

    @Override
    public Call<LoginResponseOut> viewProfile(LoginInput input, OnResponseListener listener) {
        return send(ServiceWrapper.getInstance().viewProfileCall(input), LoginResponseOut::getResponseCode, LoginResponseOut::getMessage,
                listener::onSuccess, listener::onError, listener::onError);
    }
}
