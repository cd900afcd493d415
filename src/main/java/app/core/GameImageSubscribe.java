/*
 * Looks a game up by id in the local database, loads its image as a Bitmap through Glide and emits
 * it; any exception from the lookup or the load, including a missing game, reaches the subscriber
 * as an error.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class GameImageSubscribe implements SingleOnSubscribe<Bitmap> {

    private int gameId;

    public GameImageSubscribe(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void subscribe(SingleEmitter<Bitmap> emitter) {
        // submit().get() blocks this thread until Glide finishes.
        try {
            GameEntry game = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(gameId));
            RequestBuilder<Bitmap> request = Glide
                    .with(AppContext.getInstance().getApplicationContext())
                    .asBitmap();
            request = request.load(game.image);

            ((SingleEmitter) emitter).onSuccess(request.submit().get());

        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
