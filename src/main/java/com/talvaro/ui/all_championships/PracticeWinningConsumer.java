/*
 * Handles a practice-winnings reply on its way to the screen. With status 1 and a positive reward,
 * it marks practice completed in the background, cancels the game's notification and opens the
 * winner card with the prize text. With status 1 and no positive reward, it shows a "time up"
 * toast. A null reply or another status does nothing, and exceptions inside the checks are
 * swallowed.
 */
package com.talvaro.ui.all_championships;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.talvaro.data.model.HotDeal;
import com.talvaro.data.model.responses.PracticeWiningResponse;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import app.core.AppUtils;
import app.core.AppContext;
import app.core.WinnerCardActivity2;

@SuppressWarnings("ALL")
public final class PracticeWinningConsumer implements Consumer<Object> {

    public PracticeWinningConsumer(AllChampionshipViewModel vm) {
        model = vm;
    }

    @Override
    public final void accept(Object o) throws Exception {

        // A value of another type fails this cast outside the try block, so that error reaches the
        // caller.
        PracticeWiningResponse response = (PracticeWiningResponse) o;
        try {
            if (response != null && response.status == 1) {
                if (response.reward > 0) {
                    Completable.fromAction(new MarkPracticeCompletedAction(this))
                            .subscribeOn(model.getSchedulerProvider().io())
                            .observeOn(model.getSchedulerProvider().ui())
                            .subscribe(new PracticeCompletedSaveObserver(this));
                    NotificationManager manager = (NotificationManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager != null) {

                        // The notification id used is the game's id.
                        manager.cancel(model.game.id);
                    }
                    Context context = AppContext.getInstance().getApplicationContext();
                    Intent intent = new Intent(context,WinnerCardActivity2.class);
                    intent.putExtra("deal",(HotDeal)null);
                    // rewardType 1 gets its own currency prefix; any other type gets "$$", so a
                    // reward of 50 shows as "$$50".
                    if(response.rewardType == 1){

                        intent.putExtra("prize","\u20B9"+response.reward);

                    }else{

                        intent.putExtra("prize","$$"+response.reward);
                    }
                    intent.putExtra("game_id",model.game.id+"");
                    intent.putExtra("isNew",false);

                    intent.putExtra("title","");
                    intent.setFlags(268435456);
                    AppContext.getInstance().startActivity(intent);
                } else {
                    AppUtils.showToast("Time up! Announcing winners soon");
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Read for the schedulers and the game id, and by MarkPracticeCompletedAction through this
     * consumer.
     */
    final AllChampionshipViewModel model;


}
