/*
 * Emits one ticker request of type "GAME" for the given game id; this is the first step of the
 * ticker chain that TickerFetchFunction turns into cached or fetched data.
 */
package com.talvaro.ui.all_championships;

import com.talvaro.data.model.requests.TickerRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class GameTickerRequestSource implements SingleOnSubscribe<TickerRequest> {
private AllChampionshipViewModel model;
private int gameId;

    public GameTickerRequestSource( AllChampionshipViewModel vm, int gameid){

        model = vm;
        gameId = gameid;
    }

    @Override
    public final void subscribe(SingleEmitter<TickerRequest> singleEmitter) {
        try {
            TickerRequest request = new TickerRequest();
            request.tt = "GAME";
            // The id is sent as a decimal string, so 7 becomes "7".
            request.gId = gameId+"";
            singleEmitter.onSuccess(request);
        } catch (Throwable throwable) {
        }
    }
}
