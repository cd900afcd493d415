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

import retrofit2.Call;

/**
 * Fantasy server calls. Each sends its input, reports the answer to its listener and returns
 * the call so the caller can cancel it.
 */
public interface IUserInteractor {

    interface OnResponseListener {
        void onSuccess(LoginResponseOut output);

        void onError(String message);
    }

    interface OnResponseBannerListener {
        void onSuccess(ResponseBanner output);

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnResponseAllContestListener {
        void onSuccess(AllContestOutPut output);

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnResponseContestDetailsListener {
        void onSuccess(ContestDetailOutput output);

        void onError(String message);
    }

    interface OnResponseMatchContestListener {
        void onSuccess(MatchContestOutPut output);

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnResponseJoinedContestsListener {
        void onSuccess(JoinedContestOutput output);

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnResponseRanksListener {
        void onSuccess(ContestUserOutput output);

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnResponseMatchPlayersListener {
        void onSuccess(PlayersOutput output) throws IllegalAccessException, NoSuchFieldException;

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnResponseUserTeamsListener {
        void onSuccess(MyTeamOutput output);

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnResponseJoinListener {
        void onSuccess(JoinContestOutput output);

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnResponseMatchDetailsListener {
        void onSuccess(MatchDetailOutPut output);

        void onError(String message);
    }

    interface OnResponseMatchesListener {
        void onSuccess(MatchResponseOut output);

        void onError(String message);

        void onNotFound(String message);
    }

    interface OnPlayerFantasyStatsListener {
        void onSuccess(ResponsePlayerFantasyStats output);

        void onError(String message);
    }

    interface OnResponseDreamTeamsListener {
        void onSuccess(DreamTeamOutput output);

        void onError(String message);

        void onNotFound(String message);
    }

    Call<LoginResponseOut> addUserTeam(CreateTeamInput input, OnResponseListener listener);

    Call<ResponseBanner> bannersList(LoginInput input, OnResponseBannerListener listener);

    Call<LoginResponseOut> editUserTeam(CreateTeamInput input, OnResponseListener listener);

    Call<AllContestOutPut> getAllContests(MatchContestInput input, OnResponseAllContestListener listener);

    Call<ContestDetailOutput> getContest(ContestDetailInput input, OnResponseContestDetailsListener listener);

    Call<MatchContestOutPut> getContestsByType(MatchContestInput input, OnResponseMatchContestListener listener);

    Call<JoinedContestOutput> getJoinedContests(JoinedContestInput input, OnResponseJoinedContestsListener listener);

    Call<ContestUserOutput> getJoinedContestsUsers(ContestUserInput input, OnResponseRanksListener listener);

    Call<PlayersOutput> getPlayers(PlayersInput input, OnResponseMatchPlayersListener listener);

    Call<MyTeamOutput> getUserTeams(MyTeamInput input, OnResponseUserTeamsListener listener);

    Call<JoinContestOutput> joinContest(JoinContestInput input, OnResponseJoinListener listener);

    Call<MatchDetailOutPut> matchDetail(MatchDetailInput input, OnResponseMatchDetailsListener listener);

    Call<MatchResponseOut> matchesListing(MatchListInput input, OnResponseMatchesListener listener);

    Call<ResponsePlayerFantasyStats> playerFantasyStats(PlayerFantasyStatsInput input, OnPlayerFantasyStatsListener listener);

    Call<LoginResponseOut> switchTeam(SwitchTeamInput input, OnResponseListener listener);

    Call<LoginResponseOut> viewProfile(LoginInput input, OnResponseListener listener);
}
