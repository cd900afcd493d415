/*
 * Builds the SEND_SCORE request from the game, tournament, score and timing values captured by the
 * constructor, plus the stored mobile number and the device token, and emits it once. The request
 * carries the current time in ax and, in bx, an MD5 over that time, the score and the device
 * token. Any exception while building goes to onError.
 */
package com.talvaro.ui.tournament_detail;

import android.text.TextUtils;

import com.talvaro.data.model.requests.GamingApiRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.AppUtils;
import app.core.PrefKeys;

public final class SendScoreRequestSource implements SingleOnSubscribe<GamingApiRequest> {
    public SendScoreRequestSource(TournamentDetailViewModel tournamentDetailViewModel, int gameId, int tournamentId, String score, int entryType, int scrType, long timeSpent) {
        this.viewModel = tournamentDetailViewModel;
        this.gameId = gameId;
        this.tournamentId = tournamentId;
        this.score = score;
        this.entryType = entryType;
        this.scrType = scrType;
        this.timeSpent = timeSpent;
    }

    public void subscribe(SingleEmitter<GamingApiRequest> emitter) {
        try {
            GamingApiRequest apiRequest = new GamingApiRequest();
            apiRequest.reqName = "SEND_SCORE";
            apiRequest.mob = this.viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.userMobileNo);
            apiRequest.gameId = this.gameId;
            apiRequest.tournamentId = this.tournamentId;
            // An empty score, "0" or "null" (any letter case) is sent as "1"; for example "NULL"
            // becomes "1", while "250" is sent unchanged.
            if (TextUtils.isEmpty(this.score) || this.score.equalsIgnoreCase("0") || this.score.equalsIgnoreCase("null")) {
                apiRequest.score = "1";
            } else {
                apiRequest.score = this.score;
            }
            apiRequest.userId = this.viewModel.getDataManager().getDeviceToken();
            apiRequest.entryType = this.entryType;
            apiRequest.scrType = this.scrType;
            apiRequest.timeSpent = this.timeSpent;
            // A single clock reading feeds both ax and the hash input, so the two always describe
            // the same instant.
            Long currTime = System.currentTimeMillis();
            apiRequest.ax = String.valueOf(currTime);
            if (TextUtils.isEmpty(this.score) || this.score.equalsIgnoreCase("0") || this.score.equalsIgnoreCase("null")) {
                // The hash uses the normalised score so it agrees with apiRequest.score. Example:
                // time 5000, score "0" and token T hash the string "50001T".
                apiRequest.bx = AppUtils.md5OfString(currTime + "" + "1" + this.viewModel.getDataManager().getDeviceToken());
            } else {
                // Example: time 5000, score "250" and token T hash the string "5000250T".
                apiRequest.bx = AppUtils.md5OfString("" + currTime + this.score + this.viewModel.getDataManager().getDeviceToken());
            }
            emitter.onSuccess(apiRequest);
        } catch (Throwable unused) {
            emitter.onError(unused);
        }
    }

    private TournamentDetailViewModel viewModel;
    private int gameId;
    private int tournamentId;
    private String score;
    private int entryType;
    private int scrType;
    private long timeSpent;
}
